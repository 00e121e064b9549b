package com.hb.paper.net.interfaces;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.net.model.ResultObject;

/**
 * 考试模块网络结果的 Handler 基类
 * 
 * The what codes 1-10 are the failures HttpTaskManager reports (the text of the failure in obj);
 * they are shown as a toast. A reply with head code 601 (session timed out) starts the silent
 * sign-in again. Afterwards msg.obj is always a ResultObject, the app's (a fresh one for a
 * failure), so subclasses, which call super.handleMessage first, never get another type.
 */
public class ResultHandler extends Handler {

	private static final String TAG = "ResultHandler";

	public ResultHandler() {
		super();
	}

	private static void showToast(String msg) {
		if (EnterpriseApplication.getContext() != null) {
			Toast.makeText(EnterpriseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The text of HttpTaskManager's failure code what (1-10), or "" for a reply (any other what);
	 * the practice module's handler reads it too.
	 */
	public static String errorText(int what) {
		switch (what) {
		case 1:
			return "没有找到接口函数";
		case 2:
			return "HTTP协议错误";
		case 3:
			return "网络连接异常";
		case 4:
			return "数据解析错误";
		case 5:
			return "通讯错误";
		case 7:
			return "没有找到反射类";
		case 8:
			return "反射调用时指针出错";
		case 9:
			return "反射安全出错";
		case 10:
			return "未定义的错误";
		default:
			return "";
		}
	}

	@Override
	public void handleMessage(Message msg) {
		String errorMsg = errorText(msg.what);
		if (errorMsg.length() == 0 && msg.obj instanceof ResultObject && ((ResultObject) msg.obj).getHead().getCode() == 601) {
			// 返回码601时自动重新登录
			new LoginManager().autoLogin();
		}
		if (errorMsg.length() > 0) {
			LogUtil.e(TAG, "network error " + msg.what + ": " + errorMsg + " " + msg.obj);
			showToast("网络或数据异常");
		}
		if (!(msg.obj instanceof ResultObject)) {
			msg.obj = new ResultObject();
		}
		super.handleMessage(msg);
	}
}
