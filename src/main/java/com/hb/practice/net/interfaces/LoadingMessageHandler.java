package com.hb.practice.net.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.paper.net.interfaces.ResultHandler;
import com.hb.practice.PracticeSession;
import com.hb.practice.net.model.ResultObject;

/**
 * 练习接口结果的 Handler：what 1..10 为 HttpTaskManager 的错误码（提示网络或数据异常），其余为接口返回；
 * 返回码 601 时应用静默重新登录。Subclasses call super.handleMessage first; afterwards msg.obj is
 * always a ResultObject (an empty one in place of an error text or null).
 */
public class LoadingMessageHandler extends Handler {
	private final static String TAG = "LoadingMessageHandler";
	protected boolean toastEnabled = true;

	/**
	 * Bound to the Looper of the creating thread (the main thread).
	 */
	public LoadingMessageHandler() {
		super();
	}

	public LoadingMessageHandler(boolean toastEnabled) {
		super();
		this.toastEnabled = toastEnabled;
	}

	private void showToast(String msg) {
		Context context = PracticeSession.getInstance().getContext();
		if (toastEnabled && context != null) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		LogUtil.d(TAG, "network msg>>" + msg.what);
		String errorMsg = ResultHandler.errorText(msg.what);
		// 返回码601时自动重新登录
		if (errorMsg.length() == 0 && msg.obj instanceof ResultObject && ((ResultObject) msg.obj).getHead().getCode() == 601) {
			new LoginManager().autoLogin();
		}
		if (errorMsg.length() > 0) {
			showToast(msg.what == 3 ? errorMsg : "网络或数据异常");
			LogUtil.d(TAG, "network return info>>" + errorMsg);
		}
		if (!(msg.obj instanceof ResultObject)) {
			msg.obj = new ResultObject();
		}
		super.handleMessage(msg);
	}
}
