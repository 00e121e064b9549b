/*
 * Holds one course entry from the course center: ids, text, credit, like counts, progress, learner
 * count, teachers and a local type value. equals and hashCode compare only the course id, which
 * getCourseId turns from null into an empty string. A course with no id therefore equals any other
 * course whose id is missing or empty. The class id, picture path and teacher list getters also
 * store defaults on first read.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程中心
 * 
 * 
 */
public class CourseCenterModel implements Serializable {

	private String classId;// 课程班级编号
	private String courseAbouts;// 课程简介
	private String courseCreateTime;// 课程创建时间
	private int courseCredit;// 课程学分
	private String courseId;// 课程编号
	private String courseName;// 课程名称
	private String coursePicPath;// 课程图片

	private String courseTypeName;// 课程类型
	private String lastStudyTime;// 最后学习时间
	private int praiseCount;// 点赞总数
	private int praiseStatus;// 点赞状态
	private double schedule;// 课程进度

	private int students;// 学习人数
	private String studyCompleteTime;// 学习完成日期
	private ArrayList<TeacherModel> teacherList;// 老师列表

	private int mLocalType;

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o != null && o instanceof CourseCenterModel) {
			CourseCenterModel model = (CourseCenterModel) o;
			// Both sides go through getCourseId, so a null id is compared as an empty string. For
			// example, a model with a null id equals one whose id is "".
			result = getCourseId().equals(model.getCourseId());
		}
		return result;
	}

	/**
	 * Matches equals, so a model with no id hashes to "".hashCode(), which is 0. Calling
	 * setCourseId on a model already held in a hash-based collection changes its hash, and lookups
	 * will then miss it.
	 */
	@Override
	public int hashCode() {
		return getCourseId().hashCode();
	}

	public String getClassId() {
		// The empty string is stored in the field, so later reads skip the check.
		if (this.classId == null) {
			this.classId = "";
		}
		return classId;
	}

	public String getCourseAbouts() {
		return courseAbouts;
	}

	public String getCourseCreateTime() {
		return courseCreateTime;
	}

	public int getCourseCredit() {
		return courseCredit;
	}

	public String getCourseId() {
		// Writing the default back also protects equals and hashCode, which call this getter.
		if (this.courseId == null) {
			this.courseId = "";
		}
		return courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCoursePicPath() {
		// Defaults to an empty string so that string handling on the path never meets null.
		if (this.coursePicPath == null) {
			this.coursePicPath = "";
		}
		return coursePicPath;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public String getLastStudyTime() {
		return lastStudyTime;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public int getPraiseStatus() {
		return praiseStatus;
	}

	public double getSchedule() {
		return schedule;
	}

	public int getStudents() {
		return students;
	}

	public String getStudyCompleteTime() {
		return studyCompleteTime;
	}

	public ArrayList<TeacherModel> getTeacherList() {
		// The created list is stored, so teachers added through it stay on the model.
		if (this.teacherList == null) {
			this.teacherList = new ArrayList<TeacherModel>();
		}
		return teacherList;
	}

	public int getmLocalType() {
		return mLocalType;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setCourseAbouts(String courseAbouts) {
		this.courseAbouts = courseAbouts;
	}

	public void setCourseCreateTime(String courseCreateTime) {
		this.courseCreateTime = courseCreateTime;
	}

	public void setCourseCredit(int courseCredit) {
		this.courseCredit = courseCredit;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCoursePicPath(String coursePicPath) {
		this.coursePicPath = coursePicPath;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public void setLastStudyTime(String lastStudyTime) {
		this.lastStudyTime = lastStudyTime;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setPraiseStatus(int praiseStatus) {
		this.praiseStatus = praiseStatus;
	}

	public void setSchedule(double schedule) {
		this.schedule = schedule;
	}

	public void setStudents(int students) {
		this.students = students;
	}

	public void setStudyCompleteTime(String studyCompleteTime) {
		this.studyCompleteTime = studyCompleteTime;
	}

	public void setTeacherList(ArrayList<TeacherModel> teacherList) {
		this.teacherList = teacherList;
	}

	public void setmLocalType(int mLocalType) {
		this.mLocalType = mLocalType;
	}

}
