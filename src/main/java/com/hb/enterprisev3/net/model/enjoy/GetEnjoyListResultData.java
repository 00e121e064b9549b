/*
 * Carries one page of course results: the course list, the page number and the total result count.
 */
package com.hb.enterprisev3.net.model.enjoy;

import com.hb.enterprisev3.net.model.course.CourseCenterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取享学返回
 * 
 */
public class GetEnjoyListResultData {
	private List<CourseCenterModel> enjoyCourseList;

	private int pageNO;

	private int totalSize;

	public List<CourseCenterModel> getEnjoyCourseList() {

		// When the field is null this returns a fresh empty list without storing it. Items added
		// to that returned list are therefore lost, and a later call returns another new list.
		return enjoyCourseList == null ? new ArrayList<>() : enjoyCourseList;
	}

	public int getPageNO() {

		return pageNO;
	}

	public int getTotalSize() {

		return totalSize;
	}

	public void setEnjoyCourseList(List<CourseCenterModel> enjoyCourseList) {

		this.enjoyCourseList = enjoyCourseList;
	}

	public void setPageNO(int pageNO) {

		this.pageNO = pageNO;
	}

	public void setTotalSize(int totalSize) {

		this.totalSize = totalSize;
	}
}
