/*
 * Shows an error label inside a status view, starting with a fixed unsupported-format message.
 * Only the constructor that takes a fragment stores the context and fragment and inflates the
 * error layout here. setErrorText later replaces the label text.
 */
package com.hb.studycontrol.ui.ErrorView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyStatusBaseView;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 错误状态View
 */
public class ErrorStatusView extends StudyStatusBaseView{
	//上下文对象
	private Context context;
	//View所在的Fragment
	private StudyViewBaseFragment fragment;

	/**
	 * 构造函数
	 */
	public ErrorStatusView(Context context) {
		super(context);
	}

	/**
	 * 构造函数
	 */
	public ErrorStatusView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	/**
	 * 构造函数
	 */
	public ErrorStatusView(Context context, StudyViewBaseFragment fragment){
		super(context);

		setupView(context, fragment);
	}

	private void setupView(Context context, StudyViewBaseFragment fragment){
		this.context = context;
		this.fragment = fragment;

		// Inflating with this view as the root attaches the layout as its children, so rootView is
		// this view itself.
		View rootView = LayoutInflater.from(context).inflate(R.layout.error_status_view, this);
		findControl(rootView);
	}

	public void findControl(View rootView) {
		TextView tvError = (TextView)rootView.findViewById(R.id.tv_error_lable);
		tvError.setText("暂不支持此格式播放");
	}

	public void setErrorText(String msg){
		// The label is looked up on each call instead of kept in a field, so the call does nothing
		// when the layout was never inflated.
		TextView tvError = (TextView)this.findViewById(R.id.tv_error_lable);
		if(tvError != null){
			tvError.setText(msg);
		}
	}
}
