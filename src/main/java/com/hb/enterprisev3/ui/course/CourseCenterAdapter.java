/*
 * Backs the paged course-library list: each row shows a course's cover, name, last study time,
 * type, progress and praise count. Rows are built in getView, which caches its views in a
 * CourseCenterViewHolder and stores the holder as the row's tag. A row tap reads the holder's
 * position, opens CourseDetailActivity for that course with request code 402, and onActivityResult
 * later removes or replaces that course in the list. New pages are merged in by addDataToFooter or
 * addDataToHeader, which skip any course already in the list, while pageNumber tracks the next
 * page and is reset by cleanData.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.util.DateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程库列表数据适配器.
 */
public class CourseCenterAdapter extends BaseListAdapter<CourseCenterModel> implements android.view.View.OnClickListener {
	/**
	 * 当前分页数.
	 */
	private int pageNumber = 1;

	/**
	 * 课程类型.
	 */
	public int courseType = 0;

	/**
	 * 封面图片宽度.
	 */
	private int itemWidth = 0;

	public CourseCenterAdapter(Context context) {
		super(context);
	}

	/**
	 * 获取手机的最小分辨率.
	 */
	private int getMinScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
		wm.getDefaultDisplay().getMetrics(dm);

		// Takes the shorter side so the cover size does not change with rotation; a 1080x1920
		// screen gives 1080 in portrait and in landscape.
		int minSize = dm.widthPixels;
		if (minSize > dm.heightPixels) {
			minSize = dm.heightPixels;
		}

		return minSize;
	}

	/**
	 * 替换列表条目.
	 */
	protected void replaceItem(CourseCenterModel course) {
		// The stored entry is found with indexOf, so the incoming course must be equal to it; a
		// null course or one not in the list is ignored and no refresh happens.
		if (course != null) {
			getData();
			final int index = dataList.indexOf(course);
			if (index >= 0) {
				dataList.set(index, course);
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public void addDataToFooter(List<CourseCenterModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}

		if (data != null) {
			for (CourseCenterModel course : data) {
				// Duplicates are skipped by equality, so reloading a page that overlaps the
				// current list only appends the new courses, in their incoming order.
				if (this.dataList.indexOf(course) < 0) {
					this.dataList.add(this.dataList.size(), course);
				}
			}

			// This runs for any non-null input, even an empty list; a null input changes nothing
			// and does not refresh.
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CourseCenterModel> data) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}

		if (data != null) {
			int count = data.size();
			// Walking backwards while inserting at index 0 keeps the incoming order: with [A,B,C]
			// added to [X], the list goes [C,X], then [B,C,X], then [A,B,C,X].
			for (int i = count - 1; i >= 0; i--) {
				CourseCenterModel course = data.get(i);
				if (this.dataList.indexOf(course) < 0) {
					this.dataList.add(0, course);
				}
			}

			notifyDataSetChanged();
		}
	}

	/**
	 * 当前页加1.
	 */
	public void addPageNumber() {
		setPageNumber(getPageNumber() + 1);
	}

	@Override
	public void cleanData() {
		// The page number is reset together with the data, so the next load starts again from page
		// 1.
		this.setPageNumber(1);
		super.cleanData();
	}

	/**
	 * 获取当前页数.
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseCenterViewHolder holder;

		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.listitem_course_center_list, null);

			holder = new CourseCenterViewHolder();
			holder.coverImage = (ImageView) convertView.findViewById(R.id.cover_image);
			holder.nameView = (TextView) convertView.findViewById(R.id.course_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.study_time);
			holder.typeView = (TextView) convertView.findViewById(R.id.type);
			holder.scheduleView = (TextView) convertView.findViewById(R.id.progress);
			holder.praiseView = (TextView) convertView.findViewById(R.id.praise);

			// The width is computed only once, for the first row inflated, and is then reused by
			// every later row: 40% of the shorter screen side minus the row's horizontal padding.
			if (itemWidth == 0) {
				itemWidth = (int) ((getMinScreenSize() - convertView.getPaddingLeft() - convertView.getPaddingRight()) * .4f);
			}

			// The cover height is 0.74 of its width; with a 1080 px side and no padding, the width
			// is 432 and the height is (int) 319.68 = 319.
			RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(itemWidth, (int) (itemWidth * .74));

			holder.coverImage.setLayoutParams(coverParams);
			holder.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);

			// The adapter itself handles row clicks, and the tag set below is what onClick reads
			// back to find the row's position.
			convertView.setOnClickListener(this);

			convertView.setTag(holder);
		} else {
			holder = (CourseCenterViewHolder) convertView.getTag();
		}

		CourseCenterModel course = (CourseCenterModel) this.getItem(position);

		// Recycled rows get a new position on every bind, so the position stored here must be
		// refreshed before onClick can use it.
		holder.position = position;

		ImageLoader2.displayBackgroundImage(course.getCoursePicPath(), holder.coverImage, 2130837568);
		holder.nameView.setText(course.getCourseName());

		Resources res = context.getResources();

		// An empty last-study time shows a dash placeholder instead of a formatted minute
		// timestamp.
		if (course.getLastStudyTime() != "" && !"".equals(course.getLastStudyTime())) {
			holder.timeView.setText(DateFormatter.formatToMinute(course.getLastStudyTime()));
		} else {
			holder.timeView.setText("--");
		}

		holder.typeView.setText(course.getCourseTypeName());

		// A schedule of exactly 0 shows a not-yet-studied label; any other value is formatted and
		// shown with a percent sign.
		if (course.getSchedule() == 0) {
			holder.scheduleView.setText("暂未学习");
		} else {
			holder.scheduleView.setText(DateFormatter.getProgressText((float) (course.getSchedule())) + "%");
		}

		holder.praiseView.setText(res.getString(R.string.course_detail_praise_count, course.getPraiseCount()));
		// A praise status of 1 shows the red text and filled icon; every other value resets both,
		// which a recycled row needs so it does not keep the last row's style.
		if (course.getPraiseStatus() == 1) {
			holder.praiseView.setTextColor(context.getResources().getColor(R.color.red));
			holder.praiseView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.course_praise_ico, 0, 0, 0);
		} else {
			holder.praiseView.setTextColor(context.getResources().getColor(R.color.black60));
			holder.praiseView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.course_praise_default_ico, 0, 0, 0);
		}

		return convertView;
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// 402 is the same request code that onClick passes to startActivityForResult, so only
		// results from the course detail screen are handled here.
		if (requestCode == 402) {
			Serializable course = data.getSerializableExtra("return.data");
			if (course != null) {
				CourseCenterModel f = (CourseCenterModel) course;
				boolean isAdd = data.getBooleanExtra(".RETURN_ISADD", false);
				// When the flag is false or missing, the returned course is removed from the list;
				// when it is true, the updated copy replaces the matching entry.
				if (!isAdd) {
					getData();
					this.dataList.remove(f);
					this.notifyDataSetChanged();
				} else {
					replaceItem(f);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// Only row views built by getView carry a CourseCenterViewHolder tag, so clicks on any
		// other view are ignored.
		if (tag != null && tag instanceof CourseCenterViewHolder) {
			final int position = ((CourseCenterViewHolder) tag).position;

			CourseCenterModel course = (CourseCenterModel) this.getItem(position);

			Intent intent = new Intent(context, CourseDetailActivity.class);
			intent.putExtra(".mParamLessonId", course.getCourseId());
			intent.putExtra(".mParamPlayModel", "1");
			intent.putExtra("mParamCourseType", this.courseType);

			// Starting for a result needs an Activity; with any other context the tap does
			// nothing.
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, 402);
			}
		}

	}

	/**
	 * 将资源从列表中删除.
	 */
	public void removeItemData(CourseCenterModel course) {
		// The list is refreshed only when something was actually removed.
		if (getData().remove(course)) {
			notifyDataSetChanged();
		}
	}

	/**
	 * 更新列表中课程的学习进度.
	 */
	public void updateCourseProgress(EventChangedCourseProgress event) {
		// The course is found by passing the event itself to indexOf, so a match depends on equals
		// between the list's models and the event; with no match nothing changes.
		int index = getData().indexOf(event);
		if (index >= 0) {
			CourseCenterModel course = dataList.get(index);
			course.setSchedule(event.getSchedule());
			// A null or empty last-study time in the event keeps the time the course already had,
			// while the schedule is always overwritten.
			if (event.getLastStudyTime() != null && !"".equals(event.getLastStudyTime())) {
				course.setLastStudyTime(event.getLastStudyTime());
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * 设置当前页数.
	 */
	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}
