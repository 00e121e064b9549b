/*
 * Forwards a popup window's dismissal to the combo box it was built with by calling its
 * notifyPopupClosed.
 */
package com.hb.enterprisev3.ui.widget;

import android.widget.PopupWindow;

class ComboBoxDismissListener implements PopupWindow.OnDismissListener {

    final BaseComboBox comboBox;

    ComboBoxDismissListener(BaseComboBox comboBox) {
        this.comboBox = comboBox;
    }

    @Override
    public void onDismiss() {
        comboBox.notifyPopupClosed();
    }

}
