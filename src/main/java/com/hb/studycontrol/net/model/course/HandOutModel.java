/*
 * Serializable handout tied to a time point in the video, identified by its address together with
 * that time point.
 */
package com.hb.studycontrol.net.model.course;

import java.io.Serializable;

/**
 * 讲义-数据模型：在视频的某一时间点对应的讲义
 */
public class HandOutModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 讲义地址（PDF 文档、网页或媒体文件） */
	private String playUrl;
	/** 讲义说明 */
	private String sheetText;
	/** 对应的视频时间点（秒） */
	private int timePoint;

	public String getPlayUrl() {
		return playUrl;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	/**
	 * Never returns null: a null text is replaced by an empty one on first read.
	 */
	public String getSheetText() {
		if (sheetText == null) {
			sheetText = "";
		}
		return sheetText;
	}

	public void setSheetText(String sheetText) {
		this.sheetText = sheetText;
	}

	public int getTimePoint() {
		return timePoint;
	}

	public void setTimePoint(int timePoint) {
		this.timePoint = timePoint;
	}

	/** 地址与时间点相同即为同一讲义 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof HandOutModel)) {
			return false;
		}
		HandOutModel other = (HandOutModel) obj;
		// The sheet text is not compared, so two entries that differ only in text are equal.
		return timePoint == other.timePoint
				&& (playUrl == null ? other.playUrl == null : playUrl.equals(other.playUrl));
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal handouts hash alike; for example, a
		// null url at 30 seconds hashes to 30.
		return (playUrl == null ? 0 : playUrl.hashCode()) * 31 + timePoint;
	}
}
