/*
 * Animation callback for the default control view's bottom bar: when the fade-in ends it clears
 * the animation and sets the bar visible. Start and repeat events do nothing.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;
import android.view.animation.Animation;

class SecondViewFadeInListener implements Animation.AnimationListener {
    final PdfReaderDefaultControlView view;

    SecondViewFadeInListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.bottomSideView.clearAnimation();
        view.bottomSideView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
