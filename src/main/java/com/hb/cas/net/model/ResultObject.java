package com.hb.cas.net.model;

/**
 * 登录服务返回数据实体类：{"head":{...},"data":...}
 * 
 * @ClassName: ResultObject
 */
public class ResultObject {

	private Object data;// 数据信息
	private ResultHeader head;// 数据头

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * Never returns null; a default header (code 0) is created and stored on first access.
	 */
	public ResultHeader getHead() {
		if (this.head == null) {
			this.head = new ResultHeader();
		}
		return head;
	}

	public void setHead(ResultHeader head) {
		this.head = head;
	}
}
