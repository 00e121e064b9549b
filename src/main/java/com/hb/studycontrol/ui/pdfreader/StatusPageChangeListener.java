/*
 * Turns a page change into a progress update on the status view, passing the fragment's page count
 * and PDF view along with the new page.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;

class StatusPageChangeListener implements PageChangeListener {
    final PdfReaderDefaultStatusView view;

    StatusPageChangeListener(PdfReaderDefaultStatusView view) {
        this.view = view;
    }

    @Override
    public void onPageChange(int page) {
        // With no fragment attached, the page change is dropped.
        if (view.fragment != null) {
            int length = view.fragment.getLength();
            HBPdfView hbPdfView = (HBPdfView) view.fragment.getViewCore();
            view.onPlayProgressUpdate(hbPdfView, length, page);
        }
    }
}
