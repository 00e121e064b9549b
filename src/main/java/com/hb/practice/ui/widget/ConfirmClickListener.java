/*
 * Single click handler for both buttons of a confirm dialog: it maps the clicked view id to code 1
 * (OK) or 0 (cancel) and passes it to the callback.
 */
package com.hb.practice.ui.widget;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.hb.enterprisev3.R;

final class ConfirmClickListener implements OnClickListener {
	final ConfirmCallback callback;
	final Dialog dialog;

	ConfirmClickListener(ConfirmCallback callback, Dialog dlg) {
		this.callback = callback;
		this.dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();

		if (id == R.id.btn_ok) {
			if (callback != null) {
				callback.onClick(dialog, 1);
				// Only OK dismisses the dialog, and only when a callback exists; after cancel the
				// dialog stays open unless the callback closes it.
				dialog.dismiss();
			}
		} else if (id == R.id.btn_cancel) {
			if (callback != null) {
				callback.onClick(dialog, 0);
			}
		}
	}
}
