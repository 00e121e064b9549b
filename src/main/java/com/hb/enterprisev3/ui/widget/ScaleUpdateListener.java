/*
 * Forwards each frame of a float animator to the switch view's setProgress. The cast to Float
 * means the animator must carry float values, as the setFloatValues calls on the switch's
 * animators supply.
 */
package com.hb.enterprisev3.ui.widget;

import android.animation.ValueAnimator;

/**
 * 开关内部白色圆角矩形的缩放动画
 */
class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final WiperSwitchView switchView;

	ScaleUpdateListener(WiperSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		switchView.setProgress((Float) animation.getAnimatedValue());
	}
}
