package com.hb.enterprisev3.ui.train;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @ClassName: TrainItemHolder
 * @Description: 训练班Item控件类
 */
class TrainItemHolder {

	/**
	 * Groups the views of one training-class row with its adapter; position stores the index of
	 * the row they belong to.
	 */
	final TrainListAdapter adapter;

	/**
	 * 封面
	 */
	 ImageView coverImage;

	/**
	 * 班级名称
	 */
	TextView nameText;

	/**
	 * 开班时间
	 */
	TextView timeText;

	/**
	 * 状态标识
	 */
	TextView statusText;

	/**
	 * 数量
	 */
	TextView countText;

	/**
	 * 箭头
	 */
	ImageView arrowImage;
	/**
	 * 位置
	 */
	int position;

	TrainItemHolder(TrainListAdapter adapter) {
		this.adapter = adapter;
	}

}
