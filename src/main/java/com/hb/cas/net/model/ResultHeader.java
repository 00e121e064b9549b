package com.hb.cas.net.model;

/**
 * 登录服务返回数据头实体类
 * 
 * code 200 means success; 500 wrong account or password (or a failed request), 501 company error.
 * 
 * @ClassName: ResultHeader
 */
public class ResultHeader {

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
