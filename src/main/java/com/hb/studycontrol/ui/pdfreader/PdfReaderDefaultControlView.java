/*
 * Builds the PDF reader's overlay: a top bar with the title and a courseware picker, and a bottom
 * bar with reading progress. Only the constructor that takes a fragment inflates the layout and
 * wires listeners, so callers must use it before calling the public methods. Wiring casts the
 * fragment to PdfViewerFragment and its status and touch views to the default types. It then
 * registers listener objects built around this view, which receive key, back, progress, tap and
 * popup events. The fragment's page count drives bottomData's labels, and showControlView and
 * hideControlView move the two bars in and out.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.videoplayer.CourseWareComboAdapter;
import com.hb.studycontrol.ui.widget.BaseComboBox;

/**
 * 原控制层
 *
 */
public class PdfReaderDefaultControlView extends RelativeLayout implements View.OnClickListener {

	private Context context;
	private int currentIndex = 0;

	StudyViewBaseFragment fragment;
	TopSideView topSideView;
	BottomSideView bottomSideView;

	private TextView titleView;
	private TextView progressPercentView, progressFenView;
	CheckedTextView coursewareView;
	BaseComboBox comboBox;

	public PdfReaderDefaultControlView(Context context) {
		super(context);
	}

	public PdfReaderDefaultControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PdfReaderDefaultControlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * This is the only constructor that builds content; the other three leave every child
	 * reference null.
	 */
	public PdfReaderDefaultControlView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		this.setup(context, fragment);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_pdf_title);
		topSideView = (TopSideView) findViewById(R.id.pdf_top);
		bottomSideView = (BottomSideView) findViewById(R.id.pdf_bottom);
		progressPercentView = (TextView) findViewById(R.id.pdf_read_progress_percent);
		progressFenView = (TextView) findViewById(R.id.pdf_read_progress_fen);
		coursewareView = (CheckedTextView) findViewById(R.id.tv_pdf_course_ware);
	}

	private void setup(Context context, StudyViewBaseFragment fragment) {
		this.context = context;
		this.fragment = fragment;

		// A null fragment leaves the view empty, with no layout and no listeners.
		if (this.fragment != null) {
			// The layout must be inflated into this view before initViews, because findViewById
			// searches only this view's own children.
			LayoutInflater.from(context).inflate(R.layout.pdf_control_view, this);
			initViews();
			bindListeners();
		}
	}

	/**
	 * The fragment must be a PdfViewerFragment, and its status and touch views must be the default
	 * classes, or these casts throw ClassCastException.
	 */
	private void bindListeners() {
		bottomSideView.setFragment(fragment);
		((PdfViewerFragment) fragment).setOnKeyDownListener(new DefaultControlKeyListener(this));
		topSideView.setOnBackListener(new DefaultControlBackListener(this));

		((PdfReaderDefaultStatusView) fragment.getStatusView()).setOnPlayerStateChangeListener(new DefaultControlPlayerListener(this));

		((PdfReaderDefaultTouchView) fragment.getTouchView()).setOnPageSizeAndTapChangeListener(new DefaultControlDocAreaListener(this));

		// 隐藏课件
		if (!((PdfViewerFragment) fragment).isHandOutType()) {
			// Only non-handout documents get the click handler and the drop-down, so comboBox
			// stays null for handouts.
			coursewareView.setOnClickListener(this);
			initCoursewareCombo();
		} else {
			// Handouts lose the whole top bar, and showControlView also skips it for them, so it
			// stays hidden.
			coursewareView.setVisibility(View.GONE);
			topSideView.setVisibility(View.GONE);
		}

	}

	private void initCoursewareCombo() {
		if (fragment != null) {
			comboBox = new BaseComboBox(fragment.getActivity());
			comboBox.setBindView(coursewareView, Gravity.CENTER);
			CourseWareComboAdapter adapter = new CourseWareComboAdapter(fragment.getActivity());
			// The drop-down lists the fragment's courseware play list, and item clicks go to a
			// listener that holds this view.
			adapter.setData(fragment.getParamCoursewareListResultData().getCoursewarePlayList());
			adapter.setOnClickListener(new DefaultControlCourseWareItemClickListener(this));
			comboBox.setAdapter(adapter);
			comboBox.setOnPopupWindowListener(new DefaultControlComboBoxStateListener(this));
		}
	}

	/**
	 * The page index is zero-based. The percent is integer division of (page+1)*100 by the page
	 * count, so page 4 of 12 gives 500/12 = 41%, and the label reads "5/12".
	 */
	public void bottomData(int page) {

		int count = fragment.getLength();
		int prost = 0;

		// With a count of 0 the percent stays 0 instead of dividing by zero, and the label then
		// reads "page+1/0".
		if (count != 0) {
			prost = (int) ((page + 1) * 100) / (count);
		}

		progressPercentView.setText(prost + "%");
		progressFenView.setText((page + 1) + "/" + count);
		if (bottomSideView != null) {
			// BOTTOM_STATUS is static, so one mode is shared by every bottom bar. Mode 1 moves the
			// bottom seek to the one-based page, mode 0 shows page info, and any other value does
			// neither.
			if (BottomSideView.BOTTOM_STATUS == 1) {
				bottomSideView.flipBottomSeek(page + 1);
			} else if (BottomSideView.BOTTOM_STATUS == 0) {
				bottomSideView.showPageInfo();
			}
		}

	}

	/**
	 * 隐藏控制view
	 */
	public void hideControlView() {
		if (topSideView != null && topSideView.getVisibility() == View.VISIBLE) {
			// INVISIBLE keeps the bars' layout size, so getHeight still gives the slide distance
			// that showControlView uses.
			topSideView.setVisibility(View.INVISIBLE);
		}
		if (bottomSideView != null && bottomSideView.getVisibility() == View.VISIBLE) {
			bottomSideView.setVisibility(View.INVISIBLE);
		}
	}

	public boolean isVisibleControlView() {

		// Only the bottom bar is checked, because the top bar is never shown for handouts.
		if (bottomSideView != null && bottomSideView.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.tv_pdf_course_ware) {// 课件
			if (fragment != null) {
				// The current courseware's index is marked in the adapter, and the drop-down is
				// sized to the adapter's item width before it is shown.
				int initIndex = fragment.getParamCoursewareListResultData().getCourseWareModelIndex(fragment.getParamCourseWareId());
				((CourseWareComboAdapter) comboBox.getAdapter()).setPlayIndex(initIndex);
				int dropDownwidth = ((CourseWareComboAdapter) comboBox.getAdapter()).getItemViewWidth();
				comboBox.setDropDownViewWidth(dropDownwidth);
				comboBox.showDropDownView();
			}
		}

	}

	/**
	 * 设置文档名称
	 * 
	 * @param docName
	 */
	public void setPdfTitle(String docName) {
		// A null name leaves the previous title in place.
		if (docName != null) {
			titleView.setText(docName);
		}
	}

	/**
	 * 显示控制view
	 */
	public void showControlView() {
		if (topSideView != null && topSideView.getVisibility() != View.VISIBLE && !((PdfViewerFragment) fragment).isHandOutType()) {
			// The top bar slides down from one bar-height above its resting place over 200 ms.
			// This method does not change its visibility; the animation listener gets the
			// animation's events.
			Animation animation = new TranslateAnimation(0, 0, -topSideView.getHeight(), 0);
			animation.setDuration(200);
			animation.setAnimationListener(new FirstViewFadeInListener(this));
			topSideView.startAnimation(animation);
		}
		if (bottomSideView != null && bottomSideView.getVisibility() != View.VISIBLE) {
			// The bottom bar slides up from one bar-height below its resting place.
			Animation animation = new TranslateAnimation(0, 0, bottomSideView.getHeight(), 0);
			animation.setDuration(200);
			animation.setAnimationListener(new SecondViewFadeInListener(this));
			bottomSideView.startAnimation(animation);
		}
	}

}
