/*
 * Turns the video view's playback-completion callback into an END state notification on the owning
 * HBVideoPlayerView, with no further data.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerCompletionListener implements BVideoView.OnCompletionListener {

    final HBVideoPlayerView playerView;

    PlayerCompletionListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCompletion() {
        playerView.notifyState(PlayerStates.END);
    }
}
