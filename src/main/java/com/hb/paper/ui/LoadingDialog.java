/*
 * Shows a loading message in a dialog whose layout is inflated once when it is built; both
 * constructors call initView, so messageView exists before setMessage can be used.
 */
package com.hb.paper.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;

class LoadingDialog extends Dialog {

	private View contentView;
	private TextView messageView;
	final LoadingDialogController owner;

	public LoadingDialog(LoadingDialogController owner, Context context) {
		super(context);
		this.owner = owner;
		initView(context);
	}

	public LoadingDialog(LoadingDialogController owner, Context context, int theme) {
		super(context, theme);
		this.owner = owner;
		initView(context);
	}

	private void initView(Context context) {
		contentView = LayoutInflater.from(context).inflate(
				R.layout.loading_progress, null);
		messageView = (TextView) contentView.findViewById(R.id.tv_loading_info);
		// The inflated layout is attached with wrap-content width and height, so the dialog takes
		// the size of its message content.
		addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setMessage(String msg) {
		messageView.setText("");
		messageView.setText(msg);
	}
}
