/*
 * A check box that renders its label as HTML through Html.fromHtml, with images supplied by
 * CheckBoxImageGetter. setText(String) turns escaped brackets back into tags and keeps the result.
 * It renders at once when the box has been measured and otherwise posts CheckBoxHtmlRunnable. The
 * image and text fields have package access, and both helpers are built with this box.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import com.hb.enterprisev3.R;

public class QuestionCheckBox extends CheckBox {

    // 默认图片
    int defaultImageRes = R.drawable.questionview_default;
    /**
     * Images default to 150 by 150 until setImageRect changes them.
     */
    int imageWidth = 150;
    int imageHeight = 150;

    /**
     * Holds the last unescaped text passed to setText(String).
     */
    String text = "";

    Runnable textRefresher = new CheckBoxHtmlRunnable(this);

    Html.ImageGetter imageGetter = new CheckBoxImageGetter(this);

    public QuestionCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    public QuestionCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public QuestionCheckBox(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        // Multiple lines with scrolling let long option labels wrap instead of being cut to one
        // line.
        setSingleLine(false);
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setGravity(Gravity.LEFT);
    }

    /**
     * 设置默认图片
     */
    public void setDefaultImageRes(int defaultImgRes) {
        this.defaultImageRes = defaultImgRes;
    }

    /**
     * 设置图片的宽和高
     */
    public void setImageRect(int imgWidth, int imgHeight) {
        // A zero argument keeps that side's current size, so setImageRect(200, 0) changes only the
        // width.
        if (imgWidth != 0) {
            imageWidth = imgWidth;
        }

        if (imgHeight != 0) {
            imageHeight = imgHeight;
        }
    }

    /**
     * 设置文本
     */
    public void setText(String text) {
        // Null or empty text shows a single space and cancels any queued refresh, so an older text
        // cannot replace it later.
        if (text == null || text.equals("")) {
            removeCallbacks(textRefresher);
            super.setText(" ");
            return;
        }

        // Escaped brackets become tags again so fromHtml parses them: "&lt;b&gt;" becomes "<b>".
        text = text.replace("&lt;", "<");
        text = text.replace("&gt;", ">");
        this.text = text;

        // Any refresh queued by an earlier call is dropped first, so at most one stays pending.
        removeCallbacks(textRefresher);
        // A measured width of 0 means the box has not been laid out yet.
        if (getMeasuredWidth() == 0) {
            post(textRefresher);
        } else {
            super.setText(Html.fromHtml(text, imageGetter, null));
        }
    }

}
