/*
 * Study page that hosts a player fragment, an optional handout fragment and a reused anti-fake
 * fragment as children, and chooses the player by courseware type on each setData. Players report
 * back through FactoryPlayerListener. A courseware change inside a player reaches the host's
 * CourseWareListener. A change that needs another player goes to switchPlayer, which reruns
 * setData unless the host already did. EventBus events for PDF size, orientation and progress
 * resize the page or record progress on the current player, between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.hb.studycontrol.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.Event.EventChangedCourseWareProgress;
import com.hb.studycontrol.net.model.Event.EventOrientationChanged;
import com.hb.studycontrol.net.model.Event.EventPdfReaderSizeChanged;
import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.net.model.course.ResourceModel;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.ui.ErrorView.ErrorViewFragment;
import com.hb.studycontrol.ui.antifakeview.AntiFakeFragment;
import com.hb.studycontrol.ui.multiview.MultiBaseFragment;
import com.hb.studycontrol.ui.pdfreader.PdfViewerFragment;
import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;
import com.hb.studycontrol.ui.webview.WebViewFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;
import java.util.Locale;

/**
 * 学习页面：按课件类型选用播放器（1 文档，2 视频，3 网页，4 带讲义的视频，其它显示不支持），
 * 视频的讲义在旁边显示（PDF 讲义、网页讲义，媒体讲义提示不能播放），防伪题随学习进度出现。
 */
public class StudyViewFactoryFragment extends Fragment {

	/** 文档 */
	public static final int TYPE_DOCUMENT = 1;
	/** 视频 */
	public static final int TYPE_VIDEO = 2;
	/** 网页 */
	public static final int TYPE_WEB = 3;
	/** 带讲义的视频 */
	public static final int TYPE_VIDEO_HANDOUT = 4;

	/**
	 * Lower-case suffixes, compared exactly with suffixOf's output. A handout with one of these
	 * gets the error view instead of a player.
	 */
	private static final String[] MEDIA_SUFFIXES = {"mp3", "mp4", "flv", "f4v", "wmv", "avi", "wav", "wma",
			"rm", "rmvb", "swf", "m4a", "mov"};

	private CourseWareListener courseWareListener;
	/**
	 * A single adapter, holding this page, is handed to every player the page creates.
	 */
	private final StudyPlayerListener playerListener = new FactoryPlayerListener(this);

	private String userId;
	private String classId;
	private String courseId;
	private GetCourseResourceInfoResultData courseData;
	private List<ChapterModel> chapterList;
	private boolean test;
	private boolean screenChangeEnable;
	private boolean replay;
	private boolean shareable;
	/** 每次 setData 加一 */
	private int dataVersion = 0;

	private View rootView;
	private View handOutContainer;
	private StudyViewBaseFragment studyFragment;
	private StudyViewBaseFragment handOutFragment;
	/**
	 * Created once and reused across setData calls. setData only hands it to each new
	 * non-MultiBaseFragment player.
	 */
	private AntiFakeFragment antiFakeFragment;
	/** 文档全屏阅读 */
	private boolean fullSize = false;

	public void setOnStudyPlayerChangeListener(CourseWareListener listener) {
		this.courseWareListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.study_viewfactory_fg, container, false);
		handOutContainer = rootView.findViewById(R.id.fl_handout_player);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Returns early while the root has no layout params.
		resize();
		// 视图创建前就已设置的播放器
		if (studyFragment != null && !studyFragment.isAdded()) {
			// Commits a player stored by a setData call made before onCreateView, together with
			// the anti-fake fragment. commitAllowingStateLoss runs the transaction later, not at
			// once.
			FragmentTransaction trans = getChildFragmentManager().beginTransaction();
			trans.replace(R.id.fl_video_player, studyFragment);
			if (antiFakeFragment != null && !antiFakeFragment.isAdded()) {
				trans.replace(R.id.fl_antifake_content, antiFakeFragment);
			}
			trans.commitAllowingStateLoss();
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 播放课件
	 *
	 * @param userId             学员ID
	 * @param classId            班级ID
	 * @param courseId           课程ID
	 * @param coursewareId       课件ID
	 * @param courseData         课程播放信息
	 * @param chapterList        章节（播放器目录）
	 * @param test               测试模式（不保存学习记录）
	 * @param screenChangeEnable 可切换全屏（嵌在页面中时）
	 * @param replay             从头播放
	 * @param shareable          可分享
	 */
	public void setData(String userId, String classId, String courseId, String coursewareId,
			GetCourseResourceInfoResultData courseData, List<ChapterModel> chapterList, boolean test,
			boolean screenChangeEnable, boolean replay, boolean shareable) {
		// Incremented first, so switchPlayer can tell that a host callback has already called
		// setData again.
		dataVersion++;
		this.userId = userId;
		this.classId = classId;
		this.courseId = courseId;
		this.courseData = courseData;
		this.chapterList = chapterList;
		this.test = test;
		this.screenChangeEnable = screenChangeEnable;
		this.replay = replay;
		this.shareable = shareable;
		resize();
		// courseData is dereferenced here and below, so it must not be null. chapterList may be
		// null because players replace it with an empty list.
		courseData.setTest(test);
		StudyServiceManager.getInstance().setTest(test);

		CourseWareModel courseWare = courseData.getCourseWareModelById(coursewareId);
		// A missing courseware gives type 0, which falls through to the error view; this also
		// keeps courseWare non-null in the TYPE_WEB branch. Type 4 gets VideoPlayerFragment like
		// type 2, and type 3 with an empty resource list gets the error view.
		int type = courseWare == null ? 0 : courseWare.getType();
		StudyViewBaseFragment fragment;
		if (type == TYPE_DOCUMENT) {
			fragment = new PdfViewerFragment();
		} else if (type == TYPE_VIDEO || type == TYPE_VIDEO_HANDOUT) {
			fragment = new VideoPlayerFragment();
		} else if (type == TYPE_WEB && courseWare.getResList().size() > 0) {
			WebViewFragment web = new WebViewFragment();
			web.setData(toHandOut(courseWare));
			fragment = web;
		} else {
			ErrorViewFragment error = new ErrorViewFragment();
			error.setFlag(0);
			fragment = error;
		}
		// Order matters: params, listener and then setData, so setAntiFakeFragment below copies
		// the new ids. classId becomes studyPlanId, userId becomes studentId, and autoStart is
		// always true.
		fragment.setStudyParams(this, courseId, chapterList, test, screenChangeEnable, shareable);
		fragment.setStudyListener(playerListener);
		fragment.setData(classId, userId, "", coursewareId, courseData, true, screenChangeEnable, replay);

		// The previous player's handout is removed and its area hidden before the new player is
		// installed.
		removeHandOut();
		studyFragment = fragment;
		// Web and error views, which are MultiBaseFragment subclasses, get no anti-fake questions.
		if (!(fragment instanceof MultiBaseFragment)) {
			if (antiFakeFragment == null) {
				antiFakeFragment = new AntiFakeFragment();
			}
			fragment.setAntiFakeFragment(antiFakeFragment);
		}
		// Without a view yet, the player is only stored and onActivityCreated commits it. Here
		// commitNow has it added before this method returns.
		if (rootView != null) {
			showFragment(R.id.fl_video_player, fragment);
			if (antiFakeFragment != null && !antiFakeFragment.isAdded()) {
				showFragment(R.id.fl_antifake_content, antiFakeFragment);
			}
		}
		// For web and error views the host is told of the courseware right after the view is
		// installed.
		if (fragment instanceof MultiBaseFragment && courseWare != null) {
			notifyCourseWareChange(courseWare);
		}
	}

	private void showFragment(int containerId, Fragment fragment) {
		FragmentManager fm = getChildFragmentManager();
		fm.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
	}

	/**
	 * Precondition: resList has at least one item. Only the first resource's URL is used, titled
	 * with the courseware name.
	 */
	private static HandOutModel toHandOut(CourseWareModel courseWare) {
		ResourceModel res = courseWare.getResList().get(0);
		HandOutModel model = new HandOutModel();
		model.setPlayUrl(res.getResUrl());
		model.setSheetText(courseWare.getCoursewareName());
		return model;
	}

	/** 播放器内换了课件 */
	final void notifyCourseWareChange(CourseWareModel courseWare) {
		if (courseWareListener != null && courseWare != null) {
			courseWareListener.onCourseWareChange(courseWare);
		}
	}

	/**
	 * 课件需要另一种播放器：宿主没有重新 setData 时自行切换
	 */
	final void switchPlayer(CourseWareModel courseWare) {
		// Snapshot of dataVersion. If the host's onStudyPlayerChange calls setData, the version
		// moves on, e.g. from 3 to 4, and the fallback setData below is skipped so the player is
		// not replaced twice.
		int version = dataVersion;
		if (courseWareListener != null) {
			courseWareListener.onStudyPlayerChange(courseWare, courseData);
		}
		if (version == dataVersion && courseWare != null) {
			setData(userId, classId, courseId, courseWare.getCoursewareId(), courseData, chapterList, test,
					screenChangeEnable, replay, shareable);
		}
	}

	/**
	 * 显示讲义：PDF 文档在文档阅读器中打开，媒体文件提示不能播放，其它作为网页打开
	 */
	public void showHandOut(HandOutModel model) {
		if (model == null || model.getPlayUrl() == null || rootView == null) {
			return;
		}
		// Example: a URL ending in notes.PDF?v=2 gives suffix pdf and the document reader, and
		// clip.mp4 gives the error view. Anything else, including a URL with no suffix, opens as a
		// web page.
		String suffix = suffixOf(model.getPlayUrl());
		StudyViewBaseFragment fragment;
		if ("pdf".equals(suffix)) {
			// An existing handout fragment of the needed kind is reused, so moving from one PDF
			// handout to another only loads the new URL.
			PdfViewerFragment pdf = handOutFragment instanceof PdfViewerFragment
					? (PdfViewerFragment) handOutFragment : new PdfViewerFragment();
			pdf.setHandOutType(true);
			fragment = pdf;
		} else if (isMedia(suffix)) {
			ErrorViewFragment error = new ErrorViewFragment();
			error.setFlag(1);
			fragment = error;
		} else {
			fragment = handOutFragment instanceof WebViewFragment ? handOutFragment : new WebViewFragment();
		}
		// Only a new fragment is configured and committed. The commit is asynchronous, so the load
		// below can run before that fragment is attached.
		if (fragment != handOutFragment) {
			fragment.setStudyParams(this, courseId, chapterList, test, screenChangeEnable, shareable);
			handOutFragment = fragment;
			// 可能在播放器建立视图时选中讲义，此时不能立即执行事务
			getChildFragmentManager().beginTransaction().replace(R.id.fl_handout_player, fragment)
					.commitAllowingStateLoss();
		}
		if (fragment instanceof PdfViewerFragment) {
			((PdfViewerFragment) fragment).playHandOut(model.getPlayUrl());
		} else if (fragment instanceof WebViewFragment) {
			((WebViewFragment) fragment).setData(model);
		}
	}

	/** 显示或隐藏讲义区 */
	public void setHandOutVisible(boolean visible) {
		if (handOutContainer != null) {
			// Stays hidden while no handout fragment exists, even when visible is requested.
			handOutContainer.setVisibility(visible && handOutFragment != null ? View.VISIBLE : View.GONE);
		}
	}

	private void removeHandOut() {
		if (handOutFragment != null && rootView != null) {
			getChildFragmentManager().beginTransaction().remove(handOutFragment).commitAllowingStateLoss();
		}
		handOutFragment = null;
		setHandOutVisible(false);
	}

	/**
	 * Strips the query, then takes the text after the last dot only when that dot follows the last
	 * slash. a.b/c gives no suffix, and dir/x.Mp3?t=1 gives mp3.
	 */
	private static String suffixOf(String url) {
		String path = url;
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		int slash = path.lastIndexOf('/');
		int dot = path.lastIndexOf('.');
		return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
	}

	private static boolean isMedia(String suffix) {
		for (String s : MEDIA_SUFFIXES) {
			if (s.equals(suffix)) {
				return true;
			}
		}
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys reach the player only while it is attached. Otherwise false lets the host handle
		// them.
		return studyFragment != null && studyFragment.isAdded() && studyFragment.onKeyDown(keyCode, event);
	}

	/**
	 * 屏幕方向或大小改变后：重新安排大小并通知播放器
	 */
	public void onSelectedFragment(boolean selected) {
		resize();
		if (studyFragment != null && studyFragment.isAdded()) {
			studyFragment.onSelectedFragment(selected);
		}
	}

	/**
	 * 嵌在页面中、竖屏且非全屏阅读时为 16:9 的小窗口，否则占满（嵌在页面中时父布局随内容高度，取屏幕高度）
	 */
	private void resize() {
		// Needs an attached activity for resources and parent-assigned layout params. Before that
		// the call does nothing, and onActivityCreated repeats it.
		if (rootView == null || getActivity() == null) {
			return;
		}
		ViewGroup.LayoutParams params = rootView.getLayoutParams();
		if (params == null) {
			return;
		}
		boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
		// Example: embedded, portrait and 1080 px wide gives height 1080*9/16 = 607 with integer
		// division. Embedded in landscape, or in full-size reading, takes the screen height. Not
		// embedded fills the parent.
		if (screenChangeEnable && portrait && !fullSize) {
			int width = getResources().getDisplayMetrics().widthPixels;
			params.height = width * 9 / 16;
		} else if (screenChangeEnable) {
			params.height = getResources().getDisplayMetrics().heightPixels;
		} else {
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		rootView.setLayoutParams(params);
	}

	@Subscriber(tag = ".Event_PdfReader_SizeChanged")
	private void onPdfReaderSizeChanged(EventPdfReaderSizeChanged event) {
		// Any non-zero size flag counts as full-size reading.
		fullSize = event.getSizeFlag() != 0;
		resize();
	}

	@Subscriber(tag = ".Event_OrientationChanged")
	private void onOrientationChanged(EventOrientationChanged event) {
		onSelectedFragment(true);
	}

	/** 学习进度返回后记入播放器（文档学完后不再记录） */
	@Subscriber(tag = ".Event_ChangedCourseWareProgress")
	private void onCourseWareProgressChanged(EventChangedCourseWareProgress event) {
		// The id match drops events for any other courseware, such as one left over from a
		// previous player.
		if (studyFragment != null && event.getCourseWareId() != null
				&& event.getCourseWareId().equals(studyFragment.getParamCourseWareId())) {
			studyFragment.setCurrentCourseWareProgress(event.getSchedule());
		}
	}
}
