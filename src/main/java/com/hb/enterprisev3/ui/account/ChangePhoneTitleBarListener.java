/*
 * Handles ChangePhoneActivity's title bar. The left button finishes the activity, and a
 * right-button tap is matched but runs no code.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class ChangePhoneTitleBarListener implements TitleClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneTitleBarListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        // The left button acts as back; finishing the activity takes this screen off the stack.
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            //点击返回
            activity.finish();
        }

        if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {

        }

    }
}
