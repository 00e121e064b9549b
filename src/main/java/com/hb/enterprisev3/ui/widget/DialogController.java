/*
 * Holds one key-intercepting dialog per controller and shows it with either a layout resource or a
 * view as content. The dialog is built once in the constructor, so every showDialog call reuses it
 * and replaces its content. The window callback passed to showDialog is stored in a package field
 * that the dialog reads when the back key is pressed, and it is also handed the window after the
 * content is set. Shows are skipped while the owning activity is finishing.
 */
package com.hb.enterprisev3.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseActivity;
import com.hb.enterprisev3.ui.BaseFragmentActivity;

public class DialogController{
	
	
	private Dialog dialog = null;
	private Context context = null;
	/**
	 * Set by each showDialog call that gets past its guards, and read by KeyInterceptDialog on the
	 * back key.
	 */
	DialogWindowCallback windowDetailCallback;
	
	/**
	 * cancelable is unboxed, so it must not be null; it controls both back-key cancelling and
	 * cancelling on an outside touch.
	 */
	public DialogController(Context context, Boolean cancelable){
		this.context = context;
		// 不透明对话框
		this.dialog = new KeyInterceptDialog(this,this.context, R.style.custom_dialog_opaque);
		this.dialog.setCancelable(cancelable);
		this.dialog.setCanceledOnTouchOutside(cancelable);
	}
	
	/**
	 * Does nothing when the dialog is not showing.
	 */
	public void dismissDialog(){
		if(this.dialog!=null && this.dialog.isShowing()){
			this.dialog.dismiss();
		}
	}
	
	public void showDialog(int resId, DialogWindowCallback windowDetailCallback){
		if ((dialog == null && resId == 0) ||
				(context instanceof BaseFragmentActivity && ((BaseFragmentActivity)context).isFinishing()) || 
				(context instanceof BaseActivity && ((BaseActivity)context).isFinishing())) return;
		
		this.windowDetailCallback =windowDetailCallback;
		dialog.show();
		dialog.setContentView(resId);
		Window window = dialog.getWindow();
		// The callback receives the window only after the content is set.
		if(this.windowDetailCallback != null){
			this.windowDetailCallback.showWindowDetail(window);
		}
		
	}
	
	public void showDialog(View contentView, DialogWindowCallback windowDetailCallback){
		if (dialog == null ||
				(context instanceof BaseFragmentActivity &&((BaseFragmentActivity)context).isFinishing()) || 
				(context instanceof BaseActivity && ((BaseActivity)context).isFinishing())) return;
		
		this.windowDetailCallback =windowDetailCallback;
		dialog.show();
		dialog.setContentView(contentView);
		Window window = dialog.getWindow();
		if(this.windowDetailCallback != null){
			this.windowDetailCallback.showWindowDetail(window);
		}
	}
	
}
