/*
 * Modal notice dialog with an OK button, a close icon and a message, which shows a play-URL-empty
 * text unless setMessage replaces it. onCreate must run before setMessage, because the message
 * view is looked up there. show() resizes the window after the base class has shown it. Outside
 * taps do not close it, and a first back press skips the base key handling, so the buttons are the
 * normal way out.
 */
package com.hb.studycontrol.ui.videoplayer;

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
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ScreenUtil;

public class MessageDialog extends Dialog {
	DialogCloseListener dialogCloseListener;

	private Button okButton;

	private TextView messageView;

	private View contentView;
	
	private ImageView closeButton;
	
	private Context context;
	
	/**
	 * The context is later cast to Activity in show(), so it must be an Activity.
	 */
	public MessageDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
		this.setContentView(this.contentView);
		this.okButton = (Button) this.findViewById(R.id.btn_ok);
		this.messageView = (TextView) this.findViewById(R.id.tv_dialog_message);
		this.closeButton = (ImageView) this.findViewById(R.id.iv_dialog_close);
		
		// Both the OK button and the close icon get their own listener object, each holding this
		// dialog.
		this.okButton.setOnClickListener(new CloseDialogClickListenerA(this));
		this.closeButton.setOnClickListener(new CloseDialogClickListenerB(this));
		this.setMessage(context.getResources().getString(R.string.play_url_empty_message));
		this.setCanceledOnTouchOutside(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back (repeat count 0) while showing bypasses Dialog.onKeyDown.
		// Without that call the back key is not tracked for the usual cancel on key-up.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && this.isShowing()) {
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * A null message is ignored and the current text stays.
	 */
	public void setMessage(String msg) {
		if(msg != null) {
			this.messageView.setText(msg);
		}
	}
	
	/**
	 * A null listener is ignored, so a listener once set cannot be cleared through this method.
	 */
	public void setOnDialogCloseListener(DialogCloseListener listener) {
		if(listener != null) {
			this.dialogCloseListener = listener;
		}
	}
	
	@Override
	public void show() {
		super.show();
		
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		
		Activity context = (Activity) this.context;
		WindowManager manager = context.getWindowManager();
		int[] screenPixels = ScreenUtil.getScreenPixels(context);
		lp.width = (int) (screenPixels[0] * 0.7);
		dialogWindow.setAttributes(lp);
	}
	
}
