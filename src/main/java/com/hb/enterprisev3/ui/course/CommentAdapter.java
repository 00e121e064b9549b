/*
 * List adapter for the replies under one comment in the detail screen. Rows reuse the course
 * comment layout with the reply-count view hidden. Tapping a row or its praise count first stores
 * that reply in the activity as the current target. It then asks the activity either to praise it
 * or to open the more dialog, which chooses its options by whether the current user wrote the
 * reply.
 */
package com.hb.enterprisev3.ui.course;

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
import com.hb.enterprisev3.net.model.train.GetReplyCommentResultData;

import java.util.List;

/**
 * 评论详情的回复列表。点击条目弹出"更多"（回复、删除本人的、举报他人的），点击赞数点赞或取消
 */
class CommentAdapter extends BaseListAdapter<ChildCommentModel> implements View.OnClickListener {

	private final CourseCommentDetailActivity activity;

	CommentAdapter(CourseCommentDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void addDataToFooter(List<ChildCommentModel> list) {
		addNewToFooter(list);
	}

	@Override
	public void addDataToHeader(List<ChildCommentModel> list) {
		addNewToHeader(list);
	}

	/**
	 * 把刚发表的回复放到列表最上面
	 */
	public void insertToHeader(GetReplyCommentResultData reply) {
		if (reply != null) {
			// Index 0 puts the just-published reply above every loaded page.
			dataList.add(0, reply);
			notifyDataSetChanged();
		}
	}

	public void removeCommentData(ChildCommentModel comment) {
		// A null reply skips the lookup, and removal happens only when the lookup returns a valid
		// index.
		int index = comment == null ? -1 : indexOf(comment);
		if (index >= 0) {
			dataList.remove(index);
			notifyDataSetChanged();
		}
	}

	@Override
	protected String keyOf(ChildCommentModel comment) {
		// The discussion object id is the key this adapter gives the base list for matching
		// entries.
		return comment.getDiscussObjectId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course_comment, null);
			// Listeners are attached once per new row; the position tag set below tells the shared
			// handler which row was hit after recycling.
			convertView.setOnClickListener(this);
			convertView.findViewById(R.id.comment_item_praise).setOnClickListener(this);
			convertView.findViewById(R.id.comment_item_discuss).setVisibility(View.GONE);
		}
		ChildCommentModel comment = dataList.get(position);
		((TextView) convertView.findViewById(R.id.comment_item_user)).setText(comment.getPublishUserName());
		TextView contentView = (TextView) convertView.findViewById(R.id.comment_item_content);
		CommentParentIndexModel parentComment = comment.getParentObject();
		// 回复的是其他回复时，内容前标出被回复的人
		if (parentComment != null && parentComment.getPublishUserName() != null
				&& !"".equals(parentComment.getPublishUserName())) {
			// Both the parent's name and the reply text are HTML-escaped before Html.fromHtml, so
			// only the markup in the string resource renders. A name such as a<b> shows as literal
			// text.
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
		// Tags are rebound on every call because a recycled row shows a different position each
		// time.
		praiseView.setTag(position);
		convertView.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		ChildCommentModel comment = dataList.get((Integer) v.getTag());
		// False marks the target as a reply rather than the main comment. The flag and the saved
		// reply must be in place before the praise or dialog call reads them.
		activity.setShowFromButton(false);
		activity.saveCourseCommentModel(comment);
		if (v.getId() == R.id.comment_item_praise) {
			activity.praiseComment(false);
		} else {
			activity.showMoreDialog(activity.judageIsCurrentUser(comment.getPublishUserId()), false);
		}
	}
}
