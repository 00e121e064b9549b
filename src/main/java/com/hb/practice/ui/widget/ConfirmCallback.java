/*
 * Callback told which button of a confirm dialog was pressed.
 */
package com.hb.practice.ui.widget;

import android.app.Dialog;

public interface ConfirmCallback {
	public void onClick(Dialog dialog, int code);
}
