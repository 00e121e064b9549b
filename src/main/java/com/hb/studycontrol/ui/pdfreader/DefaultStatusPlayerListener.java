/*
 * Drives the status overlay from PDF player events. LOADING shows a white background and, for a
 * non-zero pos, a loading message. PLAYING unlocks loading, clears the background and hides the
 * error layout. PLAYING and PAUSE start or pause the study service. Each event is then forwarded
 * to the view's playerStateListener if one is set; errors are only forwarded.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;

import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.ui.StudyStatus;

class DefaultStatusPlayerListener implements HBPdfPlayerListener {
    final PdfReaderDefaultStatusView view;

    DefaultStatusPlayerListener(PdfReaderDefaultStatusView view) {
        this.view = view;
    }

    @Override
    public boolean onError(HBPdfView pdfView) {
        if (view.playerStateListener != null) {
            view.playerStateListener.onError(pdfView);
        }
        return false;
    }

    @Override
    public void onStateChanged(HBPdfView pdfView, StudyStatus state, int pos) {
        // Once the activity is gone, playback is destroyed and the event is not forwarded.
        if (view.isActivityGone()) {
            view.destroyPlay();
            return;
        }
        if (state == StudyStatus.PLAYING) {
            view.unLockLoadData();
            view.setBackgroundColor(view.getResources().getColor(R.color.transparent));
            // Courseware already at progress 100 neither starts nor pauses the study service.
            if (view.fragment.getCurrentCourseWareProgress() != 100) {
                StudyServiceManager.getInstance().startService();
            }
            view.errorLayout.setVisibility(View.GONE);
        } else if (state == StudyStatus.PAUSE) {
            if (view.fragment.getCurrentCourseWareProgress() != 100) {
                StudyServiceManager.getInstance().pauseService();
            }
        } else if (state == StudyStatus.LOADING) {
            // pos fills the load_file format string; a pos of 0 skips lockLoadData, so no loading
            // text is set.
            if (pos != 0) {
                String result = String.format(view.fragment.getActivity().getResources().getString(R.string.load_file), pos);
                view.lockLoadData(result);
            }
            view.errorLayout.setVisibility(View.GONE);
            view.setBackgroundColor(view.getResources().getColor(R.color.white));
        }

        if (view.playerStateListener != null) {
            // Forwards the fragment's view core rather than the pdfView argument.
            view.playerStateListener.onStateChanged((HBPdfView) view.fragment.getViewCore(),
                    state, pos);
        }
    }
}
