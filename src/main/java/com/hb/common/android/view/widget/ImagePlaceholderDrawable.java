/*
 * Drawable tied to a QuestionTextView that draws whichever inner drawable it holds: a placeholder
 * given to setDrawable, then a loaded bitmap given to setBitmap. Every setBounds is passed on to
 * the inner drawable, so both share one rectangle.
 */
package com.hb.common.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.hb.common.android.image.BitmapDrawables;

/**
 * 题目文本中图片的占位 Drawable：先显示默认图，图片加载完成后换为实际图片
 */
public class ImagePlaceholderDrawable extends BitmapDrawable {

	QuestionTextView textView;

	private Drawable drawable;

	private Context context;

	public ImagePlaceholderDrawable(QuestionTextView textView, Context context) {
		this.textView = textView;
		this.context = context;
	}

	@Override
	public void draw(Canvas canvas) {
		// Nothing is drawn until an inner drawable is set.
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}

	/**
	 * 设置加载完成的图片：按屏幕密度放大，宽度不超过文本控件的内容宽度
	 */
	public void setBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		drawable = BitmapDrawables.bitmapToDrawable(context, bitmap);
		Rect rect = getBounds();
		float density = context.getResources().getDisplayMetrics().density;
		// Bitmap pixels are scaled by density: a 200 px wide image at density 2 becomes 400 px.
		int w = (int) (bitmap.getWidth() * density);
		int h = (int) (bitmap.getHeight() * density);
		int maxWidth = textView == null ? 0
				: textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
		// Example: w 400, h 300 and a content width of 300 give h = 300 * 300 / 400 = 225 and w =
		// 300, keeping the aspect ratio; a view not yet laid out has width 0, so no limit applies.
		if (maxWidth > 0 && w > maxWidth) {
			h = (int) (h * maxWidth * 1.0f / w);
			w = maxWidth;
		}
		// Keeps the top-left corner; the overridden setBounds passes the new size on to the bitmap
		// drawable.
		setBounds(rect.left, rect.top, rect.left + w, rect.top + h);
	}

	/**
	 * 设置占位图，使用当前的边界
	 */
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		Rect rect = getBounds();
		// Re-applies the current bounds so the overridden setBounds gives the new placeholder the
		// same rectangle.
		setBounds(rect.left, rect.top, rect.right, rect.bottom);
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		if (drawable != null) {
			drawable.setBounds(left, top, right, bottom);
		}
	}
}
