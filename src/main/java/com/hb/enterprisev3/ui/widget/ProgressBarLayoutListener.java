/*
 * Runs once after layout to size a progress bar's layout from its measured size. It stores that
 * size on the bar and then redraws the bar's background and progress.
 */
package com.hb.enterprisev3.ui.widget;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ProgressBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    final TextRoundCornerProgressBar bar;

    ProgressBarLayoutListener(TextRoundCornerProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because setLayoutParams below requests a new layout pass, which would
        // otherwise call this listener again.
        bar.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // API 11 and up read the measured sizes and older versions read the laid-out sizes; the
        // width loses widthOffset in both cases.
        if (Build.VERSION.SDK_INT >= 11) {
            bar.layoutWidth = bar.progressLayout.getMeasuredWidth() - bar.widthOffset;
            bar.layoutHeight = bar.progressLayout.getMeasuredHeight();
        } else {
            bar.layoutWidth = bar.progressLayout.getWidth() - bar.widthOffset;
            bar.layoutHeight = bar.progressLayout.getHeight();
        }

        // A height of zero falls back to dp2px(30).
        if (bar.layoutHeight == 0) {
            bar.layoutHeight = (int) bar.dp2px(30);
        }

        ViewGroup.LayoutParams layoutParams = bar.progressLayout.getLayoutParams();
        layoutParams.width = bar.layoutWidth;
        layoutParams.height = bar.layoutHeight;
        bar.progressLayout.setLayoutParams(layoutParams);
        bar.updateBackground();
        bar.updateProgress();
    }

}
