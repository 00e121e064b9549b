/*
 * Builds the compact PDF reader overlay: title, page label, courseware picker, a zoom-in button
 * and a flip bottom bar. Only the constructor that takes a fragment inflates the layout and wires
 * listeners. Key presses, courseware item clicks and popup state go to listener objects built
 * around this view. The zoom-in click is handed to the fragment's two-argument onClick.
 * setPageIndex updates the label and moves the flip bar, while showControlView and hideControlView
 * only move the progress layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.videoplayer.CourseWareComboAdapter;
import com.hb.studycontrol.ui.widget.BaseComboBox;

public class PdfReaderSmallControlView extends RelativeLayout implements View.OnClickListener {

	private Context context;

	StudyViewBaseFragment fragment;

	private TextView titleView;
	private TextView progressFenView;
	private ImageView zoomInButton;

	RelativeLayout progressLayout;
	private FlipSmallBottomSideView flipBottomView;
	CheckedTextView coursewareView;
	BaseComboBox comboBox;

	public PdfReaderSmallControlView(Context context) {
		super(context);
	}

	public PdfReaderSmallControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PdfReaderSmallControlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PdfReaderSmallControlView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		this.setup(context, fragment);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_pdf_title);
		progressFenView = (TextView) findViewById(R.id.pdf_read_progress_fen);
		coursewareView = (CheckedTextView) findViewById(R.id.tv_pdf_course_ware);
		zoomInButton = (ImageView) findViewById(R.id.btn_player_zoomin);
		// The zoom-in button is made visible here, whatever its layout setting.
		zoomInButton.setVisibility(View.VISIBLE);
		progressLayout = (RelativeLayout) findViewById(R.id.pdf_read_progress);
		flipBottomView = (FlipSmallBottomSideView) findViewById(R.id.pdf_bottom_flip);

	}

	private void setup(Context context, StudyViewBaseFragment fragment) {
		this.context = context;
		this.fragment = fragment;

		if (this.fragment != null) {
			LayoutInflater.from(context).inflate(R.layout.pdf_small_control_view, this);
			initViews();
			bindListeners();
		}
	}

	private void bindListeners() {
		// The fragment must be a PdfViewerFragment for the key-listener cast. Unlike the default
		// control view, handouts hide only the courseware button here, and the zoom button is
		// always wired.
		flipBottomView.setFragment(fragment);
		((PdfViewerFragment) fragment).setOnKeyDownListener(new SmallControlKeyListener(this));
		// 隐藏课件
		if (!((PdfViewerFragment) fragment).isHandOutType()) {
			coursewareView.setOnClickListener(this);
			initCoursewareCombo();
		} else {
			coursewareView.setVisibility(View.GONE);
		}
		zoomInButton.setOnClickListener(this);
	}

	private void initCoursewareCombo() {
		if (fragment != null) {
			// This matches the default control view's drop-down, but item and popup events go to
			// this class's own listener types.
			comboBox = new BaseComboBox(fragment.getActivity());
			comboBox.setBindView(coursewareView, Gravity.CENTER);
			CourseWareComboAdapter adapter = new CourseWareComboAdapter(fragment.getActivity());
			adapter.setData(fragment.getParamCoursewareListResultData().getCoursewarePlayList());
			adapter.setOnClickListener(new CourseWareItemClickListener(this));
			comboBox.setAdapter(adapter);
			comboBox.setOnPopupWindowListener(new ComboBoxStateListener(this));
		}
	}

	/**
	 * 隐藏控制view
	 */
	public void hideControlView() {
		if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
			// INVISIBLE keeps the layout's height, which showControlView uses as the slide
			// distance.
			progressLayout.setVisibility(View.INVISIBLE);
		}
	}

	public boolean isVisibleControlView() {

		if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.tv_pdf_course_ware) {// 课件
			if (fragment != null) {
				// comboBox is created only when the click handler is, so it is non-null when this
				// branch runs.
				int initIndex = fragment.getParamCoursewareListResultData().getCourseWareModelIndex(fragment.getParamCourseWareId());
				((CourseWareComboAdapter) comboBox.getAdapter()).setPlayIndex(initIndex);
				int dropDownwidth = ((CourseWareComboAdapter) comboBox.getAdapter()).getItemViewWidth();
				comboBox.setDropDownViewWidth(dropDownwidth);
				comboBox.showDropDownView();
			}
		} else if (v.getId() == R.id.btn_player_zoomin) {// 横向全屏
			// The instanceof check guards the cast, and the value 2 is passed unchanged to the
			// fragment.
			if (fragment != null && fragment instanceof PdfViewerFragment) {
				((PdfViewerFragment) fragment).onClick(v, 2);
			}
		}

	}

	public void setPageIndex(int index) {
		// The index is zero-based, so index 0 of 8 pages shows "1/8". The zero-based index then
		// goes to the flip bar.
		int count = fragment.getLength();
		progressFenView.setText((index + 1) + "/" + count);
		setProgress(index);
	}

	public void setProgress(int progress) {
		if (flipBottomView != null) {
			flipBottomView.onBottomChange(progress);
		}
	}

	/**
	 * 显示控制view
	 */
	public void showControlView() {
		// Handouts never get the progress layout animated back in.
		if (progressLayout != null && progressLayout.getVisibility() != View.VISIBLE && !((PdfViewerFragment) fragment).isHandOutType()) {
			// The progress layout slides up from one layout-height below over 200 ms, and this
			// method leaves its visibility to the animation listener.
			Animation animation = new TranslateAnimation(0, 0, progressLayout.getHeight(), 0);
			animation.setDuration(200);
			animation.setAnimationListener(new SmallControlAnimListener(this));
			progressLayout.startAnimation(animation);
		}
	}

}
