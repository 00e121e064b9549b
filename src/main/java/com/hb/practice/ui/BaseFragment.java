/*
 * Base Fragment for screens that load data. It has the same 401 filtering as the base activities
 * and the same lock methods, which use a LoadingDialogHelper built on the host activity in
 * onCreate. The onStateRestored hook is called from onCreate, onActivityCreated, onCreateView,
 * onViewCreated and onViewStateRestored, so an override may run up to five times for one creation.
 * It must therefore handle repeated calls and a null Bundle. The viewReady and dataLoaded flags
 * are reset to false whenever the view is destroyed.
 */
package com.hb.practice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.practice.net.model.ResultObject;

import org.simple.eventbus.EventBus;

/**
 * 提供需加载数据信息的Fragment类
 */
public abstract class BaseFragment extends Fragment {

    private Activity hostActivity;
    /**
     * This class only ever sets viewReady and dataLoaded to false, in onDestroyView; visible is
     * never changed here.
     */
    protected boolean viewReady = false;
    protected boolean dataLoaded = false;
    protected boolean visible = false;
    protected Handler uiHandler = new FragmentLoadHandler(this);
    protected Handler messageHandler = new BlockingFragmentLoadHandler(this);
    /**
     * Null until onCreate runs, so lock and unlock calls made earlier throw NullPointerException.
     */
    protected LoadingDialogHelper loadingHelper;

    /**
     * 处理结果消息：401时广播登录失效，否则交由子类处理
     */
    void handleResultMessage(Message msg) {
        // Messages with no object are dropped before they reach handleMessage.
        if (msg.obj == null) return;
        if (msg.obj instanceof ResultObject) {
            ResultObject result = (ResultObject) msg.obj;
            // getHead() never returns null. A 401 result is turned into the two login-expired
            // EventBus posts and is not forwarded.
            if (result.getHead().getCode() == 401) {// 登录失效
                EventBus.getDefault().post("2", ".LOGIN_STATE");
                EventBus.getDefault().post(true, ".LOGIN_OUTSTATE");
                return;
            }
        }
        handleMessage(msg.what, msg.obj);
    }

    /**
     * 子类统一响应接口
     */
    protected abstract void handleMessage(final int what, final Object data);

    public abstract void onSelectedFragment(boolean done);

    /**
     * Does nothing by default. It receives null when there is no saved state.
     */
    protected void onStateRestored(Bundle savedInstanceState) {}

    /** 锁定页面UI，防用户重复操作 */
    public void lockLoadData() {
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
	public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before super, so the subclass sees the Bundle before the superclass handles
        // onActivityCreated.
        onStateRestored(savedInstanceState);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        // Uses getActivity(), so the dialog helper is bound to the activity hosting the fragment
        // at creation time.
        loadingHelper = new LoadingDialogHelper(getActivity());
        onStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onStateRestored(savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unlike the base activities, super runs first here and the dialogs are dismissed
        // afterwards, once with each flag value.
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.dismissProgress(false);
            loadingHelper.dismissProgress(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes a later view start as not ready and not loaded.
        viewReady = false;
        dataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    public void onReceiveChangedAccountMSG(int operateType) {}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onStateRestored(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        onStateRestored(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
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
