/*
 * Lists course types and marks the one whose id equals a static selectId, so the selection is
 * shared by every instance and outlives each one. setSelectId changes that id and redraws the
 * given adapter, getView compares each row's id with it, and getSelectModel returns the matching
 * model. Merging works as in the other list adapters: addDataToFooter appends only new items, and
 * addDataToHeader ignores its input.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程类型数据适配器类.
 */
public class CourseTypeListAdapter extends BaseListAdapter<CourseTypeModel> {

	/**
	 * 当前已选择的列表项ID.
	 */
	private static String selectId;

	public CourseTypeListAdapter(final Context context) {
		super(context);
	}

	/**
	 * Turns a null id into an empty string, so callers can call equals on the result without a
	 * null check.
	 */
	public static String getSelectId() {
		if (selectId == null) {
			selectId = "";
		}
		return selectId;
	}

	/**
	 * 设置已选择的列表项.
	 * 
	 * @param adapter
	 *            配置的数据适配器对象.
	 * @param id
	 *            列表项ID.
	 */
	public static void setSelectId(final CourseTypeListAdapter adapter, final String id) {
		// A null id is stored as empty, and the passed adapter (if any) redraws at once; other
		// instances pick up the change on their next redraw.
		selectId = id == null ? "" : id;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToFooter(final List<CourseTypeModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseTypeModel>();
		}

		if (data != null) {
			for (final CourseTypeModel m : data) {
				if (this.dataList.indexOf(m) < 0) {
					this.dataList.add(this.dataList.size(), m);
				}
			}

			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(final List<CourseTypeModel> data) {

	}

	/**
	 * 获取已选择的课程类型.
	 */
	public CourseTypeModel getSelectModel() {
		// A probe model holding only the id is looked up with indexOf, so a match depends on how
		// CourseTypeModel defines equality.
		CourseTypeModel temp = new CourseTypeModel();
		temp.setCourseTypeId(getSelectId());
		int index = getData().indexOf(temp);
		if (index >= 0) {
			return getData().get(index);
		} else {
			// With no match, the first type is returned, or null when the list is empty.
			return getCount() > 0 ? getData().get(0) : null;
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		CourseTypeItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_course_type_list, null);

			holder = new CourseTypeItemHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			holder.indicatorView = convertView.findViewById(R.id.selected_view);

			convertView.setTag(holder);
		} else {
			holder = (CourseTypeItemHolder) convertView.getTag();
		}

		holder.position = position;

		final CourseTypeModel model = (CourseTypeModel) getItem(position);
		holder.nameView.setText(model.getCourseTypeName());

		final Resources res = context.getResources();
		// A row counts as selected when its type id equals the shared id; it then gets a highlight
		// text colour and a full indicator, and otherwise black text and an empty indicator.
		if (CourseTypeListAdapter.getSelectId().equals(model.getCourseTypeId())) {
			holder.nameView.setTextColor(res.getColor(2131099658));
			holder.indicatorView.setBackgroundResource(R.drawable.target_full);
		} else {
			holder.nameView.setTextColor(res.getColor(R.color.black));
			holder.indicatorView.setBackgroundResource(R.drawable.target_empty);
		}

		return convertView;
	}
}
