package com.hb.enterprisev3.net.model;

import java.io.Serializable;

/**
 * 网络通讯返回数据头实体类
 * 
 * code 200 means success. Other codes the app checks: 401 (signed out, account = the phone of the
 * session), 601 (session timed out, silent sign-in), 501 (company error on sign-in), 605/608 (phone
 * already registered), 606 (wrong SMS code), 500 (other failures). A fresh header has code 0.
 * 
 * @ClassName: ResultHeader
 */
public class ResultHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;// 返回码
	private String message;// 返回信息
	private String account;// 账号（会话失效时为该会话的手机号）

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
