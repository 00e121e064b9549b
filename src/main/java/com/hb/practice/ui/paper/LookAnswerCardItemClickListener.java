/*
 * Passes the quiz at the tapped position in quizList to the activity's returnOrOpenDetail.
 */
package com.hb.practice.ui.paper;

import android.view.View;
import android.widget.AdapterView;

import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

/**
 * 作答结果页点选题号：回到答题页的该题，或打开该题的解析
 */
class LookAnswerCardItemClickListener implements AdapterView.OnItemClickListener {

	final LookAnswerCardActivity activity;
	final List quizList;

	LookAnswerCardItemClickListener(LookAnswerCardActivity activity, List quizList) {
		this.activity = activity;
		this.quizList = quizList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions must line up with the adapter's, and each list element must be a QuizModel or
		// the cast fails.
		activity.returnOrOpenDetail((QuizModel) quizList.get(position));
	}
}
