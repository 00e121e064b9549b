package com.hb.enterprisev3.ui.boutique;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 课堂训练model的展示
 */
class BoutiqueTrainViewHolder {
	
	/** 媒体图片 */
	ImageView imageView;
	
	/** 标识图片 */
	ImageView badgeImage;

	/** 名称 */
	TextView nameText;
	
	/** 时间 */
	TextView dateText;
	
	/** 坐标 */
	int position;
	
	/** 适配器 */
	final BoutiqueTrainAdapter adapter;
	/**
	 * 构造器
	 * @param adapter
	 */
	BoutiqueTrainViewHolder(BoutiqueTrainAdapter adapter) {
		// Holds one row's views and its current position, which the adapter's click handler reads
		// back.
		this.adapter = adapter;
	}
}
