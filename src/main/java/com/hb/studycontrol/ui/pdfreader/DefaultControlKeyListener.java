/*
 * Key handler for the default control view. On a first back press it closes the activity when the
 * bottom bar is in state 0, and otherwise resets the bar to state 0, as the back listener does.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.KeyEvent;

class DefaultControlKeyListener implements KeyDownListener {
    final PdfReaderDefaultControlView view;

    DefaultControlKeyListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events from a held key are ignored, so one hold acts once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (BottomSideView.BOTTOM_STATUS == 0) {
                if (view.fragment != null) {
                    view.fragment.getActivity().finish();
                }
            } else {
                view.bottomSideView.bottomChange(0);
            }
        }
        // Returns false in every case, even after handling back, so the caller sees the key as not
        // consumed.
        return false;
    }
}
