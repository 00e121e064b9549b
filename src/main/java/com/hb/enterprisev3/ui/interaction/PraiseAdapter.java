/*
 * Adapter listing the praises the user received, keyed by the praised object's index id. A refresh
 * replaces every row, and loading more appends through addNewToFooter. Rows reuse the course
 * comment layout with the discuss control and the praise count hidden.
 */
package com.hb.enterprisev3.ui.interaction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.PraiseModel;

import java.util.List;

/**
 * 我收到的赞：谁赞了哪条评论、时间
 */
class PraiseAdapter extends BaseListAdapter<PraiseModel> {

	PraiseAdapter(Context context) {
		super(context);
	}

	@Override
	public void addDataToFooter(List<PraiseModel> list) {
		addNewToFooter(list);
	}

	/**
	 * 下拉刷新得到的是最新一页，替换原有数据
	 */
	@Override
	public void addDataToHeader(List<PraiseModel> list) {
		// A null list keeps the current rows, so a failed refresh leaves the old page visible.
		if (list != null) {
			dataList.clear();
			dataList.addAll(list);
			notifyDataSetChanged();
		}
	}

	@Override
	protected String keyOf(PraiseModel praise) {
		return praise.getPraiseObjectIndexId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course_comment, null);
			convertView.findViewById(R.id.comment_item_discuss).setVisibility(View.GONE);
			convertView.findViewById(R.id.comment_item_praise).setVisibility(View.GONE);
		}
		PraiseModel praise = dataList.get(position);
		((TextView) convertView.findViewById(R.id.comment_item_user)).setText(
				context.getString(R.string.comment_praised_you, praise.getPraiseUserName()));
		TextView contentView = (TextView) convertView.findViewById(R.id.comment_item_content);
		// A praise with no praised object shows empty content rather than throwing.
		contentView.setText(praise.getPraiseObject() == null ? "" : praise.getPraiseObject().getDiscussContent());
		((TextView) convertView.findViewById(R.id.comment_item_time)).setText(praise.getCreateTime());
		return convertView;
	}
}
