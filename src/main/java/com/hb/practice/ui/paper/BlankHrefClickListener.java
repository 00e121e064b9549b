/*
 * A tap on a blank in the stem opens the view's input dialog, prefilled with that blank's current
 * answer.
 */
package com.hb.practice.ui.paper;

import com.hb.common.android.view.widget.HrefClickListener;

/**
 * 点题干中的空位：弹出输入框，带出该空已填的答案
 */
class BlankHrefClickListener implements HrefClickListener {

	final QuestionBlankView view;

	BlankHrefClickListener(QuestionBlankView view) {
		this.view = view;
	}

	@Override
	public void onClickHref(String href, int number) {
		String[] answers = view.splitAnswers();
		// number indexes the split answers. A blank past the array end, or a null entry, prefills
		// "": answers {"x"} with number 2 gives "".
		String answer = number < answers.length && answers[number] != null ? answers[number] : "";
		view.showInputDialog(href, number, answer);
	}
}
