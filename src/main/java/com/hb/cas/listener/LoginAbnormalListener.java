package com.hb.cas.listener;

/**
 * 登录异常监听
 * 
 * Called by CasLoginClient when a sign-in could not get a regular answer from the server (network
 * or reply failure); not called for a refused sign-in (wrong password, company error).
 */
public interface LoginAbnormalListener {

	void onLoginAbnormal();
}
