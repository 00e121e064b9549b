/*
 * Holds the display data for one side-menu entry. The constructor fills every field except count,
 * which starts at 0.
 */
package com.hb.enterprisev3.ui.home;

/**
 * 侧滑菜单项
 */
public class MenuFunItem {

	public String title;

	public int resImage;

	public boolean isSelected;

	/** 角标数字，0 不显示 */
	public int badgeCnt;

	public String tag;

	public int count;

	public MenuFunItem(String title, int resImage, boolean isSelected, int badgeCnt, String tag) {
		this.title = title;
		this.resImage = resImage;
		this.isSelected = isSelected;
		this.badgeCnt = badgeCnt;
		this.tag = tag;
	}
}
