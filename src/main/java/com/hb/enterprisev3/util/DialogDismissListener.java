/*
 * Button handler for the title-and-message showDialog. It dismisses the dialog only while it is
 * still showing and calls no callback.
 */
package com.hb.enterprisev3.util;

import android.app.Dialog;
import android.view.View;

/**  
 * 功能描述   : 仅关闭对话框的监听器  
 */
final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
