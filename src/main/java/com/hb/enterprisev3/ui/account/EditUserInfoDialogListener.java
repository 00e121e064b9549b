/*
 * Dialog button handler for EditUserInfoActivity. Button id 0 runs handleExitConfirm, and any
 * other id leads to no action.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

class EditUserInfoDialogListener implements DialogClickListener {

    final EditUserInfoActivity activity;

    EditUserInfoDialogListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int viewId) {
        if (viewId == 0) {
            activity.handleExitConfirm();
        }
    }
}
