/*
 * Connects the page-flip seek bar to the reader: dragging updates the page label, and releasing
 * moves the PDF view to the chosen page.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;

/**
 * 翻页进度条监听
 */
class FlipSeekBarListener implements PdfSeekBarListener
{
    final FlipBottomSideView flipBottomSideView;

    FlipSeekBarListener(FlipBottomSideView flipBottomSideView)
    {
        this.flipBottomSideView = flipBottomSideView;
    }

    @Override
    public void onProgressChanged(PdfSeekBar seekBar,
                                  int currentPage,
                                  boolean fromuser)
    {
        // Progress is zero-based; progress 4 in a 20-page document gives the label "5/20".
        flipBottomSideView.pageText.setText(currentPage + 1 + "/" + flipBottomSideView.studyFragment.getLength());
    }

    @Override
    public void onStartTrackingTouch(PdfSeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(PdfSeekBar seekBar)
    {
        // Adding 1 turns the zero-based progress into the page number given to moveToPage,
        // matching the label.
        int currentProgress = seekBar.getProgress();
        if (flipBottomSideView.studyFragment != null)
        {
            ((HBPdfView) flipBottomSideView.studyFragment.getViewCore()).moveToPage(currentProgress + 1);
        }

    }
}
