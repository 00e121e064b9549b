/*
 * Watches the exam info screen's countdown; once no seconds are left it hides the countdown, shows
 * the button with the begin-exam text and reloads the pre-exam info.
 */
package com.hb.enterprisev3.ui.exam;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.paper.TimeChangeListener;

class ExamInfoPaperListener implements TimeChangeListener {

    final StartExamInfoActivity activity;

    ExamInfoPaperListener(StartExamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int limitSeconds, int leftSeconds) {
        // Only an exact zero acts; every other value is ignored.
        if (leftSeconds == 0) {
            activity.countdownView.setVisibility(View.GONE);
            activity.actionButton.setVisibility(View.VISIBLE);
            activity.actionButton.setText(R.string.exam_paper_begin);
            activity.loadPreExamInfo();
        }
    }
}
