/*
 * Welcome screen that decides where the app starts. onCreate shows the layout and posts a
 * WelcomeRunnable on the background image. onAutoLoginResult turns an auto-login return code into
 * targetState and requests the activity list. When a non-null result arrives, gotoNextPage opens
 * MainActivity for state 3 and the login screen otherwise, then finishes this activity. The
 * EventBus registration made in initData is removed in onDestroy.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.net.interfaces.BasicDataApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetActivityListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 欢迎页
 * 
 */
public class WelcomeActivity extends BaseFragmentActivity {

	private Handler handler;
	/**
	 * 3 leads to MainActivity; 1 and 2 both lead to the login screen.
	 */
	private int targetState;
	// 公告列表数据
	private List<Object> activityList;
	
	final void autoLogin2() {
		// Each call creates a fresh WelcomeHandler to receive the auto-login result.
		handler = new WelcomeHandler(this);
		new LoginManager().autoLogin(getBaseContext(),handler);
	}

	private void handleActivityList(ResultObject data) {
		// Every branch continues to gotoNextPage, so the list contents do not change the
		// destination.
		if (data.getHead().getCode() == 200) {
			activityList = ResultObject.getData(data, GetActivityListResultData.class).getActivityList();
			if (activityList != null && activityList.size() > 0) {
				gotoNextPage();
			} else {
				gotoNextPage();
			}
		} else {
			gotoNextPage();
		}
	}

	private void initViews() {
	}

	/**
	 * 根据自动登录结果设置目标状态，3 进入首页
	 */
	final void onAutoLoginResult(int returnCode) {
		if (!this.isFinishing()) {
			// Return code 0 gives state 3, code 3 gives state 2, and anything else gives 1; the
			// activity-list request is sent in every case unless the activity is finishing.
			if (returnCode == 0) {
				targetState = 3;
			} else if (returnCode == 3) {
				targetState = 2;
			} else {
				targetState = 1;
			}
			BasicDataApi.getActivityList(messageHandler,
					0);
		}
	}

	private void initData() {
		EventBus.getDefault().register(this);
		activityList = new ArrayList<Object>();
		findViewById(R.id.welcome_iv_bg).post(new WelcomeRunnable(this));
	}

	/**
	 * 判断跳去哪个页面
	 */
	private void gotoNextPage() {
		Intent intent = null;
		if (this.targetState == 3) {
			// On the home path, a "1" login-state event is posted and the user is marked as logged
			// in; other states mark the user as logged out.
			EventBus.getDefault().post("1", ".LOGIN_STATE");
			AppConfig.getInstance().setUserLogin(true);
			intent = new Intent(this, MainActivity.class);//首页
		} else {
			AppConfig.getInstance().setUserLogin(false);
			intent = new Intent(this, AccountLoginActivity.class);//登陆页
		}
		
		startActivity(intent);
		// Finishing removes the welcome screen from the back stack.
		this.finish();
	}

	@Override
	protected void onResult(int what, Object data) {
		// A null result ends here without navigation, so the user stays on this screen.
		if (this.isFinishing() || data == null) {
			return;
		}
		switch (what) {
		case 0x0b01:
			handleActivityList((ResultObject) data);
			return;
		default:
			// Any other message code moves on right away.
			gotoNextPage();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Returning from request code 400 retries the auto-login.
		case 400:
			autoLogin2();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the registration made in initData.
		EventBus.getDefault().unregister(this);
	}
}
