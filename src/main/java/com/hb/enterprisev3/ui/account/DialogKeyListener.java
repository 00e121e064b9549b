/*
 * Window callback for dialogs on AccountLoginActivity. The back key dismisses the current dialog
 * through the activity's dialogHelper unless the activity is already finishing. Other keys and the
 * window-detail hook do nothing.
 */
package com.hb.enterprisev3.ui.account;

import android.view.KeyEvent;
import android.view.Window;

import com.hb.enterprisev3.ui.widget.DialogWindowCallback;

class DialogKeyListener implements DialogWindowCallback {

    final AccountLoginActivity activity;

    DialogKeyListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the activity is finishing, the dialog is left as it is.
            if (activity.isFinishing()) {
                return;
            }

            if (activity.dialogHelper != null) {
                activity.dialogHelper.dismissDialog();
            }
            return;
        }
    }

    @Override
    public void showWindowDetail(Window window) {
    }
}
