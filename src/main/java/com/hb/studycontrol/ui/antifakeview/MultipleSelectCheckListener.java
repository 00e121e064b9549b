/*
 * Mirrors each check box toggle into the selected flag of the matching option in the view's model;
 * nothing is recorded while the model is null.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.widget.CompoundButton;

class MultipleSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MultipleSelectQuestionView view;
	MultipleSelectCheckListener(MultipleSelectQuestionView id){
		this.view = id;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		//按钮id即选项下标
		int id = buttonView.getId();
		if (view.homeWorkContentModel != null) {
			if (isChecked) {
				// The ids must run from 0 to the option count minus one for get to succeed.
				view.homeWorkContentModel.getOptionsJson().get(id).setSelected(true);
				} else {
					view.homeWorkContentModel.getOptionsJson().get(id).setSelected(false);
				}
			}
	}
}
