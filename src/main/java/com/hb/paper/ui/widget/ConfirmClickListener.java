/*
 * Routes clicks from a confirm dialog's two buttons to a DialogClickCallback, passing 1 for the OK
 * button and 0 for the cancel button. The OK branch also dismisses the dialog, while cancel leaves
 * dismissal to the callback; with a null callback neither button reacts.
 */
package com.hb.paper.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.hb.enterprisev3.R;

final class ConfirmClickListener implements View.OnClickListener {

	final DialogClickCallback callback;
	final Dialog dialog;

	ConfirmClickListener(DialogClickCallback callback, Dialog dialog) {
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.btn_ok:
			if (callback != null) {
				callback.onClick(dialog, 1);
				dialog.dismiss();
			}
			break;
		case R.id.btn_cancel:
			if (callback != null) {
				callback.onClick(dialog, 0);
			}
			break;
		}
	}

}
