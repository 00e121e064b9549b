/*
 * Stand-in for an outside library that no registry serves (a video player SDK), written from its
 * callers in this tree (com.hb.vplayer): the members HBVideoPlayerView and its listeners call. It
 * decodes nothing: it keeps the video path, a position and a duration in seconds, reads the
 * duration from the file's MP4 header ("mvhd" box), and plays by advancing the position once a
 * second on the main looper, reporting prepared, buffering info (701/702), seek completion,
 * completion and errors to the listeners as the SDK would.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Imitates the player without decoding anything. The duration is read from the MP4 mvhd box on a
 * background thread, and the prepared and buffering callbacks fire once that header is read. The
 * position is a seconds counter that a one-second clock on the main looper moves forward.
 */
public class BVideoView extends View {

	public interface OnPreparedListener {
		void onPrepared();
	}

	public interface OnCompletionListener {
		void onCompletion();
	}

	public interface OnErrorListener {
		boolean onError(int what, int extra);
	}

	public interface OnInfoListener {
		boolean onInfo(int what, int extra);
	}

	public interface OnPlayingBufferCacheListener {
		void onPlayingBufferCache(int percent);
	}

	public interface OnSeekCompleteListener {
		void onSeekComplete();
	}

	/** 缓冲开始 / 缓冲结束 */
	public static final int MEDIA_INFO_BUFFERING_START = 701;
	public static final int MEDIA_INFO_BUFFERING_END = 702;

	private static final int HEADER_LIMIT = 64 * 1024;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable clock = new Runnable() {
		@Override
		public void run() {
			tick();
		}
	};

	private OnPreparedListener preparedListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private OnInfoListener infoListener;
	private OnPlayingBufferCacheListener bufferCacheListener;
	private OnSeekCompleteListener seekCompleteListener;

	private String path;
	/** 每次换片源加一，使旧的准备结果作废 */
	private int generation;
	private boolean preparing;
	private boolean prepared;
	private boolean playing;
	private boolean ticking;
	private int position;
	private int duration;
	private int decodeMode;
	private boolean cacheInfoShown;

	public BVideoView(Context context) {
		super(context);
	}

	public BVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The mode is stored but never read in this stub, whereas the SDK uses it to choose hardware
	 * or software decoding.
	 */
	public void setDecodeMode(int mode) {
		decodeMode = mode;
	}

	public void showCacheInfo(boolean show) {
		cacheInfoShown = show;
	}

	/** 设置片源：回到未准备状态，位置归零 */
	public void setVideoPath(String videoPath) {
		stopClock();
		generation++;
		path = videoPath;
		preparing = false;
		prepared = false;
		playing = false;
		position = 0;
		duration = 0;
	}

	/** 开始播放；未准备时先读取片源头部得到时长 */
	public void start() {
		if (path == null) {
			return;
		}
		playing = true;
		if (prepared) {
			startClock();
		} else if (!preparing) {
			prepare();
		}
	}

	public void resume() {
		if (playing && prepared) {
			startClock();
		}
	}

	public void pause() {
		playing = false;
		stopClock();
	}

	/** 跳到指定秒数（超出片长时取片长） */
	public void seekTo(int sec) {
		position = Math.max(0, prepared ? Math.min(sec, duration) : sec);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (seekCompleteListener != null) {
					seekCompleteListener.onSeekComplete();
				}
			}
		});
	}

	public void stopPlayback() {
		playing = false;
		stopClock();
		generation++;
		preparing = false;
		prepared = false;
		position = 0;
	}

	public boolean isPlaying() {
		return playing;
	}

	/** 当前位置（秒） */
	public int getCurrentPosition() {
		return position;
	}

	/** 片长（秒），准备完成前为 0 */
	public int getDuration() {
		return duration;
	}

	public void setOnPreparedListener(OnPreparedListener l) {
		preparedListener = l;
	}

	public void setOnCompletionListener(OnCompletionListener l) {
		completionListener = l;
	}

	public void setOnErrorListener(OnErrorListener l) {
		errorListener = l;
	}

	public void setOnInfoListener(OnInfoListener l) {
		infoListener = l;
	}

	public void setOnPlayingBufferCacheListener(OnPlayingBufferCacheListener l) {
		bufferCacheListener = l;
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
		seekCompleteListener = l;
	}

	private void prepare() {
		preparing = true;
		final int gen = generation;
		final String source = path;
		if (infoListener != null) {
			infoListener.onInfo(MEDIA_INFO_BUFFERING_START, 0);
		}
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				int seconds = -1;
				try {
					seconds = readDuration(readHeader(source));
				} catch (Exception e) {
					seconds = -1;
				}
				final int result = seconds;
				handler.post(new Runnable() {
					@Override
					public void run() {
						onHeaderRead(gen, result);
					}
				});
			}
		}, "BVideoView-prepare");
		t.setDaemon(true);
		t.start();
	}

	private void onHeaderRead(int gen, int seconds) {
		if (gen != generation) {
			return;
		}
		preparing = false;
		if (seconds < 0) {
			playing = false;
			if (errorListener != null) {
				errorListener.onError(1, -1004);
			}
			return;
		}
		prepared = true;
		duration = seconds;
		position = Math.min(position, duration);
		if (bufferCacheListener != null) {
			bufferCacheListener.onPlayingBufferCache(100);
		}
		if (preparedListener != null) {
			preparedListener.onPrepared();
		}
		if (infoListener != null) {
			infoListener.onInfo(MEDIA_INFO_BUFFERING_END, 0);
		}
		if (playing) {
			startClock();
		}
	}

	private void startClock() {
		if (!ticking) {
			ticking = true;
			handler.postDelayed(clock, 1000);
		}
	}

	private void stopClock() {
		ticking = false;
		handler.removeCallbacks(clock);
	}

	private void tick() {
		ticking = false;
		if (!playing || !prepared) {
			return;
		}
		if (position < duration) {
			position++;
		}
		if (position >= duration) {
			playing = false;
			if (completionListener != null) {
				completionListener.onCompletion();
			}
			return;
		}
		startClock();
	}

	/** 读取片源开头（最多 64KB）：http(s) 地址或本地文件 */
	private static byte[] readHeader(String source) throws Exception {
		InputStream in;
		HttpURLConnection connection = null;
		if (source.startsWith("http://") || source.startsWith("https://")) {
			connection = (HttpURLConnection) new URL(source).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (connection.getResponseCode() != 200) {
				throw new Exception("status " + connection.getResponseCode());
			}
			in = connection.getInputStream();
		} else {
			in = new FileInputStream(source.startsWith("file://") ? source.substring(7) : source);
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while (out.size() < HEADER_LIMIT && (n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** "mvhd" 盒：版本 0 为 32 位时间刻度与时长，版本 1 为 64 位时长 */
	private static int readDuration(byte[] b) {
		// Only an MP4 whose mvhd box lies within the first 64 KB yields a duration. Any other file
		// gives -1, which onHeaderRead reports as error (1, -1004), where the SDK would play the
		// stream.
		for (int i = 4; i + 4 <= b.length; i++) {
			if (b[i] == 'm' && b[i + 1] == 'v' && b[i + 2] == 'h' && b[i + 3] == 'd') {
				int p = i + 4;
				int version = b[p] & 0xff;
				if (version == 1) {
					long scale = u32(b, p + 20);
					long length = (u32(b, p + 24) << 32) | u32(b, p + 28);
					return scale <= 0 ? -1 : (int) (length / scale);
				}
				long scale = u32(b, p + 12);
				long length = u32(b, p + 16);
				return scale <= 0 ? -1 : (int) (length / scale);
			}
		}
		return -1;
	}

	private static long u32(byte[] b, int p) {
		if (p + 4 > b.length) {
			return -1;
		}
		return ((long) (b[p] & 0xff) << 24) | ((b[p + 1] & 0xff) << 16) | ((b[p + 2] & 0xff) << 8) | (b[p + 3] & 0xff);
	}
}
