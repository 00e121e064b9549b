/*
 * LinearLayout that inflates webview_view_core, finds the WebView inside it and sets it up for
 * zoomable, overview-fitted pages with JavaScript on. WebViewerClient and WebViewerChromeClient
 * forward page events to the one listener kept in the package-visible listener field. Only the
 * one-argument constructor inflates the layout; with the attribute constructors webView stays null
 * and loadUrl does nothing.
 */
package com.hb.studycontrol.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.hb.enterprisev3.R;

public class WebViewer extends LinearLayout {
	private WebView webView;
	WebViewStatusChangeListener listener;

	public WebViewer(Context context) {
		super(context);
		this.initView(context);
	}
	public WebViewer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public WebViewer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initSettings(){
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Both clients read this viewer's listener at the moment of each event, so a listener set
		// after setup still receives every later event.
		webView.setWebViewClient(new WebViewerClient(this));
		webView.setWebChromeClient(new WebViewerChromeClient(this));
	}
	 
	private void initView(Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.webview_view_core, this);
		this.bindWebView(rootView);
		this.initSettings();
	}
	
	private void bindWebView(View rootView){
		this.webView = (WebView)rootView.findViewById(R.id.webview_core);
	}
	
	public void setOnWebViewStautsChangeListener(WebViewStatusChangeListener listener){
		// A null argument is ignored, so the current listener can be replaced but never cleared
		// this way.
		if( listener!=null){
			this.listener = listener;
		}
	}

	public void loadUrl(String url) {
		if( webView!=null){
			webView.loadUrl(url);
		}
	}

}
