/*
 * Turns the loading spinner 45 degrees every 100 ms, wrapping 360 to 0, so one full turn takes
 * eight runs, or 800 ms. It keeps reposting only while the view is visible and shown, and
 * otherwise clears running.
 */
package com.hb.enterprisev3.ui.widget;

import android.view.View;

class SpinnerRotateTask implements Runnable {

	final LoadingView loadingView;
	
	SpinnerRotateTask(LoadingView loadingView){
		this.loadingView=loadingView;
	}
	
	@Override
	public void run() {
       loadingView.angle += 45;
       if (loadingView.angle == 360) {
           loadingView.angle = 0;
       }
       loadingView.invalidate();
       if (loadingView.getVisibility() == View.VISIBLE && loadingView.isShown()) {
           loadingView.postDelayed(this, 100L);
       } else {
           loadingView.running = false;
       }
	}

}
