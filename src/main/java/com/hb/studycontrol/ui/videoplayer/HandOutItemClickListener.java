/*
 * Callback for a hand-out row tap, given the row view and its index.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

public interface HandOutItemClickListener
{
	void onListItemClick(View item, int index);
}
