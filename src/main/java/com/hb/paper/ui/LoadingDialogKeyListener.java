/*
 * Handles keys on the progress dialog: a back key press lowers the owner's lockCount by one and
 * dismisses the dialog.
 */
package com.hb.paper.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingDialogKeyListener implements DialogInterface.OnKeyListener {
	final LoadingDialogController owner;

	LoadingDialogKeyListener(LoadingDialogController owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				owner.lockCount--;
				dialog.dismiss();
				break;
			default:
				break;
			}
		}
		// Returning false leaves the key event unconsumed.
		return false;
	}
}
