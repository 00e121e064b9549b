/*
 * Handles a dialog close click: it notifies the dialog's close listener, if one is set, and then
 * dismisses the dialog only if it is still showing.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

/**
 * 关闭对话框按钮点击事件
 */

class CloseDialogClickListenerA implements View.OnClickListener {
    final MessageDialog dialog;
    CloseDialogClickListenerA(MessageDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        if(dialog.dialogCloseListener != null){
            dialog.dialogCloseListener.onClose();
        }

        //判断是否显示
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
