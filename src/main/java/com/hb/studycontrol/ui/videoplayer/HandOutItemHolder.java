/*
 * View holder for a hand-out row, keeping its time view, text view and bound position.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.CheckedTextView;

/** 封装itemView与数据的关联 */
public class HandOutItemHolder
{
	int position;
	CheckedTextView timeView;
	CheckedTextView discView;
	final HandOutComboAdapter outer;

	protected HandOutItemHolder(HandOutComboAdapter outer) {
		this.outer = outer;
	}
}
