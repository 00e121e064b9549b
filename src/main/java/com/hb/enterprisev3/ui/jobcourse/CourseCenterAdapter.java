/*
 * Binds pages of course records to list rows, opens the course detail screen when a row is tapped,
 * and merges later updates into the same list. Each merge uses indexOf and remove, so a course
 * already present is matched by equals and not added twice. The adapter's list and the pageNumber
 * counter are shared with the fragments that feed it. cleanData puts the counter back to 1, and
 * addPageNumber raises it after each non-empty page. displayType is fixed at construction and
 * picks which time field, if any, each row shows.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseCenterAdapter extends BaseListAdapter<CourseCenterModel>
		implements View.OnClickListener {
	/**
	 * Paging cursor read by the refresh listeners. Bottom refreshes request getPageNumber() + 1,
	 * and a page-1 reload resets the counter through cleanData.
	 */
	private int pageNumber = 1;

	public CourseCenterAdapter(Context context, int disPlayType) {
		super(context);
		this.displayType = disPlayType;
	}

	public String keyword = "";
	// 1: last study time, 2: completion time, otherwise the time is hidden
	private int displayType;

	@Override
	public void addDataToFooter(List<CourseCenterModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}
		if (data != null) {
			// Appends in incoming order and skips models already in the list: list [A,B] plus data
			// [B,C] gives [A,B,C]. A null batch changes nothing and sends no notification.
			int n = 0;
			int length = data.size();
			for (n = 0; n < length; n++) {
				CourseCenterModel model = data.get(n);
				if (this.dataList.indexOf(model) < 0) {
					this.dataList.add(this.dataList.size(), model);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CourseCenterModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}
		if (data != null) {
			int length = data.size();
			// Walks the batch backwards and inserts each item at index 0, which keeps the batch in
			// its own order at the top: list [A] plus data [C,D] becomes [D,A], then [C,D,A].
			for (int n = length - 1; n >= 0; n--) {
				CourseCenterModel model = data.get(n);
				if (this.dataList.indexOf(model) < 0) {
					this.dataList.add(0, model);
				}
			}
			notifyDataSetChanged();
		}
	}

	public void addPageNumber() {
		setPageNumber(getPageNumber() + 1);
	}

	@Override
	public void cleanData() {
		setPageNumber(1);
		super.cleanData();
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_course_item, null);
			viewHolder = new CourseViewHolder();
			viewHolder.coverImage = (ImageView) convertView
					.findViewById(R.id.course_cover_iv);
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.course_name_tv);
			viewHolder.typeText = (TextView) convertView
					.findViewById(R.id.course_type_tv);
			viewHolder.progressText = (TextView) convertView
					.findViewById(R.id.course_progress_tv);
			viewHolder.timeText = (TextView) convertView
					.findViewById(R.id.course_time_tv);
			viewHolder.praiseText = (TextView) convertView
					.findViewById(R.id.course_praise_count_tv);
			// The listener is attached once per inflated row. A recycled row keeps it, and onClick
			// finds the current item through the holder in the tag.
			convertView.setOnClickListener(this);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CourseViewHolder) convertView.getTag();
		}
		CourseCenterModel item = (CourseCenterModel) getItem(position);
		// A null item is replaced by an empty model so the getters below have an object to read.
		if (item == null) {
			item = new CourseCenterModel();
		}
		// Set on every bind because a recycled row may now show a different position, and onClick
		// reads this value.
		viewHolder.position = position;
		ImageLoader2.displayBackgroundImage(item.getCoursePicPath(),
				viewHolder.coverImage, R.drawable.defaultpic_course_100x100);
		viewHolder.nameText.setText(item.getCourseName());
		viewHolder.typeText.setText(item.getCourseTypeName());
		// The schedule is cast to float, formatted, and given a trailing "%".
		viewHolder.progressText.setText(DateFormatter.getProgressText((float) item
				.getSchedule()) + "%");
		if (displayType == 1) {
			String day = item.getLastStudyTime();
			if (day != null && !day.isEmpty()) {
				day = DateFormatter.FomSlashFormatToMinute(day);
				viewHolder.timeText.setText(day);
			} else {
				viewHolder.timeText.setText("--");
			}
		} else if (displayType == 2) {
			String day = item.getStudyCompleteTime();
			if (day != null && !day.isEmpty()) {
				day = DateFormatter.FomSlashFormatToMinute(day);
				viewHolder.timeText.setText(day);
			} else {
				viewHolder.timeText.setText("--");
			}
		} else {
			viewHolder.timeText.setText("--");
			viewHolder.timeText.setVisibility(View.GONE);
		}
		// Praise status 1 gives the selected colour and selected state; every other value gives
		// the unselected ones.
		if (item.getPraiseStatus() == 1) {
			viewHolder.praiseText.setTextColor(context.getResources().getColor(
					R.color.color_selected_praise));
			viewHolder.praiseText.setSelected(true);

		} else {
			viewHolder.praiseText.setTextColor(context.getResources().getColor(
					R.color.noclick_text_color));
			viewHolder.praiseText.setSelected(false);
		}
		viewHolder.praiseText.setText(String.valueOf(item.getPraiseCount()));
		return convertView;
	}

	@Override
	public void onClick(View v) {

		Object tag = v.getTag();
		if (tag != null) {
			CourseViewHolder holder = (CourseViewHolder) tag;
			CourseCenterModel model = (CourseCenterModel) getItem(holder.position);

			// Extras carry the course id, play model "1" and course type 1. The result comes back
			// under request code 102, and nothing starts unless the context is an Activity.
			Intent intent = new Intent(context, CourseDetailActivity.class);
			intent.putExtra(".mParamLessonId", model.getCourseId());
			intent.putExtra(".mParamPlayModel", "1");
			intent.putExtra("mParamCourseType", 1);
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, 102);
			}
			return;
		}
	}

	public void removeItemData(CourseCenterModel courseCenterModel) {
		getData();
		// The list is only notified when a matching model was actually removed.
		if (dataList.indexOf(courseCenterModel) >= 0) {
			dataList.remove(courseCenterModel);
			notifyDataSetChanged();
		}
	}

	public void setItemData(CourseCenterModel courseCenterModel) {
	}

	public synchronized void setPageNumber(int number) {
		pageNumber = number;
	}

	/**
	 * A course already in the list is replaced only if the new schedule is higher (stored 30,
	 * incoming 50 replaces it; incoming 20 is ignored). A course not in the list is inserted at
	 * the top. A null argument does nothing.
	 */
	public void updateItemForProgress(CourseCenterModel courseCenterModel) {
		if (courseCenterModel != null) {
			int pos = getData().indexOf(courseCenterModel);
			if (pos >= 0) {
				if (((CourseCenterModel) getData().get(pos)).getSchedule() < courseCenterModel
						.getSchedule()) {
					dataList.set(pos, courseCenterModel);
				}
			} else {
				dataList.add(0, courseCenterModel);
			}
			notifyDataSetChanged();
		}
	}
}
