/*
 * Dialog button handler for the about screen: when the button with index 0 is pressed, it reads
 * the phone number shown in the activity and hands it to BrowserUtils.playPhone.
 */
package com.hb.enterprisev3.ui.home;

import android.app.Dialog;

import com.hb.enterprisev3.util.BrowserUtils;
import com.hb.enterprisev3.util.DialogClickListener;

class AboutDialogListener implements DialogClickListener {
	final AboutActivity activity;

	AboutDialogListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		if (which == 0) {
	        String phone = activity.phoneText.getText().toString();
	        BrowserUtils.playPhone(activity.context, phone);
		}
	}
}
