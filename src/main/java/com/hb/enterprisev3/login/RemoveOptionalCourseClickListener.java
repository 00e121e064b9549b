/*
 * Handles both buttons of the remove-course dialog. Cancel only closes it. Confirm closes it,
 * records the pending course and source, and sends the remove request to
 * OptionalCourseManager.removeHandler.
 */
package com.hb.enterprisev3.login;

import android.app.Dialog;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;

final class RemoveOptionalCourseClickListener implements View.OnClickListener {
	final Dialog dialog;
	final CourseCenterModel course;
	final String source;
	final String sourceTag;

	RemoveOptionalCourseClickListener(Dialog dialog,
			CourseCenterModel courseCenterModel, String source, String sourceTag) {
		this.dialog = dialog;
		this.course = courseCenterModel;
		this.source = source;
		this.sourceTag = sourceTag;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_btn:
			dialog.dismiss();
			break;
		case R.id.confirm_btn:
			dialog.dismiss();

			// Unlike the add listener, a null course leaves pendingCourse as it was, and the
			// success callback in RemoveOptionalCourseHandler reads that course's id.
			if (course != null) {
				OptionalCourseManager.pendingCourse = new CourseCenterModel();
				OptionalCourseManager.pendingCourse = course;
			}
			OptionalCourseManager.pendingSource = source;
			// 1 = remove
			CourseCenterApi.addOrRemoveOptionalCourse(OptionalCourseManager.removeHandler, sourceTag,
					1);
			break;
		}
	}
}
