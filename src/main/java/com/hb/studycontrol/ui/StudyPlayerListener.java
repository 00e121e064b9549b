package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.course.CourseWareModel;

/**
 * 播放器（学习视图）向学习页面报告课件切换
 */
public interface StudyPlayerListener {
	/**
	 * 同一播放器内换了课件
	 */
	void onCourseWareChange(CourseWareModel courseWare, StudyViewBaseFragment fragment);

	/**
	 * 课件需要另一种播放器
	 */
	void onStudyPlayerChange(CourseWareModel courseWare, StudyViewBaseFragment fragment);
}
