/*
 * Dismisses the confirm listener's dialog after its delay, unless the dialog is no longer showing.
 */
package com.hb.studycontrol.ui.antifakeview;

class ConfirmDismissRunnable implements Runnable {
	final ConfirmClickListener confirmListener;

	ConfirmDismissRunnable(ConfirmClickListener confirmListener){
		this.confirmListener=confirmListener;
	}
	@Override
	public void run() {
		if (confirmListener.dialog.isShowing()) {
			confirmListener.dialog.dismiss();
		}
	}

}
