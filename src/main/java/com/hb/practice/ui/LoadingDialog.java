/*
 * A dialog whose content is an inflated progress layout with a message line. Its owner can set the
 * message text after it is built.
 */
package com.hb.practice.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;

class LoadingDialog extends Dialog {

	final LoadingDialogHelper owner;

	private TextView messageView;

	private View loadingView;

	public LoadingDialog(LoadingDialogHelper owner, Context context) {
		super(context);
		this.owner = owner;
		initView(context);
	}

	public LoadingDialog(LoadingDialogHelper owner, Context context, int theme) {
		super(context, theme);
		this.owner = owner;
		initView(context);
	}

	private void initView(Context context) {
		// Inflated with no parent, so the layout gets its size from the params given to
		// addContentView below.
		this.loadingView = LayoutInflater.from(context).inflate(R.layout.practice_loading_progress, null);
		this.messageView = (TextView) this.loadingView.findViewById(R.id.tv_loading_info);
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions, so the dialog content
		// shrinks to the progress layout.
		addContentView(this.loadingView, new ViewGroup.LayoutParams(-2, -2));
	}

	public void setMessage(String msg) {
		this.messageView.setText("");
		this.messageView.setText(msg);
	}
}
