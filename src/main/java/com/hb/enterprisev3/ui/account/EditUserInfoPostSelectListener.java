/*
 * Applies a pick from a list of posts: it stores the post id on EditUserInfoActivity, shows the
 * post name and closes the selection dialog.
 */
package com.hb.enterprisev3.ui.account;

import com.hb.enterprisev3.net.model.account.PostModel;

import java.util.ArrayList;

class EditUserInfoPostSelectListener implements ItemCheckListener {

    final EditUserInfoActivity activity;
    /**
     * Must hold PostModel items in the same order as the shown list, because the clicked position
     * indexes it directly.
     */
    final ArrayList posts;

    EditUserInfoPostSelectListener(EditUserInfoActivity activity, ArrayList posts) {
        this.activity = activity;
        this.posts = posts;
    }

    @Override
    public void checkItem(int position) {
        PostModel postModel = (PostModel) posts.get(position);
        String postName = postModel.getPostName();
        activity.postId = ((PostModel) posts.get(position)).getPostId();
        activity.postNameView.setText(postName);
        activity.hideSelectDialog();
    }
}
