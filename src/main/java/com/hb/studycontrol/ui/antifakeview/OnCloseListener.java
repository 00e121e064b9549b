/*
 * Callback that the dialog's click listeners call only after a right answer.
 */
package com.hb.studycontrol.ui.antifakeview;

public interface OnCloseListener {
	abstract void onClose();
}
