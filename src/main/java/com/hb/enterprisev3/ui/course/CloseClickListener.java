/*
 * Closes the course center search screen by finishing that activity when the attached view is
 * clicked.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CourseCenterSearchActivity activity;

	CloseClickListener(CourseCenterSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
