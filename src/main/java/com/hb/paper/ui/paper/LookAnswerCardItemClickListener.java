/*
 * Opens the analysis of the tapped question on the result card by passing the item at the clicked
 * position to the activity.
 */
package com.hb.paper.ui.paper;

import android.view.View;
import android.widget.AdapterView;

import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

/**
 * 结果卡上点一道题：打开这道题的解析（position 对应 items 中同一位置的题）
 */
class LookAnswerCardItemClickListener implements AdapterView.OnItemClickListener {

	final LookAnswerCardActivity activity;
	final List<QuizModel> items;

	LookAnswerCardItemClickListener(LookAnswerCardActivity activity, List<QuizModel> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes items directly, so the list must be in the same order as the grid's
		// adapter, and a position past its end throws.
		activity.openSingleQuiz(items.get(position));
	}
}
