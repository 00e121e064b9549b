/*
 * Holds one answer option; user records whether the current user picked it and reads false until
 * set.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;

/**
 * 选项实体：选项 id、内容，以及本人是否选中
 */
public class OptionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String optionId;
	private String content;
	private boolean user;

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
