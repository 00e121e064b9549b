/*
 * Stores a judgment answer from the radio group: checked id 0 or 1 is passed to
 * setAnswerContentBool, and any other id, such as -1 when the group is cleared, leaves the answer
 * unchanged.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.widget.RadioGroup;

class StudyJudgmentRadioListener implements RadioGroup.OnCheckedChangeListener {
	final StudyJudgmentQuestionView view;

	StudyJudgmentRadioListener(StudyJudgmentQuestionView view){
		this.view = view;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (view.homeWorkContentModel != null) {
			if (checkedId == 0) {
				view.homeWorkContentModel.setAnswerContentBool(0);
			} else if (checkedId == 1) {
				view.homeWorkContentModel.setAnswerContentBool(1);
			}
		}
	}
}
