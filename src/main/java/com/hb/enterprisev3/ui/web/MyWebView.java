/*
 * Combines a WebView and a progress bar, inflated from one layout into this FrameLayout, into a
 * self-contained browser page. Every constructor runs initView, which configures the WebView
 * settings. initView also attaches the page, chrome and download listeners, each given this
 * wrapper or its context. loadUrl passes a URL straight to the inner WebView.
 */
package com.hb.enterprisev3.ui.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.hb.enterprisev3.R;

public class MyWebView extends FrameLayout{
	
	private WebView webView;
	ProgressBar progressBar;

	public MyWebView(Context context) {
		super(context);
		initView(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView (Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_web_progress, this);
		webView = (WebView) findViewById(R.id.view_webview);
		progressBar = (ProgressBar)findViewById(R.id.view_progressBar);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);// 手势缩放
		webSettings.setAllowFileAccess(true);
		// Pinch zoom stays on while the on-screen zoom buttons are hidden.
		webSettings.setDisplayZoomControls(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int mDensity = metrics.densityDpi;
		// Screen density picks the default zoom: 240 or 320 get FAR, 160 gets MEDIUM and 120 gets
		// CLOSE. A 480 dpi screen matches no branch and keeps the WebView default.
		if(mDensity == 240){
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}
		else if(mDensity == 160){
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}
		else if(mDensity == 120){
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		}else if(mDensity == 320){
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setDefaultTextEncodingName("utf-8");
		// 不使用缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条类型
		// With cache mode off and the cache cleared here, each page load fetches from the network.
		webView.clearCache(true);
		webView.setWebViewClient(new WebPageClient(this));
		webView.setWebChromeClient(new WebChromeClientImpl(this));
		// 监听下载
		webView.setDownloadListener(new BrowserDownloadListener(getContext()));
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}
	
	

}
