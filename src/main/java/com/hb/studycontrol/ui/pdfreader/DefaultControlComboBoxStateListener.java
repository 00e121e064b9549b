/*
 * Mirrors the drop-down's open state onto the control view's courseware toggle: checked on open,
 * unchecked on close.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

class DefaultControlComboBoxStateListener implements PopupWindowListener {

    /**
     * coursewareView is read at each callback, so it must be set before the combo box first opens.
     */
    final PdfReaderDefaultControlView view;

    DefaultControlComboBoxStateListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onClose(BaseComboBox baseComboBox) {
        // Keeps the courseware toggle checked exactly while the drop-down is open.
        view.coursewareView.setChecked(false);
    }

    @Override
    public void onOpen(BaseComboBox baseComboBox) {
        view.coursewareView.setChecked(true);

    }
}
