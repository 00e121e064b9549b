/*
 * FragmentActivity counterpart of BaseActivity with the same login-state saving and restoring, the
 * same 401 filtering and the same LoadingDialogHelper locks. onSaveInstanceState stores the login
 * flag, user, session data and cookie model. restoreLoginState, run from both onCreate and
 * onRestoreInstanceState, writes them back into PracticeSession, HttpRequestHelper and
 * LoginCookieHolder. It adds a soft-keyboard hide helper and two queries for the lock state.
 * uiHandler is public here, unlike in BaseActivity.
 */
package com.hb.practice.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
 * 基于FragmentActivity的基础Activity，实现与BaseActivity相同
 */
public abstract class BaseFragmentActivity extends FragmentActivity  {

    private boolean created = false;
    protected Activity hostActivity;

    /**
     * Public, so code outside the subclass can post to this handler.
     */
    public Handler uiHandler = new FragmentActivityLoadHandler(this);
    protected Handler messageHandler = new BlockingFragmentActivityLoadHandler(this);

    /**
     * Null until onCreate, so the lock, unlock and isLock methods throw NullPointerException if
     * called earlier.
     */
    private LoadingDialogHelper loadingHelper;

    /**
     * Reads the keys written by onSaveInstanceState. The login flag defaults to false when absent.
     */
    private void restoreLoginState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        boolean loginState = savedInstanceState.getBoolean("engine_loginstate", false);
        UserModel latestUser = (UserModel) savedInstanceState.getSerializable("engine_user");
        SessionMap session = (SessionMap) savedInstanceState.getSerializable("session");
        savedInstanceState.getString("engine_studymap_pointname");
        LoginCookieModel logincookie = (LoginCookieModel) savedInstanceState.getSerializable("LoginCookieModel");
        // Without saved session data nothing is restored, even when a user or cookie was saved.
        if (session == null || session.equals("")) return;
        // The cookie holder keeps its current value when no cookie was saved.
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
        // Messages with no object are dropped before they reach handleMessage.
        if (msg.obj == null) return;
        if (msg.obj instanceof ResultObject) {
            ResultObject result = (ResultObject) msg.obj;
            // getHead() never returns null. A 401 result posts "2" tagged ".LOGIN_STATE" and true
            // tagged ".LOGIN_OUTSTATE" and is not forwarded.
            if (result.getHead().getCode() == 401) {// 登录失效
                EventBus.getDefault().post("2", ".LOGIN_STATE");
                EventBus.getDefault().post(true, ".LOGIN_OUTSTATE");
                return;
            }
        }
        handleMessage(msg.what, msg.obj);
    }

    /** 子类统一响应接口 */
    protected abstract void handleMessage(final int what, final Object data);

    /** 隐藏键盘 */
    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts only while the input method reports itself active. HIDE_NOT_ALWAYS leaves a
        // keyboard up if it was shown with SHOW_FORCED. Clearing focus afterwards stops the field
        // from holding input focus.
        if (imm.isActive()) {//隐藏软键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            editText.clearFocus();
        }
    }

    /** 页面是否被锁定 */
    public boolean isLockLoadData() {
        // Reports the state kept inside the helper. This class keeps no lock flag of its own.
        return loadingHelper.isLockLoadData();
    }

    /** 页面是否被锁定 */
    public boolean isLockLoadData_Block() {
        return loadingHelper.isLockLoadData_Block();
    }

    /** 锁定页面UI，防用户重复操作 */
    public void lockLoadData() {
        // The default text comes from R.string.data_loading.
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
        // Uses the tag "BaseActivity", so log lines from both base activities share one tag.
        LogUtil.d("BaseActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        created = false;
        hostActivity = this;

        // Created before restoreLoginState, so the lock methods work as soon as onCreate returns.
        loadingHelper = new LoadingDialogHelper(this);
        restoreLoginState(savedInstanceState);
        created = true;
    }

    @Override
    protected void onDestroy() {
        if (loadingHelper != null) {
            // Dismissed once with false and once with true, so both lock dialogs are closed before
            // super.onDestroy().
            loadingHelper.dismissProgress(false);
            loadingHelper.dismissProgress(true);
        }
        super.onDestroy();
        // Cleared only after the superclass teardown has finished.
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
        // Restores login state a second time from the same Bundle that onCreate already applied.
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
        // These keys must match the ones read in restoreLoginState. The values are written before
        // super saves the views.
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
