/*
 * Floating overlay that turns a horizontal drag into a seek target and shows it as position over
 * duration. resetDatumValue stores the duration and starting position when the gesture begins, and
 * setOffset maps each offset to a clamped position. The caller reads getProgress and
 * isChangedProgress once the gesture ends. showWindowView covers the given player view, or the
 * full screen when no view is given.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.util.ScreenUtil;
import com.hb.studycontrol.ui.widget.WindowView;

/**
 * 左右滑动调整播放进度的浮窗：以手势开始时的位置为基准，滑过屏幕宽度为全部片长
 */
public class PlayProgressWindowView extends WindowView {
	private int duration = 0;
	private int datumPosition = 0;
	private int progress = 0;
	private final TextView progressText;

	public PlayProgressWindowView(Context context) {
		super(context);
		progressText = new TextView(context);
		progressText.setTextColor(Color.WHITE);
		progressText.setTextSize(20);
		progressText.setBackgroundColor(0x99000000);
		progressText.setPadding(24, 12, 24, 12);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(progressText, params);
	}

	/** 手势开始时的片长与位置（秒） */
	public void resetDatumValue(int duration, int position) {
		this.duration = duration;
		this.datumPosition = position;
		this.progress = position;
	}

	/** 偏移（像素，向右为正）换算为播放位置 */
	public void setOffset(float offset) {
		int[] pixels = ScreenUtil.getScreenPixels(getContext());
		// A zero dimension would divide by zero, so the previous progress is kept.
		if (pixels[0] == 0) {
			return;
		}
		// The drag is scaled by the first dimension from ScreenUtil. With duration 600, start 120,
		// dimension 1200 and offset 300, the result is 120 + 150 = 270, displayed as 04:30 /
		// 10:00. The cast truncates toward zero.
		progress = (int) (datumPosition + offset * duration / pixels[0]);
		progress = Math.max(0, Math.min(duration, progress));
		progressText.setText(format(progress) + " / " + format(duration));
	}

	/** 位置是否已改变 */
	public boolean isChangedProgress() {
		// A left drag from position 0 clamps back to 0, so it counts as no change.
		return progress != datumPosition;
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Minutes are not wrapped at 60, so 3725 seconds shows as 62:05.
	 */
	private static String format(int sec) {
		return String.format("%02d:%02d", sec / 60, sec % 60);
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
