/*
 * Receives the outcome of UserInfoLoader.saveUserInfo after a registration login and decides where
 * RegisterActivity goes next. State 1 posts a login event and returns to MainActivity. State -1
 * posts the login result and opens the profile page with the phone and password. Any other state
 * hands the credentials back through returnResultAndFinish.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;

import com.hb.enterprisev3.login.UserInfoSaveListener;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.home.MainActivity;

import org.simple.eventbus.EventBus;

class RegisterSaveCallback implements UserInfoSaveListener
{
	final RegisterActivity activity;
	final ResultObject result;

	RegisterSaveCallback(RegisterActivity activity, ResultObject result)
	{
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void saveUserInfo(int userState)
	{
		activity.unLockLoadData();
		if(userState == 1)
		{
			EventBus.getDefault().post("1", ".LOGIN_STATE");
			// 1 代表登录成功
			Intent intent = new Intent(activity, MainActivity.class);
			// 设置该Flag执行清理，保证只有一个MainActivity的实例在运行
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			activity.finish();
		}
		else if(userState == -1)
		{
			// The ResultObject passed to the constructor is posted to subscribers of the
			// .CLOSE_ACCOUNTLOGIN tag.
			EventBus.getDefault().post(result, ".CLOSE_ACCOUNTLOGIN");
			// 需要进入个人资料完善页面
			Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
			// activity.password and activity.phone were set in handleCodeVerified before the save
			// began.
			intent.putExtra(".PARAM_PASSWORD", activity.password);
			intent.putExtra(".PARAM_PHONE_NUMBER", activity.phone);
			activity.startActivity(intent);
			activity.finish();
		}
		else
		{
			// 其他情况将手机号与密码返回给上一页面
			activity.returnResultAndFinish();
		}
		activity.unLockLoadData();
	}
}
