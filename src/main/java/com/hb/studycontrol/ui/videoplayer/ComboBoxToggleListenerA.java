/*
 * Keeps the courseware toggle view's checked state in step with its combo box popup. The view is
 * checked while the drop-down is open and unchecked once it closes.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

/**
 * 课件列表下拉框事件监听器
 */

class ComboBoxToggleListenerA implements PopupWindowListener {

    final VideoPlayerSmallControlView smallControlView;
    ComboBoxToggleListenerA(VideoPlayerSmallControlView smallControlView){
        this.smallControlView = smallControlView;
    }
    
    @Override
    public void onOpen(BaseComboBox combo) {
        smallControlView.courseWareView.setChecked(true);
    }
    @Override
    public void onClose(BaseComboBox combo) {
        smallControlView.courseWareView.setChecked(false);
    }
}
