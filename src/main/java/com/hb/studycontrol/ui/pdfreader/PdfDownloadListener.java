/*
 * Tracks the course PDF download started by PdfViewerFragment.playCourseWare. It keeps
 * downloadState current and sends LOADING percentages or errors to the fragment's studyHandler. On
 * success it opens the file and moves to the page saved in pendingPageIndex.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.net.download.core.DownloadCallback;
import com.hb.studycontrol.ui.StudyStatus;

/**
 * pdf文档下载
 */
class PdfDownloadListener implements DownloadCallback
{
    final PdfViewerFragment pdfFragment;

    PdfDownloadListener(PdfViewerFragment pdfViewerFragment)
    {
        pdfFragment = pdfViewerFragment;
    }

    @Override
    public void onAbort()
    {
        pdfFragment.downloadState = 3;// 中止
    }

    @Override
    public void onFailed()
    {
        pdfFragment.downloadState = 0;// 失败
        if (pdfFragment.studyHandler != null)
        {
            pdfFragment.studyHandler.noticeError();
        }
    }

    @Override
    public void onLoad()
    {
        pdfFragment.downloadState = 2;// 下载中
        if (pdfFragment.studyHandler != null)
        {
            pdfFragment.studyHandler.noticeStateChanged(StudyStatus.LOADING, 0);
        }
    }

    @Override
    public void onLoading(long current,
                          long max)
    {
        pdfFragment.downloadState = 2;// 下载中
        // Integer percent from the amount received so far; max 0 gives 0, and 300 of 1200 gives
        // 25.
        int per = max == 0 ? 0 : (int) (current * 100 / max);// 下载百分比

        if (pdfFragment.studyHandler != null)
        {
            pdfFragment.studyHandler.noticeStateChanged(StudyStatus.LOADING, per);
        }
    }

    @Override
    public void onSuccess(String filePath)
    {
        pdfFragment.downloadState = 1;// 成功
        // With no path, the state stays at success but nothing is opened or sought.
        if (filePath == null || "".equals(filePath))
        {
            return;
        }
        if (pdfFragment.studyHandler != null)
        {
            // LOADING at 0 is sent again before the document is opened.
            pdfFragment.studyHandler.noticeStateChanged(StudyStatus.LOADING, 0);

        }
        String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        // Rebuilding from the last slash gives back filePath unchanged.
        String path = filePath.substring(0, filePath.lastIndexOf("/") + 1) + name;
        // Read by startStudy, so it has to be assigned first.
        pdfFragment.pdfPath = path;
        // 播放pdf
        pdfFragment.startStudy();
        // seek runs after startStudy so that the document URI is already set. It opens the page
        // where the last reading stopped (moveToPage takes 0 and below as page 1).
        pdfFragment.seek(pdfFragment.pendingPageIndex);
    }
}
