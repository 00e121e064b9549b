/*
 * Starts playback on the fragment's player view and sets playStarted, but only while the fragment
 * still has an activity that is not finishing.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.app.Activity;

import com.hb.common.android.util.LogUtil;
import com.hb.vplayer.VideoPlayer;

/**
 * 自动播放任务
 */
class AutoPlayRunnable implements Runnable {
    private final VideoPlayerFragment fragment;

    AutoPlayRunnable(VideoPlayerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LogUtil.d("isAutoChange", "play");

        Activity activity = fragment.getActivity();

        // 存在性判断
        if(activity != null && !activity.isFinishing()){
            ((VideoPlayer) fragment.playerView).play();
            // Set only after play() returns, so a skipped run leaves the flag untouched.
            fragment.playStarted = true;
        }
    }
}
