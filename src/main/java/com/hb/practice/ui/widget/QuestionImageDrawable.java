/*
 * A drawable that HTML image spans draw, which forwards both drawing and bounds to an inner
 * drawable: first the default image, later the loaded bitmap. setBitmap scales the bitmap by
 * screen density and, keeping its aspect ratio, caps its width at the owner view's content width.
 * If the view has not been measured yet, it asks the owner to parse its HTML again later instead
 * of sizing the image.
 */
package com.hb.practice.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.hb.common.android.image.BitmapDrawables;
import com.hb.common.android.util.LogUtil;

public class QuestionImageDrawable extends BitmapDrawable {

	final QuestionTextView owner;
	/**
	 * When null, drawing falls back to the BitmapDrawable itself.
	 */
	public Drawable drawable;
	/**
	 * The view whose measured width limits the image; QuestionImageGetter sets it.
	 */
	public View view;
	private Context context;

	public QuestionImageDrawable(QuestionTextView owner, Context ctx) {
		super();
		this.owner = owner;
		context = ctx;
	}

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		} else {
			super.draw(canvas);
		}
	}

	public void setBitmap(Bitmap bitmap) {
		setDrawable(BitmapDrawables.bitmapToDrawable(context, bitmap));
		Rect rect = this.getBounds();
		int left = rect.left;
		int top = rect.top;

		DisplayMetrics dm = owner.getResources().getDisplayMetrics();
		float density = dm.density;
		int desiredWidth = (int) (bitmap.getWidth() * density);
		int desiredHeight = (int) (bitmap.getHeight() * density);

		if (view != null) {

			final int maxWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
			// A width of 0 means the view has not been laid out, so the bounds stay as they are
			// and a reparse is scheduled while the view is shown.
			if (maxWidth == 0) {
				// 此时view未被计算，稍过一阵再通知它自己更新
				if (owner.isShown()) {
					LogUtil.i("", "reloading ...");
					owner.postDelayed(owner.reloadTask, 200);
				}
			} else {
				if (desiredWidth > maxWidth) {
					// Example: a 400x300 bitmap at density 2 wants 800x600; with maxWidth 500 the
					// height becomes 600 * 500 / 800 = 375 and the width becomes 500.
					desiredHeight = (int) (desiredHeight * maxWidth * 1.0f / (bitmap.getWidth() * density));
					desiredWidth = maxWidth;
				}

				setBounds(left, top, left + desiredWidth, top + desiredHeight);
			}
		}
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		// Copies the new bounds to the inner drawable, because that is what actually draws.
		super.setBounds(left, top, right, bottom);
		if (drawable != null) {
			Rect rc = getBounds();
			drawable.setBounds(rc.left, rc.top, rc.right, rc.bottom);
		}
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		Rect rect = getBounds();
		// Applies the current bounds again so the newly set inner drawable gets them.
		setBounds(rect.left, rect.top, rect.right, rect.bottom);
	}

}
