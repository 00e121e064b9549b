/*
 * Dismisses the submit confirm dialog if it is still showing. Only code 1 calls submitExam; any
 * other code returns to answering.
 */
package com.hb.practice.ui.paper;

import android.app.Dialog;

import com.hb.practice.ui.widget.ConfirmCallback;

/**
 * 未答完时交卷的确认框：1 立即交卷，0 继续答题
 */
class PaperSubmitDialogListener implements ConfirmCallback {

	final PaperCoreActivtiy activity;

	PaperSubmitDialogListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int code) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (code == 1) {
			activity.submitExam();
		}
	}
}
