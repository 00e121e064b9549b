package com.hb.enterprisev3.ui.course;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

class ConfirmDialogListener implements DialogClickListener {
	final CourseDetailActivity activity;

	ConfirmDialogListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		// 1 is the confirm button (DialogConfirmListener); cancel (0) only closes the dialog.
		if (which == 1) {
			this.activity.startExam();
		}
	}
}
