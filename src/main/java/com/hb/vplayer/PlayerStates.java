package com.hb.vplayer;

/**
 * 播放器状态
 */
public enum PlayerStates {
	/** 播放 */
	PLAY,
	/** 暂停 */
	PAUSE,
	/** 开始跳转 */
	SEEKING,
	/** 跳转（或缓冲）完成 */
	SEEKED,
	/** 加载中 */
	LOADING,
	/** 播放完成 */
	END
}
