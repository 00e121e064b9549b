/*
 * Puts the fragment's statusView into its exception state; it reads the statusView field directly
 * rather than calling getStatusView.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 *  在状态视图上显示异常状态
 */
class StatusWaitRunnable implements Runnable {
    private final StatusWaitThread waitThread;

    StatusWaitRunnable(StatusWaitThread waitThread){
        this.waitThread = waitThread;
    }

    @Override
    public void run() {
        ((VideoPlayerDefaultStatusView) waitThread.fragment.statusView).excetpitonStatus();
    }
}
