/*
 * Tracks the current download in a static field guarded by the class lock, which the static
 * synchronized finished method also takes. downFileByMd5 either completes at once from a matching
 * file or creates a DownloadTaskHandler, records it as current and hands it to the worker
 * downloader. The handler clears current through finished when it ends. pauseDownLoad takes and
 * clears current, then aborts it outside the lock.
 */
package com.hb.net.download.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 课件文件下载：文件已在且与 md5 相符时直接完成，否则下载（由 manager.DownloadManager 下载）；
 * 同一时间只跟踪一个下载，pauseDownLoad 中止它。回调在主线程。
 */
public class DownloadManager {

	private static DownloadTaskHandler current;

	/**
	 * 下载文件
	 *
	 * @param fileName 保存的文件名
	 * @param dirPath  保存目录
	 * @param url      文件地址
	 * @param md5      文件的 md5（为空时总是下载）
	 * @param callback 回调
	 */
	public static void downFileByMd5(String fileName, String dirPath, String url, String md5, DownloadCallback callback) {
		File file = new File(dirPath, fileName);
		// A missing, empty or mismatched md5 forces a download. In the cached case, onLoad and
		// onSuccess run on the calling thread.
		if (md5 != null && !"".equals(md5) && file.isFile() && md5.equalsIgnoreCase(md5Of(file))) {
			callback.onLoad();
			callback.onSuccess(file.getAbsolutePath());
			return;
		}
		DownloadTaskHandler handler = new DownloadTaskHandler(callback);
		synchronized (DownloadManager.class) {
			// A newer call replaces this reference, so pauseDownLoad reaches only the latest
			// download.
			current = handler;
		}
		callback.onLoad();
		com.hb.net.download.manager.DownloadManager.downFile(url, fileName, dirPath, handler);
	}

	/**
	 * 中止当前下载
	 */
	public static void pauseDownLoad() {
		DownloadTaskHandler handler;
		synchronized (DownloadManager.class) {
			handler = current;
			current = null;
		}
		if (handler != null) {
			handler.abort();
		}
	}

	static synchronized void finished(DownloadTaskHandler handler) {
		// The identity check keeps a late finish from an older handler from clearing a newer one.
		if (current == handler) {
			current = null;
		}
	}

	private static String md5Of(File file) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(file);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					digest.update(buf, 0, n);
				}
			} finally {
				in.close();
			}
			// Zero-padded to 32 hex digits, so digests with leading zero bytes still compare
			// correctly. On any read error the empty string never matches, so the file is
			// downloaded again.
			return String.format("%032x", new BigInteger(1, digest.digest()));
		} catch (Exception e) {
			return "";
		}
	}
}
