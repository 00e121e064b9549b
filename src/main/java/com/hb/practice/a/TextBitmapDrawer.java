/*
 * Makes a new bitmap the size of a drawable resource, draws the drawable into it, then draws
 * optional bold text centered on top.
 */
package com.hb.practice.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 在图片上居中绘制文字（选项图标上的字母）
 */
public class TextBitmapDrawer {

	/** 图片没有固有尺寸时的边长（dp） */
	private static final int DEFAULT_SIZE_DP = 24;

	/** 文字大小（dp） */
	private static final int TEXT_SIZE_DP = 14;

	/**
	 * 把 drawableRes 画到一张新的位图上，再把 text 以 color 居中画在上面
	 * 
	 * @param context 上下文
	 * @param drawableRes 底图资源
	 * @param text 文字，空串时只有底图
	 * @param color 文字颜色
	 * @param density 屏幕密度
	 * @return 新位图
	 */
	public static Bitmap drawTextAtBitmap(Context context, int drawableRes, String text, int color, float density) {
		Drawable background = context.getResources().getDrawable(drawableRes);
		int width = background.getIntrinsicWidth();
		int height = background.getIntrinsicHeight();
		// A drawable with no intrinsic size gets a square of 24 dp, rounded to pixels. At density
		// 2.0: 24*2 + 0.5 = 48.5, cast to 48.
		if (width <= 0 || height <= 0) {
			width = height = (int) (DEFAULT_SIZE_DP * density + 0.5f);
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		background.setBounds(0, 0, width, height);
		background.draw(canvas);
		// Null or empty text returns the background alone.
		if (text != null && text.length() > 0) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(color);
			paint.setTextSize(TEXT_SIZE_DP * density);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			// CENTER alignment makes the x given to drawText the middle of the text, so width/2
			// centers it horizontally.
			paint.setTextAlign(Paint.Align.CENTER);
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);
			// Text bounds are measured from the baseline, with top negative. For height 48 and
			// bounds top -10, bottom 0: y = 24 + 5 - 0 = 29, which puts the glyph box on 19..29,
			// centered at 24.
			float y = height / 2f + bounds.height() / 2f - bounds.bottom;
			canvas.drawText(text, width / 2f, y, paint);
		}
		return bitmap;
	}
}
