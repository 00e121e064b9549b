/*
 * Tracks a handout download for the fragment. It records progress in downloadState, reports
 * LOADING percentages or errors through the fragment's studyHandler, and opens the downloaded file
 * once it arrives. Unlike PdfDownloadListener, it does not jump to a saved page after opening.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.net.download.core.DownloadCallback;
import com.hb.studycontrol.ui.StudyStatus;

/**
 * 讲义下载
 */
class HandOutDownloadListener implements DownloadCallback
{
    final PdfViewerFragment pdfFragment;

    HandOutDownloadListener(PdfViewerFragment pdfViewerFragment)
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
        // A max of 0 reports 0 instead of dividing; 512 of 2048 gives 25.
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
        // An empty path still counts as a success but opens nothing.
        if (filePath == null || "".equals(filePath))
        {
            return;
        }
        if (pdfFragment.studyHandler != null)
        {
            pdfFragment.studyHandler.noticeStateChanged(StudyStatus.LOADING, 0);

        }
        String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        // Splitting at the last slash and joining again yields the same string as filePath, even
        // when it has no slash.
        String path = filePath.substring(0, filePath.lastIndexOf("/") + 1) + name;
        // pdfPath must be set before startStudy, which compares it with the view's current URI.
        pdfFragment.pdfPath = path;
        // 播放讲义
        pdfFragment.startStudy();
    }
}
