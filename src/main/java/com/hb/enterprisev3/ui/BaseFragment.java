/*
 * Provides a support Fragment base with the same 401 handling and progress-dialog locking as the
 * activity bases, using the host activity captured in onCreate. Every creation callback, from
 * onCreate through onViewStateRestored, hands its bundle to the empty restoreState hook. As a
 * result, a subclass override can run up to five times per creation with the same bundle.
 * loadingHelper is built in onCreate, and lock or unlock calls before that throw a
 * NullPointerException.
 */
package com.hb.enterprisev3.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;

import org.simple.eventbus.EventBus;

/**
 * Fragement基类
 * 
 *
 */
public abstract class BaseFragment extends Fragment {
	
	/**
	 * Reset to false in onDestroyView; nothing in this class sets these flags to true.
	 */
	protected boolean viewCreated = false;

	protected boolean selected = false;

	protected boolean attached = false;
	
	protected ProgressDialogManager loadingHelper;
	
	public Handler messageHandler;
	
	protected Handler resultHandler;
	
	/**
	 * Captured in onCreate from getActivity and never cleared here, so handleResultMessage still
	 * uses it after the fragment is destroyed.
	 */
	private Activity hostActivity;
	

	/**
	 * 构造函数
	 * 
	 * 理论上，如果子类需要使用handler， 重写 resultHandler与 messageHandler
	 */
	public BaseFragment() {
		super();
		// loadingHelper and hostActivity stay null until onCreate.
		messageHandler = new FragmentUnlockHandler(this);
		resultHandler = new FragmentBlockUnlockHandler(this);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		restoreState(savedInstanceState);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = getActivity();
		loadingHelper = new ProgressDialogManager(getActivity());
		// The helper is built before restoreState runs, so an override can already use the lock
		// methods.
		restoreState(savedInstanceState);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both flag values are dismissed so that no dialog from either lock mode outlives the
		// fragment.
		if(loadingHelper!=null)
		{
			loadingHelper.dismissProgress(false);
			loadingHelper.dismissProgress(true);
		}
	}
	
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the flags on view teardown means a re-created view starts out as not selected.
		viewCreated = false;
		selected = false;
	}
	
	/**
	 * 还原状态，由子类实现具体逻辑
	 * @param state
	 */
	protected void restoreState(Bundle state) {
	}
	
	/**
     * handler接收到消息以后执行的动作
     * 
     * @param msg 具体消息内容
     */
    void handleResultMessage(Message msg) {  
		// A null obj is dropped without calling onResult.
		if(msg.obj != null){
			if(msg.obj instanceof ResultObject){
				ResultObject respone = (ResultObject) msg.obj;
				if(respone.getHead().getCode() == 401){
					EventBus.getDefault().post("2", ".LOGIN_STATE");
					LoginManager.accoutTimeout();
					// The toast and login screen are skipped when the host is gone or finishing,
					// and the launcher-login flag limits the redirect to the first 401 while it
					// stays true.
					if (hostActivity != null&& !hostActivity.isFinishing())
					{
						if(!AppConfig.getInstance().isLauncherLogin()){
							AppConfig.getInstance().setLauncherLogin(true);
							ToastUtil.showToast(hostActivity, hostActivity.getResources().getString(R.string.page_relogin));
							Intent it = new Intent(hostActivity, AccountLoginActivity.class);
							it.putExtra(AccountLoginActivity.GET_PHONE_NUMBER, respone.getHead().getAccount());
	                		hostActivity.startActivity(it);
						}
					}
					// The message rewrite reads the host's resources, so hostActivity must have
					// been set in onCreate.
					respone.getHead().setMessage(hostActivity.getResources().getString(R.string.page_relogin));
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
	protected abstract void onResult(int result, Object msg);
	
	/**
	 * 锁定加载 默认值
	 * 
	 */
	public void lockLoadData(){ 
		lockLoadData(getString(R.string.loading));
	} 
	
	/**
	 * 锁定加载
	 * 
	 * @param message 锁定加载提示信息
	 */
	public void lockLoadData(String message ){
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
	 * @param message 锁加载提示信息
	 */
	public void lockLoadData_Block(String message){ 
		loadingHelper.lockLoadData_Block(message);
	} 
	
	/**
	 * Empty hook; BaseTabFragment overrides it to forward the notice to each of its tabs.
	 */
	public void onReceiveChangedAccountMSG(int result){
		 
	};
	 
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
	
	/**
	 * 子类需要实现被选中的动作
	 * @param isFirst
	 */
	public abstract void onSelectedFragment(boolean isFirst);
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
}
