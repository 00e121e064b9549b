/*
 * Describes one playable file of a courseware at one clarity level: local path, MD5 URL, typeName
 * and download URL. The setters adjust values as they are stored.
 */
package com.hb.enterprisev3.net.model.video;

import java.io.Serializable;

/**
 * 播放-数据模型
 */
public class PlayModel implements Serializable{
	/**
	 * 本地地址
	 */
	private String localPath;
	/**
	 * md5地址
	 */
	private String md5Url;
	/**
	 * 清晰度名称
	 */
	private String typeName;
	/**
	 * 下载地址
	 */
	private String url;
	
	public String getLocalPath() {
		if(null == localPath)
			localPath = "";
		return localPath;
	}
	public String getMd5Url() {
		if(null == md5Url)
			md5Url = "";
		return md5Url;
	}
	public String getTypeName() {
		if(null == typeName)
			typeName = "";
		return typeName;
	}

	public String getUrl() {
		return url;
	}
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
	public void setMd5Url(String md5Url) {
		if(null == md5Url)
			md5Url = "";
		this.md5Url = md5Url.indexOf("http://") < 0 && md5Url.indexOf("https://") < 0 ? "http://" + md5Url : md5Url;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setUrl(String url) {
		if(null == url)
			url = "";
		this.url = url.indexOf("http://") < 0 && url.indexOf("https://") < 0 ? "http://"+url : url;
	}
}
