/*
 * Updates the evaluation list after a result is submitted. On the submit-result broadcast, it
 * reads the result's round id and drops every adapter row that equals a model carrying only that
 * round id. It then redraws the list if any row was removed.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hb.enterprisev3.constant.AppActions;
import com.hb.enterprisev3.net.model.evaluation.EvaluationModel;
import com.hb.enterprisev3.net.model.evaluation.SubmitEvaluationResultData;

import java.util.List;

class EvaluationResultReceiver extends BroadcastReceiver
{
    final EvaluationListAdapter adapter;

    EvaluationResultReceiver(EvaluationListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals(AppActions.ACTION_SUBMIT_EVALUATION_RESULT))
        {
            SubmitEvaluationResultData reSult = (SubmitEvaluationResultData) intent.getSerializableExtra(".PARAM_SUBMITEVALUATION_RESULT");
            String roundId = reSult.getRoundId();
            EvaluationModel model = new EvaluationModel();
            model.setRoundId(roundId);

            List<EvaluationModel> list = adapter.getData();
            boolean needRef = false;
            // Walking from the end means each removal cannot shift the indexes that are still to
            // be visited.
            for (int i = list.size() - 1; i >= 0; i--)
            {
                EvaluationModel evaluation = list.get(i);
                if (evaluation.equals(model))
                {
                    // Each matched item is marked complete ("1") before it is removed.
                    evaluation.setCompleteStatus("1");
                    list.remove(i);
                    needRef = true;
                }
            }
            if (needRef)
            {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
