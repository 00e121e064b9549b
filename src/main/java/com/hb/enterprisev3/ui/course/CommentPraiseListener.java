package com.hb.enterprisev3.ui.course;

/**
 * 评论列表中点赞按钮的回调
 */
interface CommentPraiseListener {
	/**
	 * @param index 被点赞的评论在列表中的位置
	 */
	void praiseComment(int index);
}
