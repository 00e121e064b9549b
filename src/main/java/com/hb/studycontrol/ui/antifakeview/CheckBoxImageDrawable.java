/*
 * Shows a default image, then the downloaded image, for a picture in a check box's HTML text. It
 * wraps an inner drawable that draw delegates to, and setBounds keeps that inner drawable at the
 * outer bounds. setBitmap swaps in the downloaded bitmap and sizes it to the view's content width,
 * keeping the top-left corner.
 */
package com.hb.studycontrol.ui.antifakeview;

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

public class CheckBoxImageDrawable extends BitmapDrawable {
	/**
	 * The inner drawable that is actually painted; while it is null the plain BitmapDrawable
	 * drawing is used.
	 */
	public Drawable drawable;
	public View view;
	
	final QuestionCheckBox checkBox;
	
	public CheckBoxImageDrawable(QuestionCheckBox checkBox,Context context){
		super();
		this.checkBox = checkBox;
		this.context = context;
	}

	private Context context;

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
		Rect oldBounds =getBounds();
		int originalImageWidth = oldBounds.left;
		int originalImageHeight = oldBounds.top;
		int originalImageRight;
		int originalImageBottom;

		DisplayMetrics displaymetrics = checkBox.getResources().getDisplayMetrics();

		float density = displaymetrics.density;
		int width = (int) (bitmap.getWidth() * density);
		int height = (int) (bitmap.getHeight() * density);
		if (view != null) {
			int tempwidth = view.getMeasuredWidth()- view.getPaddingLeft() - view.getPaddingRight();

			// A zero width means the view is not laid out yet; while the check box is shown the
			// text refresh is retried after 200 ms, and the bounds keep their default-image size.
			if (tempwidth == 0) {
				if (checkBox.isShown()) {
					LogUtil.i("", "reloading ...");
					checkBox.postDelayed(checkBox.textRefresher, 200);
				}
			} else {

				//按控件可用宽度等比缩放图片
				if (width > tempwidth) {
					// Example: a 400x300 bitmap at density 2 is 800x600; with 600 px available,
					// height becomes 600*600/800 = 450 and width becomes 600.
					height = (int) (height * tempwidth * 1.0f / (bitmap
							.getWidth() * density));
					width = tempwidth;
				}
				originalImageRight = originalImageWidth + width;
				originalImageBottom = originalImageHeight + height;
				setBounds(originalImageWidth, originalImageHeight,originalImageRight, originalImageBottom);
			}
		}
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		if (drawable != null) {
			Rect oldbounds = getBounds();
			drawable.setBounds(oldbounds.left, oldbounds.top, oldbounds.right,oldbounds.bottom);
		}
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		Rect oldbounds = getBounds();
		// Re-applying the current bounds passes them on to the new inner drawable.
		this.setBounds(oldbounds.left, oldbounds.top, oldbounds.right,oldbounds.bottom);
	}
}
