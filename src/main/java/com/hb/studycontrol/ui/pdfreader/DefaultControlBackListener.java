/*
 * Handles back for the default control view. In bottom state 0 it closes the hosting activity; in
 * any other state it returns the bottom bar to state 0.
 */
package com.hb.studycontrol.ui.pdfreader;

class DefaultControlBackListener implements BackListener {
    final PdfReaderDefaultControlView view;

    DefaultControlBackListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onBack() {
        if (BottomSideView.BOTTOM_STATUS == 0) {
            if (view.fragment != null) {
                // With no fragment attached, back in state 0 does nothing.
                view.fragment.getActivity().finish();
            }
        } else {
            view.bottomSideView.bottomChange(0);
        }
    }
}
