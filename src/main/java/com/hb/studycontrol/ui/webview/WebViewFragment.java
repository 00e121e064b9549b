/*
 * Shows a handout's play URL in a WebViewer that it installs as the fragment's core view, with a
 * WebViewStatusView on top as the status overlay. A model set before findControl runs is loaded
 * when the viewer is built; one set later is loaded straight away.
 */
package com.hb.studycontrol.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.ui.multiview.MultiBaseFragment;

/**
 * Web 管理器 
 */
public class WebViewFragment extends MultiBaseFragment {
	private HandOutModel handOutModel;
	private WebViewer webViewer;
	
	@Override
	public void findControl(View rootView) {
		super.findControl(rootView);
		webViewer = new WebViewer(getActivity());
		if( handOutModel!=null){
			webViewer.loadUrl(handOutModel.getPlayUrl());
		}
		setViewCore(webViewer);
		// Must come after setViewCore, because the status view's constructor takes getViewCore()
		// as a WebViewer to attach its listener.
		this.setStatusView(new WebViewStatusView(getActivity(),this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void setData(HandOutModel data) {
		// Null and a model equal to the current one are ignored, so passing the same data again
		// does not reload the page.
		if(data!=null && !data.equals(handOutModel)){
			handOutModel = data;
			if( webViewer!=null){
				webViewer.loadUrl(handOutModel.getPlayUrl());
			}
		}
	}
}
