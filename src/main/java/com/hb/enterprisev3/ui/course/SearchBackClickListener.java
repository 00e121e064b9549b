/*
 * Closes the course search screen when the back control is clicked.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

	final CourseSearchActivity activity;

	SearchBackClickListener(final CourseSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
