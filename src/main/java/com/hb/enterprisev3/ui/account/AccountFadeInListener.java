/*
 * When AccountLoginActivity's fade-in animation ends, this sets the top, bottom and content
 * layouts to full opacity so they end up shown however the animation left them.
 */
package com.hb.enterprisev3.ui.account;

import android.view.animation.Animation;

class AccountFadeInListener implements Animation.AnimationListener {

    final AccountLoginActivity activity;

    AccountFadeInListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Alpha 1 is fully opaque, so the final look does not depend on the animation's last
        // frame.
        activity.topLayout.setAlpha(1f);
        activity.bottomLayout.setAlpha(1f);
        activity.contentLayout.setAlpha(1f);
    }
}
