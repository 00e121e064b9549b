/*
 * Holds one page of course-center results together with the page number and total count. The
 * course list getter creates and stores an empty list on first read.
 */
package com.hb.enterprisev3.net.model.course;

import java.util.ArrayList;
import java.util.List;

public class GetCourseCenterResultData {

	private List<CourseCenterModel> courseList;
	private int pageNo;// 当前页码
	private int totalSize;// 总数

	public List<CourseCenterModel> getCourseList() {
		// The list is stored, so results added to it remain, and callers can iterate with no null
		// check.
		if (this.courseList == null) {
			this.courseList = new ArrayList<CourseCenterModel>();
		}
		return this.courseList;
	}

	public int getPageNo() {
		return this.pageNo;
	}

	public int getTotalSize() {
		return this.totalSize;
	}

	public void setCourseList(List<CourseCenterModel> courseList) {
		this.courseList = courseList;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

}
