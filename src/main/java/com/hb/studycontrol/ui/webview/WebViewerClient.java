/*
 * Forwards page start and page finish to the owning WebViewer's listener, and keeps followed links
 * inside the same WebView.
 */
package com.hb.studycontrol.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewerClient extends WebViewClient {
	final WebViewer viewer;

	WebViewerClient(WebViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (this.viewer.listener != null) {
			this.viewer.listener.onPageFinished(view, url);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (this.viewer.listener != null) {
			this.viewer.listener.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link URL is loaded in this WebView, and returning true stops the system from
		// handling it elsewhere. The listener is then told through onLoadUrl, after the load has
		// already been started.
		view.loadUrl(url);
		if (this.viewer.listener != null) {
			this.viewer.listener.onLoadUrl(view, url);
		}
		return true;
	}

}
