/*
 * Holds the PDF reader's study status, shows or hides a loading layout, and handles page-progress
 * reports. Only the constructor that takes a fragment inflates the layout and registers a player
 * listener on the fragment's handler and a page listener on the touch view. onPlayProgressUpdate
 * first stops the study service once the activity is gone. Otherwise it uploads a study record
 * through StudyServiceManager for non-handout courseware that is not yet at 100. It forwards the
 * progress to the listener set by setOnPlayerStateChangeListener, and for non-handouts it calls
 * the fragment's separator hook.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.ui.StudyStatus;
import com.hb.studycontrol.ui.StudyStatusBaseView;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.widget.LoadDataProgressView;

/**
 * 原状态层
 *
 */
public class PdfReaderDefaultStatusView extends StudyStatusBaseView {

	/**
	 * This stays null until setStudyStatus is called, and getStudyStatus fills in NODATA on first
	 * read.
	 */
	protected StudyStatus studyStatus;

	protected StudyViewBaseFragment dependView;

	private Context context;

	StudyViewBaseFragment fragment;

	private int retryCount = 0;

	View errorLayout;

	private View loadLayout;
	private LoadDataProgressView loadDataView;

	PlayerProgressListener playerStateListener;

	public PdfReaderDefaultStatusView(Context context) {
		super(context);
	}

	public PdfReaderDefaultStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PdfReaderDefaultStatusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PdfReaderDefaultStatusView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		init(context, fragment);
	}

	/**
	 * Inflating comes first so that findControl can find the children, and initControl registers
	 * only after that.
	 */
	private void init(Context context, StudyViewBaseFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.pdf_status_view, this);
		findControl(v);
		initControl();
	}

	public void destroyPlay() {
		if (fragment != null) {
			// This stops the shared study service, and only when a fragment is attached.
			StudyServiceManager.getInstance().stopService();
		}
	}

	public void findControl(View v) {
		errorLayout = v.findViewById(R.id.layout_error);
		loadLayout = v.findViewById(R.id.layout_loadview);
		loadDataView = (LoadDataProgressView) v.findViewById(R.id.loadview);
	}

	@Override
	public StudyStatus getStudyStatus() {
		// The default is stored, so later calls keep returning NODATA until setStudyStatus
		// replaces it.
		if (studyStatus == null) {
			studyStatus = StudyStatus.NODATA;
		}
		return studyStatus;
	}

	public void initControl() {
		if (fragment != null) {
			((PdfViewerFragment) fragment).getHandler().setHBPDFPlayerListener(new DefaultStatusPlayerListener(this));
			((PdfReaderDefaultTouchView) fragment.getTouchView()).setOnPageNoChangeListener(new StatusPageChangeListener(this));
		}

	}

	public boolean isLockLoadData() {
		if (loadDataView != null) {
			return loadDataView.isLockLoadData();
		}
		return false;
	}

	public void lockLoadData() {
		if (loadDataView != null) {
			// This overload only locks the progress view and leaves the load layout's visibility
			// unchanged, unlike the overload that takes a tips text.
			loadDataView.lockLoadData();
		}
	}

	public void lockLoadData(String loadTips) {
		if (loadDataView != null) {
			loadDataView.lockLoadData(loadTips);
			loadLayout.setVisibility(VISIBLE);
		}
	}

	final boolean isActivityGone() {
		if (fragment != null) {
			Activity activity = fragment.getActivity();
			// The activity counts as gone when it is detached (null) or finishing. With no
			// fragment, the result is false.
			return activity == null || activity.isFinishing();
		}
		return false;
	}

	public void onPlayProgressUpdate(HBPdfView player, int playbackPercent, int pageIndex) {

		if (isActivityGone()) {
			destroyPlay();
			return;
		}
		if (fragment != null) {
			if (!((PdfViewerFragment) fragment).isHandOutType() && fragment.getCurrentCourseWareProgress() != 100.0) {
				// pageIndex is zero-based and is sent one-based, so index 0 is recorded as page 1.
				// The upload is never marked complete from here.
				recordStudyPlay(pageIndex + 1, playbackPercent, false);
			}
			if (playerStateListener != null) {
				// The listener receives the fragment's view core as the player, not the player
				// passed to this method.
				playerStateListener.onPlayProgressUpdate((HBPdfView) fragment.getViewCore(), playbackPercent, pageIndex);
			}
			// 记录分次播放记录
			if (!((PdfViewerFragment) fragment).isHandOutType()) {
				fragment.onCourseWareProgressUpdateSeparator();
			}
		}

	}

	/**
	 * 上传课件进度
	 * 
	 * @param pageNo
	 * @param playbackPercent
	 * @param isComplete
	 */
	public void recordStudyPlay(long pageNo, long playbackPercent, boolean isComplete) {
		// This requires a non-null fragment. A null course id is sent as an empty string.
		String courseALLCoursewareId = fragment.getParamCoursewareListResultData().getCourseId();
		courseALLCoursewareId = courseALLCoursewareId == null ? "" : courseALLCoursewareId;
		LogUtil.d("record1", "recordStudyPlay:" + playbackPercent);
		StudyServiceManager.getInstance().recordStudyPlay(fragment.getParamUserId(), fragment.getParamClassId(), fragment.getParamCourseId(), fragment.getParamCourseWareId(), courseALLCoursewareId, pageNo, playbackPercent, isComplete);
	}

	@Override
	public void setDependView(StudyViewBaseFragment dependView) {
		this.dependView = dependView;
	}

	public void setOnPlayerStateChangeListener(PlayerProgressListener listener) {
		this.playerStateListener = listener;
	}

	@Override
	public void setStudyStatus(StudyStatus studyStatus) {
		this.studyStatus = studyStatus;
	}

	public void unLockLoadData() {
		if (loadDataView != null) {
			loadDataView.unLockLoadData();
			loadLayout.setVisibility(GONE);
		}
	}
}
