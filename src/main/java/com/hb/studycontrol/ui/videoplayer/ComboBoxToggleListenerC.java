/*
 * Mirrors the video level combo box popup onto videoLevelView. Opening the drop-down checks the
 * view and closing it unchecks it, so the toggle tracks the list.
 */
package com.hb.studycontrol.ui.videoplayer;

import com.hb.studycontrol.ui.widget.BaseComboBox;
import com.hb.studycontrol.ui.widget.PopupWindowListener;

/**
 * 播放项列表下拉框事件监听器
 */
class ComboBoxToggleListenerC implements PopupWindowListener {

    final VideoPlayerSmallControlView smallControlView;

    ComboBoxToggleListenerC(VideoPlayerSmallControlView smallControlView){
        this.smallControlView = smallControlView;
    }
    @Override
    public void onOpen(BaseComboBox combo) {
        smallControlView.videoLevelView.setChecked(true);
    }
    @Override
    public void onClose(BaseComboBox combo) {
        smallControlView.videoLevelView.setChecked(false);
    }
}
