/*
 * Caches a catalogue row's title view and the position it is currently bound to, so the adapter
 * can reuse rows without looking views up again.
 */
package com.hb.enterprisev3.ui.boutique;

import android.widget.TextView;

/**
 * 课堂训练model的展示的课程的section
 */
class BoutiqueCourseViewHolder {


	
	/** 标题 */
	TextView titleText;
	
	/** 坐标 */
	int position;
	
	/** 适配器 */
	final BoutiqueCourseAdapter adapter;

	BoutiqueCourseViewHolder(BoutiqueCourseAdapter adapter) {
		this.adapter = adapter;
	}
	
}
