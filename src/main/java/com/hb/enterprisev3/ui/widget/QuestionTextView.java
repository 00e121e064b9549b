/*
 * A multi-line, scrollable, left-aligned text view that renders HTML, with images supplied through
 * a QuestionImageGetter. setText stores the HTML and renders it at once when the view has a
 * measured width; otherwise it posts an HtmlSetTextTask to run later. Drawables that load after a
 * layout with no width can post that same task again. Image size and placeholder settings are kept
 * in package fields.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class QuestionTextView extends TextView {

    int defaultImageRes = R.drawable.zw_default;
    int imageWidth = 150, imageHeight = 150;

    public QuestionTextView(Context context) {
        super(context);
        initView(context);
    }
    public QuestionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuestionTextView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setSingleLine(false);
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setGravity(Gravity.LEFT);
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    public void setImageRect(int imageWidth, int imageHeight) {
        // A zero leaves that side unchanged: setImageRect(0, 200) keeps the width at 150 and sets
        // the height to 200.
        if (imageWidth != 0) {
            this.imageWidth  = imageWidth;
        }
        if (imageHeight != 0) {
            this.imageHeight = imageHeight;
        }
    }

    String text = "";
    Runnable setTextRunnable = new HtmlSetTextTask(this);
    Html.ImageGetter imageGetter = new QuestionImageGetter(this);

    public void setText(String text) {
        this.text = text;
        // Cancels any pending post so that repeated calls leave at most one queued task.
        removeCallbacks(setTextRunnable);
        // 宽度尚未测量时，推迟到布局之后再设置
        if (getMeasuredWidth() == 0) {
            post(setTextRunnable);
        } else {
            CharSequence temp = Html.fromHtml(text, imageGetter, null);
            super.setText(temp);
        }
    }
}
