/*
 * Lets the back key close the non-blocking loading dialog while keeping the helper's lock count in
 * step.
 */
package com.hb.practice.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingDialogKeyListener implements DialogInterface.OnKeyListener {

	final LoadingDialogHelper helper;

	LoadingDialogKeyListener(LoadingDialogHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// back key releases one lock and closes the dialog
		if (event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
			// Action 0 is ACTION_DOWN, so a press counts once. Returning false leaves the key to
			// normal dialog handling.
			helper.lockCount--;
			dialog.dismiss();
		}
		return false;
	}
}
