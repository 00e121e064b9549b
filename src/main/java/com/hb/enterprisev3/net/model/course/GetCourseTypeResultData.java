/*
 * Holds a list of course types plus the parent id and type used in the query. Each getter replaces
 * null with a stored default: an empty list, an empty string and 0.
 */
package com.hb.enterprisev3.net.model.course;

import java.util.ArrayList;
import java.util.List;

public class GetCourseTypeResultData {

	private List<CourseTypeModel> courseTypeList;// 课程目录
	private String parentId;// 查询条件的上级目录编号
	private Integer type;// 查询条件的课程目录类型

	public List<CourseTypeModel> getCourseTypeList() {
		if (this.courseTypeList == null) {
			this.courseTypeList = new ArrayList<CourseTypeModel>();
		}
		return this.courseTypeList;
	}

	public String getParentId() {
		if (this.parentId == null) {
			// Storing an empty string lets callers compare the parent id with equals without a
			// null check.
			this.parentId = "";
		}
		return this.parentId;
	}

	public Integer getType() {
		if (this.type == null) {
			// Null becomes 0, so callers that unbox never hit a NullPointerException. As a result,
			// an absent type cannot be told apart from 0.
			this.type = new Integer(0);
		}
		return this.type;
	}

	public void setCourseTypeList(List<CourseTypeModel> courseTypeList) {
		this.courseTypeList = courseTypeList;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

}
