/*
 * Listener for the sliding menu closing; it holds the main activity but takes no action when the
 * menu closes.
 */
package com.hb.enterprisev3.ui.home;

import com.hb.slidingmenu.OnClosedListener;

class MainSlideClosedListener implements OnClosedListener {
    final MainActivity activity;
    
    MainSlideClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
    }
}
