/*
 * Wraps a bitmap in a BitmapDrawable tied to the context's resources, so it is scaled for screen
 * density.
 */
package com.hb.common.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 位图转为按屏幕密度显示的 Drawable
 */
public class BitmapDrawables {

	public static BitmapDrawable bitmapToDrawable(Context context, Bitmap bitmap) {
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
		// A drawable draws nothing until it has bounds, so they are set to its intrinsic size
		// here.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}
}
