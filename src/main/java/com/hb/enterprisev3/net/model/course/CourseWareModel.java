/*
 * Extends the studycontrol courseware model and overrides the id, length and name accessors with
 * this class's own fields. It also adds a completion schedule. Values set through these overrides
 * live here, so any caller that uses the parent type reads them from this object.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;

public class CourseWareModel extends
		com.hb.studycontrol.net.model.course.CourseWareModel implements
		Serializable {

	private String coursewareId;
	private int coursewareLength;
	private String coursewareName;
	private double schedule;// 课件完成进度

	@Override
	public String getCoursewareId() {
		return this.coursewareId;
	}

	@Override
	public int getCoursewareLength() {
		return this.coursewareLength;
	}

	@Override
	public String getCoursewareName() {
		return this.coursewareName;
	}

	/**
	 * The schedule is not part of the parent type, so a caller needs this subclass type to read
	 * it.
	 */
	public double getSchedule() {
		return this.schedule;
	}

	@Override
	public void setCoursewareId(String coursewareId) {
		this.coursewareId = coursewareId;
	}

	@Override
	public void setCoursewareLength(int coursewareLength) {
		this.coursewareLength = coursewareLength;
	}

	@Override
	public void setCoursewareName(String coursewareName) {
		this.coursewareName = coursewareName;
	}

	public void setSchedule(double schedule) {
		this.schedule = schedule;
	}

}
