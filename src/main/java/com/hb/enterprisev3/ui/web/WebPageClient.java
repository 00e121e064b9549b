/*
 * WebViewClient bound to one MyWebView that toggles that view's progress bar: visible when a page
 * starts, gone when it finishes or an error is reported. Each callback then defers to the default
 * WebViewClient behaviour.
 */
package com.hb.enterprisev3.ui.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress bar of a MyWebView while a page loads and hides it when loading finishes or
 * fails.
 */
class WebPageClient extends WebViewClient {
    final MyWebView webView;

    WebPageClient(MyWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar belongs to the MyWebView given at construction, not to the view passed into the
        // callback.
        webView.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Hiding the bar here as well keeps it from staying on screen after a failed load.
        webView.progressBar.setVisibility(View.GONE);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
