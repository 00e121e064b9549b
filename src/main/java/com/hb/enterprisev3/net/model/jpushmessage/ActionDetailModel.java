/*
 * Serializable holder for what a push message opens: an integer page type from the listed codes,
 * plus a string value carrying that page's id or address.
 */
package com.hb.enterprisev3.net.model.jpushmessage;

import java.io.Serializable;

/**
 * 推送消息打开的功能页面：类型与参数
 */
public class ActionDetailModel implements Serializable {

	/** 1 培训班详情, 2 培训计划详情, 3 培训班列表, 4 培训计划列表, 5 浏览器打开, 6 精品课堂详情, 7 精品课堂列表 */
	private int type;

	/** 页面参数（编号或地址） */
	private String value;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
