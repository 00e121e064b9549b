/*
 * Fits the center view between the title bar's side views by setting its width to the bar width
 * minus twice the wider side view, which leaves equal margins on both sides.
 */
package com.hb.enterprisev3.ui.paper;

import com.hb.enterprisev3.ui.CustomTitleBar;

class TitleWidthAdjuster implements Runnable {
    final PaperCoreTitleCenterView centerView;
    final CustomTitleBar titleBar;

    TitleWidthAdjuster(PaperCoreTitleCenterView paperCoreTitleCenterView, CustomTitleBar customTitleBar) {
        this.centerView = paperCoreTitleCenterView;
        this.titleBar = customTitleBar;
    }

    @Override
    public void run() {
        int w = Math.max(titleBar.getLeftView().getMeasuredWidth(),
                titleBar.getRightView().getMeasuredWidth());
        // Bar 720 px wide, left view 100, right view 140: w=140, so the width is 720 - 280 = 440.
        int limitWidth = titleBar.getMeasuredWidth() - w * 2;
        centerView.getLayoutParams().width = limitWidth;
        centerView.setLayoutParams(centerView.getLayoutParams());
    }
}
