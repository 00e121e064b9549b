package com.hb.studycontrol.ui.videoplayer;

import com.hb.vplayer.PlayerStates;
import com.hb.vplayer.VideoPlayer;

/**
 * HB播放器或媒体状态监听器
 */
public interface PlayerEventListener {
	/**
	 * 播放器状态更新
	 * @param player		播放器
	 * @param state			播放器状态
	 */
	void onStateChanged(VideoPlayer player, PlayerStates state);
	
	/**
	 * 拖动时调用
	 * @param player		播放器
	 * @param position		当前位置
	 */
	void onProgressChanging(VideoPlayer player, int position);
	
	/**
	 * 播放进度
	 * @param player		播放器
	 * @param total			总长度
	 * @param position		当前位置
	 */
	void onPlayheadUpdated(VideoPlayer player, int total, int position);

	/**
	 * 视频播放界面单击事件
	 */
	void onTouchClick();
	
	/*
	 * 获取播放信息成功
	 */
	void onGetPlayInfoSuccess();
}
