/*
 * Draws a radio button whose left compound drawable and text sit together as one block centred
 * horizontally, by shifting the canvas before the standard drawing runs.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 左侧图片与文字整体水平居中的radio按钮
 */
public class BottomRadioButtonView extends RadioButton {

    public BottomRadioButtonView(Context context) {
        super(context);
    }

    public BottomRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomRadioButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: width 200, text 60, icon 24 and padding 8 give a body of 92, so the
                // shift is (200 - 92) / 2 = 54 px. The shift has to happen before super.onDraw so
                // that the base drawing lands offset.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

        }
        super.onDraw(canvas);
    }
}
