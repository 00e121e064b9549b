/*
 * On prepare, reports PLAY to the owning view only if it is already playing; otherwise the
 * callback sends no state.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerPreparedListener implements BVideoView.OnPreparedListener {

    final HBVideoPlayerView playerView;

    PlayerPreparedListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onPrepared() {
        if (playerView.isPlaying()) {
            playerView.notifyState(PlayerStates.PLAY);
        }
    }
}
