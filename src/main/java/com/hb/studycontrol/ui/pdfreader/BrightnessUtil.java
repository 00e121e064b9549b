/*
 * Keeps a per-app reading brightness in the private "brightness" preferences under
 * "brightnessValue" and applies it to the activity window. The system brightness and its auto mode
 * are only read or switched through Settings.System. A stored value of 0 or below means nothing is
 * saved yet; clearBrightness sets that state, and getScreenBrightness then refills it from the
 * system setting.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessUtil
{
    public static void clearBrightness (Context context)
    {
        SharedPreferences setting = context.getSharedPreferences("brightness", 0);
        SharedPreferences.Editor editor = setting.edit();
        editor.putInt("brightnessValue", 0);
        editor.commit();
    }

    
    /**
     * Returns the saved value. When that value is 0 or below and the context is an Activity, it
     * reads the system brightness instead and saves it for next time. For any other context, or
     * when the setting is missing, the unset value is returned as is.
     */
    public static int getScreenBrightness (Context context)
    {
        SharedPreferences setting = context.getSharedPreferences("brightness", 0);
        int screenBrightness = setting.getInt("brightnessValue", 0);
        if (screenBrightness <= 0)
        {
            if (context instanceof Activity)
            {
                try
                {
                    ContentResolver contentResolver = context.getContentResolver();
                    screenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putInt("brightnessValue", screenBrightness);
                    editor.commit();
                } catch (Settings.SettingNotFoundException e)
                {
                    e.printStackTrace();
                }
            }
        }
   
        return screenBrightness;
    }

    /**
     * True only when the system mode equals 1 (automatic); a missing setting counts as manual.
     */
    public static boolean isAutoBrightness (ContentResolver aContentResolver)
    {
        boolean automicBrightness = false;
        try
        {
            automicBrightness = Settings.System.getInt(aContentResolver, "screen_brightness_mode") == 1;
        } catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }
        return automicBrightness;
    }


    public static void setBrightness (Context context,
            int brightness)
    {
        if (context instanceof Activity)
        {
            // A zero level is raised to 10, and that raised value is also the one saved.
            if (brightness == 0)
                brightness = 10;
            WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
            // Scales the 0–255 level to the 0–1 window range, e.g. 255 gives 1.0 and 10 gives
            // about 0.039.
            attributes.screenBrightness = (Float.valueOf(brightness) * (1.0F / 255.0F));
            SharedPreferences setting = context.getSharedPreferences("brightness", 0);
            SharedPreferences.Editor editor = setting.edit();
            editor.putInt("brightnessValue", brightness);
            editor.commit();
            ((Activity) context).getWindow().setAttributes(attributes);
        }
    }


    public static void startAutoBrightness (Context contentResolver)
    {
        Settings.System.putInt(contentResolver.getContentResolver(), "screen_brightness_mode", 1);
    }


    public static void stopAutoBrightness (Context contentResolver)
    {
        Settings.System.putInt(contentResolver.getContentResolver(), "screen_brightness_mode", 0);
    }

}
