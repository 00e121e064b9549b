/*
 * Receives image loader events for one drawable embedded in text. Only a completed load changes
 * anything; start, failure and cancel just log. On completion the bitmap goes into the drawable,
 * and then the text view's text is set again so it lays out with the drawable's new size.
 */
package com.hb.enterprisev3.ui.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadCallback implements ImageLoadingListener {
    final QuestionImageGetter imageGetter;
    final TextImageDrawable drawable;


    ImageLoadCallback(QuestionImageGetter imageGetter, TextImageDrawable drawable) {
        this.imageGetter = imageGetter;
        this.drawable = drawable;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        LogUtil.d("", "onLoadingStarted()");
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
            FailReason failReason) {
        LogUtil.d("", "onLoadingFailed()");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
            Bitmap loadedImage) {

        LogUtil.d("", "onLoadingComplete()");

        // setBitmap resizes the drawable's bounds, so it must run before the text is reset below.
        drawable.setBitmap(loadedImage);

        // 重新设置文字，刷新 textview 中的图片
        imageGetter.textView.setText(imageGetter.textView.getText());
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        LogUtil.d("", "onLoadingCancelled()");
    }
}
