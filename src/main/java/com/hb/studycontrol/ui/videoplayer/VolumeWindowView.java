/*
 * Overlay that turns a gesture offset into a music-stream volume and shows the result as an icon
 * and a percentage. setOffset measures each offset from a datum volume, which is captured lazily
 * on first use or again by resetDatumVolume. Repeated calls during a gesture therefore move the
 * volume from the captured level and do not add up. showWindowView places the overlay over a given
 * view through addOrUpdateView.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.widget.WindowView;
import com.hb.enterprisev3.util.ScreenUtil;

public class VolumeWindowView extends WindowView {
	private AudioManager audioManager = null;
	private int maxVolume;
	/**
	 * -1 means not yet captured, and getDatumVolume reads the stream volume the first time it is
	 * needed.
	 */
	private int datumVolume = -1;
	private ImageView volumeIcon;
	private TextView volumeText;
	
	public VolumeWindowView(Context context) {
		super(context);
		this.init(context);
	}

	public VolumeWindowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(context);
	}

	public VolumeWindowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	private int getDatumVolume() {
		if(datumVolume == -1)
			this.resetDatumVolume();
		return datumVolume;
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View volumeView = inflater.inflate(R.layout.player_volume, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		volumeView.setLayoutParams(params);
		this.addView(volumeView);
		
		volumeIcon = (ImageView) this.findViewById(R.id.img_volume);
		volumeText = (TextView) this.findViewById(R.id.tv_volume);
		
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    // Calling setOffset(0) in init captures the datum and shows the current level without
	    // changing it.
	    this.setOffset(0);
	}
	
	public void resetDatumVolume() {
		this.datumVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}
	
	/**
	 * The offset is scaled by the shorter screen side. Example: max 15, sides 1920 by 1080, datum
	 * 7 and offset 540 give 15*540/1080 + 7 = 14.5, which truncates to 14. The result is clamped
	 * to the range 0 to max.
	 */
	public void setOffset(float offset) {
		int[] pixels = ScreenUtil.getScreenPixels(this.getContext());
		int base = pixels[1];
		if(pixels[0] < pixels[1]) {
			base = pixels[0];
		}
		
		// A zero screen size returns before any volume change, which avoids dividing by zero.
		if(base == 0) return;
		
		int newVal = (int) (maxVolume * offset / base + this.getDatumVolume());
		if(newVal < 0) {
			newVal = 0;
		} else if(newVal > maxVolume) {
			newVal = maxVolume;
		}
		
		// Flags 0 means the system volume UI is not shown.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVal, 0);
		
		if(newVal == 0) {
			this.volumeIcon.setImageResource(R.drawable.ic_volume_mute);
		} else {
			this.volumeIcon.setImageResource(R.drawable.ic_volume);
		}
		
		// Integer percentage, e.g. 14 of 15 gives 1400/15 = 93, shown as "93%".
		int valPercent = newVal * 100 / maxVolume;
		String valText = String.format("%d%%", valPercent);
		this.volumeText.setText(valText);
	}
	
	@Override
	public void showWindowView(View play) { 
		// By default the overlay is full-screen, translucent, non-focusable and non-touchable.
		// With a view given, the overlay is placed at that view's visible top-left, sized to its
		// measured size and switched to TYPE_TOAST.
		WindowManager.LayoutParams wp=new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT,0,0,WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN,PixelFormat.TRANSLUCENT);
		if(play != null){
			Rect rect=new Rect();
			play.getGlobalVisibleRect(rect); 
			wp.x=rect.left;
			wp.y=rect.top;
			wp.width=play.getMeasuredWidth();
			wp.height=play.getMeasuredHeight();
			wp.gravity=Gravity.LEFT|Gravity.TOP;
			wp.type=WindowManager.LayoutParams.TYPE_TOAST;
		}
		addOrUpdateView(wp);
	}
}
