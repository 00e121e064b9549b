/*
 * Reacts when the player switches courseware by highlighting that courseware in the chapter list
 * and expanding only the chapter that holds it. Player changes are ignored.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.CourseWareListener;

class CourseWareChangeListener implements CourseWareListener {

	final CourseDetailActivity activity;

	CourseWareChangeListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCourseWareChange(CourseWareModel model) {
		if (activity.chapterAdapter != null) {
			// The selection is set first because it updates getSelectGroupPosition, which the loop
			// below reads; if the id is in no chapter, the previously selected chapter stays
			// expanded.
			activity.chapterAdapter.setSelectedCourseWareId(model.getCoursewareId());

			for (int i = 0; i < activity.chapterAdapter.getGroupCount(); i++) {
				if (activity.chapterAdapter.getSelectGroupPosition() == i) {
					activity.chapterListView.expandGroup(i);
				} else {
					activity.chapterListView.collapseGroup(i);
				}
			}
		}
	}

	@Override
	public void onStudyPlayerChange(CourseWareModel model, GetCourseResourceInfoResultData peCourse) {

	}

}
