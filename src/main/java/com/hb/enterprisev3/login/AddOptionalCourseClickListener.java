/*
 * Handles both buttons of the add-course confirmation dialog. Cancel only closes it. Confirm
 * closes it, records the source and course in OptionalCourseManager's shared pending fields and
 * sends the add request, whose reply reaches AddOptionalCourseHandler.
 */
package com.hb.enterprisev3.login;

import android.app.Dialog;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;

final class AddOptionalCourseClickListener implements View.OnClickListener {
	final Dialog dialog;
	final String source;
	final CourseCenterModel course;
	final String sourceTag;

	AddOptionalCourseClickListener(Dialog dialog, String source,
			CourseCenterModel courseCenterModel, String sourceTag) {
		this.dialog = dialog;
		this.source = source;
		this.course = courseCenterModel;
		this.sourceTag = sourceTag;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_btn:
			dialog.dismiss();
			break;
		case R.id.confirm_btn:
			dialog.dismiss();
			// The pending fields must be set before the request goes out, because the handler
			// reads them when the reply arrives; a null course clears any earlier pending course.
			OptionalCourseManager.pendingSource = source;
			if (course != null) {
				OptionalCourseManager.pendingCourse = new CourseCenterModel();
				OptionalCourseManager.pendingCourse = course;
			} else {
				OptionalCourseManager.pendingCourse = null;
			}
			// 0 = add
			CourseCenterApi.addOrRemoveOptionalCourse(OptionalCourseManager.addHandler, sourceTag,
					0);
			break;
		}
	}
}
