package com.hb.paper.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils
{
  /**
   * One Toast is reused across calls, so a new message replaces the text of the one showing
   * instead of stacking another.
   */
  private static Toast lastToast = null;

  public static void showToast(Context paramContext, int paramInt)
  {
    String str = paramContext.getResources().getString(paramInt);
    // Null, empty or whitespace-only text shows nothing and leaves the current toast untouched.
    if ((str != null) && (!str.trim().equals("")))
    {
      if (lastToast == null)
      {
        // The null and finishing checks only guard creation of the first Toast; later calls reuse
        // it and ignore the context passed in.
        if ((paramContext == null) || (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing())))
          return;
        lastToast = Toast.makeText(paramContext.getApplicationContext(), str, Toast.LENGTH_SHORT);
      }
      else
      {
        lastToast.setText(str);
        lastToast.setDuration(Toast.LENGTH_SHORT);
      }
      lastToast.show();
    }
  }

  public static void showToast(Context paramContext, String paramString)
  {
    if ((paramString != null) && (!paramString.trim().equals("")))
    {
      if (lastToast == null)
      {
        if ((paramContext == null) || (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing())))
          return;
        lastToast = Toast.makeText(paramContext.getApplicationContext(), paramString, Toast.LENGTH_SHORT);
      }
      else
      {
        lastToast.setText(paramString);
        lastToast.setDuration(Toast.LENGTH_SHORT);
      }
      lastToast.show();
    }
  }

  /**
   * paramInt is the duration, passed to makeText on first use and to setDuration afterwards.
   */
  public static void showToast(Context paramContext, String paramString, int paramInt)
  {
    if ((paramString != null) && (!paramString.trim().equals("")))
    {
      if (lastToast == null)
      {
        if ((paramContext == null) || (((paramContext instanceof Activity)) && (((Activity)paramContext).isFinishing())))
          return;
        lastToast = Toast.makeText(paramContext.getApplicationContext(), paramString, paramInt);
      }
      else
      {
        lastToast.setText(paramString);
        lastToast.setDuration(paramInt);
      }
      lastToast.show();
    }
  }
}
