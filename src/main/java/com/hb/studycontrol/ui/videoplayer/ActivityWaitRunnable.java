/*
 * Switches the player fragment's status view into its exception state; it is posted to that view
 * once the waiting thread finishes.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 *  在状态视图上显示异常状态
 */
class ActivityWaitRunnable implements Runnable {
    private final ActivityWaitThread waitThread;

    ActivityWaitRunnable(ActivityWaitThread waitThread){
        this.waitThread = waitThread;
    }

    @Override
    public void run() {
        ((VideoPlayerDefaultStatusView) waitThread.fragment.getStatusView()).excetpitonStatus();
    }
}
