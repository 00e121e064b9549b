/*
 * Relays events from the fragment's HBPdfView to at most one listener of each kind. Page changes
 * go to the page listener, and document-size changes and taps on the document area go to the
 * size-and-tap listener. Only the constructor that takes a fragment inflates the layout and
 * registers this view with the HBPdfView. The other constructors register nothing, so they forward
 * no events.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.pdfsdk.viewer.OnDocChangeListener;
import com.hb.pdfsdk.viewer.OnPageChangeListener;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 原触摸层
 *
 */
public class PdfReaderDefaultTouchView extends RelativeLayout implements OnDocChangeListener, OnPageChangeListener {

	private StudyViewBaseFragment fragment;
	private Context context;
	private PageChangeListener pageNoListener;
	private PageSizeAndTapChangeListener pageSizeTapListener;

	public PdfReaderDefaultTouchView(Context context) {
		super(context);
	}

	public PdfReaderDefaultTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PdfReaderDefaultTouchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PdfReaderDefaultTouchView(Context context, StudyViewBaseFragment fragment) {
		super(context);
		this.init(context, fragment);
	}

	private void init(Context context, StudyViewBaseFragment fragment) {
		if (fragment != null) {
			this.context = context;
			this.fragment = fragment;
			// The view core must be an HBPdfView. This view registers itself for both page and
			// document events.
			LayoutInflater.from(context).inflate(R.layout.pdf_touch_view, this);
			((HBPdfView) this.fragment.getViewCore()).setOnPageChangeListener(this);
			((HBPdfView) this.fragment.getViewCore()).setOnDocChangeListener(this);
		}
	}

	@Override
	public void onDocSizeChange() {
		// Events that arrive before a listener is set are dropped.
		if (pageSizeTapListener != null) {
			pageSizeTapListener.onDocSizeChange();
		}
	}

	@Override
	public void onPageChange(int index) {
		if (pageNoListener != null) {
			pageNoListener.onPageChange(index);
		}
	}

	@Override
	public void onTapDocArea() {
		if (pageSizeTapListener != null) {
			pageSizeTapListener.onTapDocArea();
		}
	}

	/**
	 * 页面改变监听器
	 * 
	 * @param l
	 */
	public void setOnPageNoChangeListener(final PageChangeListener l) {
		// A null argument is ignored, so a listener cannot be cleared this way, and a new listener
		// replaces the old one.
		if (l != null) {
			pageNoListener = l;
		}
	}

	/**
	 * tap监听器
	 * 
	 * @param l
	 */
	public void setOnPageSizeAndTapChangeListener(final PageSizeAndTapChangeListener l) {
		// A null argument is ignored here too, and a newer listener replaces the old one.
		if (l != null) {
			pageSizeTapListener = l;
		}
	}

}
