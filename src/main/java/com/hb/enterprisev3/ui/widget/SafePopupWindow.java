/*
 * PopupWindow whose show, update and dismiss calls catch any Throwable the platform raises, so a
 * failed call returns normally instead of reaching the caller. Most overrides print the stack
 * trace; update(), update(x, y, width, height) and update(anchor, xoff, yoff, width, height) drop
 * it without printing. Each constructor calls the matching PopupWindow constructor.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class SafePopupWindow extends PopupWindow {

	public SafePopupWindow() {

	}

	public SafePopupWindow(int width, int height) {
		super(width, height);
	}

	public SafePopupWindow(Context context) {
		super(context);
	}

	public SafePopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SafePopupWindow(View contentView) {
		super(contentView);
	}

	public SafePopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	public SafePopupWindow(View contentView, int width, int height,
			boolean focusable) {
		super(contentView, width, height, focusable);
	}

	/**
	 * The caller gets no signal of failure, so it cannot tell from this call whether the window
	 * was dismissed.
	 */
	@Override
	public void dismiss() {
		try {
			super.dismiss();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * A failure while showing is printed and the call returns as if it had succeeded.
	 */
	@Override
	public void showAsDropDown(View anchor) {
		try {
			super.showAsDropDown(anchor);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		try {
			super.showAsDropDown(anchor, xoff, yoff);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		try {
			super.showAtLocation(parent, gravity, x, y);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Failures here are dropped without printing, unlike most overrides.
	 */
	@Override
	public void update() {
		try {
			super.update();
		} catch (Throwable e) {
		}
	}

	@Override
	public void update(int width, int height) {
		try {
			super.update(width, height);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Also drops failures without printing.
	 */
	@Override
	public void update(int x, int y, int width, int height) {
		try {
			super.update(x, y, width, height);
		} catch (Throwable e) {
		}
	}

	@Override
	public void update(int x, int y, int width, int height, boolean force) {
		try {
			super.update(x, y, width, height, force);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void update(View anchor, int width, int height) {
		try {
			super.update(anchor, width, height);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Also drops failures without printing.
	 */
	@Override
	public void update(View anchor, int xoff, int yoff, int width, int height) {
		try {
			super.update(anchor, xoff, yoff, width, height);
		} catch (Throwable e) {
		}
	}
}
