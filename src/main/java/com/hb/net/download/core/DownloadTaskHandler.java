/*
 * Receives worker messages on the main looper, so every callback runs on the main thread. Once
 * abort sets the flag, every later message is dropped. Success and failure both call finished so
 * the manager stops tracking this handler, and failure deletes the partial file first.
 */
package com.hb.net.download.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hb.net.download.util.FileUtil;

/**
 * 把 manager.DownloadManager 的消息（2 进度"已下载/总大小"，1 完成，0 失败）转为回调；中止后不再回调
 */
class DownloadTaskHandler extends Handler {
	private final DownloadCallback callback;
	private boolean aborted = false;

	DownloadTaskHandler(DownloadCallback callback) {
		super(Looper.getMainLooper());
		this.callback = callback;
	}

	/** 中止：通知一次，之后的消息不再处理 */
	void abort() {
		if (!aborted) {
			aborted = true;
			callback.onAbort();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		if (aborted) {
			return;
		}
		switch (msg.what) {
			case 2: {
				// Example: 1024/4096 gives 1024 and 4096. Text with no slash reports current as
				// max, and non-numeric parts read as 0.
				String[] parts = String.valueOf(msg.obj).split("/");
				long current = parseLong(parts[0]);
				long max = parts.length > 1 ? parseLong(parts[1]) : current;
				callback.onLoading(current, max);
				break;
			}
			case 1:
				DownloadManager.finished(this);
				callback.onSuccess((String) msg.obj);
				break;
			case 0:
				DownloadManager.finished(this);
				FileUtil.delFile((String) msg.obj);
				callback.onFailed();
				break;
			default:
				break;
		}
	}

	private static long parseLong(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
