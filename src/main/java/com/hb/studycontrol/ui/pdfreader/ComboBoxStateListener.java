/*
 * Keeps the courseware button's checked state in step with the courseware drop-down: checked while
 * it is open, unchecked once it closes.
 */
package com.hb.studycontrol.ui.pdfreader;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

/**
 * 课件列表展开事件
 */
class ComboBoxStateListener implements PopupWindowListener
{
    /**
     * Small control view whose coursewareView is toggled.
     */
    final PdfReaderSmallControlView smallControlView;

    ComboBoxStateListener(PdfReaderSmallControlView smallControlView)
    {
        this.smallControlView = smallControlView;
    }

    @Override
    public void onClose(BaseComboBox comboBox)
    {
        smallControlView.coursewareView.setChecked(false);
    }

    @Override
    public void onOpen(BaseComboBox comboBox)
    {
        smallControlView.coursewareView.setChecked(true);
    }
}
