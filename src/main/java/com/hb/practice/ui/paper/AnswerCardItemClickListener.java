/*
 * Maps a tapped answer-card row back to its quiz by position and hands that quiz to the activity's
 * returnResult. The list must hold QuizModel items in the same order as the rows, since position
 * indexes it directly.
 */
package com.hb.practice.ui.paper;

import android.view.View;
import android.widget.AdapterView;

import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

class AnswerCardItemClickListener implements AdapterView.OnItemClickListener {

	final AnswerCardActivity activity;
	final List quizList;

	AnswerCardItemClickListener(final AnswerCardActivity activity,
			final List quizList) {
		this.activity = activity;
		this.quizList = quizList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.returnResult((QuizModel) quizList.get(position));
	}
}
