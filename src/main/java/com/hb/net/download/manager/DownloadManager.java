/*
 * Starts a new thread per call that streams the URL into dirPath/fileName in 8 KB chunks. It sends
 * a progress message after each chunk and one final success or failure message to the given
 * handler. A non-200 status, a connect or read timeout over 15 seconds, or any I/O error leads to
 * the failure message.
 */
package com.hb.net.download.manager;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载文件，进度与结果通过 Handler 通知：
 * what 2 进度 "已下载/总大小"，what 1 完成（obj 为文件路径），what 0 失败（obj 为未完成的文件路径）
 */
public class DownloadManager {

	public static void downFile(final String url, final String fileName, final String dirPath, final Handler handler) {
		new Thread(new Runnable() {
			public void run() {
				File file = new File(dirPath, fileName);
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					if (connection.getResponseCode() != 200) {
						throw new Exception("status " + connection.getResponseCode());
					}
					long total = connection.getContentLength();
					long complete = 0;
					file.getParentFile().mkdirs();
					InputStream in = connection.getInputStream();
					OutputStream out;
					try {
						out = new FileOutputStream(file);
					} catch (Exception e) {
						in.close();
						connection.disconnect();
						throw e;
					}
					try {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
							complete += n;
							// An unknown length comes back as -1, and the max keeps the reported
							// total at least the bytes read, e.g. 8192/8192 after the first chunk.
							handler.obtainMessage(2, complete + "/" + Math.max(total, complete)).sendToTarget();
						}
					} finally {
						out.close();
						in.close();
						connection.disconnect();
					}
					handler.obtainMessage(1, file.getAbsolutePath()).sendToTarget();
				} catch (Exception e) {
					handler.obtainMessage(0, file.getAbsolutePath()).sendToTarget();
				}
			}
		}).start();
	}
}
