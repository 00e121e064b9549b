/*
 * Shows the service agreement page bundled in the app's assets in a web view, under a title bar
 * with a back-style left button.
 */
package com.hb.enterprisev3.ui.account;

import android.os.Bundle;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.web.MyWebView;

public class AgreementContentActivity extends BaseFragmentActivity {
	
	private CustomTitleBar titleBar;
	private MyWebView webView;
	
	private String contentUrl = "file:///android_asset/service_agreement.html";
	
	private void findViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.layout_agreement_content_titlebar);
		webView = (MyWebView) findViewById(R.id.layout_agreement_webview);
	}

	/**
	 * This screen sends no network requests, so there are no results to handle.
	 */
	@Override
	protected void onResult(int id, Object result) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_agreement_content);
		findViews();
		setupViews();
	}
	
	private void setupViews() {
		titleBar.setPageTitle(getString(R.string.register_about_agreement));
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		// Title bar clicks, including the back button, go to AgreementTitleBarListener.
		titleBar.setOnTitleClickListener(new AgreementTitleBarListener(this));
		
		webView.loadUrl(contentUrl);
	}
	
}
