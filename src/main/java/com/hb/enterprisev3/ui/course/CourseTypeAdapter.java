/*
 * Shows a single-choice list of course types as radio buttons, always led by a synthetic entry for
 * all types with an empty id. The constructor and cleanData rebuild the list with only that entry,
 * and addDataToFooter appends the types that are not yet present. A click or setSelectedItem moves
 * selectedPosition, redraws, and tells the registered CourseTypeChangeListener when the selection
 * moves or falls back to the first entry.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习中心课程筛选列表数据适配器.
 */
public class CourseTypeAdapter extends BaseListAdapter<CourseTypeModel> implements android.view.View.OnClickListener {

	/**
	 * 当前选择项位置.
	 */
	private int selectedPosition = 0;

	/**
	 * 列表项数据修改事件监听器.
	 */
	private CourseTypeChangeListener itemChangedListener;

	public CourseTypeAdapter(Context context) {
		super(context);

		// Clearing at construction puts the all-types entry in place before any data is added.
		cleanData();
	}

	/**
	 * 获取TextView的占位长度.
	 */
	public static float getTextViewLength(TextView textView) {
		TextPaint paint = textView.getPaint();

		// A fixed five-character sample is measured instead of each label, so every button gets
		// the same width whatever its own text is.
		String str = "测试测试测";
		return paint.measureText(str);
	}

	@Override
	public void addDataToFooter(List<CourseTypeModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseTypeModel>();
		}

		if (data != null) {
			for (CourseTypeModel course : data) {
				if (this.dataList.indexOf(course) < 0) {
					this.dataList.add(this.dataList.size(), course);
				}
			}

			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CourseTypeModel> data) {

	}

	@Override
	public void cleanData() {
		super.cleanData();

		CourseTypeModel model = new CourseTypeModel();
		model.setCourseTypeId("");
		model.setCourseTypeName(context.getString(R.string.all));

		// A new list is built holding only the all-types entry, so after clearing the list is
		// never empty and position 0 is always that entry.
		this.dataList = new ArrayList<CourseTypeModel>();
		this.dataList.add(model);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	/**
	 * 获取选中的列表项.
	 */
	public CourseTypeModel getSelectedItem() {
		// With no data, a new empty model is returned instead of null.
		if (dataList == null || dataList.size() == 0) {
			return new CourseTypeModel();
		} else {
			return this.dataList.get(this.selectedPosition);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseTypeViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_course_study_filter_type_list, null);

			holder = new CourseTypeViewHolder();
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.list1_radiobutton);

			holder.radioButton.setOnClickListener(this);

			// 设置文本域占位宽度为自适应大小...
			float width = CourseTypeAdapter.getTextViewLength(holder.radioButton) + holder.radioButton.getPaddingLeft()
					+ holder.radioButton.getPaddingRight();

			// The width is the sample text's width plus the button's left and right padding, and
			// it is set only when a row is first inflated.
			holder.radioButton.getLayoutParams().width = (int) width;

			convertView.setTag(holder);
		} else {
			holder = (CourseTypeViewHolder) convertView.getTag();
		}

		// Every bind unchecks the button first, so a recycled row is checked only when it is the
		// selected position.
		holder.radioButton.setChecked(false);

		CourseTypeModel courseType = (CourseTypeModel) dataList.get(position);

		holder.radioButton.setText(courseType.getCourseTypeName());

		if (this.selectedPosition == position) {
			holder.radioButton.setChecked(true);
		}

		holder.position = position;
		// The holder is tagged on the radio button, because the click handler reads the position
		// from the clicked view.
		holder.radioButton.setTag(holder);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Views without a tag carry no position, so they cannot change the selection.
		if (v.getTag() == null) {
			return;
		}

		final int oldPostion = selectedPosition;

		CourseTypeViewHolder holder = (CourseTypeViewHolder) v.getTag();

		switch (v.getId()) {
		case R.id.list1_radiobutton:
			selectedPosition = holder.position;
			break;
		default:
			break;
		}

		this.notifyDataSetChanged();

		// The listener fires only when the selected position actually changed; tapping the already
		// selected type just redraws.
		if (oldPostion != selectedPosition && itemChangedListener != null) {
			itemChangedListener.onChanged(getSelectedItem());
		}
	}

	/**
	 * 设置列表项选中事件监听器.
	 * 
	 * @param change
	 *            被绑定的监听器对象.
	 */
	public void setOnItemChangedListener(CourseTypeChangeListener change) {
		itemChangedListener = change;
	}

	/**
	 * 为列表配置选中数据项.
	 * 
	 * @param selected
	 *            给定的产选中数据.
	 */
	public void setSelectedItem(CourseTypeModel selected) {
		if (dataList == null) {
			this.setData(null);
		}

		// The type is found through indexOf, so it must be equal to a listed type.
		int index = dataList.indexOf(selected);
		if (index >= 0) {
			this.selectedPosition = index;
		} else {
			// An unknown type falls back to the all-types entry and always notifies the listener,
			// even when position 0 was already selected.
			this.selectedPosition = 0;
			if (itemChangedListener != null) {
				itemChangedListener.onChanged(getSelectedItem());
			}
		}

		this.notifyDataSetChanged();
	}
}
