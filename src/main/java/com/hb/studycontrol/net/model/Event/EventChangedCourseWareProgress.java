/*
 * Carries the course, the courseware and the reported study progress to subscribers after a
 * progress submission.
 */
package com.hb.studycontrol.net.model.Event;

/**
 * 课件学习进度改变事件（".Event_ChangedCourseWareProgress"）
 */
public class EventChangedCourseWareProgress {
	private String courseId;
	private String courseWareId;
	/** 课件进度（0-100） */
	private double schedule;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public double getSchedule() {
		return schedule;
	}

	public void setSchedule(double schedule) {
		this.schedule = schedule;
	}
}
