/*
 * Shows or hides the fragment's default control bar in response to taps and size changes in the
 * document area.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 点击文档区域之后的控制栏显示与隐藏（区域大小改变）
 */
class DocAreaListener implements PageSizeAndTapChangeListener
{
    final PdfViewerFragment pdfFragment;

    DocAreaListener(PdfViewerFragment pdfFragment)
    {
        this.pdfFragment = pdfFragment;
    }

    /**
     * A size change only ever hides the bar, never shows it.
     */
    @Override
    public void onDocSizeChange()
    {
        if (pdfFragment.controlView.isVisibleControlView())
        {
            pdfFragment.controlView.hideControlView();
        }
    }

    @Override
    public void onTapDocArea()
    {
        // A tap toggles the bar between shown and hidden.
        if (pdfFragment.controlView.isVisibleControlView())
        {
            pdfFragment.controlView.hideControlView();
        }
        else
        {
            pdfFragment.controlView.showControlView();
        }
    }
}
