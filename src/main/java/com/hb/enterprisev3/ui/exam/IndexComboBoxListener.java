/*
 * Keeps the fragment's title check state in step with the type combo box; opening it also shows a
 * loading lock and requests the exam type list, whose reply goes to the fragment's message
 * handler.
 */
package com.hb.enterprisev3.ui.exam;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.ExamApi;
import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.OnComboBoxStateListener;

class IndexComboBoxListener implements OnComboBoxStateListener {

    final ExamIndexFragment fragment;

    IndexComboBoxListener(ExamIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose(BaseComboBox comboBox) {
        fragment.titleTextView.setChecked(false);
    }

    @Override
    public void onOpen(BaseComboBox comboBox) {
        fragment.lockLoadData(fragment.getString(R.string.common_loading));
        ExamApi.getTypeList(fragment.messageHandler);
        fragment.titleTextView.setChecked(true);
    }
}
