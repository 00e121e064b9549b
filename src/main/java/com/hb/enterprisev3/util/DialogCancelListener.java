/*
 * Cancel handler for the six-argument showDialog. If the dialog is showing and a callback exists,
 * it reports 0 and then dismisses; otherwise the click does nothing.
 */
package com.hb.enterprisev3.util;

import android.app.Dialog;
import android.view.View;

/**  
 * 功能描述   : 取消事件监听器，回调参数为0  
 */
final class DialogCancelListener implements View.OnClickListener {
	final Dialog dialog;
	final DialogClickListener callback;
	
	DialogCancelListener(Dialog d,DialogClickListener c) {
		dialog = d;
		callback = c;
	}
	
	@Override
	public void onClick(View v) {
		if (dialog != null && dialog.isShowing()&&callback!=null) {
			callback.onClick(dialog,0);
			dialog.dismiss();
		}
	}
}
