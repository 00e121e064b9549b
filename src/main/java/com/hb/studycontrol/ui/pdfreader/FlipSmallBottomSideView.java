/*
 * Page seek bar for the small document window. onBottomChange keeps the bar in step with a page
 * index and the fragment's length, and flipBottomSeekNoAnim moves the fragment's HBPdfView core by
 * one page without animation. Both do nothing before setFragment.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 小窗口文档的翻页进度条
 */
public class FlipSmallBottomSideView extends PageBottomSideBaseView {
	StudyViewBaseFragment fragment;
	TextView progressText;
	private PdfSeekBar seekBar;

	public FlipSmallBottomSideView(Context context) {
		super(context);
		init(context);
	}

	public FlipSmallBottomSideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.pdf_small_flipbottom_view, this);
		progressText = (TextView) findViewById(R.id.pdf_seekbar_pageno);
		seekBar = (PdfSeekBar) findViewById(R.id.pdf_flip_seekbar);
		seekBar.setOnPdfSeekBarChangeListener(new FlipSmallBottomSideSeekListener(this));
	}

	public void setFragment(StudyViewBaseFragment fragment) {
		this.fragment = fragment;
		seekBar.setmFragment(fragment);
	}

	/**
	 * 不带动画地前后翻页
	 *
	 * @param delta 1 下一页，-1 上一页
	 */
	public void flipBottomSeekNoAnim(int delta) {
		if (fragment != null && fragment.getViewCore() instanceof HBPdfView) {
			HBPdfView pdfView = (HBPdfView) fragment.getViewCore();
			// Example: getCurrentPageNo() 4 and delta 1 give moveToPage(6). Delta -1 gives
			// moveToPage(4).
			pdfView.moveToPage(pdfView.getCurrentPageNo() + 1 + delta);
		}
	}

	/**
	 * 进度条显示当前页
	 *
	 * @param pageIdx 页下标（从0开始）
	 */
	public void onBottomChange(int pageIdx) {
		if (fragment == null) {
			return;
		}
		int count = fragment.getLength();
		// Example: with length 10 and max already 9, the max is left alone. Any other max triggers
		// setMaxValue(10).
		if (seekBar.getMax() != count - 1) {
			seekBar.setMaxValue(count);
		}
		// pageIdx is passed to the seek bar unchanged.
		seekBar.setProgress(pageIdx);
	}
}
