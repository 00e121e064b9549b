/*
 * Gives FragmentActivity screens the same behaviour as BaseActivity. The login session held in
 * AppConfig and the static HTTP and cookie holders is written to the instance bundle on save, and
 * restoreState reads it back from onCreate and onRestoreInstanceState. handleResultMessage turns a
 * 401 response into a one-time redirect to AccountLoginActivity and passes every non-null message
 * on to the abstract onResult. Loading locks go through a ProgressDialogManager made in onCreate,
 * which isLockLoadData and isLockLoadData_Block also query.
 */
package com.hb.enterprisev3.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hb.cas.auth.LoginCookieHolder;
import com.hb.cas.net.model.LoginCookieModel;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.constant.AppActions;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.SessionMap;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.study.CurrentStudyModel;
import com.hb.enterprisev3.net.model.study.PlanModel;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

/**
 * FragmentActivity基类
 * 
 *
 */
public abstract class BaseFragmentActivity extends FragmentActivity{
	
	/**
	 * Built in onCreate; the lock, unlock and isLock methods throw a NullPointerException if
	 * called before then.
	 */
	private ProgressDialogManager loadingHelper;
	
	/**
	 * Becomes true only after registerReceiver in onCreate, and onDestroy unregisters only when it
	 * is true.
	 */
	private boolean receiverRegistered = false; 
	
	private BroadcastReceiver broadcastReceiver;
	
	/**
	 * Points at this instance from onCreate until onDestroy and is null outside that span.
	 */
	protected Activity activity;
	
	public Handler messageHandler;
	
	protected Handler resultHandler;

	/**
	 * 构造函数
	 * 
	 * 如果子类需要使用handler， 重写 resultHandler与 messageHandler
	 */
	public BaseFragmentActivity(){
		super();
		receiverRegistered = false;
		// Handlers and the receiver get this instance before onCreate, while loadingHelper is
		// still null.
		messageHandler = new FragmentActivityUnlockHandler(this);
		resultHandler = new FragmentActivityBlockUnlockHandler(this);
		broadcastReceiver = new FragmentActivityStateReceiver(this);
	}
	
	/**
	 * 软键盘隐藏
	 * 
	 * @param view
	 */
	public void hideSoftInput(EditText view) {
		// The service is fetched on each call, and hiding and clearing focus happen only while the
		// input method reports itself active.
		InputMethodManager imm = (InputMethodManager) getSystemService(BaseFragmentActivity.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			// HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Focus is cleared only in the active branch, so an inactive input method leaves the
			// EditText focused.
			view.clearFocus();
		}
	}

	public boolean isLockLoadData() {
		return loadingHelper.isLocked();
	}

	/**
	 * 是否获取阻塞加载模式的锁
	 */
	public boolean isLockLoadData_Block() {
		return loadingHelper.isLockLoadData_Block();
	}
	
	/**
	 * 还原状态
	 * 
	 * @param savedInstanceState
	 */
	private void restoreState(Bundle savedInstanceState) {
		// Null on a fresh launch, leaving the global state untouched.
		if (savedInstanceState != null) {
			boolean isLogin = savedInstanceState.getBoolean("engine_loginstate", false);
			
			UserModel user = (UserModel) savedInstanceState.getSerializable("engine_user");
			PlanModel plan = (PlanModel) savedInstanceState.getSerializable("engine_plan");
			CurrentStudyModel study  = (CurrentStudyModel) savedInstanceState.getSerializable("engine_study");
			SessionMap session =(SessionMap) savedInstanceState.getSerializable("session");
			String levelName =savedInstanceState.getString("engine_studymap_pointname");
			LoginCookieModel cookie = (LoginCookieModel) savedInstanceState.getSerializable("LoginCookieModel");
			// Only a saved session triggers the restore; without one, the saved user, plan, study
			// and login flag are ignored.
			if (session != null&&!session.equals("")) {
				if(cookie!=null)
				{
					// A null cookie keeps whatever the holder already has.
					LoginCookieHolder.setLoginCookieModel(cookie);
				}
				
				AppConfig.getInstance().setCurrentUser(user);
				AppConfig.getInstance().setPlanObject(plan);
				AppConfig.getInstance().setStudyObject(study);
				AppConfig.getInstance().setStudyLevelName(levelName);
				HttpRequestHelper.setSessionIDData(session);
				AppConfig.getInstance().setUserLogin(isLogin, 0);
			}

		}

	}
	
	/**
     * handler接收到消息以后执行的动作
     * 
     * @param msg 具体消息内容
     */
    void handleResultMessage(Message msg) {  
		// Messages with a null obj end here, and onResult is never called for them.
		if(msg.obj != null){
			if(msg.obj instanceof ResultObject){
				ResultObject respone = (ResultObject) msg.obj;
				// 401 marks an expired login: the .LOGIN_STATE event is posted and
				// LoginManager.accoutTimeout runs whether or not a screen can be shown.
				if(respone.getHead().getCode() == 401){
					EventBus.getDefault().post("2", ".LOGIN_STATE");
					LoginManager.accoutTimeout();
					if (activity != null && !activity.isFinishing())
					{
						// The first 401 sets the launcher-login flag and opens the login screen
						// with the account from the head; later ones skip the redirect while the
						// flag stays true.
						if(!AppConfig.getInstance().isLauncherLogin()){
							AppConfig.getInstance().setLauncherLogin(true);
							ToastUtil.showToast(activity, activity.getResources().getString(R.string.page_relogin));
							Intent it = new Intent(activity, AccountLoginActivity.class);
							it.putExtra(AccountLoginActivity.GET_PHONE_NUMBER, respone.getHead().getAccount());
	                		startActivity(it);
						}
					}
					// Every 401 result reaches onResult with the relogin text as its message,
					// whether or not the redirect happened.
					respone.getHead().setMessage(getResources().getString(R.string.page_relogin));
	                msg.obj = respone;
				}
			}
			onResult(msg.what,msg.obj);
		}
    }

	/**
	 * 消息处理
	 * 
	 * @param result 处理返回结果
	 */
	protected void onBeforeMessage(int result){
		
	}
	
	/**
	 * 消息处理
	 * 
	 * @param result 处理返回结果
	 */
	protected abstract void onResult(int result, Object msg);
	
	/**
	 * 锁定加载   默认值
	 */
	public void lockLoadData(){ 
		lockLoadData(getString(R.string.loading));
	} 
	
	/**
	 * 锁定加载
	 * 
	 * @param message 加载提示信息
	 */
	public void lockLoadData(String message ){ //锁定加载 
		loadingHelper.lockLoadData(message);
	} 
	
	/**
	 * 锁加载 默认值
	 */
	public void lockLoadData_Block(){ 
		lockLoadData_Block(getString(R.string.loading));
	} 
	
	/**
	 * 锁加载
	 * 
	 * @param message 加载提示信息
	 */
	public void lockLoadData_Block(String message){ 
		loadingHelper.lockLoadData_Block(message);
	} 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The log tag is BaseActivity's simple name, so these entries share a tag with
		// BaseActivity's own.
		LogUtil.d(BaseActivity.class.getSimpleName(), "onCreate()");
		super.onCreate(savedInstanceState);
		receiverRegistered = false;
		activity = this;
		loadingHelper = new ProgressDialogManager(this); 
		// State is restored before the receiver is registered, so broadcasts arrive with the
		// session already back in place.
		restoreState(savedInstanceState);
		
		IntentFilter intendFilter = new IntentFilter(AppActions.BASE_RECEIVER_ACTION);  
		registerReceiver(broadcastReceiver, intendFilter);
		receiverRegistered = true;
	}
	
	@Override
	protected void onDestroy() {
		if (broadcastReceiver != null && receiverRegistered) {
			unregisterReceiver(broadcastReceiver);
			// Nulling the receiver stops a second onDestroy from unregistering it again.
			broadcastReceiver = null;
		}
		if(loadingHelper!=null)
		{
			// Both flag values are dismissed so that no dialog from either lock mode stays
			// attached to the destroyed window.
			loadingHelper.dismissProgress(false);
			loadingHelper.dismissProgress(true);
		}
		
		super.onDestroy();
		// Cleared after super.onDestroy; handleResultMessage checks it and skips the redirect for
		// late results.
		activity = null;
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	};
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		LogUtil.d(BaseActivity.class.getSimpleName(), "onRestoreInstanceState()");
		super.onRestoreInstanceState(savedInstanceState);
		// On recreation this applies the same bundle a second time after onCreate; the setters
		// just overwrite with equal values.
		restoreState(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		// Marks this activity as the application's top activity on every resume.
		EnterpriseApplication.getInstance().setTopActivity(this);
		super.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		LogUtil.d(BaseActivity.class.getSimpleName(), "onSaveInstanceState()");
		// Keys must match restoreState; a mismatched key reads back as null, and for the session
		// key that cancels the whole restore.
		outState.putBoolean("engine_loginstate", AppConfig.getInstance().isUserLogin());
		outState.putSerializable("engine_user", AppConfig.getInstance().getCurrentUser());
		outState.putSerializable("engine_plan", AppConfig.getInstance().getPlanObject());
		outState.putSerializable("engine_study", AppConfig.getInstance().getStudyObject());
		outState.putSerializable("session",  HttpRequestHelper.getSessionIDData());
		outState.putString("engine_studymap_pointname",  AppConfig.getInstance().getStudyLevelName());
		outState.putSerializable("LoginCookieModel",  LoginCookieHolder.getLoginCookieModel());
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * 取消锁定加载状态
	 */
	public void unLockLoadData() {
		loadingHelper.unLockLoadData();
	}

	/**
	 * 取消锁加载状态
	 */
	public void unLockLoadData_Block() {
		loadingHelper.unLockLoadData_Block();
	}
}
