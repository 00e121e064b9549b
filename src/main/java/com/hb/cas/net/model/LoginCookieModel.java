package com.hb.cas.net.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录 Cookie 实体类
 * 
 * The cookies (name → value) held after a successful sign-in and the server domain they belong to.
 * Activities save it in their state Bundle under "LoginCookieModel".
 * 
 * @ClassName: LoginCookieModel
 */
public class LoginCookieModel implements Serializable {

	private static final long serialVersionUID = -2841409316259736410L;

	private Map<String, String> cookies = new HashMap<String, String>();// Cookie 名 → 值
	private String domain;// 服务域名

	public Map<String, String> getCookies() {
		return cookies;
	}

	/**
	 * Keeps a serializable copy; null gives an empty map.
	 */
	public void setCookies(Map<String, String> cookies) {
		this.cookies = cookies == null ? new HashMap<String, String>() : new HashMap<String, String>(cookies);
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
