/*
 * Hands every download the WebView starts to the system as an ACTION_VIEW intent for its URL, so
 * another app opens it; of the callback's arguments only the URL is used.
 */
package com.hb.enterprisev3.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.hb.common.android.util.LogUtil;

public class BrowserDownloadListener implements DownloadListener {
    private static final String TAG = BrowserDownloadListener.class.getName();
    private Context context;

    public BrowserDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		/* 交给系统打开下载链接 */
        
        LogUtil.d(TAG,url);
        // With a null context the download URL is only logged.
        if (context != null) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
