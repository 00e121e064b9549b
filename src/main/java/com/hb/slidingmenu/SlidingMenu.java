/*
 * Stacks three layers in one FrameLayout, with the menu behind, a shadow strip and the content on
 * top, and reveals the menu by moving the content right by up to behindWidth pixels. Every
 * position change goes through setOffset, which keeps the shadow at the content's left edge,
 * shifts the menu by a parallax factor and hides the menu at offset zero. Touches are intercepted
 * once a horizontal move passes the touch slop, followed in onTouchEvent and settled on release at
 * the halfway point. menuShowing records the settled state and drives the open and closed
 * callbacks.
 */
package com.hb.slidingmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单：菜单在内容之下，内容向右滑开露出菜单。
 * 
 * 触摸模式 0 只能从左边缘拖动，1 全屏拖动；禁用滑动后只能用 toggle/showContent 切换。
 */
public class SlidingMenu extends FrameLayout {

	/** 左侧菜单 */
	public static final int LEFT = 0;

	/**
	 * While the content is showing, drags may only start within 48 dp of the left edge.
	 */
	public static final int TOUCHMODE_MARGIN = 0;

	/**
	 * Drags may start anywhere on the content.
	 */
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private final FrameLayout behind;

	private final FrameLayout above;

	private final View shadow;

	/**
	 * Menu width and the content's largest offset; the constructor sets it to three quarters of
	 * the screen width.
	 */
	private int behindWidth;

	private float behindScrollScale;

	private int touchModeAbove = TOUCHMODE_MARGIN;

	private boolean slidingEnabled = true;

	private boolean menuShowing;

	private OnOpenListener onOpenListener;

	private OnClosedListener onClosedListener;

	/**
	 * Touch x and content offset at ACTION_DOWN; a drag places the content at startOffset plus the
	 * distance moved from downX.
	 */
	private float downX;

	private float startOffset;

	private boolean dragging;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		shadow = new View(context);
		// The order of addView sets the stacking: menu at the bottom, then shadow, then content on
		// top. The shadow is zero wide until setShadowWidthRes.
		addView(behind, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behindWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
	}

	public void setMenu(View menu) {
		behind.removeAllViews();
		behind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(View content) {
		above.removeAllViews();
		above.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setBehindWidth(int width) {
		behindWidth = width;
		behind.getLayoutParams().width = width;
		behind.requestLayout();
		// Re-applies the offset so an open menu stays flush with the new width.
		setOffset(menuShowing ? behindWidth : 0);
	}

	public void setShadowWidthRes(int resId) {
		shadow.getLayoutParams().width = getResources().getDimensionPixelSize(resId);
		shadow.requestLayout();
	}

	public void setShadowDrawable(int resId) {
		Drawable drawable = getResources().getDrawable(resId);
		shadow.setBackgroundDrawable(drawable);
	}

	/** 内容滑动时菜单跟随移动的比例，0 表示菜单不动 */
	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setMode(int mode) {
		// 只有左侧菜单
	}

	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}

	public boolean isSlidingEnabled() {
		return slidingEnabled;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void setOnOpenListener(OnOpenListener listener) {
		onOpenListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		onClosedListener = listener;
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	/**
	 * Always repositions, but fires onOpen only on the change from closed to open, so repeated
	 * calls notify once.
	 */
	public void showMenu() {
		setOffset(behindWidth);
		if (!menuShowing) {
			menuShowing = true;
			if (onOpenListener != null) {
				onOpenListener.onOpen();
			}
		}
	}

	public void showContent() {
		setOffset(0);
		if (menuShowing) {
			menuShowing = false;
			if (onClosedListener != null) {
				onClosedListener.onClosed();
			}
		}
	}

	/**
	 * Example with behindWidth 600 and scale 0.25: offset 0 puts the menu at -150 and hides it,
	 * and offset 600 puts it at 0. The shadow always sits just left of the content edge.
	 */
	private void setOffset(float offset) {
		above.setTranslationX(offset);
		shadow.setTranslationX(offset - shadow.getLayoutParams().width);
		behind.setTranslationX((offset - behindWidth) * behindScrollScale);
		behind.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * While open, only touches on the content strip right of the menu can start a drag. While
	 * closed, the edge margin applies unless the touch mode is full screen.
	 */
	private boolean canStartDrag(float x) {
		if (!slidingEnabled) {
			return false;
		}
		if (menuShowing) {
			return x >= behindWidth;
		}
		// 48 dp in pixels, for example 144 at density 3.
		int margin = (int) (48 * getResources().getDisplayMetrics().density);
		return touchModeAbove == TOUCHMODE_FULLSCREEN || x <= margin;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			startOffset = above.getTranslationX();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getX() - downX;
			// Interception starts only after movement beyond the touch slop, so taps still reach
			// the children.
			if (!dragging && canStartDrag(downX)
					&& Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				dragging = true;
			}
			break;
		default:
			break;
		}
		// While open, touches on the content strip are taken even without a drag, so a tap there
		// can close the menu.
		return dragging || (menuShowing && event.getX() >= behindWidth);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			startOffset = above.getTranslationX();
			// Claims the gesture if a drag could start here or the menu is open; returning false
			// gives up the rest of the gesture.
			return canStartDrag(downX) || menuShowing;
		case MotionEvent.ACTION_MOVE:
			if (dragging || canStartDrag(downX)) {
				dragging = true;
				// Clamped to [0, behindWidth]; for example, dragging 200 left from an open menu at
				// 600 gives 400.
				float offset = Math.max(0, Math.min(behindWidth, startOffset + event.getX() - downX));
				setOffset(offset);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				// Settles at the nearer end: past half the width it opens, otherwise it closes.
				// The half uses integer division, so a width of 601 gives 300.
				if (above.getTranslationX() > behindWidth / 2) {
					showMenu();
				} else {
					showContent();
				}
			} else if (menuShowing && event.getX() >= behindWidth) {
				showContent();
			}
			dragging = false;
			return true;
		default:
			return true;
		}
	}
}
