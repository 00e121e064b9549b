/*
 * Feeds PDF player events into the default control view. Each progress update moves the bottom bar
 * to the current page. A PLAYING state also sets the title from the PDF file name. Errors are not
 * handled here and return false.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.net.Uri;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyStatus;

class DefaultControlPlayerListener implements PlayerProgressListener {
    final PdfReaderDefaultControlView view;

    DefaultControlPlayerListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public boolean onError(HBPdfView pdfView) {
        return false;
    }

    @Override
    public void onPlayProgressUpdate(HBPdfView pdfView, int countOfPage, int currentPage) {
        view.bottomData(currentPage);
    }

    @Override
    public void onStateChanged(HBPdfView pdfPlayer, StudyStatus state, int pos) {
        // Only PLAYING sets the title and puts the bar at the page shown.
        if (state == StudyStatus.PLAYING) {
            Uri uri = pdfPlayer.getPdfUri();
            String fileName = uri.getLastPathSegment();
            if (fileName != null) {
                // Only the last extension is cut: "notes.v2.pdf" becomes "notes.v2", and a name
                // with no dot is kept whole.
                if (fileName.lastIndexOf(".") >= 0) {
                    fileName = fileName.substring(0, fileName.lastIndexOf("."));
                }
                view.setPdfTitle(fileName);
            }

            view.bottomData(pdfPlayer.getCurrentPageNo());
        }
    }
}
