/*
 * Hosts a MuPDF reader view and manages the document shown in it. setPdfUri drives a full reload:
 * it frees the current page bitmaps and document, rebuilds the reader view, then opens the file
 * and binds it through a reused page adapter. The reader subclass writes mode and currentPageNo
 * back into this view and calls the two listeners, so both must be set before the reader reports
 * events. onStart, onStop and onDestroy pass the activity lifecycle on to the document.
 */
package com.hb.pdfsdk.viewer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.artifex.mupdfdemo.MuPDFCore;
import com.hb.pdfsdk.demo.DocumentPageAdapter;
import com.hb.pdfsdk.demo.MuPDFReaderView;

public class HBPdfView extends LinearLayout {

	private Uri pdfUri;
	private MuPDFCore document;
	OnPageChangeListener pageChangeListener;
	OnDocChangeListener docChangeListener;
	ViewMode mode = ViewMode.MoveToChild;

	/**
	 * This is the 0-based index of the shown page, updated by the reader view's onMoveToChild.
	 */
	int currentPageNo = 0;

	public HBPdfView(Context context) {
		super(context);
		setupReaderView(context);
	}

	public HBPdfView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupReaderView(context);
	}

	private MuPDFReaderView createReaderView() {
		readerView = new HBPdfReaderView(this, (Activity)context);
		return readerView;
	}

	private void setupReaderView(Context context) {
		this.context = context;
		// A reader view is only built for an Activity context; otherwise readerView keeps its
		// previous value.
		if (context instanceof Activity) {
			readerView = createReaderView();
		}
		if (readerView != null) {
			// Clearing the children first keeps exactly one reader view in this layout across
			// reloads.
			removeAllViews();
			addView(readerView);
		}
	}

	private void loadDocument(Uri pdfUri) throws Exception {
		String uri = pdfUri.getEncodedPath();
		// The encoded path is decoded so that escaped characters such as %20 map back to the real
		// file path.
		uri = Uri.decode(uri);
		document = openFile(uri);
		if (pageAdapter == null) {
			pageAdapter = new DocumentPageAdapter(context, null, document);
		} else {
			pageAdapter.setPDFCoure(document);
		}
		readerView.setAdapter(pageAdapter);
		// Password-protected documents stay open, while a null or zero-page document is dropped,
		// so getPageCount then reports 0.
		if (document != null && document.needsPassword()) {
			// password-protected documents are kept
		} else if (document == null || document.countPages() == 0) {
			document = null;
		}
	}

	private MuPDFReaderView readerView;

	private Context context;

	private DocumentPageAdapter pageAdapter;

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	// 页总数
	public int getPageCount() {
		return document != null ? document.countPages() : 0;
	}

	public Uri getPdfUri() {
		return pdfUri;
	}

	public void moveToNextPage() {
		readerView.moveToNext();
	}

	public void moveToPage(int pageno) {
		// This takes a 1-based page number: 3 shows index 2, and 0 or a negative number clamps to
		// the first page.
		if (pageno <= 0)
			pageno = 1;
		readerView.setDisplayedViewIndex(pageno - 1);
	}

	public void moveToPreviousPage() {
		readerView.moveToPrevious();
	}

	public void onDestroy() {
		if (readerView != null) {
			// Page bitmaps are released before the document itself is destroyed and cleared.
			readerView.applyToChildren(new ViewReleaseAction(this));
		}
		if (document != null) {
			document.onDestroy();
			document = null;
		}
	}

	public void onScreenChange(int width, int height) {
		getLayoutParams().width = width;
		getLayoutParams().height = height;
		setLayoutParams(getLayoutParams());
		// The current URI is reloaded at the new size; a null URI leaves the document as it is.
		try {
			setPdfUri(pdfUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onStart() {
		if (document != null) {
			document.startAlerts();
		}
	}

	public void onStop() {
		if (document != null) {
			document.stopAlerts();
		}
	}

	public MuPDFCore openFile(String path) throws Exception {
		document = new MuPDFCore(context, path);
		return document;
	}

	public void setOnDocChangeListener(OnDocChangeListener listener) {
		this.docChangeListener = listener;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	public void setPdfUri(Uri pdfUri) throws Exception {
		if (pdfUri != null) {
			this.pdfUri = pdfUri;
			onDestroy();
			setupReaderView(context);
			loadDocument(pdfUri);
		}
	}

}
