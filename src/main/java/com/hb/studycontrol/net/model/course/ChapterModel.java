/*
 * Serializable chapter holding its id, its name and an ordered courseware list.
 */
package com.hb.studycontrol.net.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 章节-数据模型
 */
public class ChapterModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String chapterId;
	private String chapterName;
	private List<CourseWareModel> coursewareList = new ArrayList<CourseWareModel>();

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	/**
	 * Replaces a null list, whether from the setter or from deserialization, with an empty one, so
	 * callers can iterate without null checks. The list returned is the live field, so edits
	 * through it change the model.
	 */
	public List<CourseWareModel> getCoursewareList() {
		if (coursewareList == null) {
			coursewareList = new ArrayList<CourseWareModel>();
		}
		return coursewareList;
	}

	public void setCoursewareList(List<CourseWareModel> coursewareList) {
		this.coursewareList = coursewareList;
	}
}
