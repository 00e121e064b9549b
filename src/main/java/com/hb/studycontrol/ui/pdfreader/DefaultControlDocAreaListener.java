/*
 * Makes a tap on the document area toggle the default control view's bars, showing them if hidden
 * and hiding them if shown, and hides them when the document size changes.
 */
package com.hb.studycontrol.ui.pdfreader;

class DefaultControlDocAreaListener implements PageSizeAndTapChangeListener {
    final PdfReaderDefaultControlView view;

    DefaultControlDocAreaListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onTapDocArea() {
        if (view.isVisibleControlView()) {
            view.hideControlView();
        } else {
            view.showControlView();
        }
    }

    @Override
    public void onDocSizeChange() {
        // A size change only ever hides the bars; it never shows them.
        if (view.isVisibleControlView()) {
            view.hideControlView();
        }
    }
}
