/*
 * Re-requests the course detail when run, passing the activity's uiHandler, lessonId and trainId;
 * these are read at run time, so the activity's current values are used.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.enterprisev3.net.interfaces.CourseApi;

class CourseDetailRefresher implements Runnable {

	final CourseDetailActivity activity;

	CourseDetailRefresher(final CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CourseApi.getCourseDetail(activity.uiHandler, activity.lessonId, activity.trainId);
	}
}
