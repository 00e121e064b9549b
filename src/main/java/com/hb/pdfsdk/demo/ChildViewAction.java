/*
 * Callback that MuPDFReaderView.applyToChildren runs on each child page view.
 */
package com.hb.pdfsdk.demo;

import android.view.View;

/**
 * 对阅读视图的每个子视图（页面）执行的操作
 */
public abstract class ChildViewAction {
	public abstract void applyToView(View view);
}
