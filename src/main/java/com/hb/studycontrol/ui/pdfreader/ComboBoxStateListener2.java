package com.hb.studycontrol.ui.pdfreader;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

class ComboBoxStateListener2 implements PopupWindowListener {

    final PdfReaderDefaultControlView view;

    ComboBoxStateListener2(PdfReaderDefaultControlView view) {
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
