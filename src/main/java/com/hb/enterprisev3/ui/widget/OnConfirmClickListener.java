/*
 * Receives confirm dialog clicks: which is 0 for cancel, 1 for OK.
 */
package com.hb.enterprisev3.ui.widget;

import android.app.Dialog;

public interface OnConfirmClickListener{
	
	public void onClick(Dialog dialog,int which);
}
