package com.hb.enterprisev3.net.http;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 会话数据（Cookie 名 → 值）
 * 
 * The static cookie jar of {@link HttpRequestHelper}: every {@code Set-Cookie} name=value the client
 * receives (e.g. JSESSIONID) is kept here and sent back as {@code Cookie:} on every request.
 * Activities save it in their state Bundle under "session" and restore it from there.
 * 
 * @ClassName: SessionMap
 */
public class SessionMap extends HashMap<String, String> implements Serializable {

	private static final long serialVersionUID = 5390457281063924851L;

	public SessionMap() {
		super();
	}

	public SessionMap(Map<String, String> cookies) {
		super(cookies);
	}
}
