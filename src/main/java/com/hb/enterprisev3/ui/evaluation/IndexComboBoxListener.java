/*
 * Keeps the index fragment's status text view in step with the status drop-down: the view is
 * checked while the drop-down is open and unchecked once it closes.
 */
package com.hb.enterprisev3.ui.evaluation;

import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.OnComboBoxStateListener;

class IndexComboBoxListener implements OnComboBoxStateListener
{
    final EvaluationIndexFragment fragment;

    IndexComboBoxListener(EvaluationIndexFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClose(BaseComboBox view)
    {
        fragment.statusTextView.setChecked(false);
    }

    @Override
    public void onOpen(BaseComboBox view)
    {
        fragment.statusTextView.setChecked(true);
    }
}
