package com.hb.enterprisev3.ui.interaction;

/**
 * 评论列表条目的操作回调：弹出对该条评论的操作框
 */
interface OnDialogOptionListener {
	/**
	 * @param position 条目在列表中的位置
	 */
	void dialogOption(int position);
}
