/*
 * Routes the buttons of the submit-confirmation dialog: 0 dismisses the dialog, 1 submits the exam
 * through the activity, and any other value is ignored.
 */
package com.hb.paper.ui.paper;

import android.app.Dialog;

import com.hb.paper.ui.widget.DialogClickCallback;

/**
 * 未答完时的交卷确认：交卷（1）提交试卷，取消（0）关闭对话框
 */
class PaperCoreExitDialogListener implements DialogClickCallback {

	final PaperCoreActivtiy activity;

	PaperCoreExitDialogListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		switch (which) {
		case 0:
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			break;
		case 1:
			// This listener does not dismiss the dialog when it submits.
			activity.submitExam();
			break;
		default:
			break;
		}
	}
}
