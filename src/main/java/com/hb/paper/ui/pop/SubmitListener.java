package com.hb.paper.ui.pop;

/**
 * 弹题作答结果回调
 */
public interface SubmitListener {
	/**
	 * @param isCorrect 是否答对
	 */
	void onSubmitCallback(boolean isCorrect);
}
