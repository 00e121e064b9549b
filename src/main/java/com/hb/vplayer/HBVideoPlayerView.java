/*
 * Wraps a Baidu BVideoView in a LinearLayout and exposes it through the VideoPlayer interface. The
 * player is created, sized to fill the layout and given a wake lock as soon as the view is
 * constructed. State changes, buffer progress and the progress timer are sent as messages to
 * PlayerMessageHandler instead of being called directly. release saves the URL and position to the
 * "VideoPlayer" preferences and recoverRelease reads them back to resume, while destroy tears down
 * without saving.
 */
package com.hb.vplayer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.baidu.cyberplayer.core.BVideoView;

public class HBVideoPlayerView extends LinearLayout implements VideoPlayer {

    /**
     * 播放器
     */
    BVideoView videoView;

    /**
     * 业务回调
     */
    HBPlayerListener videoListener;


    private String videoUrl;
    private PowerManager.WakeLock wakeLock;


    /**
     * 定时更新播放进度
     */
    private final int MSG_TIMER = 0x1;
    /**
     * 更新状态
     */
    private final int MSG_STATE = 0x2;

    private final int MSG_BUFFER = 0x3;

    private PlayerMessageHandler messageHandler = new PlayerMessageHandler(this);

    public HBVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer();
    }

    public HBVideoPlayerView(Context context) {
        super(context);
        initPlayer();
    }


    private void initPlayer() {
        Context context = getContext();
        videoView = new BVideoView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        this.addView(videoView);
        videoView.setDecodeMode(1);
        videoView.showCacheInfo(false);
        acquireWakeLock();
    }


    /**
     * With no listener set, the buffer value is dropped.
     */
    void notifyBufferCache(int i) {
        if (videoListener != null) {
            videoListener.onPlayingBufferCache(i);
        }
    }

    final void sendBufferProgress(int arg1, int arg2) {
        Message message = new Message();
        message.what = MSG_BUFFER;
        message.arg1=arg1;
        message.arg2=arg2;
        messageHandler.sendMessage(message);
    }

    /**
     * 播放器状态
     */
    void notifyState(PlayerStates state) {
        Message message = new Message();
        message.what = MSG_STATE;
        message.obj = state;
        messageHandler.sendMessage(message);
    }

    /**
     * 获取保持锁
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off. The window
            // flag below also keeps an Activity's screen on.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, getClass().getName());
        }
        // Wake locks are reference-counted by default, so this check stops repeated calls (from
        // the constructor and recoverRelease) from stacking acquisitions that one release would
        // not undo.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        Context context = getContext();

        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 释放保持锁
     */
    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            // The lock is dropped once released, so the next acquireWakeLock creates a fresh one.
            wakeLock = null;
        }
    }

    private void startTimer() {
        // Removing any pending MSG_TIMER first means calling startTimer twice, as recoverRelease
        // does after play, leaves only one tick queued.
        stopTimer();
        messageHandler.setEnd(false);
        messageHandler.sendEmptyMessage(MSG_TIMER);
    }

    private void stopTimer() {
        messageHandler.setEnd(true);
        messageHandler.removeMessages(MSG_TIMER);
    }


    @Override
    public void destroy() {
        stopTimer();
        // destroy stops playback outright and saves nothing, unlike release, which saves state and
        // only pauses.
        stop();
        releaseWakeLock();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public String getVideoUrl() {
        if (videoUrl == null ) {
            // Returns "" instead of null before any URL is set, so release always stores a string.
            videoUrl = "";
        }
        return videoUrl;
    }

    @Override
    public void initialize() {

    }

    /**
     * 是否播放中
     */
    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause() {
        videoView.pause();
        notifyState(PlayerStates.PAUSE);
    }

    /**
     * 开始播放
     */
    @Override
    public void play() {
        videoView.start();
        videoView.resume();
        notifyState(PlayerStates.PLAY);
        startTimer();
    }

    /**
     * 恢复播放
     */
    @Override
    public void recoverRelease() {
        Context context = getContext();
        SharedPreferences preferences = context.getSharedPreferences("VideoPlayer",
                Context.MODE_PRIVATE);
        String videoPath = preferences.getString("url", "");
        int pos = preferences.getInt("playPosition", 0);
        setVideoUrl(videoPath);

        // With no saved state the position defaults to 0, which still passes and seeks to the
        // start. An empty saved URL is ignored by setVideoUrl, so the current source stays and
        // play is skipped.
        if (pos >= 0) {
            seek(pos);
        }
        if (!"".equals(videoPath)) {
            play();
        }
        acquireWakeLock();
        startTimer();
    }

    /**
     * 退出保存
     */
    @Override
    public void release() {

        Context context = getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("VideoPlayer",
                Context.MODE_PRIVATE).edit();
        // clear removes keys left by earlier saves before the three current values are written.
        // commit writes synchronously.
        editor.clear();
        editor.putString("url", getVideoUrl());
        editor.putBoolean("isPlay", isPlaying());
        editor.putInt("playPosition", videoView.getCurrentPosition());
        editor.commit();

        videoView.pause();
        releaseWakeLock();
        stopTimer();
    }

    /**
     * 跳转到指定位置
     */
    @Override
    public void seek(int msec) {
        // SEEKING is queued before seekTo is issued.
        notifyState(PlayerStates.SEEKING);
        videoView.seekTo(msec);
    }

    public void setOnHBVideoListener(HBPlayerListener listener) {
        videoListener = listener;
        // The six BVideoView callbacks are registered only here, each given this view, so none is
        // set until a listener is supplied.
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));
        videoView.setOnInfoListener(new PlayerInfoListener(this));
        videoView.setOnPlayingBufferCacheListener(new PlayerBufferCacheListener(this));
        videoView.setOnSeekCompleteListener(new PlayerSeekCompleteListener(this));
    }

    /**
     * 设置地址
     */
    @Override
    public void setVideoUrl(String url) {
        // Null or empty URLs are ignored, which keeps the previous URL and source in place.
        if (url != null && !"".equals(url)) {
            videoUrl = url;
            videoView.setVideoPath(url);
        }
    }

    public void showDefaultCacheInfo(boolean isShow) {
        if(videoView!=null) {
            videoView.showCacheInfo(isShow);
        }
    }

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        videoView.stopPlayback();
    }
}
