/*
 * Links a PdfSeekBar to page navigation in the small bottom view. While it moves, the page label
 * updates; on release, the PDF view moves to the chosen page.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;

class FlipSmallBottomSideSeekListener implements PdfSeekBarListener {
    final FlipSmallBottomSideView view;

    FlipSmallBottomSideSeekListener(FlipSmallBottomSideView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(PdfSeekBar pdfSeekBar, int progress, boolean fromUser) {
        // Progress is zero-based, so progress 4 with a length of 10 shows "5/10".
        view.progressText.setText(progress + 1 + "/" + view.fragment.getLength());
    }

    @Override
    public void onStartTrackingTouch(PdfSeekBar pdfSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(PdfSeekBar pdfSeekBar) {
        int progress = pdfSeekBar.getProgress();
        if(view.fragment!=null){
            HBPdfView hbPdfView = (HBPdfView) view.fragment.getViewCore();
            // Same shift by one: progress 0 moves to page 1.
            hbPdfView.moveToPage(progress+1);
        }
    }
}
