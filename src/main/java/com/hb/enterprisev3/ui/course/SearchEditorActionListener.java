/*
 * Starts a course search from the keyboard's search action or an Enter key, then hides the soft
 * keyboard.
 */
package com.hb.enterprisev3.ui.course;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final CourseSearchActivity activity;

	SearchEditorActionListener(final CourseSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		boolean handled = false;
		// An IME search action can arrive with a null event, which is why a null event counts as a
		// trigger below.
		if ((actionId == EditorInfo.IME_ACTION_SEARCH)
				|| ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
			// A hardware Enter key reports both key-down and key-up; search only on key-down
			// but consume both.
			if ((event == null) || (event.getAction() == KeyEvent.ACTION_DOWN)) {
				activity.performSearch(true);
				activity.hideSoftInput(activity.searchInput);
			}
			// Returning true consumes the action, so the editor does not also handle Enter in its
			// default way.
			handled = true;
		}
		return handled;
	}
}
