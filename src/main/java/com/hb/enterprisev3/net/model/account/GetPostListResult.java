/*
 * Holds a list of PostModel entries; the getter creates and stores an empty list when none is set.
 */
package com.hb.enterprisev3.net.model.account;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPostListResult implements Serializable {

	private ArrayList<PostModel> postList;

	public ArrayList<PostModel> getPostList() {
		// The stored list lets callers add entries that persist.
		if (this.postList == null) {
			this.postList = new ArrayList<PostModel>();
		}
		return this.postList;
	}

	public void setPostList(ArrayList<PostModel> postList) {
		this.postList = postList;
	}

}
