package com.hb.practice.net.model.exam;

import java.io.Serializable;

/**
 * 试题选项
 */
public class OptionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String optionId;// 选项编号
	private String content;// 选项内容
	private boolean user;// 是否为用户所选

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isUser() {
		return user;
	}

	public void setUser(boolean user) {
		this.user = user;
	}
}
