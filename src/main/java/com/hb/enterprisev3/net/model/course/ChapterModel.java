/*
 * Holds a chapter's id, name and courseware list. Unlike most models here, getCoursewareList
 * returns null when no list is set.
 */
package com.hb.enterprisev3.net.model.course;

import java.util.List;

public class ChapterModel {

	private String chapterId;
	private String chapterName;
	private List<CourseWareModel> coursewareList;

	public String getChapterId() {
		return this.chapterId;
	}

	public String getChapterName() {
		return this.chapterName;
	}

	public List<CourseWareModel> getCoursewareList() {
		// No lazy default here, so callers must check for null before iterating.
		return this.coursewareList;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public void setCoursewareList(List<CourseWareModel> coursewareList) {
		this.coursewareList = coursewareList;
	}

}
