/*
 * Holds a parsed server response as a header plus an untyped body, and converts that body into a
 * typed model when asked.
 */
package com.hb.practice.net.model;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.net.model.ResultHeader;

public class ResultObject {

	private ResultHeader head;
	private Object data;

	public ResultObject() {
		super();
	}

	/**
	 * Writes the body out as JSON text and parses it back as clazz, so a map parsed earlier
	 * becomes a model. A null result, a null body or a failed conversion yields a new instance
	 * made with clazz's no-arg constructor. Null is returned only if that constructor also fails.
	 */
	public static <T> T getData(ResultObject result, Class<T> clazz) {
		T data = null;
		try {
			if (result == null || result.getData() == null) {
				data = clazz.newInstance();
			}
            else {
                data = JSON.parseObject(JSON.toJSONString(result.getData()), clazz);
            }
		}
        catch (Exception ex) {
            LogUtil.e("ResultObject", "getData>>", ex);
            try {
                data = clazz.newInstance();
            }
            catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
		}
		return data;
	}

	public Object getData() {
		return data;
	}

	public ResultHeader getHead() {
		// Never returns null. A missing header is replaced by a new ResultHeader and kept, so
		// callers such as handleResultMessage can call getCode() directly.
		if (head == null) {
			head = new ResultHeader();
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
