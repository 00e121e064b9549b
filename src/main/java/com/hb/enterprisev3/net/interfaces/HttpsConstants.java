package com.hb.enterprisev3.net.interfaces;

/**
 * 网络请求常量
 */
public class HttpsConstants {
	/** 返回成功的状态码 */
	public static final int STATUS_SUCCESS = 200;
}
