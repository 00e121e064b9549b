package com.hb.enterprisev3.ui.course;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class CourseCenterSearchEditorActionListener implements TextView.OnEditorActionListener {
	final CourseCenterSearchActivity activity;

	CourseCenterSearchEditorActionListener(CourseCenterSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// textview 回车后回调
		if ((actionId == EditorInfo.IME_ACTION_SEARCH)
				|| ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
			// Runs on the IME search action or the down event of an Enter key; event is null for plain IME
			// actions. This path passes true, while load-more passes false. Returning true
			// consumes the action.
			if ((event != null) && (event.getAction() != KeyEvent.ACTION_DOWN)) {
				return true;
			}
			this.activity.performSearch(true);
			this.activity.hideSoftInput(this.activity.searchInput);
			return true;
		}
		return false;
	}
}
