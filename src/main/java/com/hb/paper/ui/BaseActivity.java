/*
 * Base activity that owns a loading-dialog controller and two result handlers, and keeps login
 * state across recreation. Results arrive on handler or blockingHandler, which release the
 * matching loading lock and call dispatchMessage. dispatchMessage either announces a 401 on the
 * event bus or forwards the result to the subclass's onResult. onSaveInstanceState copies the
 * login flag, current user, session map and login cookie from the app-wide holders into the
 * bundle. restoreLoginState writes them back in onCreate and again in onRestoreInstanceState.
 * Pause and resume are also reported to the analytics agent.
 */
package com.hb.paper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hb.cas.auth.LoginCookieHolder;
import com.hb.cas.net.model.LoginCookieModel;
import com.hb.common.android.util.LogUtil;
import com.hb.paper.AppHolder;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.http.SessionMap;
import com.hb.paper.net.http.SessionStore;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.user.UserModel;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

/**
 * Activity 基类：加载提示、登录状态的保存与恢复
 *
 */
public abstract class BaseActivity extends Activity {

	/**
	 * Created in onCreate. Every lock, unlock and handler message goes through it, so none of them
	 * may happen before onCreate.
	 */
	private LoadingDialogController loadingHelper;
	protected Activity activity;
	private boolean initialized = false;
	/**
	 * Meant for requests started with lockLoadData; each message it handles releases that plain
	 * lock.
	 */
	protected Handler handler = new ActivityHandler(this);
	/**
	 * Counterpart for lockLoadData_Block; its messages release the blocking lock instead.
	 */
	protected Handler blockingHandler = new BlockingActivityHandler(this);

	/**
	 * Receives msg.what and msg.obj. It is never called for a null obj or for a 401 result.
	 */
	protected abstract void onResult(int statusCode, Object result);

	private void restoreLoginState(Bundle bundle) {
		if (bundle != null) {
			boolean userLogin = bundle.getBoolean("engine_loginstate", false);
			UserModel userModel = (UserModel) bundle
					.getSerializable("engine_user");
			SessionMap sessionIDData = (SessionMap) bundle
					.getSerializable("session");
			String studyMapToPointID = bundle
					.getString("engine_studymap_pointname");
			LoginCookieModel cookieModel = (LoginCookieModel) bundle
					.getSerializable("LoginCookieModel");
			// Without a saved session map, the whole restore is skipped, even when a user or
			// cookie was saved. With one, the user is written even if it is null.
			if (sessionIDData != null && !sessionIDData.equals("")) {
				if (cookieModel != null) {
					LoginCookieHolder.setLoginCookieModel(cookieModel);
				}
				AppHolder.getInstance().setCurrentUser(userModel);
				SessionStore.setSessionIDData(sessionIDData);
				AppHolder.getInstance().setUserLogin(userLogin,0);
			}
		}
	}
	/***
	 * 返回码 401 时发出重新登录的消息，否则交给子类处理
	 */
	void dispatchMessage(Message msg){

		// A ResultObject must carry a head, because its code is read without a null check.
		// Example: a ResultObject with head code 401 posts the string "2" under .LOGIN_STATE and
		// true under .LOGIN_OUTSTATE, and onResult is not called. Code 200, or any
		// non-ResultObject, goes to onResult. A null obj is dropped.
		if( msg.obj != null){
			if( msg.obj instanceof ResultObject
				&& ((ResultObject) msg.obj).getHead().getCode() == 401) {

				EventBus.getDefault().post("2",".LOGIN_STATE");
				EventBus.getDefault().post(Boolean.valueOf(true),".LOGIN_OUTSTATE");
			}else{
				onResult(msg.what,msg.obj);
			}

		}
	}

	public void lockLoadData() {
		lockLoadData(getString(R.string.data_loading));
	}

	public void lockLoadData(String message) {
		loadingHelper.lockLoadData(message);
	}

	/**
	 * 阻塞和提示的数据加载
	 */
	public void lockLoadData_Block() {
		lockLoadData_Block(getString(R.string.data_loading));
	}

	public void lockLoadData_Block(String message) {
		loadingHelper.lockLoadData_Block(message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogUtil.d("BaseActivity", "onCreate()");
		super.onCreate(savedInstanceState);
		initialized = false;
		activity = this;
		// Must exist before any handler message can call an unlock method.
		loadingHelper = new LoadingDialogController(this);
		// onRestoreInstanceState repeats this with the same bundle, so both runs write the same
		// values.
		restoreLoginState(savedInstanceState);
		initialized = true;
	}



	@Override
	protected void onDestroy() {

		// Dismisses with both flag values, false then true.
		if( loadingHelper != null ){
			loadingHelper.dismissProgress(false);
			loadingHelper.dismissProgress(true);
		}


		super.onDestroy();
		activity = null;

	}
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		LogUtil.d("BaseActivity", "onRestoreInstanceState()");
		super.onRestoreInstanceState(savedInstanceState);
		restoreLoginState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		LogUtil.d("BaseActivity", "onSaveInstanceState()");
		// These four keys must match the ones restoreLoginState reads.
		outState.putBoolean("engine_loginstate", AppHolder.getInstance().isUserLogin());
		outState.putSerializable("engine_user", AppHolder.getInstance().getCurrentUser());
		outState.putSerializable("session", SessionStore.getSessionIDData());
		outState.putSerializable("LoginCookieModel", LoginCookieHolder.getLoginCookieModel());
		super.onSaveInstanceState(outState);
	}

	public void unLockLoadData() {
		loadingHelper.unLockLoadData();
	}

	public void unLockLoadData_Block() {
		loadingHelper.unLockLoadData_Block();
	}


}
