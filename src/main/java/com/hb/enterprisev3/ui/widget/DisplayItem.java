/*
 * Value holder for one carousel entry. Fields are set only in the constructor and read through
 * getters. GalleryAdapter passes picUrl and defaultRes together to the image loader.
 */
package com.hb.enterprisev3.ui.widget;

/**
 * 轮播图中的一项：编号、标题、图片地址与默认图
 */
public class DisplayItem {

	private String id;

	private String title;

	private String picUrl;

	private int defaultRes;

	public DisplayItem(String id, String title, String picUrl, int defaultRes) {
		this.id = id;
		this.title = title;
		this.picUrl = picUrl;
		this.defaultRes = defaultRes;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getDefaultRes() {
		return defaultRes;
	}
}
