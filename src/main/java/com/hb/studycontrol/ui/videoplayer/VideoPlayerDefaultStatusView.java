/*
 * Shows the video player's loading and error overlay, tracks a study status, and reports watched
 * time ranges to StudyServiceManager. The two-argument constructor inflates the layout, finds the
 * error and loading views, and registers a DefaultStatusPlayerListener on the fragment's
 * HBVideoPlayerView. Locking the load view shows the loading indicator and unlocking hides it,
 * while excetpitonStatus switches to the error view. destroyPlay stops the study service (except
 * for hand-out playback) and schedules a StatusStopRunnable.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.hb.studycontrol.HandlerHolder;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.ui.StudyStatus;
import com.hb.studycontrol.ui.StudyStatusBaseView;
import com.hb.studycontrol.ui.StudyViewBaseFragment;
import com.hb.studycontrol.ui.widget.LoadDataProgressView;
import com.hb.vplayer.HBVideoPlayerView;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerDefaultStatusView extends StudyStatusBaseView {

	List<PlayerEventListener> listeners=new ArrayList<PlayerEventListener>();

	LoadDataProgressView loadView;
	View errorView;
	
	StudyViewBaseFragment fragment;
	
	
	protected StudyStatus status;


	public void addOnPlayerStateChangeListener(
			PlayerEventListener playerEventListener) {
		if(listeners!=null)
		{
			// indexOf compares with equals, so a listener equal to one already registered is not
			// added a second time.
			if(listeners.indexOf(playerEventListener)<0)
			listeners.add(playerEventListener);
		}
	}

	private Context context;

	protected StudyViewBaseFragment dependView;

	public VideoPlayerDefaultStatusView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		// Only this constructor runs init; instances built with the other constructors keep
		// fragment, loadView and errorView null, so the null-guarded methods below do nothing on
		// them.
		init(context,fragment);
	}

	public VideoPlayerDefaultStatusView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public VideoPlayerDefaultStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoPlayerDefaultStatusView(Context context) {
		super(context);
	}

	private void init(Context context, StudyViewBaseFragment fragment) {
		this.context=context;
		this.fragment=fragment;
		LayoutInflater.from(context).inflate(R.layout.videoplayer_status_view,
				this);
		View v = this;
		findControl(v);
		initControl();
	}

	public void destroyPlay() {
		if(fragment !=null)
			{
			// The fragment is cast to VideoPlayerFragment here, so any other fragment type throws
			// ClassCastException.
			if(!((VideoPlayerFragment)fragment).isHandOutType()){
				StudyServiceManager.getInstance().stopService();
			}
				// Posted on the shared handler 100 ms later, whether or not the service was
				// stopped.
				HandlerHolder.getHandler().postDelayed(new StatusStopRunnable(this),100);
			}
	}
	
	public void excetpitonStatus() {
		if(errorView!=null)
		{
			errorView.setVisibility(View.VISIBLE);
			// loadView is read without a null check; findControl sets it together with errorView.
			loadView.setVisibility(View.GONE);
		}
	}

	public void findControl(View v) {
		errorView=v.findViewById(R.id.layout_error);
		loadView=(LoadDataProgressView)v.findViewById(R.id.loadview);
		loadView.setMessageTextColor(getResources().getColor(R.color.white));
	}

	public LoadDataProgressView getLoadView() {
		return loadView;
	}

	@Override
	public StudyStatus getStudyStatus() {
		if(status==null)
		{
			// A status that was never set reads as NODATA, and that value is then stored.
			status=StudyStatus.NODATA;
		}
		return status;
	}

	public void hideErrorVew() {
		if(errorView!=null)
		{
			errorView.setVisibility(View.GONE);
		}
	}

	public void initControl() {
		if(fragment!=null)
		((HBVideoPlayerView)fragment.getViewCore()).setOnHBVideoListener(new DefaultStatusPlayerListener(this));
	}

	public boolean isFinishing() {
		if(fragment!=null)
		{
			Activity a=fragment.getActivity();
			// Returns false only when an attached, non-finishing activity exists; a missing
			// fragment or activity counts as finishing.
			if(a!=null&&!a.isFinishing())
			{
				return false;
			}
		}
		return true;
	}

	public boolean isLockLoadData() {
		if(loadView!=null&&loadView.isLockLoadData())
		{
			// A locked load view is forced visible before returning true.
			loadView.setVisibility(View.VISIBLE);
			return true;
		}
		return false;
	}
	
	public void lockLoadData() {
		if(loadView!=null)
			loadView.lockLoadData();
	}

	private int playRecordCount=0;
	
	
	
	public void recordStudyPlay(long startPosition,long endPosition,boolean isFinish){
		playRecordCount++;
		// Every call increments the counter, and a report goes out when the span is 0 to 4 or on
		// the fifth call. For example, start 10 and end 30 (span 20) reports 10–30 only on the
		// fifth call. A negative span, as after seeking back, also waits for the fifth call.
		if((endPosition-startPosition<5&&endPosition-startPosition>=0)||playRecordCount==5)
		{
			playRecordCount=0;
			// fragment is used without a null check, and a null course id is sent as an empty
			// string.
			String subjectId=fragment.getParamCoursewareListResultData().getCourseId();
			if(subjectId==null)subjectId="";
			// A span of 2 to 4, such as 10 to 12, is sent as is. A span of 0 or 1 is sent as the
			// single point end–end.
			if(endPosition-startPosition>1){
				StudyServiceManager.getInstance().recordStudyPlay(fragment.getParamUserId(), fragment.getParamClassId(), fragment.getParamCourseId(), fragment.getParamCourseWareId(), subjectId, startPosition, endPosition, isFinish);
			
			}else{
				StudyServiceManager.getInstance().recordStudyPlay(fragment.getParamUserId(), fragment.getParamClassId(), fragment.getParamCourseId(), fragment.getParamCourseWareId(), subjectId, endPosition, endPosition, isFinish);
				
			}
		}
	}
	
	public void removeAllOnPlayerStateChangeListener() {
		if(listeners!=null&&listeners.size()>0)
			listeners.clear();
	}

	public void removeOnPlayerStateChangeListener(
			PlayerEventListener playerEventListener) {
		if(listeners!=null)
		listeners.remove(playerEventListener);
	}

	@Override
	public void setDependView(StudyViewBaseFragment parent) {
		this.dependView = parent;
	}

	public void setLoadView(LoadDataProgressView loadView) {
		this.loadView = loadView;
	}

	@Override
	public void setStudyStatus(StudyStatus sataus) {
		this.status = sataus;
	}

	public void unLockLoadData() {
		if(loadView!=null){
			// Unlocking also hides the view, undoing the visibility that isLockLoadData forces.
			loadView.unLockLoadData();
			loadView.setVisibility(View.GONE);
			}
	}
	
	
	private int unusedCount=0;
	private boolean unusedFlag=false;
	
}
