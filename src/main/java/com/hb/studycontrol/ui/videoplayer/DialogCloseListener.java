/*
 * Called when a dialog's close button is clicked, before the dialog is dismissed.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 * 对话框关闭按钮点击事件监听器
 */

public interface DialogCloseListener {
    void onClose();
}
