/*
 * Brings the small control view's progress bar back into view when its animation ends; animation
 * start and repeat are ignored.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;
import android.view.animation.Animation;

/**
 * 小窗口pdf控制栏 view动画的监听事件
 */
class SmallControlAnimListener implements Animation.AnimationListener
{
    final PdfReaderSmallControlView smallControlView;

    SmallControlAnimListener(PdfReaderSmallControlView smallControlView)
    {
        this.smallControlView = smallControlView;
    }


    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        //动画结束后重新显示进度栏
        smallControlView.progressLayout.clearAnimation();
        // The animation is cleared first so it no longer affects how the layout is drawn once it
        // is visible.
        smallControlView.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
