/*
 * Holds a single boolean outcome, which stays false unless a setter or parser sets it.
 */
package com.hb.enterprisev3.net.model.course;

/**
 * 加入或移除选修课程的结果
 */
public class GetAddOrRemoveCourseResultData {

	private boolean status;// 操作是否成功

	public boolean getStatus() {
		return this.status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

}
