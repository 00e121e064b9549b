package com.hb.enterprisev3.ui.account;

import com.hb.enterprisev3.net.model.account.PostModel;

import java.util.ArrayList;

class PostSelectListener implements ItemCheckListener
{

	final PerfectUserInfoActivity activity;
	final ArrayList posts;


	PostSelectListener(PerfectUserInfoActivity activity, ArrayList posts)
	{
		this.activity = activity;
		this.posts = posts;
	}

	@Override
	public void checkItem(int position)
	{
		// position indexes posts, which must be the same list the dialog shows. The chosen post id
		// goes into postId.
		String name = ((PostModel)posts.get(position)).getPostName();
		activity.postId = ((PostModel)posts.get(position)).getPostId();
		activity.postView.setText(name);
		activity.hideSelectDialog();
	}
}
