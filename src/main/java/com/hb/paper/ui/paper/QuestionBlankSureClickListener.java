/*
 * On confirm, stores the typed text for one blank, rebuilds answerMap from all parts, submits,
 * re-renders the stem and closes the dialog.
 */
package com.hb.paper.ui.paper;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * 填空输入框的确定：保存这个空的答案，提交全部空的答案并刷新题干
 */
class QuestionBlankSureClickListener implements View.OnClickListener {

	final QuestionBlankView view;
	final EditText input;
	final int index;
	final String title;
	final Dialog dialog;

	QuestionBlankSureClickListener(QuestionBlankView view, EditText input, int index, String title, Dialog dialog) {
		this.view = view;
		this.input = input;
		this.index = index;
		this.title = title;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		view.setBlankAnswer(index, input.getText().toString());
		String[] parts = view.getAnswerParts();
		// The map is cleared and refilled from getAnswerParts, so it stays in step with the parts
		// and is keyed by blank index from 0.
		view.answerMap.clear();
		for (int i = 0; i < parts.length; i++) {
			view.answerMap.put(i, parts[i]);
		}
		view.submitAnswers();
		view.renderTopic(view.topic);
		// The dialog is dismissed last, and only if it is still showing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
