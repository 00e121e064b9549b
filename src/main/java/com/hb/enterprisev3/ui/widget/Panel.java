/*
 * Lays out its children vertically and slides them open or closed by drawing them at offsetX or
 * offsetY. setOpen and settle prepare an ANIMATING run. stepAnimation moves the offset one step
 * toward 0 when opening, or toward minus or plus the content range when closing, and re-sends
 * message 1000 to the PanelHandler built in init every 16 ms until the target is reached. finish
 * then zeroes the offsets, shows or hides the children and calls the listener only when the open
 * state really changed.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 可展开/收起的面板：内容自顶部滑出（打开）或滑回（关闭），可拖动或抛动，
 * 打开和关闭时通知 {@link OnPanelStateListener}
 */
public class Panel extends LinearLayout {

	/** 拖动手柄的 id，0 表示没有手柄 */
	int handleId = 0;

	boolean locked = false;

	/**
	 * True from an animated setOpen until finish; setOpen refuses any change while it is set.
	 */
	boolean animating = false;

	boolean bringToFrontOnTouch = false;

	GestureDetector gestureDetector;

	Handler handler;

	long downTime;

	/**
	 * Absolute uptime for the next animation message. It advances by exactly 16 ms per step, so
	 * the steps keep a fixed schedule.
	 */
	long targetTime;

	float prevX, lastX, prevY, lastY;

	long prevTime, lastTime;

	PanelState state = PanelState.READY;

	/** 1 竖直，0 水平 */
	int orientation = 1;

	/** 0 顶部, 1 底部, 2 左侧, 3 右侧 */
	int position = 0;

	/**
	 * Widest child's width from measureContent, the horizontal distance a closed panel is offset.
	 */
	int rangeX;

	/**
	 * Sum of the children's heights from measureContent, the vertical distance a closed panel is
	 * offset.
	 */
	int rangeY;

	float offsetX;

	float offsetY;

	float velocity;

	/**
	 * Only its sign is read here, by stepAnimation, to choose the outcome of a fling.
	 */
	float flingTarget;

	float flingDistance;

	private boolean open = false;

	/** 动画结束时是否为打开状态 */
	private boolean targetOpen;

	private OnPanelStateListener panelListener;

	public Panel(Context context) {
		super(context);
		init(context);
	}

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Forces vertical layout whatever the XML says, which the summed heights in measureContent
		// rely on.
		setOrientation(LinearLayout.VERTICAL);
		handler = new PanelHandler(this);
		gestureDetector = new GestureDetector(context, new PanelGestureListener(this));
		setOnTouchListener(new PanelTouchListener(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 默认关闭：内容不显示
		setContentVisibility(View.GONE);
	}

	public void setOnPanelListener(OnPanelStateListener listener) {
		this.panelListener = listener;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * 打开或关闭面板
	 * 
	 * @param open 是否打开
	 * @param animate 是否使用动画
	 * @return 状态是否改变
	 */
	public boolean setOpen(boolean open, boolean animate) {
		// A change to the current state, or any change while an animation runs, is refused with
		// false.
		if (this.open == open || animating) {
			return false;
		}
		if (!animate) {
			finish(open);
			return true;
		}
		initChange();
		if (open) {
			// An opening panel starts fully hidden at minus the range on its axis; rangeY 300
			// starts at -300 and steps toward 0.
			offsetY = orientation == 1 ? -rangeY : 0;
			offsetX = orientation == 1 ? 0 : -rangeX;
		}
		targetOpen = open;
		state = PanelState.ANIMATING;
		animating = true;
		downTime = SystemClock.uptimeMillis();
		// The first step is due 16 ms from now, on the same uptime clock that sendMessageAtTime
		// uses.
		targetTime = downTime + 16;
		// Queued messages of both codes are dropped first, so none of them runs alongside the new
		// sequence.
		handler.removeMessages(1000);
		handler.removeMessages(2000);
		handler.sendMessageAtTime(handler.obtainMessage(1000), targetTime);
		return true;
	}

	/**
	 * 开始改变前的准备：显示内容并记录可移动范围
	 */
	void initChange() {
		// Children must be visible before measuring; a GONE child may have no measured size yet.
		setContentVisibility(View.VISIBLE);
		measureContent();
		flingDistance = orientation == 1 ? rangeY : rangeX;
	}

	private void measureContent() {
		int w = 0;
		int h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Only children with no measured height, inside a panel that already has a width, are
			// measured here: at most the panel width, with unbounded height. Other children keep
			// their last measurement.
			if (child.getMeasuredHeight() == 0 && getWidth() > 0) {
				child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
			w = Math.max(w, child.getMeasuredWidth());
			// Heights add up while the width takes the widest child, matching the vertical stack;
			// children of 120 and 80 px give rangeY 200.
			h += child.getMeasuredHeight();
		}
		rangeX = w;
		rangeY = h;
	}

	/**
	 * Limits value to the range from min to max; -350 with min -300 and max 0 gives -300.
	 */
	float clampOffset(float value, float min, float max) {
		if (value < min) {
			return min;
		}
		if (value > max) {
			return max;
		}
		return value;
	}

	/**
	 * 拖动结束后决定滑向打开还是关闭：移动超过一半即关闭
	 */
	void settle() {
		float offset = orientation == 1 ? offsetY : offsetX;
		int range = orientation == 1 ? rangeY : rangeX;
		if (state == PanelState.TRACKING) {
			// With rangeY 300, offsetY -100 gives 100 < 150, so the panel opens; offsetY -200
			// closes it.
			targetOpen = Math.abs(offset) < range / 2f;
			state = PanelState.ANIMATING;
		} else if (state != PanelState.ANIMATING && state != PanelState.FLYING) {
			// 点击：切换状态
			targetOpen = !open;
			if (targetOpen) {
				offsetY = orientation == 1 ? -rangeY : 0;
				offsetX = orientation == 1 ? 0 : -rangeX;
			}
			state = PanelState.ANIMATING;
		}
	}

	/**
	 * 动画的一步：每 16ms 向目标位置移动，到达后结束
	 */
	void stepAnimation() {
		if (state == PanelState.FLYING) {
			// 顶部/左侧的面板向下(右)抛动打开，反之关闭
			boolean positive = flingTarget > 0;
			// For position 1 with flingTarget 5, positive is true, so targetOpen is false and the
			// panel closes.
			targetOpen = (position == 0 || position == 2) ? positive : !positive;
			state = PanelState.ANIMATING;
		}
		boolean vertical = orientation == 1;
		int range = vertical ? rangeY : rangeX;
		float current = vertical ? offsetY : offsetX;
		// The closed target is minus the range for top and left panels and plus the range for
		// bottom and right panels.
		float target = targetOpen ? 0 : (position == 0 || position == 2 ? -range : range);
		// The step is a sixth of the range but at least 1 px. Range 300 moves 50 px per message,
		// so a full run takes 6 steps, about 96 ms. Range 0 finishes on the first step.
		float step = Math.max(range / 6f, 1f);
		float next;
		// Snapping to the target once within a step prevents overshoot, so next equals target
		// exactly and the run ends.
		if (Math.abs(target - current) <= step) {
			next = target;
		} else {
			next = current + (target > current ? step : -step);
		}
		if (vertical) {
			offsetY = next;
		} else {
			offsetX = next;
		}
		invalidate();
		if (next == target) {
			finish(targetOpen);
		} else {
			targetTime += 16;
			handler.sendMessageAtTime(handler.obtainMessage(1000), targetTime);
		}
	}

	private void finish(boolean isOpen) {
		animating = false;
		state = PanelState.READY;
		// Offsets return to 0 whether open or closed; a closed panel is hidden by its GONE
		// children, not by an offset.
		offsetX = 0;
		offsetY = 0;
		// Computed before open is overwritten. An animation that ends in the state it started
		// from, such as a short drag snapping back, calls no listener.
		boolean changed = open != isOpen;
		open = isOpen;
		setContentVisibility(isOpen ? View.VISIBLE : View.GONE);
		invalidate();
		if (changed && panelListener != null) {
			if (isOpen) {
				panelListener.onPanelOpened(this);
			} else {
				panelListener.onPanelClosed(this);
			}
		}
	}

	private void setContentVisibility(int visibility) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(visibility);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Only a non-zero offset pays for save, translate and restore. Children are drawn shifted,
		// not moved, so their layout positions stay where they are.
		if (offsetX != 0 || offsetY != 0) {
			canvas.save();
			canvas.translate(offsetX, offsetY);
			super.dispatchDraw(canvas);
			canvas.restore();
		} else {
			super.dispatchDraw(canvas);
		}
	}
}
