/*
 * Animation step for LoadingView. Each run turns the image 45 degrees, wrapping 360 back to 0, and
 * redraws the view. It runs again after 100 ms while the view is visible and shown; otherwise it
 * clears animating so the next onDraw can start it again.
 */
package com.hb.studycontrol.ui.widget;

import android.view.View;

//转动loading
class LoadingRotator implements Runnable {
	final LoadingView loadingView;
	
	LoadingRotator(LoadingView loadingView){
		this.loadingView = loadingView;
	}

	@Override
	public void run() {
		loadingView.angle += 45;
		if (loadingView.angle == 360) loadingView.angle = 0;
		loadingView.invalidate();
		if( loadingView.getVisibility()==View.VISIBLE && loadingView.isShown() ){
			loadingView.postDelayed(this, 100);
		}else {
			loadingView.animating = false;
		}
	}
}
