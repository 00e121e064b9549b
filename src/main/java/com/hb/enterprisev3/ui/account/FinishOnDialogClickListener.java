/*
 * Confirm-dialog handler for the single-field user info editor that closes the editing activity
 * when a dialog button is pressed.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;

import com.hb.enterprisev3.ui.widget.OnConfirmClickListener;

/**
 * 用户信息项编辑
 * 
 */
class FinishOnDialogClickListener implements OnConfirmClickListener
{
    final EditUserInfoSingleFieldActivity activity;

    FinishOnDialogClickListener( EditUserInfoSingleFieldActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( Dialog dialog, int which )
    {
        // Button index 0 keeps the editor open; any other index, including negative ones, finishes
        // it.
        if ( which != 0 )
        {
            activity.finish();
        }
    }
}
