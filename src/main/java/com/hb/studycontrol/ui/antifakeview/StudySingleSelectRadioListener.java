/*
 * Marks as selected only the option whose index equals the radio group's checked id, and clears
 * the rest; nothing changes while the model is null.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.widget.RadioGroup;

class StudySingleSelectRadioListener implements RadioGroup.OnCheckedChangeListener {

	final StudySingleSelectQuestionView view;
	StudySingleSelectRadioListener(StudySingleSelectQuestionView id){
		super();
		this.view = id;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int size;
		if (view.homeWorkContentModel != null) {
			size = view.homeWorkContentModel.getOptionsJson().size();
			// Example: with 4 options and checked id 2 the flags become false, false, true, false;
			// id -1 clears all four.
			for (int i = 0; i < size; i++) {
				if (checkedId == i) {
					view.homeWorkContentModel.getOptionsJson().get(i).setSelected(true);
				} else {
					view.homeWorkContentModel.getOptionsJson().get(i).setSelected(false);
				}
			}
		}
	}

}
