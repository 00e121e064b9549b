package com.hb.studycontrol.ui;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;

/**
 * 学习页面的宿主收到的课件切换通知
 */
public interface CourseWareListener {
	/**
	 * 播放器内换了一个课件
	 */
	void onCourseWareChange(CourseWareModel courseWare);

	/**
	 * 要播放的课件需要另一种播放器；宿主可重新 setData（如先调整屏幕方向），否则由学习页面自行切换
	 */
	void onStudyPlayerChange(CourseWareModel courseWare, GetCourseResourceInfoResultData courseData);
}
