/*
 * Handles the exam info title bar: the left button closes the screen and the right button opens
 * the answered history screen, passing train id, round id and publish way, plus the exam name once
 * a preview is loaded.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Intent;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class ExamInfoTitleListener implements TitleClickListener {

    final StartExamInfoActivity activity;

    ExamInfoTitleListener(StartExamInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            activity.finish();
        } else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
            // Runs before the extras are read, so any activity fields it sets reach the intent.
            activity.setExamParams();
            Intent intent = new Intent(activity, AnsweredHistoryActivity.class);
            intent.putExtra(".PARAM_TRAIN_ID", activity.trainId);
            intent.putExtra(".PARAM_EXAM_ROUNDID", activity.roundId);
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY", activity.publishWay);
            if (activity.examPreview != null) {
                intent.putExtra(".PARAM_EXAMNAME", activity.examPreview.getName());
            }
            activity.startActivity(intent);
        }
    }
}
