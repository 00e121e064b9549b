/*
 * Holds a course type's id, name and whether it has sub-levels. equals and hashCode compare only
 * the id, and two types with null ids count as equal.
 */
package com.hb.enterprisev3.net.model.course;

/**
 * 课程类型
 * 
 * 
 */
public class CourseTypeModel {

	private String courseTypeId;// 课程类型编号
	private String courseTypeName;// 课程类型名称
	private boolean hasChildren;// 是否存在下级

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o != null) {
			CourseTypeModel model = (CourseTypeModel) o;
			// Compares ids in a null-safe way: two null ids are equal, and a null id never equals
			// a non-null one.
			result = getCourseTypeId() == null ? model.getCourseTypeId() == null : getCourseTypeId().equals(model.getCourseTypeId());
		}
		return result;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, which agrees with equals treating null ids as equal.
		return getCourseTypeId() == null ? 0 : getCourseTypeId().hashCode();
	}

	public String getCourseTypeId() {
		return courseTypeId;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public boolean isHasChildren() {
		return hasChildren;
	}

	public void setCourseTypeId(String courseTypeId) {
		this.courseTypeId = courseTypeId;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

}
