/*
 * Turns gesture-detector callbacks into state changes and animations on the switch view, reading
 * and writing its fields directly. A press starts the thumb and progress animators. A drag sets
 * targetState by which side of centerX the finger is on. A tap commits the opposite of checked and
 * notifies the listener. Each animation starts from the view's current value, so a new one
 * continues from where an interrupted one stopped.
 */
package com.hb.enterprisev3.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 开关的手势：按下拉伸滑块，拖动按手指所在的一侧决定目标状态，单击切换状态
 */
class SwitchGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WiperSwitchView switchView;

	SwitchGestureListener(WiperSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		if (!switchView.isEnabled()) {
			return false;
		}
		// 按下时滑块拉伸，白色内层收起
		switchView.thumbAnimator.setFloatValues(switchView.stretch, 1f);
		switchView.thumbAnimator.start();
		switchView.progressAnimator.setFloatValues(switchView.progress, 0f);
		switchView.progressAnimator.start();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Only the side of centerX matters: with centerX 50, a finger at 70 gives on. The color
		// animation restarts only when that side changes, not on every move event.
		boolean toOn = e2.getX() > switchView.centerX;
		if (toOn != switchView.targetState) {
			switchView.targetState = toOn;
			switchView.colorAnimator.setFloatValues(switchView.toggleFraction, toOn ? 1f : 0f);
			switchView.colorAnimator.start();
		}
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		// 单击：切换状态（抬起时的处理已按原目标状态提交，这里再切换一次）
		switchView.targetState = !switchView.checked;
		switchView.checked = switchView.targetState;
		switchView.colorAnimator.setFloatValues(switchView.toggleFraction, switchView.checked ? 1f : 0f);
		switchView.colorAnimator.start();
		switchView.progressAnimator.setFloatValues(switchView.progress, switchView.checked ? 0f : 1f);
		switchView.progressAnimator.start();
		// Comparing with lastNotified keeps a tap that ends on an already reported state from
		// notifying a second time.
		if (switchView.switchListener != null && switchView.checked != switchView.lastNotified) {
			switchView.switchListener.onSwitchStateChange(switchView.checked);
			switchView.lastNotified = switchView.checked;
		}
		return true;
	}
}
