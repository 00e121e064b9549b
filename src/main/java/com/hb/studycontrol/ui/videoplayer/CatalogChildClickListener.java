/*
 * Callback for a catalog child row tap, given its group and child positions.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

public interface CatalogChildClickListener
{
	void onChildClick(View view, int groupPosition,int childPosition);
}
