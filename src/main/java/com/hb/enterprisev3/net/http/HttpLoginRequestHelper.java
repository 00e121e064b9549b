package com.hb.enterprisev3.net.http;

import java.io.IOException;

/**
 * 登录类 HTTP 请求（考试服务登录）
 * 
 * A POST like {@link HttpRequestHelper#postRequestPortal_hb(String, String, String)}; the session
 * cookies the reply sets are kept in the shared cookie jar and sent on every later request.
 * 
 * @ClassName: HttpLoginRequestHelper
 */
public class HttpLoginRequestHelper {

	/**
	 * POST 登录请求，保存返回的会话 Cookie
	 * 
	 * @param host 服务地址
	 * @param path 接口路径
	 * @param json 请求 JSON
	 * @return 返回内容
	 * @throws IOException 连接或读取失败
	 */
	public static String postRequestPortal_hbLogin(String host, String path, String json) throws IOException {
		return HttpRequestHelper.postRequestPortal_hb(host, path, json);
	}
}
