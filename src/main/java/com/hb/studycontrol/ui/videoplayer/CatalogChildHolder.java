/*
 * View holder for catalog child rows; its stored positions let a row click find its courseware.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.TextView;

class CatalogChildHolder
{
	int groupPosition;
	int childPosition;
	TextView nameView;
	TextView timeView;
	final CatalogExpandableAdapter adapter;

	CatalogChildHolder(CatalogExpandableAdapter adapter)
	{
		this.adapter = adapter;
	}
}
