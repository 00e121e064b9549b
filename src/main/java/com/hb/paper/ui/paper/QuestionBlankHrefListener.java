/*
 * Opens the input dialog for a tapped blank in the question stem.
 */
package com.hb.paper.ui.paper;

import com.hb.common.android.view.widget.HrefClickListener;

/**
 * 点题干中的空位：弹出输入框，带出这个空已填的内容
 */
class QuestionBlankHrefListener implements HrefClickListener {

	final QuestionBlankView view;

	QuestionBlankHrefListener(QuestionBlankView view) {
		this.view = view;
	}

	@Override
	public void onClickHref(String href, int number) {
		String[] parts = view.getAnswerParts();
		// number counts from 0. If it is beyond the stored parts, or the part is null, the dialog
		// starts empty. The title shows number + 1, so blank 0 appears as 第1空.
		String value = number < parts.length && parts[number] != null ? parts[number] : "";
		view.showInputDialog("第" + (number + 1) + "空", number, value);
	}
}
