/*
 * Callbacks through which a WebViewer reports page start, load progress, page finish and followed
 * links.
 */
package com.hb.studycontrol.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewStatusChangeListener {
	void onPageFinished(WebView view, String url);
	void onPageStarted(WebView view, String url, Bitmap favicon);
	void onProgressChanged(WebView view, int newProgress);
	void onLoadUrl(WebView view,String url);
}
