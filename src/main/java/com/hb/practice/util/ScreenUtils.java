/*
 * Returns the screen size in pixels as {width, height}, taken from the metrics of the default
 * display. The two values are swapped when needed to agree with the orientation that the shared
 * com.hb.common ScreenUtils reports, so width is not the shorter side in landscape nor the longer
 * side in portrait.
 */
package com.hb.practice.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {


    /**
     * 返回屏幕的分辨率 width,height
     */
    public static int[] getScreenPixels(Context context) {
        int orientation = com.hb.common.android.util.ScreenUtils.isLandscapeForScreen(context)
                ? Configuration.ORIENTATION_LANDSCAPE
                : Configuration.ORIENTATION_PORTRAIT;
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // For example, in landscape, metrics of 1080 by 1920 are swapped to 1920 by 1080; when the
        // two sides are equal, nothing is swapped.
        if ((orientation == Configuration.ORIENTATION_LANDSCAPE &&
                screenHeight > screenWidth) || (orientation == Configuration
                .ORIENTATION_PORTRAIT && screenWidth > screenHeight)) {
            int temp = screenHeight;
            screenHeight = screenWidth;
            screenWidth = temp;
        }
        return new int[]{screenWidth, screenHeight};
    }
}
