/*
 * Maps the video view's info codes to player states on the owning view, and ignores every code
 * other than 701 and 702.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerInfoListener implements BVideoView.OnInfoListener {
    final HBVideoPlayerView playerView;

    PlayerInfoListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        switch (what) {
            // buffering started
            case 701:
                playerView.notifyState(PlayerStates.LOADING);
                break;
            // buffering ended
            case 702:
                // The end of buffering is reported as SEEKED, the same state a completed seek
                // sends first.
                playerView.notifyState(PlayerStates.SEEKED);
                break;
        }
        return true;
    }
}
