/*
 * Handles the confirm-exit dialog. Button 0 dismisses the dialog if it is still showing and then
 * closes the exam; any other button does nothing here.
 */
package com.hb.paper.ui.paper;

import android.app.Dialog;

import com.hb.paper.ui.widget.DialogClickCallback;

/**
 * 退出答题的确认：左侧“确定”（0）关闭对话框并退出试卷，右侧“取消”（1）继续作答
 */
class PaperCoreContinueDialogListener implements DialogClickCallback {

	final PaperCoreActivtiy activity;

	PaperCoreContinueDialogListener(PaperCoreActivtiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		if (which == 0) {
			// The isShowing check avoids dismissing a dialog that is already gone.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			activity.closeExam();
		}
	}
}
