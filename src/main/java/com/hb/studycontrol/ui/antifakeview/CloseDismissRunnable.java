/*
 * Dismisses the close listener's dialog after its delay, skipping a dialog that is no longer
 * showing.
 */
package com.hb.studycontrol.ui.antifakeview;

class CloseDismissRunnable implements Runnable {
	final CloseClickListener closeListener;
	CloseDismissRunnable(CloseClickListener closeListener){
		 this.closeListener= closeListener;
	}
	@Override
	public void run() {
		if(closeListener.dialog.isShowing()){
			 closeListener.dialog.dismiss();
		}
	}
	
}
