/*
 * View holder for a combo row, pairing its checked label with a data index.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.CheckedTextView;

/** 封装itemView与数据的关联 */
public class ComboItemHolder
{
	int index;
	CheckedTextView label;
	final CourseWareComboAdapter outer;

	protected ComboItemHolder(CourseWareComboAdapter outer) {
		this.outer = outer;
	}
}
