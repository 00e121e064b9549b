/*
 * Page-flip bar. setPage fills the seek bar and the page label from the study fragment's length,
 * and drags on the seek bar go to a FlipSeekBarListener built on this view.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 翻页栏：拖动进度条跳到某页，显示"页码/总页数"
 */
public class FlipBottomSideView extends PageBottomSideBaseView {
	TextView pageText;
	StudyViewBaseFragment studyFragment;
	private PdfSeekBar seekBar;

	public FlipBottomSideView(Context context) {
		super(context);
		init(context);
	}

	public FlipBottomSideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.pdf_view_flipbottom, this);
		pageText = (TextView) findViewById(R.id.pdf_seekbar_pageno);
		seekBar = (PdfSeekBar) findViewById(R.id.pdf_flip_seekbar);
		seekBar.setOnPdfSeekBarChangeListener(new FlipSeekBarListener(this));
	}

	public void setFragment(StudyViewBaseFragment fragment) {
		this.studyFragment = fragment;
		// The seek bar gets the same fragment.
		seekBar.setmFragment(fragment);
	}

	/**
	 * 显示第几页（从1开始）
	 */
	public void setPage(int pageNo) {
		// Nothing is shown before setFragment.
		if (studyFragment == null) {
			return;
		}
		seekBar.setMaxValue(studyFragment.getLength());
		// Example: page 3 of 10 sets max 10, progress 2 and label 3/10. Page 0 clamps progress to
		// 0.
		seekBar.setProgress(Math.max(0, pageNo - 1));
		pageText.setText(pageNo + "/" + studyFragment.getLength());
	}
}
