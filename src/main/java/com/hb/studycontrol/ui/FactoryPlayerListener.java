/*
 * Adapts player callbacks for the study page: a courseware change inside the same player goes to
 * notifyCourseWareChange, and one needing another player goes to switchPlayer. The reporting
 * fragment argument is not used.
 */
package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.course.CourseWareModel;

/**
 * 播放器报告的课件切换交给学习页面：同一播放器内换课件时通知宿主，需要换播放器时由学习页面切换
 */
class FactoryPlayerListener implements StudyPlayerListener {
	final StudyViewFactoryFragment factory;

	FactoryPlayerListener(StudyViewFactoryFragment factory) {
		this.factory = factory;
	}

	@Override
	public void onCourseWareChange(CourseWareModel courseWare, StudyViewBaseFragment fragment) {
		factory.notifyCourseWareChange(courseWare);
	}

	@Override
	public void onStudyPlayerChange(CourseWareModel courseWare, StudyViewBaseFragment fragment) {
		factory.switchPlayer(courseWare);
	}
}
