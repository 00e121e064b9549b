/*
 * Shows one question view in an untitled modal dialog and closes it only after a right answer.
 * setData stores the question and adds it to the container. onCreate adds it again, because the
 * container exists only after inflation. ConfirmClickListener and CloseClickListener read this
 * dialog's package-visible fields and show the right or wrong result panel. On a right answer they
 * call closeListener and post a delayed dismiss. show hides any earlier result and sizes the
 * window.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ScreenUtil;

public class AntiFakeDialog extends Dialog{
	private View dialogView;
	/**
	 * Package-visible so the click listeners can call isRight on it; it is also the view placed in
	 * the container.
	 */
	StudyBaseHomeWorkQuestion question;
	private LinearLayout questionContainer;
	private Button okButton;
	private ImageView closeButton;
	OnCloseListener closeListener;
	TextView resultText;
	ImageView resultImage;
	View resultContent;
	Context context;

	public AntiFakeDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_antifake, null);
		setContentView(dialogView);
		
		questionContainer = (LinearLayout)findViewById(R.id.layout_antifake_question);
		okButton = (Button)findViewById(R.id.btn_ok);
		resultContent=findViewById(R.id.layout_result_content);
		resultText=(TextView)findViewById(R.id.tv_result_content);
		resultImage=(ImageView)findViewById(R.id.img_result_content);
		closeButton=(ImageView)findViewById(R.id.iv_dialog_close);
		okButton.setOnClickListener(new ConfirmClickListener(this));
		closeButton.setOnClickListener(new CloseClickListener(this));
		//不允许点击对话框外半透明处使Dialog取消
		this.setCanceledOnTouchOutside(false);
		
		setQuestion(question);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//显示时拦截返回键，不关闭对话框
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& isShowing()) {
			// Returning false without calling super skips the dialog's default back-key handling.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void setData(StudyBaseHomeWorkQuestion question) {
		if(question != null) {
			this.question = question;
			setQuestion(question);
		}
	}
	
	public void setOnDialogCloseListener(OnCloseListener listener){
		if (listener != null) {
			this.closeListener = listener;				
		}
	}
	public void setQuestion(StudyBaseHomeWorkQuestion question) {
		if(question != null && questionContainer != null) {
			// Clearing first keeps at most one question view in the container.
			questionContainer.removeAllViews();
			questionContainer.addView(question);
		}
	}
	@Override
	public void show() {
		super.show();
		// super.show creates the dialog on its first call, so resultContent is set by now; a
		// result left from an earlier showing is hidden.
		if(resultContent.getVisibility()==View.VISIBLE){
			 resultContent.setVisibility(View.GONE);
		}
		Window dialogWindow = this.getWindow();
		dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER | Gravity.CENTER);
	
		Activity activity=(Activity)context;
		activity.getWindowManager();
		int[] screenPixels = ScreenUtil.getScreenPixels(activity);
		WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
		// The width is 70% of the screen width, for example 1080 px gives 756 px; context must be
		// an Activity for the cast above.
		lp2.width = (int) (screenPixels[0] * 0.7); 
		dialogWindow.setAttributes(lp2);
	}
}
