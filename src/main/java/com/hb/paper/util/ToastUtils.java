/*
 * Shows text through one shared Toast that is created on the first call and afterwards reused by
 * setting new text and duration, so every later call shows through the same Toast object.
 */
package com.hb.paper.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils
{
  /**
   * Built from the application context rather than the caller's, so keeping it in a static field
   * does not hold on to an Activity.
   */
  private static Toast lastToast = null;

  public static void showToast(Context context, int resId)
  {
    // The string is read before any context null check, so context must be non-null here; blank
    // text then shows nothing.
    String text = context.getResources().getString(resId);
    if ((text != null) && (!text.trim().equals("")))
    {
      if (lastToast == null)
      {
        // The null and finishing-Activity checks guard only the first creation; later calls reuse
        // the Toast without looking at context.
        if ((context == null) || (((context instanceof Activity)) && (((Activity)context).isFinishing())))
          return;
        lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
      }
      else
      {
        lastToast.setText(text);
        lastToast.setDuration(Toast.LENGTH_SHORT);
      }
      lastToast.show();
    }
  }

  public static void showToast(Context context, String text)
  {
    // Null or whitespace-only text returns without showing anything; for example "  " trims to
    // empty.
    if ((text != null) && (!text.trim().equals("")))
    {
      if (lastToast == null)
      {
        if ((context == null) || (((context instanceof Activity)) && (((Activity)context).isFinishing())))
          return;
        lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
      }
      else
      {
        lastToast.setText(text);
        lastToast.setDuration(Toast.LENGTH_SHORT);
      }
      lastToast.show();
    }
  }

  /**
   * duration is passed to makeText on first use and to setDuration afterwards.
   */
  public static void showToast(Context context, String text, int duration)
  {
    if ((text != null) && (!text.trim().equals("")))
    {
      if (lastToast == null)
      {
        if ((context == null) || (((context instanceof Activity)) && (((Activity)context).isFinishing())))
          return;
        lastToast = Toast.makeText(context.getApplicationContext(), text, duration);
      }
      else
      {
        lastToast.setText(text);
        lastToast.setDuration(duration);
      }
      lastToast.show();
    }
  }
}
