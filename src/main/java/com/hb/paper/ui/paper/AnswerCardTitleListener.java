/*
 * Closes the answer-card activity when the title bar's left button is tapped; taps on any other
 * title child are ignored.
 */
package com.hb.paper.ui.paper;

import android.view.View;

import com.hb.paper.ui.QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.paper.ui.TitleChildClickListener;

class AnswerCardTitleListener implements TitleChildClickListener {
    final AnswerCardActivity activity;

    AnswerCardTitleListener(AnswerCardActivity answerCardActivity) {
        activity = answerCardActivity;
    }

    @Override
    public void onClick(View v, TITLE_CHILDVIEW_FLAG childView) {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == childView) {
            activity.finish();
        }
    }
}
