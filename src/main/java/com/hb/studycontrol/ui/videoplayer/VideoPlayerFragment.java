/*
 * Video courseware player fragment built on StudyViewBaseFragment. initStudyPlay stops the player,
 * stores the URL as pending and asks StudyServiceManager to initialise study. The resulting
 * EventBus event reaches onInitFinish, which sets the source, seeks to the saved position and may
 * start playback. A small portrait bar and a full-screen landscape bar share the player and are
 * swapped by orientation through onClick, onKeyDown and onSelectedFragment. The player is paused
 * and released on pause and recovered on resume. On destroy, the player and the study service are
 * torn down.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.net.model.Event.EventPlayInitFinish;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.StudyViewFactoryFragment;
import com.hb.vplayer.HBVideoPlayerView;
import com.hb.vplayer.VideoPlayer;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 视频课件播放器：课件学习初始化后从上次学习位置播放，播放中记录学习进度；
 * 小窗口控制栏可切换到横屏全屏（带目录、讲义、清晰度和设置的控制栏）。
 */
public class VideoPlayerFragment extends StudyViewBaseFragment {

	/** 消息：1 播放失败 */
	Handler handler = new VideoPlayerMessageHandler(this);
	/** 视图内容，创建后才有 */
	View mainContent;
	/** 播放到过的最远位置（秒） */
	int maxProgress = 0;
	/** 已开始播放 */
	boolean playStarted = false;
	/** 播放器（HBVideoPlayerView） */
	View playerView;
	/** 小窗口控制栏 */
	PlayerEventListener primaryEventListener;
	/** 全屏控制栏 */
	PlayerEventListener secondaryEventListener;
	/** 状态层（VideoPlayerDefaultStatusView） */
	View statusView;
	/** 续播提示 */
	View tipView;

	/**
	 * Both bars are rebuilt together whenever createControlViews runs, replacing the previous
	 * instances.
	 */
	private VideoPlayerSmallControlView smallControlView;
	private VideoPlayerDefaultControlView defaultControlView;
	/** 讲义模式（媒体讲义） */
	private boolean handOutType = false;
	/** 等待学习初始化后播放的地址 */
	private String pendingUrl;
	/** 已初始化、正在播放的课件 */
	private String playingCoursewareId;
	/**
	 * Set in onPause when playback was running, so onResume knows to recover the player.
	 */
	private boolean resumePlay = false;

	public boolean isHandOutType() {
		return handOutType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		initControl();
		mainContent = view;
		// Registering lets onInitFinish receive the study-init result; onDestroy unregisters.
		EventBus.getDefault().register(this);
		return view;
	}

	/**
	 * 创建播放器及各层：状态层要在播放器之后，控制栏要在课程数据之后
	 */
	private void initControl() {
		Activity activity = getActivity();
		HBVideoPlayerView player = new HBVideoPlayerView(activity);
		playerView = player;
		setViewCore(player);
		VideoPlayerDefaultStatusView status = new VideoPlayerDefaultStatusView(activity, this);
		statusView = status;
		setStatusView(status);
		setTouchView(new VideoPlayerDefaultTouchView(activity, this));
		tipView = LayoutInflater.from(activity).inflate(R.layout.videoplayer_help_view, null);
		tipView.setVisibility(View.GONE);
		setHelpView(tipView);
		createControlViews();
		player.setOnHBVideoListener(new FragmentPlayerListener(this, status));
		status.lockLoadData();
	}

	/**
	 * 控制栏按当前课件建立（课件列表、清晰度、讲义）
	 */
	private void createControlViews() {
		if (courseData == null || getActivity() == null) {
			return;
		}
		// This captures whether the full-screen bar was showing before the rebuild, so a rebuild
		// during full screen keeps that bar.
		boolean full = defaultControlView != null && getControlView() == defaultControlView;
		smallControlView = new VideoPlayerSmallControlView(getActivity(), this);
		smallControlView.setOnPlayerProgressChangeListener(new ProgressTrackerA(this));
		defaultControlView = new VideoPlayerDefaultControlView(getActivity(), this);
		defaultControlView.setOnPlayerProgressChangeListener(new ProgressTrackerB(this));
		primaryEventListener = smallControlView;
		secondaryEventListener = defaultControlView;
		// The full-screen bar is used when already in full screen, in landscape, or when
		// useLargeControl is off. The small bar is used only in portrait with useLargeControl on.
		if (full || !useLargeControl || isLandscape()) {
			setControlView(defaultControlView);
		} else {
			setControlView(smallControlView);
		}
	}

	private boolean isLandscape() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	@Override
	public void setData(String studyPlanId, String studentId, String accessToken, String courseWareId,
			GetCourseResourceInfoResultData model, boolean autoStart, boolean useLargeControl, boolean replay) {
		super.setData(studyPlanId, studentId, accessToken, courseWareId, model, autoStart, useLargeControl, replay);
		if (model == null) {
			return;
		}
		CourseWareModel courseware = model.getCourseWareModelById(courseWareId);
		if (courseware == null) {
			return;
		}
		// Only the first resource is played. A missing resource or null URL becomes empty, which
		// initStudyPlay reports through onPlayUrlEmptyEvent.
		String url = courseware.getResList().size() == 0 ? "" : courseware.getResList().get(0).getResUrl();
		initStudyPlay(courseWareId, platformCourseId, courseware.getType(), url == null ? "" : url);
	}

	/**
	 * 视频课件在本播放器内播放（同一课件只换片源，保持位置），其它类型交给学习页面换播放器
	 */
	@Override
	public void initStudyPlay(String coursewareId, String platformCourseId, int type, String url) {
		CourseWareModel courseware = courseData.getCourseWareModelById(coursewareId);
		boolean video = type == StudyViewFactoryFragment.TYPE_VIDEO || type == StudyViewFactoryFragment.TYPE_VIDEO_HANDOUT;
		// Non-video types go to the study listener, which switches to another player.
		if (!video && studyListener != null) {
			studyListener.onStudyPlayerChange(courseware, this);
			return;
		}
		if (url == null || "".equals(url)) {
			onPlayUrlEmptyEvent();
			return;
		}
		// This applies only after onInitFinish has set playingCoursewareId and cleared pendingUrl.
		// While an init is pending, a new call restarts initialisation instead.
		if (coursewareId.equals(playingCoursewareId) && playerView != null && pendingUrl == null) {
			// 换清晰度：从当前位置继续
			VideoPlayer player = (VideoPlayer) playerView;
			int position = player.getCurrentPosition();
			boolean playing = player.isPlaying();
			player.setVideoUrl(url);
			player.seek(position);
			// Playback resumes if it was running before the switch or if autoStart is set.
			if (playing || autoStart) {
				player.play();
			}
			return;
		}
		boolean changed = !coursewareId.equals(getParamCourseWareId());
		setParamCourseWareId(coursewareId);
		if (studyListener != null) {
			studyListener.onCourseWareChange(courseware, this);
		}
		// The URL waits in pendingUrl until onInitFinish. Clearing playingCoursewareId and
		// maxProgress starts tracking afresh for this courseware.
		pendingUrl = url;
		playingCoursewareId = null;
		maxProgress = 0;
		// Stopping and locking loading apply only once the player exists; before onCreateView,
		// only the init request is sent.
		if (playerView != null) {
			((VideoPlayer) playerView).stop();
			((VideoPlayerDefaultStatusView) statusView).lockLoadData();
			if (changed) {
				// 上一课件的讲义不再显示，控制栏按新课件建立
				onHandOutViewShow(false);
				createControlViews();
			}
		}
		playStarted = false;
		// The answer comes back as an EventPlayInitFinish to onInitFinish.
		StudyServiceManager.getInstance().initStudyPlay(studyPlanId, studentId, accessToken, coursewareId,
				platformCourseId, type, url, courseware == null ? "" : courseware.getMultimediaId(),
				courseData.getOriginalAbilityId());
	}

	/**
	 * 学习初始化完成：设置片源，从上次位置开始（学完的课件从头开始）
	 */
	@Subscriber(tag = ".Event_PlayInit_Finished")
	private void onInitFinish(EventPlayInitFinish event) {
		// Events without a pending URL are ignored, such as a second event for the same init or
		// one arriving after onDestroy cleared it.
		if (pendingUrl == null || playerView == null) {
			return;
		}
		String url = pendingUrl;
		// Cleared before any further work, so a repeated event cannot load the source twice.
		pendingUrl = null;
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (!event.getIsSuccess()) {
			// On failure no source is set, and StatusWaitThread takes over.
			new StatusWaitThread(this).start();
			return;
		}
		setCurrentCourseWareProgress(event.getProgress());
		playingCoursewareId = getParamCourseWareId();
		VideoPlayer player = (VideoPlayer) playerView;
		player.setVideoUrl(url);
		// Example: progress 100 with a last position of 300 starts at 0, while progress 40 seeks
		// to 300 and shows a 05:00 tip. Replay always starts at 0.
		int position = event.getProgress() >= 100 || replay ? 0 : (int) event.getLastPosition();
		if (position > 0) {
			player.seek(position);
			showTip(position);
		}
		if (autoStart) {
			// autoStart defers playback by 100 ms through AutoPlayRunnable on the shared handler.
			HandlerHolder.getHandler().postDelayed(new AutoPlayRunnable(this), 100);
		}
	}

	private void showTip(int position) {
		if (tipView == null) {
			return;
		}
		TextView tip = (TextView) tipView.findViewById(R.id.tv_player_tip);
		tip.setText(getString(R.string.player_continue_tip,
				String.format("%02d:%02d", position / 60, position % 60)));
		tipView.setVisibility(View.VISIBLE);
		HandlerHolder.getHandler().postDelayed(new HideViewRunnable(this), 3000);
	}

	/** 播放失败：停止播放器 */
	final void onPlayFailed() {
		if (playerView != null) {
			((VideoPlayer) playerView).stop();
		}
		// Clearing playStarted keeps onPause from releasing the player after a failure.
		playStarted = false;
	}

	/**
	 * 全屏切换：2 进入全屏（横屏、全屏控制栏），1 退出全屏
	 */
	public void onClick(View view, int sizeFlag) {
		Activity activity = getActivity();
		// Ignored without an activity or when screen switching is off. Flags other than 1 and 2 do
		// nothing.
		if (activity == null || !isScreenChangeEnable()) {
			return;
		}
		if (sizeFlag == 2) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			if (defaultControlView != null) {
				setControlView(defaultControlView);
			}
		} else if (sizeFlag == 1) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			if (smallControlView != null) {
				setControlView(smallControlView);
			}
		}
	}

	/** 全屏时返回键退出全屏 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press while the full-screen bar is showing is consumed. Otherwise
		// false lets the caller handle the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isScreenChangeEnable()
				&& defaultControlView != null && getControlView() == defaultControlView) {
			onClick(defaultControlView, 1);
			return true;
		}
		return false;
	}

	@Override
	public void onSelectedFragment(boolean selected) {
		super.onSelectedFragment(selected);
		if (selected && isScreenChangeEnable() && smallControlView != null && defaultControlView != null) {
			// Re-selecting the fragment picks the bar again to match the current orientation.
			setControlView(isLandscape() ? defaultControlView : smallControlView);
		}
	}

	@Override
	public void onPlayUrlEmptyEvent() {
		if (getActivity() != null) {
			new MessageDialog(getActivity()).show();
		}
		// ActivityWaitThread starts even when no dialog could be shown.
		new ActivityWaitThread(this).start();
	}

	@Override
	public void startStudy() {
		// Playback starts only once a non-empty source is set. playStarted then lets onPause
		// release the player.
		if (playerView != null && !"".equals(((VideoPlayer) playerView).getVideoUrl())) {
			((VideoPlayer) playerView).play();
			playStarted = true;
		}
	}

	@Override
	public void pauseStudy() {
		if (playerView != null) {
			((VideoPlayer) playerView).pause();
		}
	}

	@Override
	public void stopStudy() {
		if (playerView != null) {
			((VideoPlayer) playerView).destroy();
		}
	}

	@Override
	public boolean seek(int position) {
		if (playerView == null) {
			return false;
		}
		((VideoPlayer) playerView).seek(position);
		return true;
	}

	@Override
	public boolean isPlaying() {
		return playerView != null && ((VideoPlayer) playerView).isPlaying();
	}

	@Override
	public int getCurPosition() {
		return playerView == null ? 0 : ((VideoPlayer) playerView).getCurrentPosition();
	}

	@Override
	public int getLength() {
		return playerView == null ? 0 : ((VideoPlayer) playerView).getDuration();
	}

	/** 离开页面时保存播放位置并暂停 */
	@Override
	public void onPause() {
		// Only a running player is paused and remembered, but a started player is released either
		// way.
		resumePlay = isPlaying();
		if (resumePlay) {
			pauseStudy();
		}
		if (playStarted && playerView != null) {
			((VideoPlayer) playerView).release();
		}
		super.onPause();
	}

	/** 回到页面时从保存的位置继续 */
	@Override
	public void onResume() {
		super.onResume();
		if (resumePlay && playerView != null) {
			// Cleared first, so a later resume without a new pause does nothing.
			resumePlay = false;
			((VideoPlayer) playerView).recoverRelease();
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Clearing pendingUrl turns any late init event into a no-op before the player is
		// destroyed and the study service stopped.
		pendingUrl = null;
		if (playerView != null) {
			((VideoPlayer) playerView).destroy();
		}
		StudyServiceManager.getInstance().stopService();
		super.onDestroy();
	}
}
