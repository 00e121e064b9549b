/*
 * Adapter for the list of comments that reply to the user, built on BaseListAdapter. A refresh
 * replaces every row, while loading more appends through addNewToFooter. keyOf gives each
 * comment's discussion object id as its key. A row tap passes that row's position, kept in the
 * view tag, to the registered OnDialogOptionListener.
 */
package com.hb.enterprisev3.ui.interaction;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.ChildCommentModel;
import com.hb.enterprisev3.net.model.train.CommentParentIndexModel;

import java.util.List;

/**
 * 回复我的评论列表：发表人、内容（标出被回复的评论）、时间、赞数。点击条目弹出操作框
 */
class CommentAdapter extends BaseListAdapter<ChildCommentModel> implements View.OnClickListener {

	private OnDialogOptionListener optionListener;

	CommentAdapter(Context context) {
		super(context);
	}

	/**
	 * Registers the row-tap callback. Until one is set, onClick does nothing.
	 */
	public void setOnUpdateDataListener(OnDialogOptionListener listener) {
		this.optionListener = listener;
	}

	@Override
	public void addDataToFooter(List<ChildCommentModel> list) {
		addNewToFooter(list);
	}

	/**
	 * 下拉刷新得到的是最新一页，替换原有数据
	 */
	@Override
	public void addDataToHeader(List<ChildCommentModel> list) {
		// A null list leaves the current rows untouched, so a failed refresh keeps the old page on
		// screen.
		if (list != null) {
			dataList.clear();
			dataList.addAll(list);
			notifyDataSetChanged();
		}
	}

	@Override
	protected String keyOf(ChildCommentModel comment) {
		return comment.getDiscussObjectId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course_comment, null);
			// The click listener and the hidden discuss control are set only when a row is first
			// created, because recycled rows keep both.
			convertView.setOnClickListener(this);
			convertView.findViewById(R.id.comment_item_discuss).setVisibility(View.GONE);
		}
		ChildCommentModel comment = dataList.get(position);
		((TextView) convertView.findViewById(R.id.comment_item_user)).setText(comment.getPublishUserName());
		TextView contentView = (TextView) convertView.findViewById(R.id.comment_item_content);
		CommentParentIndexModel parentComment = comment.getParentObject();
		// Only a parent comment with a non-empty author name gets the reply prefix; anything else
		// shows the content plain.
		if (parentComment != null && parentComment.getPublishUserName() != null
				&& !"".equals(parentComment.getPublishUserName())) {
			// Both the name and the content are HTML-escaped before Html.fromHtml, so only markup
			// in the REPLY_TO_OTHERS string is rendered. String.valueOf turns null content into
			// the text "null".
			contentView.setText(Html.fromHtml(context.getString(R.string.REPLY_TO_OTHERS,
					TextUtils.htmlEncode(parentComment.getPublishUserName()))
					+ TextUtils.htmlEncode(String.valueOf(comment.getDiscussContent()))));
		} else {
			contentView.setText(comment.getDiscussContent());
		}
		((TextView) convertView.findViewById(R.id.comment_item_time)).setText(comment.getCreateTime());
		TextView praiseView = (TextView) convertView.findViewById(R.id.comment_item_praise);
		praiseView.setText(String.valueOf(comment.getPraiseCount()));
		praiseView.setCompoundDrawablesWithIntrinsicBounds(comment.isPraised() ? R.drawable.iv_comment_praise_h
				: R.drawable.iv_comment_praise_n, 0, 0, 0);
		// The tag is rewritten on every bind because a recycled row may have shown a different
		// position before.
		convertView.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		if (optionListener != null) {
			optionListener.dialogOption((Integer) v.getTag());
		}
	}
}
