/*
 * Callback contract for PDF player errors and state changes, each given the PDF view involved.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyStatus;

public interface HBPdfPlayerListener {
    boolean onError(HBPdfView pdfView);
    void onStateChanged(HBPdfView pdfView, StudyStatus state, int pos);
}
