package com.hb.enterprisev3.net.http;

import java.io.IOException;

/**
 * HTTP 请求工具类（评论接口使用的名称）
 * 
 * Same requests as {@link HttpRequestHelper}, with the same cookie jar.
 * 
 * @ClassName: HttpUtils
 */
public class HttpUtils {

	/**
	 * POST 请求，见 {@link HttpRequestHelper#postRequestPortal_hb(String, String, String)}
	 */
	public static String postRequestPortal_hb(String host, String path, String json) throws IOException {
		return HttpRequestHelper.postRequestPortal_hb(host, path, json);
	}
}
