/*
 * Acts on the result of saving user info after login on AccountLoginActivity. Type 1 shows a
 * success toast, posts "1" under the ".LOGIN_STATE" EventBus tag and opens MainActivity. Type -1
 * sends the user to PerfectUserInfoActivity, and any other value shows a failure toast and stays
 * on the screen. The activity's data loading is unlocked in every case.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.UserInfoSaveListener;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.util.ToastUtil;

import org.simple.eventbus.EventBus;

class LoginResultListener implements UserInfoSaveListener {

    final AccountLoginActivity activity;

    LoginResultListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void saveUserInfo(int type) {
        activity.unLockLoadData();
        if (type == 1) {
            //保存用户信息成功
            ToastUtil.showToast(activity,activity.getResources().getString(R.string.account_login_ok));

            // Subscribers registered for the ".LOGIN_STATE" tag receive the value "1".
            EventBus.getDefault().post("1",".LOGIN_STATE");
            Intent i = new Intent(activity, MainActivity.class);
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // closed rather than a second copy being stacked on top.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(i);
            activity.finish();


        } else if (type == -1) {
            ToastUtil.showToast(activity,"请完善用户信息");
            //这里需要到完善用户信息页面
            Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }  else {
            //保存用户信息失败
            ToastUtil.showToast(activity,activity.getResources().getString(R.string.account_login_fail));
        }
        activity.unLockLoadData();
    }
}
