/*
 * Adapts a courseware resource to the player's PlayModel, so the player reads resUrl as the url
 * and the quality name as the type name.
 */
package com.hb.studycontrol.net.model.course;

import com.alibaba.fastjson.annotation.JSONField;
import com.hb.enterprisev3.net.model.video.PlayModel;

/**
 * 课件的一个播放资源（一种清晰度）；作为播放节点，地址即 resUrl，名称即 resLevelName
 */
public class ResourceModel extends PlayModel {

	private static final long serialVersionUID = 1L;

	/** 资源地址 */
	private String resUrl;
	/** 清晰度名称 */
	private String resLevelName;
	/** 校验文件地址 */
	private String md5Url;

	public String getResUrl() {
		return resUrl;
	}

	public void setResUrl(String resUrl) {
		this.resUrl = resUrl;
	}

	/**
	 * A null name becomes empty on read, and getTypeName passes that on.
	 */
	public String getResLevelName() {
		if (resLevelName == null) {
			resLevelName = "";
		}
		return resLevelName;
	}

	public void setResLevelName(String resLevelName) {
		this.resLevelName = resLevelName;
	}

	@Override
	public String getMd5Url() {
		if (md5Url == null) {
			md5Url = "";
		}
		return md5Url;
	}

	@Override
	public void setMd5Url(String md5Url) {
		this.md5Url = md5Url;
	}

	/**
	 * Left out of fastjson serialization so the derived url is not written beside resUrl.
	 */
	@JSONField(serialize = false)
	@Override
	public String getUrl() {
		return resUrl;
	}

	/**
	 * Also left out of serialization, since it only mirrors the quality name.
	 */
	@JSONField(serialize = false)
	@Override
	public String getTypeName() {
		return getResLevelName();
	}
}
