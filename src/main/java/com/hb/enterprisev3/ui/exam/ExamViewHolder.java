package com.hb.enterprisev3.ui.exam;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 考试列表条目的视图与其当前对应的位置
 */
class ExamViewHolder {
	final ExamListAdapter adapter;

	TextView modeText, stateText, nameText, titleText, endTimeText, completeTimeText, scoreText, resultText,
			beginTimeText, passFailText, labelText, totalScoreText, passScoreText, passFailTitleText, timeLengthText,
			scoreHintText;
	LinearLayout stateLayout, passLayout;
	ImageView statusImage;
	/**
	 * Rebound on every getView, so a click on a recycled row opens the exam it shows now.
	 */
	int position;

	ExamViewHolder(ExamListAdapter adapter) {
		this.adapter = adapter;
	}
}
