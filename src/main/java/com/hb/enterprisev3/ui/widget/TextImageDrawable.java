/*
 * A drawable placed in HTML text that starts empty and later takes a loaded bitmap. setBitmap
 * wraps the bitmap, scales it by screen density and fits it to the anchor view's content width.
 * setBounds keeps the wrapped drawable in step with this one, and draw paints the wrapped drawable
 * once it exists.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hb.common.android.image.BitmapDrawables;
import com.hb.common.android.util.LogUtil;

public class TextImageDrawable extends BitmapDrawable {

    public View anchorView;
    public Drawable drawable;

    final QuestionTextView textView;
    private Context context;

    public TextImageDrawable(QuestionTextView textView, Context context) {
        this.textView = textView;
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
        setDrawable(BitmapDrawables.bitmapToDrawable(context, bitmap));

        Rect rect = getBounds();
        int x = rect.left;
        int y = rect.top;

        // Sizes scale by density, so a 100x50 bitmap at density 2 becomes 200x100.
        float desity = textView.getResources().getDisplayMetrics().density;
        int w = (int) (bitmap.getWidth() * desity);
        int h = (int) (bitmap.getHeight() * desity);

        // With no anchorView, the bounds stay as they were.
        if (anchorView != null) {

            int aWidth = anchorView.getMeasuredWidth()
                    - anchorView.getPaddingLeft() - anchorView.getPaddingRight();

            // A content width of zero means the anchor has no measured width yet. If the text view
            // is shown, it sets its text again after 200 ms, and the bounds stay unchanged.
            if (aWidth == 0) {
                if (textView.isShown()) {
                    LogUtil.i("", "reloading ...");
                    textView.postDelayed(textView.setTextRunnable, 200);
                }
            } else {
                if (w <= aWidth) {
                    setBounds(x, y, x + w, y + h);
                } else {
                    // Wider images shrink to the anchor width and keep their aspect ratio: 200x100
                    // fitted into 150 gives 150x75.
                    int wNew = aWidth;
                    int hNew = (int) (h * wNew * 1.0f / (bitmap.getWidth() * desity));
                    setBounds(x, y, x + wNew, y + hNew);
                }
            }
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (drawable != null) {
            Rect rect = getBounds();
            drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        Rect rect = getBounds();
        setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
