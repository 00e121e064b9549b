/*
 * Callback for title bar taps, told which side's button was pressed.
 */
package com.hb.practice.ui;

import android.view.View;

public interface TitleClickListener {
	public void onClick(View v, QuizCustomTitleBar.TITLE_CHILDVIEW_FLAG flag);
}
