/*
 * Mirrors the handout directory combo box popup onto handOutDirView. Opening the drop-down checks
 * the view and closing it unchecks it, so the toggle shows the popup's state.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

/**
 * 讲义目录下拉框事件监听器
 */

class ComboBoxToggleListenerB implements PopupWindowListener {

    final VideoPlayerSmallControlView smallControlView;
    
    ComboBoxToggleListenerB(VideoPlayerSmallControlView videoPlayerSmallControlView){
        this.smallControlView = videoPlayerSmallControlView;
    }
    
    @Override
    public void onOpen(BaseComboBox combo) {
        smallControlView.handOutDirView.setChecked(true);
    }
    @Override
    public void onClose(BaseComboBox combo) {
        smallControlView.handOutDirView.setChecked(false);
    }
}
