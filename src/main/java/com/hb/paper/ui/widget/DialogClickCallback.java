/*
 * Receives which confirm-dialog button was pressed, as the listeners here pass it: 1 for OK, 0 for
 * cancel.
 */
package com.hb.paper.ui.widget;

import android.app.Dialog;

public interface DialogClickCallback {
	void onClick(Dialog dialog, int which);
}
