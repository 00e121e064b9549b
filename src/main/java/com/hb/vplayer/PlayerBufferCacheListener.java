/*
 * Relays the video view's buffer-cache percentage to HBVideoPlayerView.notifyBufferCache
 * unchanged, with no range check or filtering of the value.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerBufferCacheListener implements BVideoView.OnPlayingBufferCacheListener {

    final HBVideoPlayerView playerView;

    PlayerBufferCacheListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onPlayingBufferCache(int percent) {
        playerView.notifyBufferCache(percent);
    }
}
