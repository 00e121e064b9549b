/*
 * Relays player callbacks to the fragment's primary event listener and then its secondary one,
 * each only if set. While the status view is finishing, every callback only calls destroyPlay.
 * Otherwise, progress feeds study recording. State changes drive the load lock, error view hiding
 * and the control view's auto hide. For non-handout content they also drive the study service and
 * the logo.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.common.android.util.LogUtil;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.vplayer.HBPlayerListener;
import com.hb.vplayer.PlayerStates;
import com.hb.vplayer.VideoPlayer;

/**
 * 视频播放监听器
 */
class FragmentPlayerListener implements HBPlayerListener {

	
	private final VideoPlayerFragment fragment;
	private final VideoPlayerDefaultStatusView statusView;
	
	FragmentPlayerListener(VideoPlayerFragment fragment,
                           VideoPlayerDefaultStatusView statusView){
		this.fragment = fragment;
		this.statusView = statusView;
	}

	@Override
	public boolean onError(VideoPlayer player, int code, int arg) {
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
			// Handout content is not recorded as study progress. recordStudyPlay takes c before p,
			// while the listeners get p then c.
			if(!fragment.isHandOutType()){
				// 此状态为正常状态
				statusView.recordStudyPlay(c, p, false);
				fragment.onCourseWareProgressUpdateSeparator();
			}

			if (fragment.primaryEventListener != null) {
				fragment.primaryEventListener.onPlayheadUpdated((VideoPlayer) fragment.getViewCore(), p, c);
			}
			if (fragment.secondaryEventListener != null) {
				// 播放进度更新
				fragment.secondaryEventListener.onPlayheadUpdated((VideoPlayer) fragment.getViewCore(), p, c);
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

				// END shows the logo and stops the study service, for non-handout content only.
				if(!fragment.isHandOutType()){
					 if (fragment.getImgLogo() != null) {
						 fragment.getImgLogo().setVisibility(View.VISIBLE);
					 }

					 // 停止服务
					 StudyServiceManager.getInstance().stopService();
				}
			}else if (state == PlayerStates.PLAY) {
				// 播放
				statusView.unLockLoadData();
				LogUtil.d("PlayerStates", "PlayerStates.PLAY");

				// PLAY has already released the load lock; non-handout playback now starts the
				// study service and hides the logo.
				if(!fragment.isHandOutType()){
					 // 开启服务
					StudyServiceManager.getInstance().startService();
				}

				if (!fragment.isHandOutType()) {
					// 如果不是讲义
					if (fragment.getImgLogo() != null) {
						fragment.getImgLogo().setVisibility(View.GONE);
					}
				}
				statusView.hideErrorVew();


				// Auto hide is switched on only when the control view is the default control view.
				View temp = fragment.getControlView();
				if(temp != null){
					if(temp instanceof VideoPlayerDefaultControlView){
						VideoPlayerDefaultControlView controlView = ((VideoPlayerDefaultControlView) fragment.getControlView());
						// 设置开启自动隐藏时间
						controlView.setAutoChange(true);
					}
				}

			}else if (state == PlayerStates.PAUSE) {
				// 暂停
				if(!fragment.isHandOutType()){
					// 暂停服务
					StudyServiceManager.getInstance().pauseService();
				}


			}else if (state == PlayerStates.SEEKING) {
				// 开始快进
				if(!statusView.isLockLoadData()){
					// SEEKING takes the load lock only if it is free; the error view is hidden
					// either way.
					LogUtil.d("PlayerStates", "PlayerStates.SEEKING");

					statusView.lockLoadData();
				}
				statusView.hideErrorVew();


			} else if(state == PlayerStates.SEEKED){
				// 快进完成
				statusView.unLockLoadData();

				// SEEKED frees the lock for the next SEEKING or LOADING.
				LogUtil.d("PlayerStates", "PlayerStates.SEEKED");

			}else if (state == PlayerStates.LOADING) {
				// 开始加载

				if(!statusView.isLockLoadData()){

					// LOADING takes the same lock and hides the error view.
					statusView.lockLoadData();
				}
				LogUtil.d("PlayerStates", "PlayerStates.LOADING");

				statusView.hideErrorVew();
			}

			// For every state, the primary listener is told before the secondary one.
			if (fragment.primaryEventListener != null) {
				fragment.primaryEventListener.onStateChanged((VideoPlayer) fragment.getViewCore(), state);
			}
			if (fragment.secondaryEventListener != null) {
				// 播放状态更新
				fragment.secondaryEventListener.onStateChanged((VideoPlayer) fragment.getViewCore(), state);
			}
		}
	}
}
