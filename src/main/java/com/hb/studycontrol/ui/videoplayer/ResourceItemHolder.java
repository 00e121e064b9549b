/*
 * View holder for a resource row, keeping its checked name view and bound position.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.CheckedTextView;

/** 封装itemView与数据的关联 */
public class ResourceItemHolder
{
	int position;
	CheckedTextView nameView;
	final ResourceComboAdapter outer;

	protected ResourceItemHolder(ResourceComboAdapter outer) {
		this.outer = outer;
	}
}
