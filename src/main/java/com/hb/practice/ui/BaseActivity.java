/*
 * Base Activity that keeps login state across recreation and offers loading locks.
 * onSaveInstanceState writes the login flag, the current user, the HTTP session data and the login
 * cookie model into the Bundle. restoreLoginState pushes those values back into PracticeSession,
 * HttpRequestHelper and LoginCookieHolder, and runs from both onCreate and onRestoreInstanceState.
 * handleResultMessage turns a 401 response into login-expired EventBus posts and passes every
 * other message to the subclass's handleMessage. The lock and unlock calls go to a
 * LoadingDialogHelper created in onCreate, and pause and resume are reported to MobclickAgent.
 */
package com.hb.practice.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hb.cas.auth.LoginCookieHolder;
import com.hb.cas.net.model.LoginCookieModel;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.SessionMap;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.practice.PracticeSession;
import com.hb.enterprisev3.R;
import com.hb.practice.net.model.ResultObject;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

/**
 * 基础Activity，负责保存与恢复登录状态，并提供加载锁定接口
 */
public abstract class BaseActivity extends Activity {

	private boolean created = false;
    protected Activity hostActivity;
    protected Handler uiHandler = new ActivityLoadHandler(this);
    protected Handler messageHandler = new BlockingActivityLoadHandler(this);

    /**
     * Null until onCreate runs, so calling any lock or unlock method earlier throws
     * NullPointerException.
     */
    private LoadingDialogHelper loadingHelper;

    /**
     * Reads the keys written by onSaveInstanceState. It runs twice on recreation, once from
     * onCreate and once from onRestoreInstanceState, which is harmless because it only sets the
     * same values again. The login flag defaults to false when absent.
     */
    private void restoreLoginState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        boolean loginState = savedInstanceState.getBoolean("engine_loginstate", false);
        UserModel latestUser = (UserModel) savedInstanceState.getSerializable("engine_user");
        SessionMap session = (SessionMap) savedInstanceState.getSerializable("session");
        savedInstanceState.getString("engine_studymap_pointname");
        LoginCookieModel logincookie = (LoginCookieModel) savedInstanceState.getSerializable("LoginCookieModel");
        // Without saved session data nothing is restored, even if a user or cookie was saved.
        if (session == null || session.equals("")) return;
        // The cookie holder is updated only when a cookie was saved; otherwise its current value
        // stays.
        if (logincookie != null) {
            LoginCookieHolder.setLoginCookieModel(logincookie);
        }
        // The user is set even when the saved user is null.
        PracticeSession.getInstance().setCurrentUser(latestUser);
        HttpRequestHelper.setSessionIDData(session);
        PracticeSession.getInstance().setUserLogin(loginState, 0);
    }

    /** 处理结果消息：401时广播登录失效，否则交由子类处理 */
    void handleResultMessage(Message msg) {
        // Messages with no object are dropped, so handleMessage never receives null data.
        if (msg.obj == null) return;
        if (msg.obj instanceof ResultObject) {
            ResultObject result = (ResultObject) msg.obj;
            // getHead() never returns null, so this check is always safe. Any other code, or any
            // object that is not a ResultObject, goes on to handleMessage.
            if (result.getHead().getCode() == 401) {// 登录失效
                // Posts the string "2" tagged ".LOGIN_STATE" and true tagged ".LOGIN_OUTSTATE",
                // then stops, so the subclass never sees a 401 result.
                EventBus.getDefault().post("2", ".LOGIN_STATE");
                EventBus.getDefault().post(true, ".LOGIN_OUTSTATE");
                return;
            }
        }
        handleMessage(msg.what, msg.obj);
    }

    /** 子类统一响应接口 */
	protected abstract void handleMessage(final int what, final Object data);

    /** 锁定页面UI，防用户重复操作 */
    public void lockLoadData() {
        // The default text comes from R.string.data_loading, and both lock kinds follow this
        // pattern.
        lockLoadData(getString(R.string.data_loading));
    }

    /** 锁定页面UI，防用户重复操作 */
    public void lockLoadData(String text) {
        loadingHelper.lockLoadData(text);
    }

    /** 锁定页面UI，强制用户等待操作反馈 */
    public void lockLoadData_Block() {
        lockLoadData_Block(getString(R.string.data_loading));
    }

    /** 锁定页面UI，强制用户等待操作反馈 */
    public void lockLoadData_Block(String text) {
        loadingHelper.lockLoadData_Block(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.d("BaseActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        created = false;
        hostActivity = this;

        // Created before restoreLoginState runs, so the lock methods work as soon as onCreate
        // returns.
        loadingHelper = new LoadingDialogHelper(this);
        restoreLoginState(savedInstanceState);
        created = true;
    }

    @Override
    protected void onDestroy() {
        if (loadingHelper != null) {
            // Called once with false and once with true, so both dialogs are dismissed before the
            // activity goes away.
            loadingHelper.dismissProgress(false);
            loadingHelper.dismissProgress(true);
        }
        super.onDestroy();
        // Cleared only after super.onDestroy(), so code running during the superclass teardown
        // still sees the activity.
        hostActivity = null;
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
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        LogUtil.d("BaseActivity", "onSaveInstanceState()");
        // These keys must match the ones read in restoreLoginState. All four values come from
        // process-wide holders, not from this activity.
        savedInstanceState.putBoolean("engine_loginstate", PracticeSession.getInstance().isUserLogin());
        savedInstanceState.putSerializable("engine_user", PracticeSession.getInstance().getCurrentUser());
        savedInstanceState.putSerializable("session", HttpRequestHelper.getSessionIDData());
        savedInstanceState.putSerializable("LoginCookieModel", LoginCookieHolder.getLoginCookieModel());
        super.onSaveInstanceState(savedInstanceState);
    }

    /** 解锁UI约束，恢复用户操作 */
    public void unLockLoadData() {
        loadingHelper.unLockLoadData();
    }

    /** 解锁UI约束，恢复用户操作 */
    public void unLockLoadData_Block() {
        loadingHelper.unLockLoadData_Block();
    }

}
