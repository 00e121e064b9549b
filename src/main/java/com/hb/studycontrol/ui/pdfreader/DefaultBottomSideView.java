/*
 * Function bar for the document reader. The progress and brightness buttons ask the listener to
 * open the flip or brightness bar, and the night button toggles between day and night mode,
 * updates its label and reports the new mode.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 文档底部的功能栏：翻页、亮度、日间/夜间
 */
public class DefaultBottomSideView extends LinearLayout implements View.OnClickListener {

	/** 底部栏类型 */
	public enum BottomType {
		/** 功能栏 */
		DEFAULT,
		/** 翻页栏 */
		FLIP,
		/** 亮度栏 */
		LIGHT
	}

	/** 日间 / 夜间 */
	public enum TIAN {
		DAY,
		NIGHT
	}

	private BottomChangeListener bottomChangeListener;
	private DayNightChangeListener dayNightChangeListener;
	/**
	 * Starts in day mode, and only the night button changes it.
	 */
	private TIAN tian = TIAN.DAY;
	private TextView nightText;

	public DefaultBottomSideView(Context context) {
		super(context);
		init(context);
	}

	public DefaultBottomSideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.pdf_view_defaultbottom, this);
		nightText = (TextView) findViewById(R.id.pdf_tv_night);
		findViewById(R.id.layout_pdf_img_progress).setOnClickListener(this);
		findViewById(R.id.layout_pdf_img_light).setOnClickListener(this);
		findViewById(R.id.layout_pdf_img_night).setOnClickListener(this);
	}

	public void setOnBottomChangeListener(BottomChangeListener listener) {
		this.bottomChangeListener = listener;
	}

	public void setOnDayNightChangeListener(DayNightChangeListener listener) {
		this.dayNightChangeListener = listener;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Without a listener, flip and brightness clicks do nothing.
		if (id == R.id.layout_pdf_img_progress) {
			if (bottomChangeListener != null) {
				bottomChangeListener.onBottomChange(BottomType.FLIP);
			}
		} else if (id == R.id.layout_pdf_img_light) {
			if (bottomChangeListener != null) {
				bottomChangeListener.onBottomChange(BottomType.LIGHT);
			}
		} else if (id == R.id.layout_pdf_img_night) {
			// The mode toggles even with no listener. From DAY it becomes NIGHT and the label
			// takes R.string.pdf_day; the next click returns to DAY with R.string.pdf_night.
			tian = tian == TIAN.DAY ? TIAN.NIGHT : TIAN.DAY;
			nightText.setText(tian == TIAN.DAY ? R.string.pdf_night : R.string.pdf_day);
			if (dayNightChangeListener != null) {
				// The listener gets the new mode after the label is updated.
				dayNightChangeListener.OnDayOrNighChange(tian);
			}
		}
	}
}
