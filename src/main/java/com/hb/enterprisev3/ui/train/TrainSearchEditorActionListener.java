/*
 * Starts a keyword search from the search box when the keyboard's search action or an Enter key
 * press arrives, and refuses blank input with a short toast.
 */
package com.hb.enterprisev3.ui.train;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

/**
 * @ClassName: TrainSearchEditorActionListener
 * @Description: 搜索框监听类
 */
class TrainSearchEditorActionListener implements OnEditorActionListener {

	final TrainSearchActivity activity;

	TrainSearchEditorActionListener(TrainSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean bol = false;
		// event may be null, so it is checked before its key is read; only the ACTION_DOWN of
		// Enter counts, so the key release does not search a second time.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN)) {
			String title = activity.searchInput.getText().toString().trim();
			if ("".equals(title)) {
				Toast.makeText(activity, activity.getString(2131231347), Toast.LENGTH_SHORT)
						.show();
			} else {
				activity.keyword = title;
				activity.hideSoftInput(activity.searchInput);
				activity.loadTrainList(true);
				bol = true;
			}
		}
		return bol;
	}
}
