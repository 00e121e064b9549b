package com.hb.studycontrol.ui;

/**
 * 学习（播放）状态
 */
public enum StudyStatus {
	/** 学习中 */
	PLAYING,
	/** 暂停 */
	PAUSE,
	/** 加载中 */
	LOADING,
	/** 结束 */
	END,
	/** 无数据 */
	NODATA
}
