/*
 * Floating overlay that changes the brightness of the hosting activity's window while the user
 * drags vertically, and shows the result as a percentage. resetDatumValue records the starting
 * brightness. Each setOffset call then adds the drag offset, scaled by the shorter screen side, to
 * that start and writes the clamped value into the window attributes. showWindowView places the
 * overlay over the given player view as a toast-type window, or as a full-screen system-alert
 * window when no view is given.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ScreenUtil;
import com.hb.studycontrol.ui.widget.WindowView;

/**
 * 上下滑动调节本页面亮度的浮窗：以手势开始时的亮度为基准，滑过屏幕短边为全部范围
 */
public class BrightnessWindowView extends WindowView {
	/**
	 * Brightness at the start of the gesture. A negative value means it has not been captured yet,
	 * so the first setOffset captures it.
	 */
	private float datumValue = -1f;
	private float value = 0.5f;
	private TextView brightnessText;

	public BrightnessWindowView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.player_brightness, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(view, params);
		brightnessText = (TextView) findViewById(R.id.tv_brightness);
	}

	/** 以当前亮度为基准 */
	public void resetDatumValue() {
		datumValue = currentBrightness();
	}

	/**
	 * A negative window brightness means the window follows the system setting, so 0.5 is used as
	 * the starting point instead.
	 */
	private float currentBrightness() {
		if (getContext() instanceof Activity) {
			float b = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
			if (b >= 0) {
				return b;
			}
		}
		return 0.5f;
	}

	/** 偏移（像素，向上为正）换算为亮度 */
	public void setOffset(float offset) {
		if (datumValue < 0) {
			resetDatumValue();
		}
		int[] pixels = ScreenUtil.getScreenPixels(getContext());
		int base = Math.min(pixels[0], pixels[1]);
		if (base == 0) {
			return;
		}
		// Example: with a start of 0.5 and a shorter side of 1080, an offset of 540 gives 1.0,
		// shown as 100%. An offset of -1080 gives -0.5, which is clamped to 0.01, so the window
		// brightness is never set to zero.
		value = Math.max(0.01f, Math.min(1f, datumValue + offset / base));
		if (getContext() instanceof Activity) {
			WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
			params.screenBrightness = value;
			((Activity) getContext()).getWindow().setAttributes(params);
		}
		brightnessText.setText(String.format("%d%%", (int) (value * 100)));
	}

	@Override
	public void showWindowView(View play) {
		WindowManager.LayoutParams wp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT, 0, 0, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
		if (play != null) {
			Rect rect = new Rect();
			play.getGlobalVisibleRect(rect);
			wp.x = rect.left;
			wp.y = rect.top;
			wp.width = play.getMeasuredWidth();
			wp.height = play.getMeasuredHeight();
			wp.gravity = Gravity.LEFT | Gravity.TOP;
			wp.type = WindowManager.LayoutParams.TYPE_TOAST;
		}
		addOrUpdateView(wp);
	}
}
