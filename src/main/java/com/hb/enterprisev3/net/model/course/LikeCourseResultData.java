/*
 * Holds a course's praise count and praise status as a plain mutable bean, with one getter and one
 * setter per field.
 */
package com.hb.enterprisev3.net.model.course;

public class LikeCourseResultData {

	/**
	 * 点赞数量
	 * */
	private int praiseCount;

	/**
	 * 点赞状态
	 * */
	private boolean praiseStatus;

	public int getPraiseCount() {
		return praiseCount;
	}

	public boolean isPraiseStatus() {
		return praiseStatus;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setPraiseStatus(boolean praiseStatus) {
		this.praiseStatus = praiseStatus;
	}

}
