/*
 * Dismisses the exit confirm dialog if it is still showing. Code 1 then finishes the activity; any
 * other code just closes the dialog.
 */
package com.hb.practice.ui.paper;

import android.app.Dialog;

import com.hb.practice.ui.widget.ConfirmCallback;

/**
 * 退出答题的确认框：1 退出（关闭答题页），0 继续答题
 */
class PaperExitDialogListener implements ConfirmCallback {

	final PaperCoreActivtiy activity;

	PaperExitDialogListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int code) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (code == 1) {
			activity.finish();
		}
	}
}
