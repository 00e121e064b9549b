/*
 * On confirm, stores the typed text at this blank, rebuilds answersByBlank from the split answers,
 * submits and closes the dialog.
 */
package com.hb.practice.ui.paper;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框的确定：把输入写入该空，以全部空的答案作为该题的答案并关闭输入框
 */
class BlankSureClickListener implements View.OnClickListener {

	final QuestionBlankView view;
	final EditText editText;
	final int sequence;
	final String title;
	final Dialog dialog;

	BlankSureClickListener(QuestionBlankView view, EditText editText, int sequence, String title, Dialog dialog) {
		this.view = view;
		this.editText = editText;
		this.sequence = sequence;
		this.title = title;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		view.setAnswerAt(sequence, editText.getText().toString());
		String[] answers = view.splitAnswers();
		// Clearing first drops keys beyond the current answer count. Keys are the 0-based blank
		// positions.
		view.answersByBlank.clear();
		for (int i = 0; i < answers.length; i++) {
			view.answersByBlank.put(i, answers[i]);
		}
		view.submitAnswers();
		dialog.dismiss();
	}
}
