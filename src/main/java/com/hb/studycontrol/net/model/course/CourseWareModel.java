/*
 * Serializable courseware description: its identity, length in seconds, type, playable resources
 * for each quality and timed handouts.
 */
package com.hb.studycontrol.net.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课件-数据模型
 */
public class CourseWareModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 课件ID */
	private String coursewareId;
	/** 课件名称 */
	private String coursewareName;
	/** 课件时长（秒） */
	private int coursewareLength;
	/** 课件类型：1 文档，2 视频，3 网页，4 带讲义的视频 */
	private int type;
	/** 多媒体ID */
	private String multimediaId;
	/** 播放资源（各清晰度） */
	private List<ResourceModel> resList = new ArrayList<ResourceModel>();
	/** 讲义列表 */
	private List<HandOutModel> sheetList = new ArrayList<HandOutModel>();

	public String getCoursewareId() {
		return coursewareId;
	}

	public void setCoursewareId(String coursewareId) {
		this.coursewareId = coursewareId;
	}

	public String getCoursewareName() {
		return coursewareName;
	}

	public void setCoursewareName(String coursewareName) {
		this.coursewareName = coursewareName;
	}

	public int getCoursewareLength() {
		return coursewareLength;
	}

	public void setCoursewareLength(int coursewareLength) {
		this.coursewareLength = coursewareLength;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMultimediaId() {
		return multimediaId;
	}

	public void setMultimediaId(String multimediaId) {
		this.multimediaId = multimediaId;
	}

	/**
	 * A null list becomes empty on read. The list returned is the stored one, so edits through it
	 * change the model.
	 */
	public List<ResourceModel> getResList() {
		if (resList == null) {
			resList = new ArrayList<ResourceModel>();
		}
		return resList;
	}

	/**
	 * Accepts null; the getter replaces it with an empty list when next read.
	 */
	public void setResList(List<ResourceModel> resList) {
		this.resList = resList;
	}

	/**
	 * Same lazy replacement as the resource list: never returns null.
	 */
	public List<HandOutModel> getSheetList() {
		if (sheetList == null) {
			sheetList = new ArrayList<HandOutModel>();
		}
		return sheetList;
	}

	public void setSheetList(List<HandOutModel> sheetList) {
		this.sheetList = sheetList;
	}
}
