package com.hb.cas.client;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.cas.auth.LoginCookieHolder;
import com.hb.cas.listener.LoginAbnormalListener;
import com.hb.cas.net.model.LoginCookieModel;
import com.hb.cas.net.model.ResultObject;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;

import java.io.IOException;
import java.net.URI;

/**
 * CAS 登录客户端
 * 
 * Signs in in two steps, both through HttpRequestHelper's cookie jar, so the session cookie
 * (JSESSIONID) the second step sets is sent by every later request:
 * <ol>
 * <li>POST {@code String.format(loginFmt, casUrl)} as a form {@code username, password, service}:
 * the server answers an envelope whose data holds a one-time {@code ticket} (head.code 200), or
 * refuses (500 wrong account or password, 501 company error).</li>
 * <li>GET {@code <service url>?ticket=<ticket>}, service url =
 * {@code String.format(serviceFmt, "http://" + domain [+ ":" + port])}: the server checks the ticket,
 * opens the session and answers head.code 200 with head.account = the phone.</li>
 * </ol>
 * 
 * @ClassName: CasLoginClient
 */
public class CasLoginClient {

	private static final String TAG = "CasLoginClient";

	private static final int CODE_SUCCESS = 200;

	private static final int CODE_FAILURE = 500;

	private final String loginFmt;

	private final String serviceFmt;

	private final String domain;

	private final String port;

	private final String casUrl;

	/** Reserved; the app passes "". */
	private final String extra;

	private LoginAbnormalListener loginAbnormalListener;

	/**
	 * @param loginFmt 登录地址格式，%s 为 casUrl，如 "%s/login"
	 * @param serviceFmt 服务地址格式，%s 为 "http://" + 域名[:端口]，如 "%s/mobile/UserInfo/Logining"
	 * @param domain 服务域名（host:port 或 host）
	 * @param port 端口；为空时不追加
	 * @param casUrl 登录服务地址
	 * @param extra 保留参数
	 */
	public CasLoginClient(String loginFmt, String serviceFmt, String domain, String port, String casUrl,
			String extra) {
		this.loginFmt = loginFmt;
		this.serviceFmt = serviceFmt;
		this.domain = domain;
		this.port = port;
		this.casUrl = casUrl;
		this.extra = extra;
	}

	/**
	 * 设置登录异常监听（网络或返回数据异常时回调）
	 */
	public void setOnLoginAbnormal(LoginAbnormalListener listener) {
		this.loginAbnormalListener = listener;
	}

	/**
	 * 账号登录
	 * 
	 * @param ignored 未使用（调用方传 null）
	 * @param account 账号（手机号）
	 * @param password 密码
	 * @return the service step's envelope, or the login step's when the login step fails; head.code
	 *         500 with a message when the server could not be reached or its reply was unreadable.
	 *         Never null.
	 */
	public ResultObject accountLogin(Object ignored, String account, String password) {
		String serviceUrl = serviceUrl();
		try {
			String form = "username=" + HttpRequestHelper.encode(account) + "&password="
					+ HttpRequestHelper.encode(password) + "&service=" + HttpRequestHelper.encode(serviceUrl);
			ResultObject login = parse(HttpRequestHelper.postForm(String.format(loginFmt, casUrl), form));
			if (login.getHead().getCode() != CODE_SUCCESS) {
				Log.i(TAG, "login refused: " + login.getHead().getCode() + " " + login.getHead().getMessage());
				return login;
			}
			String ticket = ticketOf(login.getData());
			if (ticket == null || ticket.length() == 0) {
				return abnormal("登录失败，未取得登录票据", null);
			}

			String validateUrl = serviceUrl + (serviceUrl.indexOf('?') >= 0 ? "&" : "?") + "ticket="
					+ HttpRequestHelper.encode(ticket);
			ResultObject service = parse(HttpRequestHelper.get(validateUrl));
			if (service.getHead().getCode() == CODE_SUCCESS) {
				LoginCookieModel cookieModel = new LoginCookieModel();
				cookieModel.setCookies(HttpRequestHelper.getSessionIDData());
				cookieModel.setDomain(domain);
				LoginCookieHolder.setLoginCookieModel(cookieModel);
			} else {
				Log.i(TAG, "ticket refused: " + service.getHead().getCode() + " " + service.getHead().getMessage());
			}
			return service;
		} catch (IOException e) {
			return abnormal("网络连接异常，登录失败", e);
		} catch (RuntimeException e) {
			// unreadable reply (fastjson JSONException, empty body, ...)
			return abnormal("登录失败，服务器返回数据异常", e);
		}
	}

	/**
	 * 服务地址：String.format(serviceFmt, "http://" + domain [+ ":" + port])；域名为空时取 casUrl 的主机。
	 */
	private String serviceUrl() {
		String base;
		if (domain != null && domain.trim().length() > 0) {
			String d = domain.trim();
			base = d.contains("://") ? d : "http://" + d;
			if (port != null && port.trim().length() > 0) {
				base = base + ":" + port.trim();
			}
		} else {
			base = originOf(casUrl);
		}
		while (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		return String.format(serviceFmt, base);
	}

	private static String originOf(String url) {
		try {
			URI uri = new URI(url);
			if (uri.getScheme() != null && uri.getRawAuthority() != null) {
				return uri.getScheme() + "://" + uri.getRawAuthority();
			}
		} catch (Exception e) {
			// fall through
		}
		return "http://" + AppConfig.getServerDomain();
	}

	private static ResultObject parse(String body) {
		ResultObject result = JSON.parseObject(body, ResultObject.class);
		if (result == null) {
			throw new IllegalStateException("empty reply");
		}
		return result;
	}

	private static String ticketOf(Object data) {
		if (data instanceof JSONObject) {
			return ((JSONObject) data).getString("ticket");
		}
		if (data instanceof String) {
			String text = ((String) data).trim();
			if (text.startsWith("{")) {
				return JSON.parseObject(text).getString("ticket");
			}
			return text;
		}
		if (data != null) {
			Object json = JSON.toJSON(data);
			if (json instanceof JSONObject) {
				return ((JSONObject) json).getString("ticket");
			}
		}
		return null;
	}

	private ResultObject abnormal(String message, Throwable cause) {
		Log.e(TAG, message, cause);
		ResultObject result = new ResultObject();
		result.getHead().setCode(CODE_FAILURE);
		result.getHead().setMessage(message);
		if (loginAbnormalListener != null) {
			try {
				loginAbnormalListener.onLoginAbnormal();
			} catch (RuntimeException e) {
				Log.e(TAG, "onLoginAbnormal failed", e);
			}
		}
		return result;
	}
}
