package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

/**
 * 课件下拉框事件监听器
 */
public interface ItemClickListener {
	/**
	 * position is the clicked row's index in the adapter data.
	 */
	void onListItemClick(View view, int position);
}
