package com.hb.paper.net.model;

import java.io.Serializable;

/**
 * 网络通讯返回数据头实体类
 * 
 * code 200 means success; 401 means the session is lost (the base classes post the sign-out
 * events). A fresh header has code 0.
 */
public class ResultHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;// 返回码
	private String message;// 返回信息
	private String account;// 账号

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
