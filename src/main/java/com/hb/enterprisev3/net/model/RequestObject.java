/*
 * Wraps a request payload and a RequestHeader and turns both into JSON with fastjson in toString.
 * getHead creates a header on first access, so reading through the getter never yields null.
 */
package com.hb.enterprisev3.net.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 网络通讯请求数据实体类
 * 
 * 
 * @ClassName: RequestObject
 */
public class RequestObject {

	private Object data;// 数据信息
	private RequestHeader head;// 请求头

	public Object getData() {
		return this.data;
	}

	public RequestHeader getHead() {
		if (this.head == null) {
			this.head = new RequestHeader();
		}
		return head;
	}

	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * Copies each map entry into a new JSONObject. A null map leaves the current data untouched.
	 */
	public void setData(Map<String, Object> map) {
		if (map != null) {
			JSONObject jsonObject = new JSONObject();
			for (String key : map.keySet()) {
				jsonObject.put(key, map.get(key));
			}
			this.data = jsonObject;
		}
	}

	public void setHead(RequestHeader head) {
		this.head = head;
	}

	@Override
	public String toString() {
		// fastjson reads through the getters, so serializing also creates the head and fills its
		// lazy values.
		return JSON.toJSONString(this);
	}

}
