package com.hb.paper.net.interfaces;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.paper.net.model.ResultObject;

/**
 * 考试模块网络结果的 Handler 基类
 * 
 * The what codes 1-10 are the failures HttpTaskManager reports (the text of the failure in obj);
 * they are shown as a toast. A reply with head code 601 (session timed out) starts the silent
 * sign-in again. Afterwards msg.obj is always a ResultObject of this module (a fresh one for a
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

	@Override
	public void handleMessage(Message msg) {
		String errorMsg = "";
		switch (msg.what) {
		case 1:
			errorMsg = "没有找到接口函数";
			break;
		case 2:
			errorMsg = "HTTP协议错误";
			break;
		case 3:
			errorMsg = "网络连接异常";
			break;
		case 4:
			errorMsg = "数据解析错误";
			break;
		case 5:
			errorMsg = "通讯错误";
			break;
		case 7:
			errorMsg = "没有找到反射类";
			break;
		case 8:
			errorMsg = "反射调用时指针出错";
			break;
		case 9:
			errorMsg = "反射安全出错";
			break;
		case 10:
			errorMsg = "未定义的错误";
			break;
		default:
			if (msg.obj instanceof ResultObject && ((ResultObject) msg.obj).getHead().getCode() == 601) {
				// 返回码601时自动重新登录
				new LoginManager().autoLogin();
			}
			break;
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
