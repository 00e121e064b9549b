package com.hb.enterprisev3.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the progress bar of a MyWebView with the page's load progress.
 */
class WebChromeClientImpl extends WebChromeClient {
    final MyWebView webView;

    WebChromeClientImpl(MyWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        webView.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
