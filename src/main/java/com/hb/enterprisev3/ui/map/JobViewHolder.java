/*
 * Caches one job row's child views and the list position it currently shows, so clicks resolve to
 * the right item.
 */
package com.hb.enterprisev3.ui.map;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

class JobViewHolder {
	int position;
	CheckedTextView checkBox;
	TextView jobName;
	TextView countText;
	TextView percentText;
	View divider;

	final JobStudyStatusAdapter adapter;

	JobViewHolder(JobStudyStatusAdapter adapter) {
		this.adapter = adapter;
	}
}
