/*
 * Base for study players. It inflates a root layout with five stacked layers plus a logo and a
 * loading view, and keeps one view per layer. Each layer view is inserted when its setter runs and
 * again in onCreateView, so the setters work before or after the view exists. The factory page
 * calls setStudyParams, setStudyListener and setData before setAntiFakeFragment, which copies the
 * ids those calls stored. Subclasses supply playback through the abstract methods and build their
 * layers in findControl. Progress updates, handout picks and courseware changes flow back to the
 * factory page and the anti-fake fragment.
 */
package com.hb.studycontrol.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.ui.antifakeview.AntiFakeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习视图（播放器）基类：视图分为内容层、触摸层、状态层、控制层和帮助层，由子类放入；
 * 保存学习页面交给它的课程、课件与学员信息。
 */
public abstract class StudyViewBaseFragment extends Fragment {

	/** 课程播放信息 */
	protected GetCourseResourceInfoResultData courseData;
	/** 班级（学习计划）ID */
	protected String studyPlanId;
	/** 学员ID */
	protected String studentId;
	/** 访问令牌 */
	protected String accessToken;
	/** 当前课件ID */
	protected String coursewareId;
	/** 课程ID */
	protected String platformCourseId = "";
	/** 是否自动开始 */
	protected boolean autoStart = true;
	/** 是否先用小窗口控制栏（可切换全屏） */
	protected boolean useLargeControl = false;
	/** 是否从头重播 */
	protected boolean replay = false;
	/** 文档视图 */
	protected View pdfView;
	/** 初始化前的加载提示 */
	protected View loadingView;
	/**
	 * Logo resource id. 0 means no image: onCreateView and setLogo both skip it.
	 */
	protected int logoResId = 0;
	protected String logoText = "";
	/** 课件切换的监听（学习页面） */
	protected StudyPlayerListener studyListener;

	private StudyViewFactoryFragment factoryFragment;
	private AntiFakeFragment antiFakeFragment;
	private String paramCourseId;
	/**
	 * Starts as an empty list, and setStudyParams turns null into a new empty list, so
	 * getParamChapterList never returns null.
	 */
	private List<ChapterModel> chapterList = new ArrayList<ChapterModel>();
	private boolean test = false;
	private boolean screenChangeEnable = false;
	private boolean shareable = false;
	/**
	 * The factory page records the latest schedule here from progress events for this courseware.
	 * It stays 0 until the first matching event.
	 */
	private double currentCourseWareProgress = 0;

	private View rootView;
	private ViewGroup coreLayout;
	private ViewGroup touchLayout;
	private ViewGroup statusLayout;
	private ViewGroup controlLayout;
	private ViewGroup helpLayout;
	private ImageView imgLogo;

	private View viewCore;
	private View touchView;
	private View statusView;
	private View controlView;
	private View helpView;
	/**
	 * Opaque black by default. onCreateView applies it, and after that setBackgroundColor applies
	 * it directly.
	 */
	private int backgroundColor = 0xff000000;

	public abstract int getCurPosition();

	public abstract int getLength();

	/**
	 * 开始学习指定课件
	 */
	public abstract void initStudyPlay(String coursewareId, String platformCourseId, int type, String url);

	public abstract boolean isPlaying();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	/** 播放地址为空 */
	public abstract void onPlayUrlEmptyEvent();

	public abstract void pauseStudy();

	public abstract boolean seek(int position);

	public abstract void startStudy();

	public abstract void stopStudy();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.study_viewbase_fg, container, false);
		rootView.setBackgroundColor(backgroundColor);
		coreLayout = (ViewGroup) rootView.findViewById(R.id.layout_core);
		touchLayout = (ViewGroup) rootView.findViewById(R.id.layout_touch);
		statusLayout = (ViewGroup) rootView.findViewById(R.id.layout_status);
		controlLayout = (ViewGroup) rootView.findViewById(R.id.layout_control);
		helpLayout = (ViewGroup) rootView.findViewById(R.id.layout_help);
		imgLogo = (ImageView) rootView.findViewById(R.id.img_logo);
		loadingView = rootView.findViewById(R.id.layout_load);
		// A logo set before the view existed is applied here. 0 leaves the ImageView untouched.
		if (logoResId != 0) {
			imgLogo.setImageResource(logoResId);
		}
		// 视图创建前放入的各层
		putInto(coreLayout, viewCore);
		putInto(touchLayout, touchView);
		putInto(statusLayout, statusView);
		putInto(controlLayout, controlView);
		putInto(helpLayout, helpView);
		// Runs after the stored layers are inserted, so a subclass that calls the layer setters
		// here puts its views straight into the live layouts.
		findControl(rootView);
		return rootView;
	}

	/**
	 * 查找视图中的控件，子类在此创建各层
	 */
	protected void findControl(View view) {
	}

	/**
	 * Unchecked cast: the caller's expected type must match the view with that id, or a
	 * ClassCastException is raised where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(View parentView, int id) {
		return (T) parentView.findViewById(id);
	}

	/**
	 * Makes view the only child of layout. A null layout (before onCreateView) is a no-op, and a
	 * null view just empties the layer. A view still attached elsewhere is detached first, because
	 * an Android view may have only one parent.
	 */
	private static void putInto(ViewGroup layout, View view) {
		if (layout == null) {
			return;
		}
		layout.removeAllViews();
		if (view != null) {
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * 设置播放参数；子类在此开始学习
	 */
	public void setData(String studyPlanId, String studentId, String accessToken, String courseWareId,
			GetCourseResourceInfoResultData model, boolean autoStart, boolean useLargeControl, boolean replay) {
		this.studyPlanId = studyPlanId;
		this.studentId = studentId;
		this.accessToken = accessToken;
		this.coursewareId = courseWareId;
		this.courseData = model;
		this.autoStart = autoStart;
		this.useLargeControl = useLargeControl;
		this.replay = replay;
		// With a null model, platformCourseId keeps its previous value. A null course id becomes
		// an empty string.
		if (model != null) {
			this.platformCourseId = model.getCourseId() == null ? "" : model.getCourseId();
		}
	}

	/**
	 * 学习页面交给播放器的课程信息
	 */
	void setStudyParams(StudyViewFactoryFragment factory, String courseId, List<ChapterModel> chapters,
			boolean test, boolean screenChangeEnable, boolean shareable) {
		// Called by the factory page before setData, so the page and course id are in place when
		// setAntiFakeFragment copies them.
		this.factoryFragment = factory;
		this.paramCourseId = courseId;
		this.chapterList = chapters != null ? chapters : new ArrayList<ChapterModel>();
		this.test = test;
		this.screenChangeEnable = screenChangeEnable;
		this.shareable = shareable;
	}

	void setStudyListener(StudyPlayerListener listener) {
		this.studyListener = listener;
	}

	/**
	 * 防伪题：随学习进度出题
	 */
	void setAntiFakeFragment(AntiFakeFragment fragment) {
		this.antiFakeFragment = fragment;
		// Copies the ids stored by earlier setData and setStudyParams calls. Called before them,
		// it would hand the anti-fake fragment nulls.
		if (fragment != null) {
			fragment.setFragment(this);
			fragment.setData(studyPlanId, paramCourseId, studentId, coursewareId);
		}
	}

	public void setLogo(int resourceID, String text) {
		logoResId = resourceID;
		logoText = text;
		// Before onCreateView the values are only stored, and onCreateView applies the resource.
		// resourceID 0 never changes the image.
		if (imgLogo != null && resourceID != 0) {
			imgLogo.setImageResource(resourceID);
		}
	}

	/**
	 * 学习页面被选中（屏幕方向或大小改变后）
	 */
	public void onSelectedFragment(boolean selected) {
	}

	/**
	 * 学习进度更新：检查该位置是否要出防伪题
	 */
	public void onCourseWareProgressUpdateSeparator() {
		// No-op when no anti-fake fragment is attached. The factory page attaches none to
		// MultiBaseFragment views.
		if (antiFakeFragment != null) {
			antiFakeFragment.onCourseWareProgressUpdate(this);
		}
	}

	/**
	 * 选中讲义：交给学习页面显示
	 */
	public void onHandOutSelected(HandOutModel handOut) {
		// Without a factory page, meaning setStudyParams has not run, the pick is dropped.
		if (factoryFragment != null) {
			factoryFragment.showHandOut(handOut);
		}
	}

	/**
	 * 显示或隐藏讲义
	 */
	public void onHandOutViewShow(boolean show) {
		if (factoryFragment != null) {
			factoryFragment.setHandOutVisible(show);
		}
	}

	public View getViewCore() {
		return viewCore;
	}

	public void setViewCore(View view) {
		viewCore = view;
		putInto(coreLayout, view);
	}

	/**
	 * A document view takes the core layer too, so pdfView and viewCore then hold the same view.
	 */
	public void setPdfView(View view) {
		pdfView = view;
		setViewCore(view);
	}

	public View getTouchView() {
		return touchView;
	}

	public void setTouchView(View view) {
		touchView = view;
		putInto(touchLayout, view);
	}

	public View getStatusView() {
		return statusView;
	}

	public void setStatusView(View view) {
		statusView = view;
		putInto(statusLayout, view);
	}

	public View getControlView() {
		return controlView;
	}

	public void setControlView(View view) {
		controlView = view;
		putInto(controlLayout, view);
	}

	public View getHelpView() {
		return helpView;
	}

	public void setHelpView(View view) {
		helpView = view;
		putInto(helpLayout, view);
	}

	public View getImgLogo() {
		return imgLogo;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
		if (rootView != null) {
			rootView.setBackgroundColor(color);
		}
	}

	public String getParamCourseWareId() {
		return coursewareId;
	}

	/**
	 * 换课件：防伪题随之换成该课件的
	 */
	public void setParamCourseWareId(String id) {
		// Example: current id A and new id B give changed = true, so the anti-fake data is
		// refreshed. The same id A, or null, gives false, and null still clears coursewareId.
		boolean changed = id != null && !id.equals(coursewareId);
		coursewareId = id;
		if (changed && antiFakeFragment != null) {
			antiFakeFragment.setData(studyPlanId, paramCourseId, studentId, id);
		}
	}

	public GetCourseResourceInfoResultData getParamCoursewareListResultData() {
		return courseData;
	}

	public String getParamUserId() {
		return studentId;
	}

	public String getParamClassId() {
		return studyPlanId;
	}

	public String getParamCourseId() {
		return paramCourseId;
	}

	public String getmPlatformCourseId() {
		return platformCourseId;
	}

	public List<ChapterModel> getParamChapterList() {
		return chapterList;
	}

	public StudyViewFactoryFragment getStudyViewFactoryFragment() {
		return factoryFragment;
	}

	public boolean isTest() {
		return test;
	}

	public boolean isScreenChangeEnable() {
		return screenChangeEnable;
	}

	public boolean isParamShareable() {
		return shareable;
	}

	public double getCurrentCourseWareProgress() {
		return currentCourseWareProgress;
	}

	/**
	 * The factory page sets this from EventChangedCourseWareProgress when the event's courseware
	 * id matches this player's.
	 */
	public void setCurrentCourseWareProgress(double progress) {
		this.currentCourseWareProgress = progress;
	}
}
