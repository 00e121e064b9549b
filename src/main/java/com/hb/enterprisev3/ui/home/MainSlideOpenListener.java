/*
 * When the sliding menu opens, enables sliding touch mode on MainActivity and then asks it to
 * refresh the menu contents.
 */
package com.hb.enterprisev3.ui.home;

import com.hb.slidingmenu.OnOpenListener;

class MainSlideOpenListener implements OnOpenListener {
    final MainActivity activity;
    
    MainSlideOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        activity.setSlidingTouchMode(true);
        activity.refreshMenu();
    }
}
