/*
 * A radio button that draws its label as HTML through Html.fromHtml, with images supplied by
 * RadioButtonImageGetter. setText(String) turns escaped brackets back into tags and stores the
 * result. It renders directly once the button has a measured width, and before the first measure
 * it posts RadioButtonHtmlRunnable instead. The default image resource, image size and stored text
 * are package fields, and both helpers are built with this button.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.hb.enterprisev3.R;

public class QuestionRadioButton extends RadioButton {
    // 默认图片
    int defaultImageRes = R.drawable.questionview_default;
    /**
     * Images default to 150 by 150 until setImageRect changes them.
     */
    int imageWidth = 150;
    int imageHeight = 150;

    /**
     * Holds the last unescaped text given to setText(String).
     */
    String text = "";

    Runnable textRefresher = new RadioButtonHtmlRunnable(this);

    Html.ImageGetter imageGetter = new RadioButtonImageGetter(this);

    public QuestionRadioButton(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    public QuestionRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public QuestionRadioButton(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        // Multiple lines with scrolling let long option labels wrap.
        setSingleLine(false);
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setGravity(Gravity.LEFT);

    }

    /**
     * 设置默认图片
     *
     * @param resId
     */
    public void setDefaultImageRes(int resId) {
        defaultImageRes = resId;
    }

    /**
     * 设置图片的宽和高
     *
     * @param width
     * @param height
     */
    public void setImageRect(int width, int height) {
        // Zero means keep the current value, so setImageRect(0, 80) changes only the height.
        if (width != 0) {
            imageWidth = width;
        }

        if (height != 0) {
            imageHeight = height;
        }
    }

    /**
     * 设置文本
     *
     * @param text
     */
    public void setText(String text) {
        // Null or empty text shows one space and drops any queued refresh, so an earlier text
        // cannot appear later.
        if (text == null || text.equals("")) {
            removeCallbacks(textRefresher);
            super.setText(" ");
            return;
        }

        // Unescapes angle brackets so Html.fromHtml sees real tags: "&lt;img&gt;" becomes "<img>".
        text = text.replace("&lt;", "<");
        text = text.replace("&gt;", ">");
        this.text = text;

        // A refresh queued by a previous call is cancelled, so its older text cannot overwrite the
        // new one.
        removeCallbacks(textRefresher);
        if (getMeasuredWidth() == 0) {
            // 保证只刷新一次
            post(textRefresher);
        } else {
            super.setText(Html.fromHtml(text, imageGetter, null));
        }
    }

}
