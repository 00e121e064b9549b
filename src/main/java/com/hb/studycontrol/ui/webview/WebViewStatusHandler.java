/*
 * Turns WebViewer page events into changes on a WebViewStatusView. Page start hides the error
 * panel and paints the view white. Progress shows a formatted loading message, and page finish
 * hides the loading panel and makes the background transparent.
 */
package com.hb.studycontrol.ui.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.hb.enterprisev3.R;

class  WebViewStatusHandler implements WebViewStatusChangeListener {
	
	final WebViewStatusView statusView;
	WebViewStatusHandler(WebViewStatusView view){
		this.statusView = view;
	}

	@Override
	public void onLoadUrl(WebView view, String url) {
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		this.statusView.unLockLoadData();
		this.statusView.setBackgroundColor(this.statusView.getResources().getColor(R.color.transparent));
		// Once set, later progress events no longer re-show the loading panel, so only the first
		// page load shows a progress message.
		this.statusView.pageLoaded = true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		this.statusView.errorView.setVisibility(View.GONE);
		this.statusView.setBackgroundColor(this.statusView.getResources().getColor(R.color.white));
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Progress 0 is skipped. Any exception while building or showing the message is printed
		// and dropped, so one bad progress event does not break the page load.
		if( newProgress!=0 && !this.statusView.pageLoaded )try{
			String message = String.format(this.statusView.fragment.getActivity().getResources().getString(R.string.load_file), newProgress);
			this.statusView.lockLoadData(message);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
