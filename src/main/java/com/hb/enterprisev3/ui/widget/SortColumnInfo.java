/*
 * Mutable holder for one sortable column: its label, the drawable ids for ascending and descending
 * order, and a click count. The class holds no logic linking the count to a direction; callers
 * read and change it through the setters.
 */
package com.hb.enterprisev3.ui.widget;

public class SortColumnInfo {
	/**
	 * 升序Tag
	 */
	private int drawableAsc;
	/**
	 * 降序Tag
	 */
	private int drawableDesc;
	/**
	 * 描述
	 */
	private String text;
	/**
	 * 记录点击次数
	 */
	private int clickTimes;
	
	/**
	 * All four values are stored as given, with no checks.
	 */
	public SortColumnInfo(int drawableAsc, int drawableDesc, String text,
			int clickTimes) {
		super();
		this.drawableAsc = drawableAsc;
		this.drawableDesc = drawableDesc;
		this.text = text;
		this.clickTimes = clickTimes;
	}
	
	public int getClickTimes() {
		return clickTimes;
	}
	public int getDrawableAsc() {
		return drawableAsc;
	}
	public int getDrawableDesc() {
		return drawableDesc;
	}
	public String getText() {
		return text;
	}
	public void setClickTimes(int clickTimes) {
		this.clickTimes = clickTimes;
	}
	public void setDrawableAsc(int drawableAsc) {
		this.drawableAsc = drawableAsc;
	}
	public void setDrawableDesc(int drawableDesc) {
		this.drawableDesc = drawableDesc;
	}
	public void setText(String text) {
		this.text = text;
	}
}
