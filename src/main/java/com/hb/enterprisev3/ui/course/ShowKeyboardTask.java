/*
 * Timer task that opens the soft keyboard for whichever view holds focus when the task fires.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * 延迟弹出软键盘：给当前获得焦点的输入框打开软键盘
 */
class ShowKeyboardTask extends TimerTask {

	final Activity activity;

	ShowKeyboardTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Timer tasks run on a background thread, so the focus lookup and the keyboard call are
		// posted to the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				View focus = activity.getCurrentFocus();
				// When no view has focus, no keyboard is requested.
				if (focus != null) {
					InputMethodManager imm = (InputMethodManager) activity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		});
	}
}
