/*
 * Maps the selected role radio button to a team role number (grader 1, teacher 2, recorder 3) and
 * stores it both on the activity and in AppConfig.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.widget.RadioGroup;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;

class TeamRoleChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final StartEvaluationInfoActivity activity;

    TeamRoleChangeListener(StartEvaluationInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        switch (checkedId)
        {
            case R.id.evaluation_start_evaluation_role_grader:
                activity.teamRole = 1;
                break;
            case R.id.evaluation_start_evaluation_role_teacher:
                activity.teamRole = 2;
                break;
            case R.id.evaluation_start_evaluation_role_recorder:
                activity.teamRole = 3;
                break;
        }
        // This runs on every change. An id outside the three buttons keeps the previous role,
        // which is then stored again.
        AppConfig.getInstance().setTeamRole(activity.teamRole);
    }
}
