/*
 * List adapter for a course's top-level comments. Each row shows the author, the text, the time, a
 * formatted reply count and a praise count whose icon shows whether the user has praised it.
 * Praise taps go by position to the registered listener. Other taps open the comment detail screen
 * with the comment as an extra, using request code 2058 when the context is an activity so the
 * caller can refresh on return.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.CourseCommentModel;
import com.hb.enterprisev3.net.model.train.GetPublicMainCommentResultData;

import java.util.List;

/**
 * 课程评论列表：发表人、内容、时间、回复数、点赞数。点击条目打开评论详情，点击赞数点赞或取消
 */
class CourseCommentAdapter extends BaseListAdapter<CourseCommentModel> implements View.OnClickListener {

	/** 打开评论详情的请求码 */
	static final int REQUEST_COMMENT_DETAIL = 2058;

	/**
	 * Optional; while it is null, praise taps are ignored.
	 */
	private CommentPraiseListener praiseListener;

	CourseCommentAdapter(Context context) {
		super(context);
	}

	public void setOnPraiseListener(CommentPraiseListener listener) {
		this.praiseListener = listener;
	}

	@Override
	public void addDataToFooter(List<CourseCommentModel> list) {
		addNewToFooter(list);
	}

	@Override
	public void addDataToHeader(List<CourseCommentModel> list) {
		addNewToHeader(list);
	}

	/**
	 * 把刚发表的评论放到列表最上面
	 */
	public void insertToHeader(GetPublicMainCommentResultData comment) {
		if (comment != null) {
			// A freshly published comment goes to index 0, ahead of the loaded pages, and the list
			// redraws.
			dataList.add(0, comment);
			notifyDataSetChanged();
		}
	}

	@Override
	protected String keyOf(CourseCommentModel comment) {
		return comment.getDiscussObjectId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course_comment, null);
			convertView.setOnClickListener(this);
			convertView.findViewById(R.id.comment_item_praise).setOnClickListener(this);
		}
		CourseCommentModel comment = dataList.get(position);
		((TextView) convertView.findViewById(R.id.comment_item_user)).setText(comment.getPublishUserName());
		((TextView) convertView.findViewById(R.id.comment_item_content)).setText(comment.getDiscussContent());
		((TextView) convertView.findViewById(R.id.comment_item_time)).setText(comment.getCreateTime());
		((TextView) convertView.findViewById(R.id.comment_item_discuss)).setText(
				context.getString(R.string.comment_discuss_count, comment.getDiscussCount()));
		TextView praiseView = (TextView) convertView.findViewById(R.id.comment_item_praise);
		praiseView.setText(String.valueOf(comment.getPraiseCount()));
		praiseView.setCompoundDrawablesWithIntrinsicBounds(comment.isPraised() ? R.drawable.iv_comment_praise_h
				: R.drawable.iv_comment_praise_n, 0, 0, 0);
		// Position tags are rewritten on each bind so a recycled row reports the comment it shows
		// now.
		praiseView.setTag(position);
		convertView.setTag(position);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The same handler serves the row and its praise view, and both carry the position tag.
		int position = (Integer) v.getTag();
		if (v.getId() == R.id.comment_item_praise) {
			if (praiseListener != null) {
				praiseListener.praiseComment(position);
			}
		} else {
			Intent intent = new Intent(context, CourseCommentDetailActivity.class);
			intent.putExtra(".mCourseCommentModel", dataList.get(position));
			// Only an Activity context can receive a result; from any other context the detail
			// opens without one.
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, REQUEST_COMMENT_DETAIL);
			} else {
				context.startActivity(intent);
			}
		}
	}
}
