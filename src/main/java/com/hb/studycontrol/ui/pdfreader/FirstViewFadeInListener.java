/*
 * Animation callback for the default control view's top bar: when the fade-in ends it clears the
 * animation and sets the bar visible. Start and repeat events do nothing.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;
import android.view.animation.Animation;

class FirstViewFadeInListener implements Animation.AnimationListener {
    final PdfReaderDefaultControlView view;

    FirstViewFadeInListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.topSideView.clearAnimation();
        view.topSideView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
