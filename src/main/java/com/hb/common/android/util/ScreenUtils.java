/*
 * Screen size, orientation and dp/px conversion, read from the context's display metrics and
 * configuration.
 */
package com.hb.common.android.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtils {

	/** 屏幕分辨率 {宽, 高} */
	public static int[] getScreenPixels(Context context) {
		return com.hb.practice.util.ScreenUtils.getScreenPixels(context);
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
		// px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float px) {
		// Same rounding the other way: 5 px at density 1.5 gives 3.33 + 0.5, which truncates to 3
		// dp.
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isLandscapeForScreen(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
