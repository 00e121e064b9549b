/*
 * Reports an add request's outcome: the course (null on every failure), a success flag and a
 * message.
 */
package com.hb.enterprisev3.login;

import com.hb.enterprisev3.net.model.course.CourseCenterModel;

public interface AddOptionalCourseCallback {

	public void onAddOptionalCourseBack(CourseCenterModel course,
			boolean state, String message);

}
