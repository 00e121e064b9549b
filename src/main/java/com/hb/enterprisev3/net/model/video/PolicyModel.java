/*
 * Holds one int interval time for ObjectiveModel, which reads 0 until set.
 */
package com.hb.enterprisev3.net.model.video;

public class PolicyModel {
	
	/**
	 * 间隔时间
	 */
	private int intervalTime;

	public int getIntervalTime() {
		return intervalTime;
	}

	public void setIntervalTime(int intervalTime) {
		this.intervalTime = intervalTime;
	}
}
