/*
 * Relays player callbacks to the status view and to every non-null entry in its listeners list.
 * While the status view is finishing, each callback only calls destroyPlay and forwards nothing.
 * Otherwise, progress is recorded as study progress. State changes drive the load lock, the error
 * and load views, and the control view's auto hide. For non-handout content they also drive the
 * study service and the logo.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.vplayer.HBPlayerListener;
import com.hb.vplayer.HBVideoPlayerView;
import com.hb.vplayer.PlayerStates;
import com.hb.vplayer.VideoPlayer;

/**
 * 视频播放监听器
 */
class DefaultStatusPlayerListener implements HBPlayerListener {
	private final VideoPlayerDefaultStatusView statusView;
	

	DefaultStatusPlayerListener(VideoPlayerDefaultStatusView statusView){
		this.statusView = statusView;
	}
	


	@Override
	public boolean onError(VideoPlayer player, int what, int extra) {
		return false;
	}

	@Override
	public void onPlayProgressUpdate(VideoPlayer player, int p, int c) {
		// 需要考虑两种情况，一个为未退出
		// 一个为已退出

		// 此状态不用记录学习轨迹
		if(statusView.isFinishing()){
			// 退出中
			statusView.destroyPlay();
		}else{
			if (statusView.fragment != null) {

				// Handout content is not recorded as courseware progress, but listeners still get
				// the update. recordStudyPlay receives c before p, while listeners receive p then
				// c.
				if(!((VideoPlayerFragment) statusView.fragment).isHandOutType()){
					// 此状态为正常状态
					statusView.recordStudyPlay(c, p, false);
					statusView.fragment.onCourseWareProgressUpdateSeparator();
				}

				for(PlayerEventListener l : statusView.listeners){
					if(l != null){
						l.onPlayheadUpdated((HBVideoPlayerView) statusView.fragment.getViewCore(), p, c);
					}
				}
			}
		}

	}

	@Override
	public void onPlayingBufferCache(int bufferPersent) {

	}

	@Override
	public void onStateChanged(VideoPlayer player, PlayerStates state) {


		// 如果已退出，则不进去各种消息事件里
		if(statusView.isFinishing()){
			// 退出中
			statusView.destroyPlay();
		}else{
			if (state == PlayerStates.END) {
				// 播放完成
				LogUtil.d("PlayerStates", "PlayerStates.END");

				if(!((VideoPlayerFragment) statusView.fragment).isHandOutType()){
					 // On END, non-handout content shows the logo again and stops the study
					 // service.
					 if (statusView.fragment.getImgLogo() != null) {
						 statusView.fragment.getImgLogo().setVisibility(View.VISIBLE);
					 }

					 // 停止服务
					 StudyServiceManager.getInstance().stopService();
				}
			}else if (state == PlayerStates.PLAY) {
				// 播放
				statusView.unLockLoadData();
				LogUtil.d("PlayerStates", "PlayerStates.PLAY");

				// Non-handout playback starts the study service and hides the logo; handout
				// playback changes neither.
				if(!((VideoPlayerFragment) statusView.fragment).isHandOutType()){
					 // 开启服务
					StudyServiceManager.getInstance().startService();
				}
				
				if (!((VideoPlayerFragment) statusView.fragment).isHandOutType()) {
					// 如果不是讲义
					if (statusView.fragment.getImgLogo() != null) {
						statusView.fragment.getImgLogo().setVisibility(View.GONE);
					}
				}
				statusView.errorView.setVisibility(View.GONE);


				// Auto hide is switched on only when the control view is the default control view.
				View temp = statusView.fragment.getControlView();
				if(temp != null){
					if(temp instanceof VideoPlayerDefaultControlView){
						VideoPlayerDefaultControlView controlView = ((VideoPlayerDefaultControlView) statusView.fragment.getControlView());
						// 设置开启自动隐藏时间
						controlView.setAutoChange(true);
					}
				}
				
			}else if (state == PlayerStates.PAUSE) {
				// 暂停
				if(!((VideoPlayerFragment) statusView.fragment).isHandOutType()){
					// 暂停服务
					StudyServiceManager.getInstance().pauseService();
				}
				
				
			}else if (state == PlayerStates.SEEKING) {
				// 开始快进
				if(!statusView.isLockLoadData()){
					// The lock means only a SEEKING that arrives while unlocked shows the load
					// view; later SEEKING events just hide the error view.
					LogUtil.d("PlayerStates", "PlayerStates.SEEKING");

					statusView.lockLoadData();
					statusView.loadView.setVisibility(View.VISIBLE);
					
					
				}
				statusView.errorView.setVisibility(View.GONE);
				
				
			} else if(state == PlayerStates.SEEKED){
				// 快进完成
				statusView.unLockLoadData();	
					
				// SEEKED releases the lock, so a later SEEKING can show the load view again.
				LogUtil.d("PlayerStates", "PlayerStates.SEEKED");
				
			}else if (state == PlayerStates.LOADING) {
				// 开始加载
				
				if(!statusView.isLockLoadData()){
						
					// LOADING takes the lock without showing the load view.
					statusView.lockLoadData();
				}
				LogUtil.d("PlayerStates", "PlayerStates.LOADING");
				
				statusView.errorView.setVisibility(View.GONE);
				
			}

			// Every state, including ones with no branch above, is forwarded after the branch has
			// run.
			for(PlayerEventListener l : statusView.listeners){
				if(l != null){
					l.onStateChanged((HBVideoPlayerView) statusView.fragment.getViewCore(), state);
				}
			}
		}
		
		
		

	}

}
