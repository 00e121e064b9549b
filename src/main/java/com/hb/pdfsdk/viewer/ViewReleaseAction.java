/*
 * Applied to each reader child on teardown; it casts the child to PageView and frees its bitmaps,
 * so every child must be a PageView.
 */
package com.hb.pdfsdk.viewer;

import android.view.View;

import com.hb.pdfsdk.demo.ChildViewAction;
import com.hb.pdfsdk.demo.PageView;

class ViewReleaseAction extends ChildViewAction {
	final HBPdfView view;

	ViewReleaseAction(HBPdfView view) {
		super();
		this.view = view;
	}

	@Override
	public void applyToView(View view) {
		((PageView) view).releaseBitmaps();
	}

}
