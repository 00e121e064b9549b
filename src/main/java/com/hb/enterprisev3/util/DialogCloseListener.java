/*
 * Confirm handler for the one-message showDialog. It dismisses only while the dialog is showing,
 * so a repeat click does nothing.
 */
package com.hb.enterprisev3.util;

import android.app.Dialog;
import android.view.View;

/**  
 * 功能描述   : 关闭对话框   
 */
final class DialogCloseListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCloseListener(Dialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
