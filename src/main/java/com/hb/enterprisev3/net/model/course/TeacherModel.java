/*
 * Serializable holder for a single teacher name. It declares no serialVersionUID, so the JVM
 * computes one.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;

/**
 * 课程讲师
 */
public class TeacherModel implements Serializable {

	private String teacherName;// 讲师姓名

	public String getTeacherName() {
		return this.teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

}
