/*
 * Status overlay placed over a WebViewer. It inflates the pdf_status_view layout, which holds a
 * loading panel and an error panel, and registers a WebViewStatusHandler on the fragment's core
 * view so that page events drive the overlay. Only the constructor that takes a fragment runs
 * init; the other two leave every child view null, so the lock methods then do nothing and
 * isLockLoadData returns false.
 */
package com.hb.studycontrol.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyStatusBaseView;
import com.hb.studycontrol.ui.multiview.MultiBaseFragment;
import com.hb.studycontrol.ui.widget.LoadDataProgressView;

public class WebViewStatusView extends StudyStatusBaseView {
	private Context context;
	private LoadDataProgressView loadDataView;
	/**
	 * errorView, fragment and pageLoaded are package-visible so that WebViewStatusHandler can read
	 * and change them directly.
	 */
	View errorView;
	MultiBaseFragment fragment;
	private View loadView;
	/**
	 * Set to true by the handler on the first page finish, and nothing here resets it.
	 */
	boolean pageLoaded  = false;
	
	public WebViewStatusView(Context context) {
		super(context);
	}
	public WebViewStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public WebViewStatusView(Context context,MultiBaseFragment f) {
		super(context);
		this.init(context,f);
	}
	
	private void init(Context context, MultiBaseFragment f){
		this.context = context;
		this.fragment = f;
		View rootView = LayoutInflater.from(context).inflate(R.layout.pdf_status_view, this);
		this.findControl(rootView);
		this.initControl();
	}

	public void findControl(View rootView) {
		this.loadView = rootView.findViewById(R.id.layout_loadview);
		this.errorView = rootView.findViewById(R.id.layout_error);
		this.loadDataView = (LoadDataProgressView)rootView.findViewById(R.id.loadview);
	}

	public void initControl() {
		// Expects the fragment's core view to be a WebViewer that is already set; any other type
		// fails the cast here.
		if( this.fragment!=null){
			((WebViewer)this.fragment.getViewCore()).setOnWebViewStautsChangeListener(new WebViewStatusHandler(this));
		}
	}

	public boolean isLockLoadData() {
		return loadDataView!=null ? loadDataView.isLockLoadData() : false;
	}

	public void lockLoadData() {
		if( loadDataView!=null) loadDataView.lockLoadData();
	}

	/**
	 * Unlike the no-argument overload, this also shows the surrounding loadView container, and
	 * unLockLoadData hides it again.
	 */
	public void lockLoadData(String message) {
		if( loadDataView!=null){
			loadDataView.lockLoadData(message);
			loadView.setVisibility(View.VISIBLE);
		}
	}

	public void unLockLoadData() {
		if( loadDataView!=null){
			loadDataView.unLockLoadData();
			loadView.setVisibility(View.GONE);
		}
	}

}
