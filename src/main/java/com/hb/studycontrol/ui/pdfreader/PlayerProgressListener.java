/*
 * Callback contract for PDF player errors, page progress (page count and current page) and state
 * changes.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyStatus;

public interface PlayerProgressListener {
    boolean onError(HBPdfView pdfView);
    void onPlayProgressUpdate(HBPdfView pdfView, int countOfPage, int currentPage);
    void onStateChanged(HBPdfView pdfView, StudyStatus state, int pos);
}
