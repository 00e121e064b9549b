package com.hb.enterprisev3.net.http;

import com.hb.common.android.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * HTTP 请求工具类
 * 
 * All requests go through {@link HttpURLConnection} in UTF-8 with 15 s connect and read timeouts.
 * The helper keeps one static cookie jar ({@link SessionMap}, name → value): every
 * {@code Set-Cookie} of every response is stored there and all cookies are sent back as
 * {@code Cookie: n1=v1; n2=v2} on every request, so the JSESSIONID set by the sign-in is used by all
 * later calls. Host and path are joined with exactly one '/'.
 * 
 * A reply of any HTTP status gives its body (the error stream for 4xx/5xx); only a failure to
 * connect or read, or an error status without a body, is an exception.
 * 
 * @ClassName: HttpRequestHelper
 */
public class HttpRequestHelper {

	private static final String TAG = "HttpRequestHelper";

	private static final String CHARSET = "UTF-8";

	private static final int CONNECT_TIMEOUT = 15 * 1000;

	private static final int READ_TIMEOUT = 15 * 1000;

	private static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";

	private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";

	/** Cookie 容器，读写都在 LOCK 上同步 */
	private static final SessionMap COOKIES = new SessionMap();

	private static final Object LOCK = new Object();

	/**
	 * POST 请求：body 为请求 JSON
	 * 
	 * @param host 服务地址，如 http://127.0.0.1:8080/
	 * @param path 接口路径（可带或不带前导 '/'）
	 * @param json 请求 JSON（RequestObject.toString()）
	 * @return 返回内容
	 * @throws IOException 连接或读取失败
	 */
	public static String postRequestPortal_hb(String host, String path, String json) throws IOException {
		return post(joinUrl(host, path), json == null ? "" : json, JSON_CONTENT_TYPE);
	}

	/**
	 * GET 请求：请求 JSON 经 UTF-8 URL 编码后放在参数 requestData 中
	 * ({@code <host>/<path>?requestData=<json>}).
	 * 
	 * Declares no checked exception (some callers call it outside a try block): a connection or read
	 * failure is thrown as {@link UncheckedIOException} wrapping the IOException.
	 * 
	 * @param host 服务地址
	 * @param path 接口路径
	 * @param json 请求 JSON；为 null 或空时不带参数
	 * @return 返回内容
	 */
	public static String getRquestUrl_hb(String host, String path, String json) {
		String url = joinUrl(host, path);
		if (json != null && json.length() > 0) {
			url = appendQuery(url, "requestData=" + encode(json));
		}
		try {
			return get(url);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * POST 表单（application/x-www-form-urlencoded），带 Cookie 并保存返回的 Cookie
	 * 
	 * @param url 完整地址
	 * @param formBody 已编码的表单内容，如 a=1&b=2
	 * @return 返回内容
	 * @throws IOException 连接或读取失败
	 */
	public static String postForm(String url, String formBody) throws IOException {
		return post(url, formBody == null ? "" : formBody, FORM_CONTENT_TYPE);
	}

	/**
	 * GET 完整地址（查询参数已在地址中），带 Cookie 并保存返回的 Cookie
	 * 
	 * @param url 完整地址
	 * @return 返回内容
	 * @throws IOException 连接或读取失败
	 */
	public static String get(String url) throws IOException {
		HttpURLConnection conn = open(url, "GET");
		try {
			return readResponse(conn);
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 当前会话数据（Cookie）的副本；还没有任何 Cookie 时为 null。
	 */
	public static SessionMap getSessionIDData() {
		synchronized (LOCK) {
			if (COOKIES.isEmpty()) {
				return null;
			}
			return new SessionMap(COOKIES);
		}
	}

	/**
	 * 以保存的会话数据替换当前 Cookie；null 清空全部 Cookie。
	 */
	public static void setSessionIDData(SessionMap session) {
		synchronized (LOCK) {
			COOKIES.clear();
			if (session != null) {
				for (Map.Entry<String, String> entry : session.entrySet()) {
					if (entry.getKey() != null && entry.getValue() != null) {
						COOKIES.put(entry.getKey(), entry.getValue());
					}
				}
			}
		}
	}

	/**
	 * URL 编码（UTF-8）；空格编为 %20，null 编为空串。
	 */
	public static String encode(String text) {
		try {
			return URLEncoder.encode(text == null ? "" : text, CHARSET).replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported.
			throw new IllegalStateException(e);
		}
	}

	private static String post(String url, String body, String contentType) throws IOException {
		HttpURLConnection conn = open(url, "POST");
		try {
			byte[] bytes = body.getBytes(CHARSET);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			conn.setFixedLengthStreamingMode(bytes.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(bytes);
				out.flush();
			} finally {
				out.close();
			}
			return readResponse(conn);
		} finally {
			conn.disconnect();
		}
	}

	private static HttpURLConnection open(String url, String method) throws IOException {
		LogUtil.d(TAG, method + " " + url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		conn.setUseCaches(false);
		conn.setDoInput(true);
		conn.setRequestProperty("Accept", "application/json");
		conn.setRequestProperty("Accept-Charset", CHARSET);
		String cookie = cookieHeader();
		if (cookie.length() > 0) {
			conn.setRequestProperty("Cookie", cookie);
		}
		return conn;
	}

	/**
	 * Reads the reply of any status: the body for 2xx/3xx, the error stream for 4xx/5xx. Cookies are
	 * stored before the body is read. An error status without a body throws.
	 */
	private static String readResponse(HttpURLConnection conn) throws IOException {
		int status = conn.getResponseCode();
		storeCookies(conn.getHeaderFields());
		Charset charset = charsetOf(conn.getContentType());
		String body;
		if (status >= 400) {
			InputStream err = conn.getErrorStream();
			body = err == null ? "" : readAll(err, charset);
			if (body.length() == 0) {
				throw new IOException("HTTP " + status + " " + conn.getResponseMessage() + ": " + conn.getURL());
			}
			LogUtil.e(TAG, "HTTP " + status + " " + conn.getURL());
		} else {
			body = readAll(conn.getInputStream(), charset);
		}
		return body;
	}

	private static String readAll(InputStream in, Charset charset) throws IOException {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			return new String(buffer.toByteArray(), charset);
		} finally {
			in.close();
		}
	}

	private static Charset charsetOf(String contentType) {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				String p = part.trim();
				if (p.regionMatches(true, 0, "charset=", 0, 8)) {
					String name = p.substring(8).trim().replace("\"", "");
					try {
						return Charset.forName(name);
					} catch (RuntimeException e) {
						break;
					}
				}
			}
		}
		return Charset.forName(CHARSET);
	}

	private static String cookieHeader() {
		StringBuilder sb = new StringBuilder();
		synchronized (LOCK) {
			for (Map.Entry<String, String> entry : COOKIES.entrySet()) {
				if (sb.length() > 0) {
					sb.append("; ");
				}
				sb.append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return sb.toString();
	}

	/**
	 * Keeps the name=value of every Set-Cookie header (header names are matched case-insensitively).
	 * A cookie sent with Max-Age 0 or less is removed.
	 */
	private static void storeCookies(Map<String, List<String>> headers) {
		if (headers == null) {
			return;
		}
		for (Map.Entry<String, List<String>> header : headers.entrySet()) {
			if (header.getKey() == null || !"Set-Cookie".equalsIgnoreCase(header.getKey()) || header.getValue() == null) {
				continue;
			}
			for (String value : header.getValue()) {
				storeCookie(value);
			}
		}
	}

	private static void storeCookie(String setCookie) {
		if (setCookie == null) {
			return;
		}
		String[] parts = setCookie.split(";");
		int eq = parts[0].indexOf('=');
		if (eq <= 0) {
			return;
		}
		String name = parts[0].substring(0, eq).trim();
		String value = parts[0].substring(eq + 1).trim();
		if (name.length() == 0) {
			return;
		}
		boolean expired = false;
		for (int i = 1; i < parts.length; i++) {
			String attr = parts[i].trim();
			if (attr.regionMatches(true, 0, "Max-Age=", 0, 8)) {
				try {
					expired = Long.parseLong(attr.substring(8).trim()) <= 0;
				} catch (NumberFormatException e) {
					// an unreadable Max-Age is ignored
				}
			}
		}
		synchronized (LOCK) {
			if (expired) {
				COOKIES.remove(name);
			} else {
				COOKIES.put(name, value);
			}
		}
	}

	/**
	 * 拼接地址：host 与 path 之间恰好一个 '/'。
	 */
	private static String joinUrl(String host, String path) {
		String h = host == null ? "" : host;
		String p = path == null ? "" : path;
		while (h.endsWith("/")) {
			h = h.substring(0, h.length() - 1);
		}
		while (p.startsWith("/")) {
			p = p.substring(1);
		}
		return h + "/" + p;
	}

	private static String appendQuery(String url, String query) {
		return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
	}
}
