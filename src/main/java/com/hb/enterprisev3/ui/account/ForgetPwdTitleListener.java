/*
 * Handles title-bar clicks on the forgot-password screen. The left button finishes the activity
 * and the right button calls its clearState. The two checks are separate ifs, but one tag value
 * can match at most one of them.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * ForgetPwdActivity Title 监听事件
 * 
 */
class ForgetPwdTitleListener implements TitleClickListener
{
    final ForgetPwdActivity activity;

    ForgetPwdTitleListener( ForgetPwdActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View v, TITLE_CHILDVIEW_FLAG tag )
    {
        if ( CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == tag )
        {
            activity.finish();
        }
        if ( CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == tag )
        {
            activity.clearState();
        }
    }
}
