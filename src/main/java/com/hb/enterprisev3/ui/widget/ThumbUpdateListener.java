/*
 * Forwards each frame of the float animator to the switch view's setThumbStretch, so the animator
 * must carry Float values.
 */
package com.hb.enterprisev3.ui.widget;

import android.animation.ValueAnimator;

/**
 * 开关滑块拉伸的动画
 */
class ThumbUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final WiperSwitchView switchView;

	ThumbUpdateListener(WiperSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		switchView.setThumbStretch((Float) animation.getAnimatedValue());
	}
}
