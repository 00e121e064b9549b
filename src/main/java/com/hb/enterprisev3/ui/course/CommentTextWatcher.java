/*
 * Enables the send button of the owner that built this watcher, either the fragment or the big
 * comment activity, whenever the text has non-blank content.
 */
package com.hb.enterprisev3.ui.course;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 评论输入监听：有内容时发送按钮可用，内容为空时不可用
 */
class CommentTextWatcher implements TextWatcher {

	private CourseCommentFragment fragment;
	private CommentBigActivity activity;

	CommentTextWatcher(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}

	CommentTextWatcher(CommentBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		TextView sendButton = null;
		// Each constructor sets one owner, so at most one branch applies. The button is looked up
		// on every change, so it may be assigned after the watcher is built.
		if (fragment != null) {
			sendButton = fragment.sendButton;
		} else if (activity != null) {
			sendButton = activity.sendButton;
		}
		if (sendButton != null) {
			// Trimming means spaces or line breaks alone keep the button disabled.
			sendButton.setEnabled(s.toString().trim().length() > 0);
		}
	}
}
