/*
 * Carries a list of course packages and the total package count. The getter never returns null.
 */
package com.hb.enterprisev3.net.model.enjoy;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取课程包列表返回
 * 
 */
public class GetEnjoyTypeListResultData {


	/**
	 * 课程包列表
	 */
	private List<EnjoyCoursePackageModel> packageList;

	/**
	 * 课程包总数
	 */
	private int totalSize;

	public List<EnjoyCoursePackageModel> getPackageList() {
		// On the first call with no list set, this creates an empty list and stores it. Later
		// calls return the same instance, so additions to it persist in this object.
		if (packageList == null) {
			packageList = new ArrayList<EnjoyCoursePackageModel>();
		}
		return packageList;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setPackageList(List<EnjoyCoursePackageModel> packageList) {
		this.packageList = packageList;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
}
