/*
 * Feeds course archive rows to a list, binding each CourseCenterModel to a recycled row whose
 * child views sit in a CourseViewHolder kept as the row's tag. Batches added at either end skip
 * courses the list already holds. A page counter, reset to 1 by cleanData, tracks how far paging
 * has gone. A click on a row, its cover or its teacher name opens CourseDetailActivity for that
 * row's course, and onActivityResult later removes or replaces that course.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.TeacherModel;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ArchivesCourseAdapter extends BaseListAdapter<CourseCenterModel> implements
		View.OnClickListener {
	/**
	 * Sent to the detail screen as mParamCourseType on every click; it does not filter rows.
	 */
	private int courseType;
	private int pageNumber = 1;

	public ArchivesCourseAdapter(Context context) {
		super(context);
	}

	/**
	 * Puts the new copy of a course where indexOf finds an equal one, so the row keeps its place;
	 * a null or unmatched course leaves the list untouched.
	 */
	protected void replaceItem(CourseCenterModel data) {
		if (data != null) {
			List<CourseCenterModel> list = this.getData();
			int index = dataList.indexOf(data);
			if (index >= 0) {
				dataList.set(index, data);
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public void addDataToFooter(List<CourseCenterModel> objects) {
		if (dataList == null) {
			dataList = new ArrayList<CourseCenterModel>();
		}

		if (objects != null) {
			int index = -1;
			for (CourseCenterModel data : objects) {
				index = dataList.indexOf(data);
				if (index < 0) {
					dataList.add(dataList.size(), data);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CourseCenterModel> objects) {
		if (dataList == null) {
			dataList = new ArrayList<CourseCenterModel>();
		}

		if (objects != null) {
			int index = -1;
			CourseCenterModel data;
			// Walking the batch backwards while inserting at 0 keeps its order: list [C] with
			// batch [A, B] becomes [B, C], then [A, B, C].
			for (int i = objects.size() - 1; i >= 0; i--) {
				data = objects.get(i);
				index = dataList.indexOf(data);
				if (index < 0) {
					dataList.add(0, data);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		CourseViewHolder viewHolder = null;
		// Only new rows are inflated and given click listeners; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.courses_list_view_item,
					null);

			viewHolder = new CourseViewHolder();

			viewHolder.coverImage = (ImageView) convertView
					.findViewById(R.id.mCourseIconImageView);
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.mCourseNameTextView);
			viewHolder.timeText = (TextView) convertView
					.findViewById(R.id.mCourseTimeTextView);
			viewHolder.teacherText = (TextView) convertView
					.findViewById(R.id.mCourseTeacherTextView);
			viewHolder.creditText = (TextView) convertView
					.findViewById(R.id.mCourseCreditTextView);

			convertView.setOnClickListener(this);
			viewHolder.coverImage.setOnClickListener(this);
			viewHolder.teacherText.setOnClickListener(this);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CourseViewHolder) convertView
					.getTag();
		}

		CourseCenterModel course = (CourseCenterModel) getItem(position);

		// The holder records the row's current position so onClick finds the right course even
		// after the row is recycled.
		viewHolder.position = position;

		ImageLoader2.displayBackgroundImage(course.getCoursePicPath(),viewHolder.coverImage, R.drawable.image_default_bg);
		viewHolder.nameText.setText(course.getCourseName());
		Resources resources = context.getResources();
		String dateStr = DateFormatter.formatToMinute(course.getLastStudyTime());
		viewHolder.timeText.setText(resources.getString(R.string.study_date,dateStr));
		viewHolder.creditText.setText(course.getCourseCredit()+ context.getResources().getString(R.string.course_detail_credit_num));
		// The cover and teacher name carry the holder too, so a click on them resolves to the same
		// course as the row.
		viewHolder.coverImage.setTag(viewHolder);
		viewHolder.teacherText.setTag(viewHolder);

		List<TeacherModel> teachers = course.getTeacherList();
		// Shows only the first teacher's name, and clears the text when there is none so a
		// recycled row keeps no old name.
		if (teachers != null && teachers.size() > 0) {
			viewHolder.teacherText.setText(teachers.get(0).getTeacherName());
		} else {
			viewHolder.teacherText.setText("");
		}
		convertView.setTag(viewHolder);

		return convertView;
	}

	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void addPageNumber() {
		setPageNumber(getPageNumber() + 1);
	}

	@Override
	public void cleanData() {
		// Resetting to page 1 here means a cleared list restarts paging from the first page.
		setPageNumber(1);
		super.cleanData();
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 401 is handled. When the result's .RETURN_ISADD flag is true the
		// returned course is removed; otherwise it replaces its equal entry.
		if (requestCode == 401) {
			CourseCenterModel course = (CourseCenterModel) data
					.getSerializableExtra("return.data");
			if (data.getBooleanExtra(".RETURN_ISADD", false) == true) {
				this.getData();
				dataList.remove(course);
				this.notifyDataSetChanged();

			} else {
				this.replaceItem(course);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only views tagged with a CourseViewHolder react, and the row, cover and teacher name all
		// open the same course.
		Object data = v.getTag();
		if (data == null) {
			return;
		}
		if (data instanceof CourseViewHolder) {
			CourseViewHolder holder = (CourseViewHolder) data;
			CourseCenterModel course = (CourseCenterModel) getItem(holder.position);
			int vId = v.getId();
			Intent intent = null;

			intent = new Intent(context, CourseDetailActivity.class);
			intent.putExtra(".mParamLessonId", course.getCourseId());

			intent.putExtra("mParamCourseType", this.courseType);
			intent.putExtra(".mParamPlayModel", 1);
			intent.putExtra(".FROM_FLAG", "fromStudyArchives");
			// The detail screen starts only when the adapter's context is an Activity; otherwise
			// the click does nothing.
			if (context instanceof Activity) {
				((Activity) context).startActivity(intent);
			}
		}
	}

	public int getCourseType() {
		return courseType;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}
}
