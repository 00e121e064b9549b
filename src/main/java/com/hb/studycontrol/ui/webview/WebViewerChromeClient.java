/*
 * Forwards WebView load progress to the owning WebViewer's listener; events are dropped while no
 * listener is set.
 */
package com.hb.studycontrol.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewerChromeClient extends WebChromeClient {
	final WebViewer viewer;

	WebViewerChromeClient( WebViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (this.viewer.listener != null) {
			this.viewer.listener.onProgressChanged(view, newProgress);
		}
	}
}
