package com.hb.paper.net.http;

import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.http.SessionMap;

/**
 * 考试模块的会话数据：与应用共用一个 Cookie 容器（{@link HttpRequestHelper}），考试服务的请求
 * 带着应用登录得到的会话。
 */
public class SessionStore {

	/**
	 * 当前会话数据（Cookie）的副本；还没有任何 Cookie 时为 null。
	 */
	public static SessionMap getSessionIDData() {
		return HttpRequestHelper.getSessionIDData();
	}

	/**
	 * 以保存的会话数据替换当前 Cookie。
	 */
	public static void setSessionIDData(SessionMap sessionMap) {
		HttpRequestHelper.setSessionIDData(sessionMap);
	}
}
