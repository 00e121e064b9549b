/*
 * Key handler that tests for a first back press but takes no action in that branch, and always
 * returns false.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.KeyEvent;

class PdfReaderControlKeyListener implements KeyDownListener {
    final PdfReaderDefaultControlView view;

    PdfReaderControlKeyListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        }
        return false;
    }
}
