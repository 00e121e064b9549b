/*
 * Holds the row views that StudyConditionAdapter.getView looks up once, so recycled rows skip
 * repeated lookups, and keeps the adapter that created it.
 */
package com.hb.enterprisev3.ui.study;

import android.view.View;
import android.widget.TextView;

public class StudyConditionViewHolder{
	
	public StudyConditionViewHolder(StudyConditionAdapter adapter){
		this.adapter = adapter;
	}
	
	final StudyConditionAdapter adapter;
	View itemView;
	TextView headerText;
	TextView typeText;
	TextView toStudyText;
	TextView studyingText;
	TextView studiedText;
}
