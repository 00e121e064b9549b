/*
 * Returns the default display's pixel size as a two-element array ordered by orientation, using
 * the shared landscape check and the window service's display metrics.
 */
package com.hb.paper.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils
{
  // Returns {larger, smaller} in landscape and {smaller, larger} in portrait
  public static int[] getScreenPixels(Context context)
  {
    boolean landscape = com.hb.common.android.util.ScreenUtils.isLandscapeForScreen(context);
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
    int widthPixels = metrics.widthPixels;
    int heightPixels = metrics.heightPixels;
    // In landscape, width 1920 and height 1080 swap to return {1920, 1080}, while 1080 by 1920
    // already returns that; equal sides make the swap harmless.
    if (((!landscape) || (heightPixels <= widthPixels)) && ((landscape) || (widthPixels <= heightPixels)))
    {
      int i = heightPixels;
      heightPixels = widthPixels;
      widthPixels = i;
    }
    return new int[] { heightPixels, widthPixels };
  }
}
