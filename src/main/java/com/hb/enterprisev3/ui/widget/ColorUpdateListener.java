/*
 * Animator update listener that passes each animated value, cast to Float, to the switch's
 * setToggleFraction. The animator must therefore animate float values.
 */
package com.hb.enterprisev3.ui.widget;

import android.animation.ValueAnimator;

/**
 * 开关位置与轨道颜色的动画
 */
class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final WiperSwitchView switchView;

	ColorUpdateListener(WiperSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		switchView.setToggleFraction((Float) animation.getAnimatedValue());
	}
}
