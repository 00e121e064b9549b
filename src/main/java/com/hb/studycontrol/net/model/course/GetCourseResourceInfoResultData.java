/*
 * Play information for a course: the ordered courseware list, the last played courseware, the test
 * flag and an ability id, with linear lookups by courseware id.
 */
package com.hb.studycontrol.net.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程播放信息-数据模型（Course/GetCoursePlay）
 */
public class GetCourseResourceInfoResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 课程ID */
	private String courseId;
	/** 最后一次播放的课件ID */
	private String lastPlayCoursewareId;
	/** 课件播放列表 */
	private List<CourseWareModel> coursewarePlayList = new ArrayList<CourseWareModel>();
	/** 是否是测试模式（不保存学习记录） */
	private boolean test;
	/** 原始能力ID */
	private String originalAbilityId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getLastPlayCoursewareId() {
		return lastPlayCoursewareId;
	}

	public void setLastPlayCoursewareId(String lastPlayCoursewareId) {
		this.lastPlayCoursewareId = lastPlayCoursewareId;
	}

	/**
	 * A null list becomes empty on read, so both lookups below can loop without a null check.
	 */
	public List<CourseWareModel> getCoursewarePlayList() {
		if (coursewarePlayList == null) {
			coursewarePlayList = new ArrayList<CourseWareModel>();
		}
		return coursewarePlayList;
	}

	public void setCoursewarePlayList(List<CourseWareModel> coursewarePlayList) {
		this.coursewarePlayList = coursewarePlayList;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public String getOriginalAbilityId() {
		return originalAbilityId;
	}

	public void setOriginalAbilityId(String originalAbilityId) {
		this.originalAbilityId = originalAbilityId;
	}

	/**
	 * 按ID查找课件，没有时返回 null
	 */
	public CourseWareModel getCourseWareModelById(String coursewareId) {
		for (CourseWareModel model : getCoursewarePlayList()) {
			// Entries with a null id are skipped, so a null argument never matches. On duplicate
			// ids the first match wins.
			if (model.getCoursewareId() != null && model.getCoursewareId().equals(coursewareId)) {
				return model;
			}
		}
		return null;
	}

	/**
	 * 课件在播放列表中的下标，没有时为 0
	 */
	public int getCourseWareModelIndex(String coursewareId) {
		List<CourseWareModel> list = getCoursewarePlayList();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getCoursewareId() != null && list.get(i).getCoursewareId().equals(coursewareId)) {
				return i;
			}
		}
		return 0;
	}
}
