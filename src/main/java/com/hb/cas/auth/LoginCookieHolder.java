package com.hb.cas.auth;

import com.hb.cas.net.model.LoginCookieModel;

/**
 * 登录 Cookie 持有者
 * 
 * Holds the cookies of the last successful sign-in (set by CasLoginClient, restored by activities
 * from their saved state). Null until the first sign-in.
 * 
 * @ClassName: LoginCookieHolder
 */
public class LoginCookieHolder {

	private static volatile LoginCookieModel loginCookieModel;

	public static LoginCookieModel getLoginCookieModel() {
		return loginCookieModel;
	}

	public static void setLoginCookieModel(LoginCookieModel model) {
		loginCookieModel = model;
	}
}
