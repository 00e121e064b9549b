/*
 * Routes the confirm dialog's two button clicks to an OnConfirmClickListener: cancel reports 0, OK
 * reports 1.
 */
package com.hb.enterprisev3.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.hb.enterprisev3.R;

final class ConfirmDialogClickListener implements View.OnClickListener {
	final OnConfirmClickListener callback;
	final Dialog dialog;
	
	ConfirmDialogClickListener(OnConfirmClickListener callback,Dialog dialog){
		this.callback=callback;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		// Cancel dismisses the dialog only when a callback is set; OK never dismisses, so closing
		// after OK is left to the callback.
		switch(v.getId()){
		  case R.id.dialog_form_btn_cancel:
			if(callback!=null) {
				callback.onClick(dialog, 0);
				dialog.dismiss();
			}
			break;
		  case R.id.dialog_form_btn_ok:
			if(callback!=null) callback.onClick(dialog, 1);
			break;
		}
	}
}
