/*
 * Confirm handler for the custom-label showDialog. If the dialog is showing and a callback exists,
 * it reports 1 and then dismisses; otherwise the click does nothing.
 */
package com.hb.enterprisev3.util;

import android.app.Dialog;
import android.view.View;

/**  
 * 功能描述   : 确认事件监听器，回调参数为1  
 */
final class DualConfirmListener implements View.OnClickListener {
	final Dialog dialog;
	final DialogClickListener callback;

	DualConfirmListener(Dialog d,DialogClickListener c) {
		this.dialog = d;
		this.callback = c;
	}

	@Override
	public void onClick(View v) {
		if (dialog != null && dialog.isShowing()&&callback!=null) {
			callback.onClick(dialog,1);
			dialog.dismiss();
		}
	}
}
