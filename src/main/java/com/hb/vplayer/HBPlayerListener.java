/*
 * Callbacks a player uses to report state changes, progress, errors and buffer percentages to its
 * owner.
 */
package com.hb.vplayer;

public interface HBPlayerListener {
    void onStateChanged(VideoPlayer videoPlayer, PlayerStates states);
    void onPlayProgressUpdate(VideoPlayer videoPlayer, int duration, int currentPosition);
    boolean onError(VideoPlayer player, int what, int extra);
    void onPlayingBufferCache(int percent);
}
