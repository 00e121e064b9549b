/*
 * Back-key handler for the small control view that closes the hosting activity on the first back
 * press when a fragment is attached.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.KeyEvent;

class SmallControlKeyListener implements KeyDownListener {
    final PdfReaderSmallControlView view;

    SmallControlKeyListener(PdfReaderSmallControlView view) {
        this.view = view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (view.fragment != null) {
                view.fragment.getActivity().finish();
            }
        }
        // Returns false in every case, so the caller sees the key as not consumed.
        return false;
    }
}
