package com.hb.net.download.core;

/**
 * 下载过程的回调（在主线程调用）
 */
public interface DownloadCallback {
	/** 开始下载 */
	void onLoad();

	/** 下载中：已下载与总字节数 */
	void onLoading(long current, long max);

	/** 下载完成 */
	void onSuccess(String filePath);

	/** 下载失败 */
	void onFailed();

	/** 下载被中止 */
	void onAbort();
}
