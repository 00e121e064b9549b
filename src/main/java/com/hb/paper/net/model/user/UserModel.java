/*
 * Serializable bean for the current user: an id and a display name, with no logic beyond plain
 * getters and setters.
 */
package com.hb.paper.net.model.user;

import java.io.Serializable;

/**
 * 当前用户
 */
public class UserModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String name;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
