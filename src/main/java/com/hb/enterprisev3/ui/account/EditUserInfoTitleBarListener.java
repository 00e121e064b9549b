/*
 * Title bar handler for EditUserInfoActivity. The right button toggles edit mode. The left button
 * leaves with the activity's result code, or while editing first shows a confirmation dialog
 * handled by ExitConfirmDialogListener.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.util.DialogUtils;

class EditUserInfoTitleBarListener implements TitleClickListener {

    final EditUserInfoActivity activity;

    EditUserInfoTitleBarListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            // 编辑状态下点击返回时提示
            if (activity.editing) {
                // The dialog's confirm button reaches handleExitConfirm through the listener built
                // from this object.
                DialogUtils.showDialog(activity.context, activity.context.getString(R.string.hint), activity.context
                        .getString(2131231129),new ExitConfirmDialogListener(this));
            } else {
                // resultCode is set before finish so the calling screen receives it.
                activity.setResult(activity.resultCode);
                activity.finish();
            }
        }

        if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
            // 更改状态
            activity.editing = !activity.editing;
            // The flag is flipped first, and its new value is then passed so the activity switches
            // to the matching mode.
            activity.onEditModeChanged(activity.editing, true);
        }

    }
}
