/*
 * Provides a full-size touch layer over the video player. The two-argument constructor inflates
 * the layout, sends the ScreenTouchView's touch events to a TouchGestureListener and its clicks to
 * this view. The package-private show and hide methods create the volume, brightness and progress
 * popups lazily, reuse each one, and anchor it on the touch view. Hiding the progress popup seeks
 * the fragment when the progress was changed. A click hides the help view and toggles the control
 * view.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

public class VideoPlayerDefaultTouchView extends RelativeLayout implements
		View.OnClickListener {
	Context context;

	StudyViewBaseFragment fragment;

	public VideoPlayerDefaultTouchView(Context context, StudyViewBaseFragment parent) {
		super(context);
		// Only this constructor inflates the layout and sets touchView, which isDowning and the
		// show methods dereference.
		init(context,parent);
	}
	

	public VideoPlayerDefaultTouchView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public VideoPlayerDefaultTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoPlayerDefaultTouchView(Context context) {
		super(context);
	}
	
	private void init(Context context,StudyViewBaseFragment parent) {
		this.context = context;
		this.fragment = parent;
		LayoutInflater.from(context).inflate(
				R.layout.videoplayer_touch_view, this);
		View v = this;
		findControl(v);
		initControl();
	}

	VolumeWindowView volumeWindow;

	BrightnessWindowView brightnessWindow;

	PlayProgressWindowView progressWindow;

	final void hideVolumeWindow() {
		if(volumeWindow!=null){
			volumeWindow.destoryWindowView();
		}
	}

	final void showVolumeWindow(float offset) {
		if (volumeWindow == null) {
			// Created on first use. Later calls reuse the same window and only update its offset.
			volumeWindow = new VolumeWindowView(context);
		}
		volumeWindow.setOffset(offset);
		volumeWindow.showWindowView(touchView);
	}

	final void hideBrightnessWindow() {
		if(brightnessWindow!=null){
			brightnessWindow.destoryWindowView();
		}
	}

	final void showBrightnessWindow(float offset) {
		if (brightnessWindow == null) {
			brightnessWindow = new BrightnessWindowView(context);
		}
		brightnessWindow.setOffset(offset);
		brightnessWindow.showWindowView(touchView);
	}

	final void hideProgressWindow() {
		if (progressWindow != null) {
			progressWindow.destoryWindowView();
			// The seek happens after the popup is removed, and only if its progress changed and a
			// fragment is attached.
			if (progressWindow.isChangedProgress())
				if (fragment != null)
					fragment.seek(progressWindow.getProgress());
		}
	}

	final void showProgressWindow(float offset) {
		if (progressWindow == null) {
			progressWindow = new PlayProgressWindowView(context);
		}
		progressWindow.setOffset(offset);
		progressWindow.showWindowView(touchView);
	}

	private ScreenTouchView touchView;

	public void findControl(View v) {
		touchView = (ScreenTouchView) v
				.findViewById(R.id.view_touch);
	}

	public void initControl() {
		touchView.setOnTouchEventListener(new TouchGestureListener(this));
		touchView.setOnClickListener(this);
	}

	public boolean isDowning() {
		return touchView.isDowning();
	}

	@Override
	public void onClick(View v) {
		if (fragment != null) {
			// Any tap dismisses the help view before the control view toggles.
			if (fragment.getHelpView() != null)
				fragment.getHelpView().setVisibility(View.GONE);

			if (fragment.getControlView()!= null) {
				// VISIBLE becomes INVISIBLE, which keeps its layout space. Any other state,
				// including GONE, becomes VISIBLE.
				if (fragment.getControlView().getVisibility() == View.VISIBLE)
					fragment.getControlView().setVisibility(View.INVISIBLE);
				else
					fragment.getControlView().setVisibility(View.VISIBLE);
			}
		}
	}
}
