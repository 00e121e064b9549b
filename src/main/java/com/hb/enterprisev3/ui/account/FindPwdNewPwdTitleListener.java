/*
 * Handles title-bar clicks on the new-password step of password recovery. The left button closes
 * the activity passed in at construction. The right button is matched but runs no code, and any
 * other flag is ignored.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * 找回密码-填写密码界面Title 按钮功能
 * 
 */
class FindPwdNewPwdTitleListener implements TitleClickListener
{
    final FindPwdNewPwdActivity activity;

    FindPwdNewPwdTitleListener( FindPwdNewPwdActivity activity )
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
            
        }
    }
}
