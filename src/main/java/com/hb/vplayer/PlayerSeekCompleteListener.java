/*
 * After a seek finishes, reports SEEKED and then either PLAY or PAUSE, depending on whether the
 * owning view is playing.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerSeekCompleteListener implements BVideoView.OnSeekCompleteListener {

    final HBVideoPlayerView playerView;

    PlayerSeekCompleteListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onSeekComplete() {
        playerView.notifyState(PlayerStates.SEEKED);
        // Sent after SEEKED, so listeners see the seek end before the resumed state.
        if (playerView.isPlaying()) {
            playerView.notifyState(PlayerStates.PLAY);
        } else {
            playerView.notifyState(PlayerStates.PAUSE);
        }
    }
}
