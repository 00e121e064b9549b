/*
 * Compact playback control panel. Only the constructor that takes a fragment inflates a layout and
 * binds listeners; the other three leave the view empty. initWithFragment inflates, findViews
 * looks up the widgets, and bindListeners sets visibility by mode and courseware type, attaches
 * this as click listener and calls initControlUI. initControlUI builds the courseware, level and
 * handout combo boxes outside handout mode. Player callbacks swap the play icon, advance to the
 * next courseware at the end, and feed the seek bar and time labels. offsetPlayIndex maps the
 * fragment's current courseware id to a list index and keeps the previous/next buttons and list
 * highlight in step with it.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.vplayer.PlayerStates;
import com.hb.vplayer.VideoPlayer;

public class VideoPlayerSmallControlView extends RelativeLayout implements View.OnClickListener, PlayerEventListener {
	private Context context;
	
	/** 所属的学习页面 */
	StudyViewBaseFragment fragment;
	
	/** 控制面板 */
	private View controlLayout;
	/** 上部布局 */
	private View topLayout;
	/** 下部布局 */
	private View bottomLayout;
	/** 返回上级 */
	private ImageView backButton;
	/** 播放/暂停 */
	private ImageView playButton;
	/** 前一课件 */
	private ImageView previousButton;
	/** 后一课件 */
	private ImageView nextButton;
	/** 当前时间 */
	private TextView timeView;
	/** 持续时间*/
	private TextView durationView;
	/** 清晰度选择 */
	CheckedTextView videoLevelView;
	/** 清晰度 */
	BaseComboBox videoLevelComboBox;
	/**
	 * The same object as the level combo box's adapter once createLevelCombo has run; it is null
	 * before that and in handout mode.
	 */
	ResourceComboAdapter resourceAdapter;
	/** 课件列表 */
	CheckedTextView courseWareView;
	/** 课件 */
	BaseComboBox courseWareComboBox;
	/** 锁定屏幕  */
	private ImageView lockButton;
	/** 进度条 */
	private SeekBar progressBar;
	/** 全屏显示 */
	private ImageView zoomInButton;
	
	/**
	 * Created only in createHandOutCombo, so it stays null in handout mode, where initControlUI
	 * skips the combos.
	 */
	BaseComboBox handOutDirComboBox;
	/** 讲义列表 */
	CheckedTextView handOutDirView;
	/** 讲义文件 */
	private TextView handOutFileView;
	
	
	
	private final int stateIdle = 0;
	private final int stateNone = -1;
	private final int stateActive = 1;
	
	/**
	 * Set when an END state arrives with progress within one unit of the maximum. It is never
	 * cleared inside this class; other classes in the package reset it directly.
	 */
	boolean playEnded = false;
	private int pendingValue = 0;
	
	/**
	 * Starts false, so bindListeners shows the "show handout" label; each tap on the handout file
	 * view flips it.
	 */
	private boolean handOutVisible = false;
	
	private PlayerProgressListener playerProgressListener;
	
	public VideoPlayerSmallControlView(Context context) {
		super(context);
	}
	
	public VideoPlayerSmallControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public VideoPlayerSmallControlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public VideoPlayerSmallControlView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		this.initWithFragment(context, fragment);
	}
	
	/**
	 * Returns the index of the fragment's current courseware plus offset, or -1 if there is no
	 * fragment or no list. It does not change which courseware is current. It only sets the button
	 * state and list highlight for that target index. Example with 5 items: current 2, offset 1
	 * gives 3, which lies between 0 and 4, so both buttons are enabled. Current 3, offset 1 gives
	 * 4, so next is disabled.
	 */
	final int offsetPlayIndex(int offset){
		int ret=-1;
		if(fragment != null){
			GetCourseResourceInfoResultData resultData= fragment.getParamCoursewareListResultData();
			// With a null or empty list, ret stays -1 and the buttons keep their previous state.
			if(resultData != null && resultData.getCoursewarePlayList().size() != 0){
				
				// The courseware combo box must already exist, because its adapter is cast below.
				// initControlUI creates it before the first call here.
				ret=resultData.getCourseWareModelIndex(fragment.getParamCourseWareId())+offset;
				if(ret==0) {
					this.previousButton.setEnabled(false);
					this.nextButton.setEnabled(resultData.getCoursewarePlayList().size() > 1);
				} else if(ret > 0 && ret < resultData.getCoursewarePlayList().size()-1) {
					this.previousButton.setEnabled(true);
					this.nextButton.setEnabled(true);
				} else {
					this.previousButton.setEnabled(true);
					this.nextButton.setEnabled(false);
				}
				
				((CourseWareComboAdapter)courseWareComboBox.getAdapter()).setPlayIndex(ret);
			} 
		}
		return ret;
	}
	
	/**
	 * Must run after the layout is inflated into this view; otherwise every lookup returns null.
	 */
	private void findViews() {
		this.controlLayout = this.findViewById(R.id.layout_player_control);
		this.topLayout = this.findViewById(R.id.layout_player_top);
		this.bottomLayout = this.findViewById(R.id.layout_player_bottom);
		this.backButton = (ImageView) this.findViewById(R.id.btn_player_back);
		this.courseWareView = (CheckedTextView) this.findViewById(R.id.tv_player_course_ware);
		this.playButton = (ImageView) this.findViewById(R.id.btn_player_play);
		this.previousButton = (ImageView) this.findViewById(R.id.btn_player_pre);
		this.nextButton = (ImageView) this.findViewById(R.id.btn_player_next);
		this.timeView = (TextView) this.findViewById(R.id.tv_player_time);
		this.durationView = (TextView) this.findViewById(R.id.tv_player_duration);
		this.videoLevelView = (CheckedTextView) this.findViewById(R.id.tv_player_video_level);
		this.lockButton = (ImageView) this.findViewById(R.id.iv_player_lock);
		this.progressBar = (SeekBar) this.findViewById(R.id.skb_player_progress);
		this.zoomInButton = (ImageView) this.findViewById(R.id.btn_player_zoomin);
		
		this.handOutDirView = (CheckedTextView) this.findViewById(R.id.ctv_player_course_handout_dir);
		
		this.handOutFileView = (TextView) this.findViewById(R.id.ctv_player_course_handout_file);
	}
	
	/**
	 * The order is inflate, then findViews, then bindListeners, since binding reads the view
	 * fields. With a null fragment nothing is inflated and every view field stays null.
	 */
	private void initWithFragment(Context context, StudyViewBaseFragment fragment){
		this.context = context;
		this.fragment = fragment;
		if(this.fragment == null) return;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.videoplayer_small_control_view, this);
		this.findViews();
		this.bindListeners();
	}

	
	

	/**
	 * 更新进度
	 * @param updateProgressBar 是否使用传入的进度值，否则取当前播放位置
	 * @param val 进度值（秒）
	 */
	private void updateProgress(boolean updateProgressBar, int val) {
		// The time labels are not updated while the control view is hidden. Values are whole seconds.
		if(fragment == null) {
			return;
		}
		
		// onPlayheadUpdated passes true, so the reported position replaces the fragment's own
		// position. The duration always comes from the fragment.
		int position = fragment.getCurPosition();
		if(updateProgressBar) {
			position = val;
		}
		
		int duration = fragment.getLength();
		
		// The seek bar is updated even when the labels are skipped below, so its range and thumb
		// stay current while hidden.
		this.progressBar.setMax(duration);
		this.progressBar.setProgress(position);
		// Visibility is taken from the view the fragment returns as its control view, not from
		// this view.
		if(!fragment.getControlView().isShown()) {
			return;
		}
		
		// Position and duration are split into hours, minutes and seconds, e.g. 3725 gives
		// 3725/3600=1, 125/60=2 and 5, so the text is 01:02:05.
		String timeStr = String.format("%02d:%02d:%02d", position / 3600, (position % 3600) / 60, position % 60);
		this.timeView.setText(timeStr);
		String durationStr = String.format("%02d:%02d:%02d", (duration / 3600), (duration % 3600) / 60, duration % 60);
		
		this.durationView.setText(durationStr);
		
	}
	
	private void  bindListeners(){
		// The fragment is cast to VideoPlayerFragment, so any other fragment type fails here. In
		// handout mode the courseware list, handout views, previous/next buttons and level view
		// are all hidden.
		if(((VideoPlayerFragment)fragment).isHandOutType()){
			if(courseWareView.getVisibility()==View.VISIBLE ){
				courseWareView.setVisibility(View.GONE);
			}
			
			if(handOutFileView.getVisibility()==View.VISIBLE ){
				handOutFileView.setVisibility(View.GONE);
			}
			
			if(handOutDirView.getVisibility()==View.VISIBLE ){
				handOutDirView.setVisibility(View.GONE);
			}
			
			if(previousButton.getVisibility()==View.VISIBLE ){
				previousButton.setVisibility(View.GONE);
			}
			
			if(nextButton.getVisibility()==View.VISIBLE ){
				nextButton.setVisibility(View.GONE);
			}
			if(videoLevelView.getVisibility()==View.VISIBLE ){
				videoLevelView.setVisibility(View.GONE);
			}
		}
		
		if(!handOutVisible){
			handOutFileView.setText(getResources().getString(R.string.player_show_handout));
		}
		
		//非讲义模式时，只有讲义类型(4)的课件才显示讲义视图
		if(!((VideoPlayerFragment)fragment).isHandOutType()){
			// If the current courseware id is not found, the handout views keep the visibility
			// from the layout.
			CourseWareModel currentCourseWare=fragment.getParamCoursewareListResultData().getCourseWareModelById(fragment.getParamCourseWareId());
			if(currentCourseWare!=null ){
				if(currentCourseWare.getType()==4){
					handOutDirView.setVisibility(View.VISIBLE);
					handOutFileView.setVisibility(View.VISIBLE);
				} else{
					handOutDirView.setVisibility(View.GONE);
					handOutFileView.setVisibility(View.GONE);
				}
			} 
		}
		
		
		this.backButton.setOnClickListener(this);
		this.courseWareView.setOnClickListener(this);
		this.handOutDirView.setOnClickListener(this);
		this.handOutFileView.setOnClickListener(this);
		this.playButton.setOnClickListener(this);
		this.previousButton.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
		this.videoLevelView.setOnClickListener(this);
		this.lockButton.setOnClickListener(this);
		this.topLayout.setOnClickListener(this);
		this.bottomLayout.setOnClickListener(this);
		this.zoomInButton.setOnClickListener(this);
		
	    // Combo boxes are built last, after all click listeners are attached.
	    this.progressBar.setOnSeekBarChangeListener(new SeekStopListener(this));
	    this.initControlUI();
	}
	
	/**
	 * The adapter holds the whole play list. Picks go to CourseWareSelectListener, and open/close
	 * changes go to the toggle listener.
	 */
	private void createCourseWareCombo(){
		if(fragment != null){
			courseWareComboBox = new BaseComboBox(fragment.getActivity());
			courseWareComboBox.setBindView(courseWareView, Gravity.CENTER);
			CourseWareComboAdapter adapter = new CourseWareComboAdapter(fragment.getActivity());
			adapter.setData(fragment.getParamCoursewareListResultData().getCoursewarePlayList());
			adapter.setOnClickListener(new CourseWareSelectListener(this));
			courseWareComboBox.setAdapter(adapter);
			courseWareComboBox.setOnPopupWindowListener(new ComboBoxToggleListenerA(this));
		}
	}
	
	private void createHandOutCombo(){
		if(fragment != null){
			handOutDirComboBox = new BaseComboBox(fragment.getActivity());
			handOutDirComboBox.setBindView(handOutDirView, Gravity.CENTER);
			HandOutComboAdapter adapter = new HandOutComboAdapter(fragment.getActivity());
			adapter.setFragment(fragment);
			CourseWareModel currentCourseWare=fragment.getParamCoursewareListResultData().getCourseWareModelById(fragment.getParamCourseWareId());
			if(currentCourseWare!=null ){
				adapter.setData(currentCourseWare.getSheetList());
				adapter.setOnClickListener(new HandOutSelectListener(this));
				handOutDirComboBox.setAdapter(adapter);  
				handOutDirComboBox.setOnPopupWindowListener(new ComboBoxToggleListenerB(this));
				
				// For handout-type courseware the first sheet is selected at once, which requires
				// the sheet list to have at least one entry.
				if(currentCourseWare.getType()==4){
					 // 讲义文件播放
					 HandOutModel handOutModel= (HandOutModel)(handOutDirComboBox.getAdapter().getData().get(0));
					 if(handOutModel != null){
						 // 默认选中第一个讲义
						 fragment.onHandOutSelected(handOutModel);
					 } 
					 
				} 
			} 
		}
	}
	
	private void createLevelCombo(){
		if(fragment != null){
			videoLevelComboBox = new BaseComboBox(fragment.getActivity());
			videoLevelComboBox.setBindView(videoLevelView, Gravity.CENTER);
			resourceAdapter = new ResourceComboAdapter(fragment.getActivity());
			// resourceAdapter is created even if the current courseware is missing, but it is
			// attached to the combo box only when the courseware is found.
			CourseWareModel currentCourseWare=fragment.getParamCoursewareListResultData().getCourseWareModelById(fragment.getParamCourseWareId());
			if(currentCourseWare!=null ){
				resourceAdapter.setData(currentCourseWare.getResList());
				resourceAdapter.setOnClickListener(new PlayItemSelectListener(this,currentCourseWare));
				videoLevelComboBox.setAdapter(resourceAdapter);
				videoLevelComboBox.setOnPopupWindowListener(new ComboBoxToggleListenerC(this)); 
			}
 
		}
	}
	
	/**
	 * 播放前一个课件
	 */
	private void playPrevious() {
		// offsetPlayIndex(-1) both computes the target and pre-sets the buttons for it, e.g.
		// current 2 gives target 1.
		int playIndex=offsetPlayIndex(-1);
		int count=fragment.getParamCoursewareListResultData().getCoursewarePlayList().size();
		if(playIndex >=0 && playIndex < count){
			CourseWareModel nextCourseWare=fragment.getParamCoursewareListResultData().getCoursewarePlayList().get(playIndex);
			int firstResSize=nextCourseWare.getResList().size();
			if(firstResSize != 0){
				// Only the first resource's URL is used, and a null URL becomes an empty string.
				String demoPlayUrl=nextCourseWare.getResList().get(0).getResUrl()==null?"":nextCourseWare.getResList().get(0).getResUrl();
				// The id is updated before initStudyPlay, so later offsetPlayIndex(0) calls
				// resolve to the new courseware.
				fragment.setParamCourseWareId(nextCourseWare.getCoursewareId());
				fragment.initStudyPlay(nextCourseWare.getCoursewareId(),fragment.getmPlatformCourseId(), nextCourseWare.getType(), demoPlayUrl);
			} else {
				// A target with no resources is not played, and this restores the buttons and
				// highlight to the current courseware.
				offsetPlayIndex(0);
			}
		}
	}
	
	/**
	 * 播放下一个课件
	 */
	private void playNext() {
		int playIndex=offsetPlayIndex(1);
		int count=fragment.getParamCoursewareListResultData().getCoursewarePlayList().size();
		// At the last courseware the target equals count (e.g. 5 items, current 4, target 5), so
		// nothing plays. A target of 0 is rejected, which with +1 happens only when the current
		// index came back as -1.
		if(count != 0 && playIndex <=count-1 && playIndex != 0){
			CourseWareModel nextCourseWare=fragment.getParamCoursewareListResultData().getCoursewarePlayList().get(playIndex);
			int firstResSize=nextCourseWare.getResList().size();
			if(firstResSize != 0){
				String demoPlayUrl=nextCourseWare.getResList().get(0).getResUrl()==null?"":nextCourseWare.getResList().get(0).getResUrl();
				fragment.setParamCourseWareId(nextCourseWare.getCoursewareId());
				fragment.initStudyPlay(nextCourseWare.getCoursewareId(),fragment.getmPlatformCourseId(), nextCourseWare.getType(), demoPlayUrl);
			} else {
				offsetPlayIndex(0);
			}
		}
	}

	
	@Override
	public void onStateChanged(VideoPlayer py, PlayerStates playState){
		// END is ignored in handout mode. Elsewhere it advances only when playback really reached
		// the end.
		if(playState == PlayerStates.END) {
			if(!((VideoPlayerFragment)fragment).isHandOutType()){
				if(fragment == null) return;
				// Units are seconds. With max 300, progress 299 gives 1, so the video counts as
				// ended, while progress 250 does not.
				if(this.progressBar.getMax()-this.progressBar.getProgress()<=1){
					playEnded = true;
				}
				if(playEnded){
 					//关闭课件列表
					courseWareComboBox.closeDropDownView();
					this.playButton.setImageResource(R.drawable.player_btn_play);
					//播放下一课件
					playNext();
				}
			}
		}  else if(playState == PlayerStates.PLAY){
			// The icon shows the next action: pause while playing, play while paused or ended.
			this.playButton.setImageResource(R.drawable.player_btn_pause);
		} else if(playState == PlayerStates.PAUSE) {
			this.playButton.setImageResource(R.drawable.player_btn_play);
		}
	}
	

	/**
	 * Left empty; the seek bar is driven from onPlayheadUpdated instead.
	 */
	@Override
	public void onProgressChanging(VideoPlayer py, int p){
	}
	
	@Override
	public void onPlayheadUpdated(VideoPlayer py, int dur, int pos){
		// The dur argument is unused here, because updateProgress reads the length from the
		// fragment.
		this.updateProgress(true, pos);
		if(playerProgressListener != null) {
			playerProgressListener.onProgressChange(py, pos);
		}
	}
	
	 
	@Override
	public void onTouchClick() {
		
	}
	
	/**
	 * The order matters: the courseware combo must exist before offsetPlayIndex casts its adapter.
	 * The handout combo comes last because, for handout-type courseware, it selects the first
	 * sheet on the fragment.
	 */
	public void initControlUI() {
		if(!((VideoPlayerFragment)fragment).isHandOutType()){
			this.createCourseWareCombo();
			this.offsetPlayIndex(0);
			this.createLevelCombo();
			this.createHandOutCombo();
		}
		
	}

	/**
	 * Returns false when the fragment has no touch view. The touch view is cast to
	 * VideoPlayerDefaultTouchView, and fragment must be non-null.
	 */
	public boolean isTouchDowning() {
		boolean result = false;
		if(fragment.getTouchView() != null) {
			result = ((VideoPlayerDefaultTouchView)fragment.getTouchView()).isDowning();
		}
		
		return result;
	}
	
	
	@Override
	public void onClick(View view){
		if(view.getId() == R.id.btn_player_back) {
			if(fragment != null) {
				fragment.getActivity().finish();
			}
		} else if(view.getId() == R.id.tv_player_course_ware) {
			if(fragment != null) {
				// The highlight is refreshed from the current courseware id before the list opens,
				// and the list width is taken from the adapter.
				int playIndex=fragment.getParamCoursewareListResultData().getCourseWareModelIndex(fragment.getParamCourseWareId());
				((CourseWareComboAdapter)this.courseWareComboBox.getAdapter()).setPlayIndex(playIndex);
				int width = ((CourseWareComboAdapter)this.courseWareComboBox.getAdapter()).getItemViewWidth();
				this.courseWareComboBox.setDropDownViewWidth(width);
				this.courseWareComboBox.showDropDownView();
			}
		} else if(view.getId() == R.id.ctv_player_course_handout_dir) {
			// There is no null check here. The handout combo exists only outside handout mode,
			// where this view can be visible.
			int width = ((HandOutComboAdapter)this.handOutDirComboBox.getAdapter()).getItemViewWidth();
			this.handOutDirComboBox.setDropDownViewWidth(width);
			this.handOutDirComboBox.showDropDownView();
		} else if(view.getId() == R.id.btn_player_play) {
			if(fragment != null) {
				if(fragment.isPlaying()) {
					fragment.pauseStudy();
				} else {
					fragment.startStudy();
				}
			}
		} else if(view.getId() == R.id.btn_player_pre) {
			this.playPrevious();
		} else if(view.getId() == R.id.btn_player_next) {
			this.playNext();
		} else if(view.getId() == R.id.tv_player_video_level) {
			if(fragment != null) {
				// The level list opens upward, with its height taken from the adapter.
				int width = ((ResourceComboAdapter)this.videoLevelComboBox.getAdapter()).getItemViewWidth();
				int height = ((ResourceComboAdapter)this.videoLevelComboBox.getAdapter()).getListViewHeight();
				this.videoLevelComboBox.setDropDownViewWidth(width);
				this.videoLevelComboBox.showDropUpView(height);
			}
		} else if(view.getId() == R.id.ctv_player_course_handout_file) {
			// Flips the handout label between show and hide and reports the new state to the
			// fragment.
			if(!this.handOutVisible) {
				this.handOutVisible = true;
				this.handOutFileView.setText(getResources().getString(R.string.player_hide_handout));
			} else {
				this.handOutVisible = false;
				this.handOutFileView.setText(getResources().getString(R.string.player_show_handout));
			}
			fragment.onHandOutViewShow(handOutVisible);
		} else if(view.getId() == R.id.iv_player_lock) {
			// 锁屏按钮不做处理
		} else if(view.getId() == R.id.btn_player_zoomin) {
			// The tap is forwarded to the fragment's own onClick together with the value 2.
			if(fragment != null && fragment instanceof VideoPlayerFragment) {
				((VideoPlayerFragment)fragment).onClick(view, 2);
			}
		}
	} 
 
	/**
	 * A null listener is ignored, so an existing listener cannot be cleared this way.
	 */
	public void setOnPlayerProgressChangeListener(PlayerProgressListener listener) {
		if(listener != null) {
			this.playerProgressListener = listener;
		}
	}

	@Override
	public void onGetPlayInfoSuccess() {
		
	}
	

}
