/*
 * After any change in a blank's input, copies every blank into the quiz's answer list, marks the
 * quiz as answered or not, and broadcasts the question over EventBus. Only afterTextChanged does
 * any work.
 */
package com.hb.paper.ui.paper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hb.enterprisev3.R;

import org.simple.eventbus.EventBus;

/**
 * 填空输入变化：按顺序收集各空的内容作为这道题的答案，有任一空填写即为已作答，并通知试卷
 */
class QuestionFillBlankTextWatcher implements TextWatcher {

	final QuestionFillBlankView view;
	final EditText input;

	QuestionFillBlankTextWatcher(QuestionFillBlankView view, EditText input) {
		this.view = view;
		this.input = input;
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
		// The loop is bounded by both sizes, so answers must already hold one slot per blank. set
		// never grows the list, so blanks beyond its size are skipped.
		for (int i = 0; i < view.blankViews.size() && i < view.answers.size(); i++) {
			// Every blank is reread, not just the edited one, so the answer list always matches
			// what is on screen.
			EditText blank = (EditText) view.blankViews.get(i).findViewById(R.id.et_answer);
			String text = blank.getText().toString();
			view.answers.set(i, text);
			// Text made only of whitespace does not count as answered.
			if (text.trim().length() > 0) {
				answered = true;
			}
		}
		view.quiz.setAnswersResult(view.answers);
		view.quiz.setAnwerHistory(answered);
		// The question is posted with the tag ".QUESTION_ANSWER_CHANGE", and subscribers must use
		// that tag to receive it.
		EventBus.getDefault().post(view.question, ".QUESTION_ANSWER_CHANGE");
	}
}
