/*
 * After any edit, re-reads every blank in blankViews order into blankAnswers. It stores them as
 * the quiz answer, records whether any blank is filled, and posts the question on the EventBus.
 */
package com.hb.practice.ui.paper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.simple.eventbus.EventBus;

/**
 * 填空题输入：任一空改动时，按空的顺序取全部空的内容作为该题的答案
 */
class FillBlankTextWatcher implements TextWatcher {

	final QuestionFillBlankView view;
	final EditText editText;

	FillBlankTextWatcher(QuestionFillBlankView view, EditText editText) {
		this.view = view;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		boolean answered = false;
		// The list is rebuilt whole, so its order matches blankViews no matter which blank
		// changed.
		view.blankAnswers.clear();
		for (int i = 0; i < view.blankViews.size(); i++) {
			EditText blank = (EditText) view.blankViews.get(i).findViewById(com.hb.enterprisev3.R.id.et_answer);
			String text = blank.getText().toString();
			view.blankAnswers.add(text);
			// Whitespace-only text is still stored but doesn't count. One blank with real text is
			// enough to mark the quiz answered.
			if (text.trim().length() > 0) {
				answered = true;
			}
		}
		view.quiz.setAnswersResult(view.blankAnswers);
		view.quiz.setAnwerHistory(answered);
		EventBus.getDefault().post(view.question, ".PRACTISE_QUESTION_ANSWER_CHANGE");
	}
}
