/*
 * Renders a drawable into a new bitmap and can overlay centered text on it, such as an option
 * letter on an icon.
 */
package com.hb.paper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * 在图标上绘制文字（如选项字母 A、B、C）
 */
public class BitmapTextDrawer {

	/** 图标没有固有尺寸时的边长（dp） */
	private static final int DEFAULT_SIZE_DP = 24;

	/**
	 * 把 drawableRes 画到新位图上，再把 text 以 color 居中画在上面
	 * 
	 * @param density 屏幕密度，用于换算字号
	 * @return 新位图；text 为空时只有图标
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap drawTextAtBitmap(Context context, int drawableRes, String text, int color, float density) {
		Drawable drawable = context.getResources().getDrawable(drawableRes);
		// The fallback size is 24 dp scaled by density and at least 1 px, for example 72 px at
		// density 3.
		int defaultSize = Math.max(1, (int) (DEFAULT_SIZE_DP * density));
		int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
		int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bounds are set to the whole bitmap so the drawable fills it.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		if (text != null && text.length() > 0) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(color);
			paint.setTextAlign(Paint.Align.CENTER);
			// The text size is 60% of the shorter side, so a 72 px icon gets 43.2 px text.
			paint.setTextSize(Math.min(width, height) * 0.6f);
			Paint.FontMetrics metrics = paint.getFontMetrics();
			// Ascent is negative and descent positive, so subtracting half their sum centers the
			// glyph box vertically on the bitmap's middle.
			float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
			canvas.drawText(text, width / 2f, baseline, paint);
		}
		return bitmap;
	}
}
