/*
 * Landscape full-screen control bar for the video player fragment. The constructor inflates the
 * layout, looks up its views, then wires clicks and builds three pop-ups (course catalog, quality,
 * handouts) from the fragment's current courseware. Player callbacks update the play icon, seek
 * bar and time labels and forward positions to a progress listener. Each handled click restarts
 * the five-second hide timer on HandlerHolder's handler when auto-hide is on. autoHide hides the
 * bar only while playing with no pop-up or settings panel open.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.vplayer.PlayerStates;
import com.hb.vplayer.VideoPlayer;

/**
 * 全屏（横屏）控制栏：播放进度与播放控制，课程目录、讲义、清晰度和亮度音量设置；
 * 开始播放后若干秒无操作自动隐藏。
 */
public class VideoPlayerDefaultControlView extends RelativeLayout implements View.OnClickListener, PlayerEventListener {

	/** 无操作自动隐藏的时间（毫秒） */
	private static final long AUTO_HIDE_DELAY = 5000;

	/** 所属的播放器 */
	StudyViewBaseFragment player;
	StudyViewBaseFragment fragment;

	/** 课程目录 */
	VideoPlayerCourseCatalogComboBox catalogComboBox;
	CheckedTextView catalogToggle;
	/**
	 * This tracks the catalog toggle itself rather than the window, so the next toggle click knows
	 * whether to open or close. setState(0) resets it.
	 */
	boolean catalogVisible = false;
	/** 讲义目录 */
	CheckedTextView handOutToggle;
	BaseComboBox handOutComboBox;
	/** 清晰度 */
	CheckedTextView videoLevelView;
	BaseComboBox videoLevelComboBox;
	/**
	 * Kept in its own field because the quality pop-up needs its item width and list height when
	 * it opens.
	 */
	ResourceComboAdapter resourceAdapter;
	/** 播放已到结尾 */
	boolean playEnded = false;

	private View topLayout;
	private View bottomLayout;
	private TextView nameView;
	private TextView handOutFileView;
	private ImageView playButton;
	private ImageView previousButton;
	private ImageView nextButton;
	private TextView timeView;
	private TextView durationView;
	private SeekBar progressBar;
	private VideoPlayerSettingView settingView;

	/**
	 * Whether auto-hide is on. Every click and setState(1) reuse it to restart the timer with the
	 * same setting.
	 */
	private boolean autoChange = false;
	private boolean handOutVisible = false;
	/**
	 * A single instance, so removeCallbacks in setAutoChange can cancel the pending hide before
	 * posting a new one.
	 */
	private final Runnable hideRunnable = new DefaultControlHideRunnable(this);
	private PlayerProgressListener playerProgressListener;

	public VideoPlayerDefaultControlView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		this.player = fragment;
		this.fragment = fragment;
		LayoutInflater.from(context).inflate(R.layout.videoplayer_control_view, this);
		// Views must be found before bindListeners, which attaches listeners and fills the views
		// from courseware data.
		findViews();
		bindListeners();
	}

	private void findViews() {
		topLayout = findViewById(R.id.layout_player_top);
		bottomLayout = findViewById(R.id.layout_player_bottom);
		nameView = (TextView) findViewById(R.id.tv_player_name);
		catalogToggle = (CheckedTextView) findViewById(R.id.ck_item_catagolue_player);
		handOutToggle = (CheckedTextView) findViewById(R.id.ctv_player_course_handout_dir);
		handOutFileView = (TextView) findViewById(R.id.ctv_player_course_handout_file);
		playButton = (ImageView) findViewById(R.id.btn_player_play);
		previousButton = (ImageView) findViewById(R.id.btn_player_pre);
		nextButton = (ImageView) findViewById(R.id.btn_player_next);
		timeView = (TextView) findViewById(R.id.tv_player_time);
		durationView = (TextView) findViewById(R.id.tv_player_duration);
		progressBar = (SeekBar) findViewById(R.id.skb_player_progress);
		videoLevelView = (CheckedTextView) findViewById(R.id.tv_player_video_level);
		settingView = (VideoPlayerSettingView) findViewById(R.id.layout_player_setting);
	}

	private void bindListeners() {
		findViewById(R.id.btn_player_back).setOnClickListener(this);
		findViewById(R.id.btn_player_setting).setOnClickListener(this);
		findViewById(R.id.btn_player_zoomout).setOnClickListener(this);
		catalogToggle.setOnClickListener(this);
		handOutToggle.setOnClickListener(this);
		handOutFileView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		videoLevelView.setOnClickListener(this);
		topLayout.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		progressBar.setOnSeekBarChangeListener(new ControlSeekBarListener(this));
		// 全屏控制栏只在可切换全屏时有退出全屏
		if (!fragment.isScreenChangeEnable()) {
			findViewById(R.id.btn_player_zoomout).setVisibility(View.GONE);
		}
		handOutFileView.setText(getResources().getString(R.string.player_show_handout));

		GetCourseResourceInfoResultData data = fragment.getParamCoursewareListResultData();
		CourseWareModel current = data == null ? null : data.getCourseWareModelById(fragment.getParamCourseWareId());
		if (current != null) {
			nameView.setText(current.getCoursewareName());
		}
		createCatalogCombo();
		createLevelCombo(current);
		createHandOutCombo(current);
		// This runs last because it reaches the catalog adapter, which createCatalogCombo has just
		// built. It enables previous and next and marks the current courseware in the catalog.
		offsetPlayIndex(0);
	}

	private void createCatalogCombo() {
		catalogComboBox = new VideoPlayerCourseCatalogComboBox(getContext());
		catalogComboBox.setBindView(catalogToggle);
		CatalogExpandableAdapter adapter = new CatalogExpandableAdapter(getContext());
		adapter.setData(fragment.getParamChapterList());
		adapter.setPlayCourseWareId(fragment.getParamCourseWareId());
		adapter.setOnItemClickListener(new CatalogChildClickHandler(this));
		catalogComboBox.setAdapter(adapter);
		catalogComboBox.setOnComboBoxStateListener(new ControlCatalogStateListener(this));
	}

	private void createLevelCombo(CourseWareModel current) {
		videoLevelComboBox = new BaseComboBox(getContext());
		videoLevelComboBox.setBindView(videoLevelView, Gravity.CENTER);
		resourceAdapter = new ResourceComboAdapter(getContext());
		if (current != null) {
			resourceAdapter.setData(current.getResList());
			resourceAdapter.setOnClickListener(new CourseWareItemClickListener(this, current));
		}
		videoLevelComboBox.setAdapter(resourceAdapter);
		videoLevelComboBox.setOnPopupWindowListener(new PopupStateListener(this));
	}

	/**
	 * 讲义目录只在带讲义的课件（类型4）显示
	 */
	private void createHandOutCombo(CourseWareModel current) {
		handOutComboBox = new BaseComboBox(getContext());
		handOutComboBox.setBindView(handOutToggle, Gravity.CENTER);
		HandOutComboAdapter adapter = new HandOutComboAdapter(getContext());
		adapter.setFragment(fragment);
		if (current != null) {
			adapter.setData(current.getSheetList());
		}
		adapter.setOnClickListener(new HandOutClickHandler(this));
		handOutComboBox.setAdapter(adapter);
		handOutComboBox.setOnPopupWindowListener(new ControlHandOutStateListener(this));
		int visibility = current != null && current.getType() == 4 ? View.VISIBLE : View.GONE;
		handOutToggle.setVisibility(visibility);
		handOutFileView.setVisibility(visibility);
	}

	/**
	 * 当前课件在播放列表中的位置加上偏移，并据此设置前后按钮与目录中的当前课件；没有播放列表时为 -1
	 */
	final int offsetPlayIndex(int offset) {
		int ret = -1;
		GetCourseResourceInfoResultData data = fragment.getParamCoursewareListResultData();
		if (data != null && data.getCoursewarePlayList().size() != 0) {
			int size = data.getCoursewarePlayList().size();
			// Example: in a playlist of 5 with the current courseware at index 4, offset 0 gives
			// 4, enabling previous and disabling next. Offset 1 gives 5, which is returned with
			// the same button states and leaves the catalog mark unchanged.
			ret = data.getCourseWareModelIndex(fragment.getParamCourseWareId()) + offset;
			previousButton.setEnabled(ret > 0);
			nextButton.setEnabled(ret < size - 1);
			if (ret >= 0 && ret < size) {
				catalogComboBox.getAdapter().setPlayCourseWareId(data.getCoursewarePlayList().get(ret).getCoursewareId());
			}
		}
		return ret;
	}

	/** 播放前一个或后一个课件（没有资源的课件不播放） */
	private void playOffset(int offset) {
		GetCourseResourceInfoResultData data = fragment.getParamCoursewareListResultData();
		int index = offsetPlayIndex(offset);
		// offsetPlayIndex has already moved the buttons and catalog mark, so these checks come
		// after it. An offset of 0 never starts playback.
		if (data == null || index < 0 || index >= data.getCoursewarePlayList().size() || offset == 0) {
			return;
		}
		CourseWareModel courseWare = data.getCoursewarePlayList().get(index);
		if (courseWare.getResList().size() != 0) {
			// Only the first resource URL is used. A null URL becomes empty, which
			// VideoPlayerFragment.initStudyPlay handles through onPlayUrlEmptyEvent.
			String url = courseWare.getResList().get(0).getResUrl();
			playEnded = false;
			fragment.initStudyPlay(courseWare.getCoursewareId(), fragment.getmPlatformCourseId(), courseWare.getType(),
					url == null ? "" : url);
		} else {
			// The neighbour has no resource, so the buttons and catalog mark are recomputed for
			// the courseware that is still current.
			offsetPlayIndex(0);
		}
	}

	/**
	 * 开启（或关闭）无操作自动隐藏
	 */
	public void setAutoChange(boolean auto) {
		autoChange = auto;
		// Removing first means each call restarts the full five-second countdown instead of
		// stacking hides.
		HandlerHolder.getHandler().removeCallbacks(hideRunnable);
		if (auto) {
			HandlerHolder.getHandler().postDelayed(hideRunnable, AUTO_HIDE_DELAY);
		}
	}

	/**
	 * 0 隐藏控制栏（关闭弹出的列表），1 显示控制栏
	 */
	public void setState(int state) {
		if (state == 0) {
			catalogVisible = false;
			catalogComboBox.closeDropDownView();
			handOutComboBox.closeDropDownView();
			videoLevelComboBox.closeDropDownView();
			settingView.setVisibility(View.GONE);
			// INVISIBLE keeps the bar's layout space. Every pop-up and the settings panel are
			// closed first, so none stays on screen.
			setVisibility(View.INVISIBLE);
		} else {
			setVisibility(View.VISIBLE);
			// Showing the bar restarts the hide countdown with the current setting.
			setAutoChange(autoChange);
		}
	}

	final void autoHide() {
		// 打开列表或设置时不隐藏
		if (autoChange && !catalogVisible && !handOutComboBox.isShowingDropDownView()
				&& !videoLevelComboBox.isShowingDropDownView() && settingView.getVisibility() != View.VISIBLE
				&& fragment.isPlaying()) {
			// If any condition fails, the bar stays, and the hide is not retried until the next
			// click or show restarts the timer.
			setState(0);
		}
	}

	private void updateProgress(int duration, int position) {
		progressBar.setMax(duration);
		progressBar.setProgress(position);
		// Values are treated as seconds and shown as hours:minutes:seconds, so 3725 becomes
		// 01:02:05. The seek bar maximum follows the duration on every update.
		timeView.setText(String.format("%02d:%02d:%02d", position / 3600, (position % 3600) / 60, position % 60));
		durationView.setText(String.format("%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, duration % 60));
	}

	@Override
	public void onStateChanged(VideoPlayer player, PlayerStates state) {
		// playEnded is set only on END and cleared on PLAY, or when playOffset starts another
		// courseware. Other states leave the icon as it is.
		if (state == PlayerStates.PLAY) {
			playEnded = false;
			playButton.setImageResource(R.drawable.player_btn_pause);
		} else if (state == PlayerStates.PAUSE) {
			playButton.setImageResource(R.drawable.player_btn_play);
		} else if (state == PlayerStates.END) {
			playEnded = true;
			playButton.setImageResource(R.drawable.player_btn_play);
		}
	}

	@Override
	public void onProgressChanging(VideoPlayer player, int position) {
	}

	@Override
	public void onPlayheadUpdated(VideoPlayer player, int total, int position) {
		updateProgress(total, position);
		// The position is forwarded after the bar and labels are updated; without a listener only
		// the display changes.
		if (playerProgressListener != null) {
			playerProgressListener.onProgressChange(player, position);
		}
	}

	@Override
	public void onTouchClick() {
	}

	@Override
	public void onGetPlayInfoSuccess() {
	}

	public void setOnPlayerProgressChangeListener(PlayerProgressListener listener) {
		// A null listener is ignored, so an installed listener cannot be cleared.
		if (listener != null) {
			this.playerProgressListener = listener;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Any click restarts the hide countdown. This includes the top and bottom bars, which
		// match no branch below.
		setAutoChange(autoChange);
		if (id == R.id.btn_player_back) {
			// When the screen can switch, back only leaves full screen through flag 1. Otherwise
			// it closes the activity.
			if (fragment.isScreenChangeEnable() && fragment instanceof VideoPlayerFragment) {
				((VideoPlayerFragment) fragment).onClick(view, 1);
			} else if (fragment.getActivity() != null) {
				fragment.getActivity().finish();
			}
		} else if (id == R.id.btn_player_zoomout) {
			if (fragment instanceof VideoPlayerFragment) {
				((VideoPlayerFragment) fragment).onClick(view, 1);
			}
		} else if (id == R.id.btn_player_play) {
			if (fragment.isPlaying()) {
				fragment.pauseStudy();
			} else {
				fragment.startStudy();
			}
		} else if (id == R.id.btn_player_pre) {
			playOffset(-1);
		} else if (id == R.id.btn_player_next) {
			playOffset(1);
		} else if (id == R.id.ck_item_catagolue_player) {
			catalogVisible = !catalogVisible;
			if (catalogVisible) {
				// The width is set from the adapter's item width before each opening.
				catalogComboBox.setDropDownViewWidth(catalogComboBox.getAdapter().getItemViewWidth());
				catalogComboBox.showDropDownView();
			} else {
				catalogComboBox.closeDropDownView();
			}
		} else if (id == R.id.ctv_player_course_handout_dir) {
			handOutComboBox.setDropDownViewWidth(((HandOutComboAdapter) handOutComboBox.getAdapter()).getItemViewWidth());
			handOutComboBox.showDropDownView();
		} else if (id == R.id.ctv_player_course_handout_file) {
			handOutVisible = !handOutVisible;
			handOutFileView.setText(getResources().getString(
					handOutVisible ? R.string.player_hide_handout : R.string.player_show_handout));
			// The label and the fragment's handout view are flipped together, so handOutVisible
			// mirrors what the fragment was last told.
			fragment.onHandOutViewShow(handOutVisible);
		} else if (id == R.id.tv_player_video_level) {
			videoLevelComboBox.setDropDownViewWidth(resourceAdapter.getItemViewWidth());
			// The quality list opens upward, using the list height from the adapter.
			videoLevelComboBox.showDropUpView(resourceAdapter.getListViewHeight());
		} else if (id == R.id.btn_player_setting) {
			settingView.setVisibility(settingView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}
}
