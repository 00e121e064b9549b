package com.hb.paper.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils
{
  // Returns {larger, smaller} in landscape and {smaller, larger} in portrait
  public static int[] getScreenPixels(Context paramContext)
  {
    boolean bool = com.hb.common.android.util.ScreenUtils.isLandscapeForScreen(paramContext);
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    ((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay().getMetrics(localDisplayMetrics);
    int widthPixels = localDisplayMetrics.widthPixels;
    int heightPixels = localDisplayMetrics.heightPixels;
    // Swaps when the metrics already match the orientation, because the result puts heightPixels
    // first. For example, portrait with 1080 wide and 1920 high swaps and returns {1080, 1920}.
    if (((!bool) || (heightPixels <= widthPixels)) && ((bool) || (widthPixels <= heightPixels)))
    {
      int i = heightPixels;
      heightPixels = widthPixels;
      widthPixels = i;
    }
    return new int[] { heightPixels, widthPixels };
  }
}
