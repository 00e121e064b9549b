/*
 * Callback reporting which title bar child was clicked, identified by its flag.
 */
package com.hb.paper.ui;

import android.view.View;

public interface TitleChildClickListener {
	public void onClick(View childView, QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG childFlag);
	
}
