/*
 * Handles the buttons of the answer-card confirmation dialog. Flag 0 only closes the dialog. Flag
 * 1 closes it, shows a submitting lock on the activity, and passes the activity's handler and
 * replyDto to ExamApi.subExamAnwer. Any other flag does nothing.
 */
package com.hb.paper.ui.paper;

import android.app.Dialog;

import com.hb.enterprisev3.R;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.paper.ui.widget.DialogClickCallback;

class AnswerCardDialogListener implements DialogClickCallback {

    final AnswerCardActivity activity;

    AnswerCardDialogListener(AnswerCardActivity answerCardActivity) {
        activity = answerCardActivity;
    }

    @Override
    public void onClick(Dialog dialog, int flag) {
        switch (flag) {
        case 0:
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            break;
        case 1:
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();

            activity.lockLoadData(activity.getString(R.string.submiting));

            ExamApi.subExamAnwer(activity.handler, activity.replyDto, true);

            break;

        default:
            break;
        }
    }
}
