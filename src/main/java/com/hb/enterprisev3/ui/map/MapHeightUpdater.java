/*
 * Sets the header view height of a StudyMapPointInfoActivity from the screen size each time it
 * runs.
 */
package com.hb.enterprisev3.ui.map;

import com.hb.enterprisev3.util.ScreenUtil;

class MapHeightUpdater implements Runnable {

    final StudyMapPointInfoActivity activity;

    MapHeightUpdater(StudyMapPointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int[] screenPx = ScreenUtil.getScreenPixels(activity);
        // Scales the first value from ScreenUtil.getScreenPixels by 200/480, e.g. 1080 gives 450;
        // the cast drops any fraction.
        int height = (int) (screenPx[0] * 200.0f / 480.0f);
        activity.headerView.getLayoutParams().height = height;
        // Passing the params back through setLayoutParams makes the view lay out again with the
        // new height.
        activity.headerView.setLayoutParams(activity.headerView.getLayoutParams());
    }
}
