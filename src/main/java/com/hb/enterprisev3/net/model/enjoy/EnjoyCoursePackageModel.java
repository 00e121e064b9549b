/*
 * Describes one course package by id and name, together with four course counts: all, studied,
 * studying and to study. The class is Serializable, so instances can go through standard Java
 * serialization. Each field has a plain getter and setter.
 */
package com.hb.enterprisev3.net.model.enjoy;

import java.io.Serializable;

//课程包
public class EnjoyCoursePackageModel implements Serializable {

	/**
	 * 课程总数
	 */
	private int courseAll;
	
	/**
	 * 已学课程数
	 */
	private int courseStudied;
	
	/**
	 * 学习中课程数
	 */
	private int courseStudying;

	/**
	 * 待学习课程数
	 */
	private int courseToStudy;

	/**
	 * 课程包ID
	 */
	private String packageId;

	/**
	 * 课程包名称
	 */
	private String packageName;

	public int getCourseAll() {
		return courseAll;
	}

	public int getCourseStudied() {
		return courseStudied;
	}

	public int getCourseStudying() {
		return courseStudying;
	}

	public int getCourseToStudy() {
		return courseToStudy;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Setters store values exactly as given. Nothing checks that the studied, studying and
	 * to-study counts add up to courseAll, or that any count is non-negative.
	 */
	public void setCourseAll(int courseAll) {
		this.courseAll = courseAll;
	}

	public void setCourseStudied(int courseStudied) {
		this.courseStudied = courseStudied;
	}

	public void setCourseStudying(int courseStudying) {
		this.courseStudying = courseStudying;
	}

	public void setCourseToStudy(int courseToStudy) {
		this.courseToStudy = courseToStudy;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

}
