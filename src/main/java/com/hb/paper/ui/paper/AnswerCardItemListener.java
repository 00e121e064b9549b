/*
 * Forwards a tap on an answer-card cell to AnswerCardActivity.selectQuiz, passing the QuizModel at
 * the same position.
 */
package com.hb.paper.ui.paper;

import android.view.View;
import android.widget.AdapterView;

import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

class AnswerCardItemListener implements AdapterView.OnItemClickListener {
    final AnswerCardActivity activity;
    /**
     * Raw list indexed by the tapped position. It must be the same list the adapter shows and hold
     * only QuizModel items, or the cast fails.
     */
    final List items;

    AnswerCardItemListener(AnswerCardActivity answerCardActivity,
            List listall) {
        activity = answerCardActivity;
        items = listall;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        AnswerCardActivity.selectQuiz(activity, (QuizModel) items.get(position));
    }
}
