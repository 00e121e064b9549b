/*
 * View holder for catalog chapter rows, keeping the title view, the arrow icon and the bound group
 * position.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.widget.ImageView;
import android.widget.TextView;

class CatalogGroupHolder
{
	int position;
	TextView titleView;
	ImageView flagView;
	final CatalogExpandableAdapter adapter;

	CatalogGroupHolder(CatalogExpandableAdapter adapter)
	{
		this.adapter = adapter;
	}
}
