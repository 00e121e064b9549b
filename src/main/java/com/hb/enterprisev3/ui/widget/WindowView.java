/*
 * An abstract layout with a mask background that subclasses show through showWindowView and that
 * removes itself from a WindowManager when destroyed. The WindowManager is looked up once and
 * cached in a static field. Destroying the view removes it, clears showing and passes result and
 * data to the optional listener.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;

public abstract class WindowView extends RelativeLayout {

	/**
	 * Taken from the application context of the first context passed in and shared by all
	 * instances, so it holds no activity.
	 */
	public static WindowManager mWindowManager;

	private boolean showing = false;

	private OnWindowDestroyedListener destroyListener;

	public WindowView(Context context) {
		super(context);
		initView(context);
	}

	public WindowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public WindowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		// 设置背景色
		setBackgroundColor(getResources().getColor(R.color.background_mask));
	}

	public static WindowManager getWindowManager(Context context) {
		// Only the first call's context is used; later contexts are ignored once the field is set.
		if (mWindowManager == null) {
			mWindowManager = (WindowManager) context.getApplicationContext()
					.getSystemService(Context.WINDOW_SERVICE);
		}
		return mWindowManager;
	}

	/**
	 * 销毁WindowView, result 和 data会传递给监听回调
	 */
	public void destoryWindowView() {
		// Defaults to result 0 and null data.
		destoryWindowView(0, null);
	}

	/**
	 * 销毁WindowView, result 和 data会传递给监听回调
	 */
	public void destoryWindowView(int result, Object data) {
		try {
			// If removal throws, for example when the view is not attached, the catch skips the
			// flag and the listener, so no callback fires.
			getWindowManager(getContext()).removeView(WindowView.this);
			showing = false;
			if (WindowView.this instanceof WindowView
					&& destroyListener != null) {
				destroyListener.onDestoryed(WindowView.this, result, data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 载入并显示WindowView
	 * 
	 * @param anchorView
	 */
	public abstract void showWindowView(View anchorView);

	/**
	 * 设置关闭监听
	 */
	public void setOnDestoryWindowListener(
			OnWindowDestroyedListener destoryWindowListener) {
		this.destroyListener = destoryWindowListener;
	}
}
