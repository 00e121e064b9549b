/*
 * WebView client for the training plan detail page that keeps link navigation inside the page's
 * own WebView.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * @Description 官方班详情页：页内链接仍在本页面的 WebView 中打开
 */
class DetailWebViewClient extends WebViewClient {

	final TrainPlanDetailActivity activity;

	DetailWebViewClient(TrainPlanDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loadUrl tells the WebView the load is handled, so the system does
		// not pass the URL to another app.
		view.loadUrl(url);
		return true;
	}
}
