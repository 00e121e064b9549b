/*
 * Builds the brightness and volume panel from its layout and sets both seek bars from the current
 * values. Brightness is read from, and written to, the hosting Activity's window attributes as a
 * 0–1 fraction shown on a 0–100 bar. Volume uses the music stream's own range. Drag handling goes
 * to BrightnessSeekListener and VolumeSeekListener, which receive this view.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.hb.enterprisev3.R;

/**
 * 播放设置面板：屏幕亮度与音量
 */
public class VideoPlayerSettingView extends LinearLayout {
	SeekBar brightnessSeekBar;
	SeekBar volumeSeekBar;
	AudioManager audioManager;

	public VideoPlayerSettingView(Context context) {
		super(context);
		init(context);
	}

	public VideoPlayerSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.videoplayer_setting, this);
		brightnessSeekBar = (SeekBar) findViewById(R.id.skb_player_brightness);
		volumeSeekBar = (SeekBar) findViewById(R.id.skb_player_volume);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		brightnessSeekBar.setMax(100);
		float brightness = getAppBrightness();
		// A negative brightness means the window has no override, or the context is not an
		// Activity, and is shown as 50. Otherwise 0.8 is shown as 80.
		brightnessSeekBar.setProgress((int) ((brightness < 0 ? 0.5f : brightness) * 100));
		// The bar's maximum is the device's music-stream maximum, so progress maps to volume steps
		// one to one with no scaling.
		volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
	}

	private float getAppBrightness() {
		if (getContext() instanceof Activity) {
			return ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
		}
		// This is the same negative value the window uses for "no override", so both cases get the
		// same fallback.
		return -1f;
	}

	/**
	 * 设置本页面的屏幕亮度（0-1）
	 */
	public void setAppBrightness(float brightness) {
		// When the context is not an Activity nothing changes. The attributes are set again
		// because changing the returned object alone does not apply it to the window.
		if (getContext() instanceof Activity) {
			Activity activity = (Activity) getContext();
			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			params.screenBrightness = brightness;
			activity.getWindow().setAttributes(params);
		}
	}
}
