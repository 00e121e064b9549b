/*
 * Callback for a resource row tap, given the row view and its index.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

public interface ResourceItemClickListener
{
	void onListItemClick(View item, int index);
}
