/*
 * Passes reader-view events to the owning HBPdfView, setting its mode and current page and
 * forwarding taps, motion and page changes to its listeners.
 */
package com.hb.pdfsdk.viewer;

import android.app.Activity;

import com.hb.pdfsdk.demo.MuPDFReaderView;

class HBPdfReaderView extends MuPDFReaderView {

	final HBPdfView view;

	HBPdfReaderView(HBPdfView view, Activity context) {
		super(context);
		this.view = view;
	}

	@Override
	protected void onTapMainDocArea() {
		if (view.mode == ViewMode.MoveToChild) {
		}
		view.docChangeListener.onTapDocArea();
	}

	@Override
	protected void onMoveToChild(int i) {
		view.mode = ViewMode.MoveToChild;
		// The page index is stored and reported 0-based before the superclass handles the move.
		view.currentPageNo = i;
		view.pageChangeListener.onPageChange(i);
		super.onMoveToChild(i);
	}

	@Override
	protected void onDocMotion() {
		view.docChangeListener.onDocSizeChange();
	}

}
