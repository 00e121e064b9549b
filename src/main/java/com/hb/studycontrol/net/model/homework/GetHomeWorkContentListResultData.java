/*
 * Wraps the list of questions for a courseware. The getter turns a null list into an empty one so
 * callers can iterate directly.
 */
package com.hb.studycontrol.net.model.homework;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件作业（防伪题）列表-数据模型
 */
public class GetHomeWorkContentListResultData {
	private List<HomeWorkContentInfoModel> workContent = new ArrayList<HomeWorkContentInfoModel>();

	public List<HomeWorkContentInfoModel> getWorkContent() {
		if (workContent == null) {
			workContent = new ArrayList<HomeWorkContentInfoModel>();
		}
		return workContent;
	}

	public void setWorkContent(List<HomeWorkContentInfoModel> workContent) {
		this.workContent = workContent;
	}
}
