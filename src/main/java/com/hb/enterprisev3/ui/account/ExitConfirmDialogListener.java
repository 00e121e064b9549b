/*
 * Handles the exit-confirm dialog raised by EditUserInfoTitleBarListener. Button 0 calls the
 * activity's handleExitConfirm through the parent listener, and button 1 does nothing.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

class ExitConfirmDialogListener implements DialogClickListener {

    final EditUserInfoTitleBarListener parent;

    ExitConfirmDialogListener(EditUserInfoTitleBarListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(Dialog dialog, int viewId) {
        if(viewId == 0){
            parent.activity.handleExitConfirm();
        }else if(viewId ==1){

        }
    }
}
