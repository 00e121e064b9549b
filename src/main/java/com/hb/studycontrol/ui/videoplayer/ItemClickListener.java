package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

/**
 * 课件下拉框事件监听器
 */
public interface ItemClickListener {
	/**
	 * paramInt is the clicked row's position in the adapter data.
	 */
	void onListItemClick(View paramView, int paramInt);
}
