/*
 * Bottom bar for a full-screen document. The function bar is always present, and depending on
 * state a page-flip bar or a brightness bar shows above it. The function bar's listeners are
 * handler objects wrapping this view. Page moves go to the HBPdfView held as the study fragment's
 * core view.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hb.enterprisev3.R;
import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 全屏文档的底部栏：功能栏之上按状态显示翻页栏或亮度栏
 */
public class BottomSideView extends LinearLayout {

	/** 底部栏状态：0 功能栏，1 翻页栏，2 亮度栏（各底部栏共用） */
	public static int BOTTOM_STATUS = 0;

	private StudyViewBaseFragment fragment;
	private FlipBottomSideView flipBottomView;
	private LightBottomSideView lightBottomView;
	/** 亮度进度条 */
	PdfSeekBar brightnessSeekBar;

	public BottomSideView(Context context) {
		super(context);
		init(context);
	}

	public BottomSideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.pdf_view_bottom, this);
		flipBottomView = (FlipBottomSideView) findViewById(R.id.layout_pdf_flipbottom);
		lightBottomView = (LightBottomSideView) findViewById(R.id.pdf_bottom_light);
		DefaultBottomSideView defaultBottomView = (DefaultBottomSideView) findViewById(R.id.pdf_bottom_default);
		// Exposes the brightness bar's seek bar to other classes in this package.
		brightnessSeekBar = lightBottomView.seekBar;
		defaultBottomView.setOnBottomChangeListener(new BottomChangeHandler(this));
		defaultBottomView.setOnDayNightChangeListener(new DayNightProgressListener(this));
		// Starts with only the function bar showing.
		bottomChange(0);
	}

	public void setFragment(StudyViewBaseFragment fragment) {
		this.fragment = fragment;
		flipBottomView.setFragment(fragment);
	}

	/**
	 * 按状态显示：0 只有功能栏，1 加翻页栏，2 加亮度栏
	 */
	public void bottomChange(int status) {
		// The state is static and shared by every bottom bar instance, so the last call on any
		// instance wins, including the reset to 0 during construction.
		BOTTOM_STATUS = status;
		flipBottomView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
		lightBottomView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
		// Opening the flip bar refreshes it with the current page.
		if (status == 1) {
			showPageInfo();
		}
	}

	/** 翻页栏显示第几页（从1开始） */
	public void flipBottomSeek(int pageNo) {
		flipBottomView.setPage(pageNo);
	}

	/** 翻到下一页或上一页 */
	public void onPageChange(boolean next) {
		// Only an HBPdfView core is paged. Otherwise, or before setFragment, nothing happens.
		if (fragment != null && fragment.getViewCore() instanceof HBPdfView) {
			HBPdfView pdfView = (HBPdfView) fragment.getViewCore();
			if (next) {
				pdfView.moveToNextPage();
			} else {
				pdfView.moveToPreviousPage();
			}
		}
	}

	/** 翻页栏显示当前页 */
	public void showPageInfo() {
		if (fragment != null) {
			// The player's current position is passed as the page number.
			flipBottomView.setPage(fragment.getCurPosition());
		}
	}
}
