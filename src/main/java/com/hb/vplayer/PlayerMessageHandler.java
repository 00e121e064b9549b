/*
 * Delivers player callbacks on the handler's thread. Message 1 is a progress tick that reports
 * position and duration and re-posts itself every 200 ms. Message 2 carries a PlayerStates in obj,
 * and message 3 carries error codes in arg1 and arg2. Each goes to videoListener only when one is
 * set.
 */
package com.hb.vplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

class PlayerMessageHandler extends Handler {

    final HBVideoPlayerView playerView;
    private boolean ended = false;

    PlayerMessageHandler(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    // 1: progress tick, 2: state change, 3: error
    @Override
    public void handleMessage(Message msg) {
        // With no video view every message is dropped, which also ends the tick loop.
        if (playerView.videoView == null) return;

        switch (msg.what) {
            case 1:
                int currentPosition = playerView.videoView.getCurrentPosition();
                int duration = playerView.videoView.getDuration();

                if (playerView.videoListener != null) {
                    playerView.videoListener.onPlayProgressUpdate(playerView, duration, currentPosition);
                }

                if (!isEnd()) {
                    sendEmptyMessageDelayed(1, 200);
                }
                break;
            case 2:
                PlayerStates playerState = (PlayerStates) msg.obj;

                if (playerView.videoListener != null) {
                    playerView.videoListener.onStateChanged(playerView, playerState);
                }
                break;

            case 3:
                if (playerView.videoListener != null) {
                    playerView.videoListener.onError(playerView, msg.arg1, msg.arg2);
                }
        }
    }

    /**
     * Ticking stops when setEnd(true) was called or the context is a finishing Activity; clearing
     * the flag does not restart it, so a new message 1 is needed.
     */
    public boolean isEnd() {
        boolean end = ended;
        if (!end) {
            Context context = playerView.getContext();
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                end = true;
            }
        }
        return end;
    }

    public void setEnd(boolean end) {
        this.ended = end;
    }
}
