/*
 * A SeekBar that listens to its own changes and forwards start, stop and progress events to one
 * PdfSeekBarListener, passing itself as the bar. setMaxValue maps a count of n pages onto
 * positions 0 to n-1 and rewinds to the start.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.hb.studycontrol.ui.StudyViewBaseFragment;

public class PdfSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

	private int maxValue;

	private PdfSeekBarListener changeListener;
	private StudyViewBaseFragment fragment;

	public PdfSeekBar(final Context context) {
		super(context);
		this.initSeekBar(context);
	}

	public PdfSeekBar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.initSeekBar(context);
	}

	public PdfSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		this.initSeekBar(context);
	}

	private void initSeekBar(final Context context) {
		// Because the bar registers itself, any later setOnSeekBarChangeListener call replaces
		// this forwarding.
		setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (this.changeListener != null) {
			this.changeListener.onProgressChanged(this, progress, fromUser);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (this.changeListener != null) {
			this.changeListener.onStartTrackingTouch(this);
		}

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (this.changeListener != null) {
			this.changeListener.onStopTrackingTouch(this);
		}

	}

	/**
	 * 设置最大值
	 * 
	 * @param n
	 */
	public void setMaxValue(int n) {
		maxValue = n;
		// The maximum is n-1 because positions are zero-based, so 10 pages give positions 0 to 9,
		// and the progress is reset to the first page.
		setMax(maxValue - 1);
		setProgress(0);
	}

	/**
	 * 监听函数
	 * 
	 * @param l
	 */
	public void setOnPdfSeekBarChangeListener(final PdfSeekBarListener l) {
		// A null argument is ignored, so the current listener stays.
		if (l != null) {
			this.changeListener = l;
		}

	}

	/**
	 * 设置Fragment
	 * 
	 * @param mFragment
	 */
	public void setmFragment(StudyViewBaseFragment mFragment) {
		// A null argument leaves the previously stored fragment in place.
		if (mFragment != null) {
			fragment = mFragment;
		}

	}
}
