/*
 * Wraps the chapter list. It starts as an empty list, but setChapterList can replace it with null.
 */
package com.hb.enterprisev3.net.model.course;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程大纲：章节及其课件
 */
public class GetCourseChapterListResultData {

	private List<ChapterModel> chapterList = new ArrayList<ChapterModel>();// 章节列表

	public List<ChapterModel> getChapterList() {
		return this.chapterList;
	}

	public void setChapterList(List<ChapterModel> chapterList) {
		this.chapterList = chapterList;
	}

}
