/*
 * Delayed task that hides the fragment's tip view; tipView must be non-null when it runs.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

/**
 * 隐藏View延时任务
 */
class HideViewRunnable implements Runnable {
    private final VideoPlayerFragment fragment;

    HideViewRunnable(VideoPlayerFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.tipView.setVisibility(View.GONE);

    }
}
