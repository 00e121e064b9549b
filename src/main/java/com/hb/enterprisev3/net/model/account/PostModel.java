/*
 * Plain bean that pairs a post's id with its display name; both fields start null.
 */
package com.hb.enterprisev3.net.model.account;

/**
 * 岗位
 */
public class PostModel {

	private String postId;

	private String postName;

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}
}
