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
		// Only button index 0 starts the exam. Other indices do nothing here.
		if (which == 0) {
			this.activity.startExam();
		}
	}
}
