/*
 * Opens the paper screen for the evaluation chosen on the start screen, passing its id, round id
 * and name as exam parameters. It then finishes the start screen, so back navigation skips it.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.Intent;
import android.view.View;

import com.hb.paper.ui.paper.PaperCoreActivtiy;

class StartPaperClickListener implements View.OnClickListener
{
    final StartEvaluationInfoActivity activity;

    StartPaperClickListener(StartEvaluationInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The paper is fetched from the exam server, so its address is set first.
        activity.setExamParams();
        // 跳转到试卷界面
        Intent intent = new Intent(activity, PaperCoreActivtiy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(".PARAM_EXAMID", activity.evaluationId);
        intent.putExtra(".PARAM_ROUNDID", activity.roundId);
        intent.putExtra(".PARAM_EXAMNAME", activity.evaluationName);
        // Duration, total score and status are fixed values rather than values read from the
        // evaluation.
        intent.putExtra(".PARAM_EXAMDURATION", 0);
        intent.putExtra(".PARAM_EXAMTOTALSCORE", 0);
        intent.putExtra(".PARAM_EXAMSTATUS", 7);
        activity.startActivity(intent);
        activity.finish();
    }
}
