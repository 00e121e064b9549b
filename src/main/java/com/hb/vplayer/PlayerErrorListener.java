/*
 * Forwards playback error codes to the owning view's sendBufferProgress.
 */
package com.hb.vplayer;

import com.baidu.cyberplayer.core.BVideoView;

class PlayerErrorListener implements BVideoView.OnErrorListener {
    final HBVideoPlayerView playerView;

    PlayerErrorListener(HBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onError(int what, int extra) {
        // A pair with both codes zero is dropped; any other pair, such as 1 and 0, is forwarded.
        if (what != 0 || extra != 0)
            playerView.sendBufferProgress(what, extra);

        return true;
    }
}
