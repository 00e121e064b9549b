/*
 * Holds a response's data and ResultHeader. The static getData turns the untyped data into a
 * requested class. When the response or its data is missing, or conversion throws, it falls back
 * to a no-argument instance, and it gives null if that construction also fails.
 */
package com.hb.enterprisev3.net.model;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;

/**
 * 网络通讯请求数据结果实体类
 * 
 * 
 * @ClassName: ResultObject
 */
public class ResultObject {

	private Object data;// 数据信息
	private ResultHeader head;// 数据头

	public static <T> T getData(ResultObject resultObject, Class<T> clazz) {
		T t = null;
		try {
			if (resultObject == null || resultObject.getData() == null) {
				t = clazz.newInstance();
			} else {
				// The data is held as a plain Object, so it is written back to JSON text and
				// parsed into the target class.
				t = JSON.parseObject(JSON.toJSONString(resultObject.getData()), clazz);
			}
		} catch (Exception e) {
			LogUtil.e("ResultObject", "getData>>", e);
			try {
				t = clazz.newInstance();
			} catch (Exception e1) {
				e1.printStackTrace();
				t = null;
			}
		}
		return t;
	}

	public Object getData() {
		return data;
	}

	public ResultHeader getHead() {
		if (this.head == null) {
			this.head = new ResultHeader();
		}
		return head;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setHead(ResultHeader head) {
		this.head = head;
	}

}
