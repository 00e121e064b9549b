/*
 * Keeps navigation inside the consultation page's WebView by loading each requested link into the
 * same view.
 */
package com.hb.enterprisev3.ui.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ConsultationWebViewClient extends WebViewClient {
	final ConsultaionActivity activity;
	
	ConsultationWebViewClient(ConsultaionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells WebView the load was handled here, so the system does not pass the
		// link on to another app.
		return true;
	}
}
