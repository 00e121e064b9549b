/*
 * Serializable pair of an object id and a type string, sent in fetchForExam's examObjectDtos list.
 */
package com.hb.practice.net.model.exam;

import java.io.Serializable;

/**
 * 练习所属对象（type "1"：课程，objectId 为课程编号）
 */
public class ExamObjectDtosModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String objectId;// 对象编号
	private String type;// 对象类型

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
