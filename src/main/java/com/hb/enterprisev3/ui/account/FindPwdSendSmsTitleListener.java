/*
 * Handles title-bar clicks on the send-SMS-code step of password recovery. Only the left button is
 * acted on; it finishes the activity given to the constructor, and every other child-view flag is
 * ignored.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * 找回密码 (输入手机号码，发送短信验证码) TITLE 点击事件
 * 
 */
class FindPwdSendSmsTitleListener implements TitleClickListener
{
    final FindPwdSendSMSCodeActivity activity;

    FindPwdSendSmsTitleListener( FindPwdSendSMSCodeActivity activity )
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
    }

}
