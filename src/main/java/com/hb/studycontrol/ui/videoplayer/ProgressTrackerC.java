/*
 * Tracks the furthest progress reached in fragment.maxProgress. Only a strictly larger value
 * replaces it, so an equal value of 30 changes nothing.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.vplayer.VideoPlayer;

/**
 * 进度追踪器
 */
class ProgressTrackerC implements PlayerProgressListener {
    private final VideoPlayerFragment fragment;

    ProgressTrackerC(VideoPlayerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onProgressChange(VideoPlayer player, int newProgress) {
        // 根据最新进度更新

        if(newProgress>fragment.maxProgress){
            fragment.maxProgress = newProgress;
        }
    }
}
