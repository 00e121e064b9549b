/*
 * Receives the status view's player callbacks and keeps both the default and the small control
 * views in step with the PDF view. Every page change is pushed to both views, and the PLAYING
 * state sets up the title and the starting page.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.ui.StudyStatus;

/**
 * 播放器状态监听器，处理pdfView播放进度更新
 */
class PdfPlayerStateListener implements PlayerProgressListener
{
    final PdfViewerFragment pdfFragment;

    PdfPlayerStateListener(PdfViewerFragment pdfFragment)
    {
        this.pdfFragment = pdfFragment;

    }

    @Override
    public boolean onError(HBPdfView playerView)
    {
        // Errors are not handled here, and every one of them gets false.
        return false;
    }

    @Override
    public void onPlayProgressUpdate(HBPdfView playerView,
                                     int progress,
                                     int pageIndex)
    {
        // Both views get the page, so whichever one the fragment swaps in already shows it.
        pdfFragment.controlView.bottomData(pageIndex);
        pdfFragment.smallControlView.setPageIndex(pageIndex);
    }

    @Override
    public void onStateChanged(HBPdfView playerView,
                               StudyStatus state,
                               int percent)
    {
        // Only PLAYING sets the title and the page shown (the first, or the page the reading
        // reopened at); other states are ignored.
        if (state == StudyStatus.PLAYING)
        {
            //开始播放时初始化标题和页码
            new DefaultControlPlayerListener(pdfFragment.controlView).onStateChanged(playerView, state, percent);
            pdfFragment.smallControlView.setPageIndex(playerView.getCurrentPageNo());
        }

    }

}
