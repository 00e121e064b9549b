/*
 * A drawable that stands in for an inline HTML image and delegates drawing to a wrapped drawable,
 * first a placeholder, then the loaded bitmap. setDrawable and setBounds keep the wrapped
 * drawable's bounds equal to this one's. setBitmap sizes the loaded image by screen density and
 * shrinks it to the host view's content width; if the view has no width yet it posts the owner's
 * retry task instead.
 */
package com.hb.paper.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hb.common.android.image.BitmapDrawables;
import com.hb.common.android.util.LogUtil;

public class HtmlImageDrawable extends BitmapDrawable {
	/**
	 * When null, drawing falls back to BitmapDrawable's own draw.
	 */
	public Drawable drawable;
	public View view;
	final QuestionTextView owner;
	private Context context;

	public HtmlImageDrawable(QuestionTextView owner, Context context) {
		super();
		this.owner = owner;
		this.context = context;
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
		// The content is swapped first; its bounds stay the old ones until setBounds runs below.
		setDrawable(BitmapDrawables.bitmapToDrawable(context, bitmap));
		Rect r = getBounds();
		int x = r.left;
		int y = r.top;
		float density = owner.getResources().getDisplayMetrics().density;
		// For example a 100×50 bitmap at density 2 becomes 200×100.
		int w = (int) (bitmap.getWidth() * density);
		int h = (int) (bitmap.getHeight() * density);

		if (view != null) {
			int viewW = view.getMeasuredWidth() - view.getPaddingLeft()
					- view.getPaddingRight();
			// Zero width means the view is not laid out; the retry re-parses the HTML after 200 ms
			// if shown, and this drawable's bounds stay unchanged.
			if (viewW == 0) {
				if (owner.isShown()) {
					LogUtil.i("", "reloading ...");
					owner.postDelayed(owner.retryTask, 200);
				}
				return;
			}

			// scale down to the view's content width, keeping the aspect ratio
			if (w > viewW) {
				w = viewW;
				// Height keeps the aspect ratio, for example 200×100 with viewW 150 gives h = 100
				// × 150 / 200 = 75.
				h = (int) (h * w * 1.0f / (bitmap.getWidth() * density));
			}
			setBounds(x, y, x + w, y + h);
		}
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		if (drawable != null) {
			Rect r = getBounds();
			// The wrapped drawable is drawn in exactly the rectangle the text layout gave this
			// one.
			drawable.setBounds(r.left, r.top, r.right, r.bottom);
		}
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		Rect r = getBounds();
		// Reapplying the current bounds passes them on to the new wrapped drawable.
		setBounds(r.left, r.top, r.right, r.bottom);
	}
}
