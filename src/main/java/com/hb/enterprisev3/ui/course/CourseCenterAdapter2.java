/*
 * Shows course center items as list rows with a cover, name, type and praise count, and lets the
 * user add a course to their optional courses or open its detail page. Rows are recycled through
 * CourseViewHolder2, whose position field ties a click back to its model. Pages are merged in at
 * either end of the list without duplicates, and a page counter tracks paging. Add results arrive
 * through onAddOptionalCourseBack and detail-screen results through onActivityResult, and both
 * remove a course once it has been added.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.AddOptionalCourseCallback;
import com.hb.enterprisev3.login.OptionalCourseManager;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCenterAdapter2 extends BaseListAdapter<CourseCenterModel>
		implements View.OnClickListener, AddOptionalCourseCallback {

	/**
	 * Cover width in pixels, computed from the first inflated row and reused by every later row; 0
	 * means it has not been computed yet.
	 */
	private int itemWidth = 0;
	/**
	 * Paging counter for the caller's loads; cleanData resets it to 1 and addPageNumber advances
	 * it by one.
	 */
	private int pageNumber = 0;
	/**
	 * Sent to the detail screen as mParamCourseType when a row is opened.
	 */
	public int courseType = 2;

	public CourseCenterAdapter2(Context context) {
		super(context);
	}

	/**
	 * Returns the shorter side of the display so the cover size is the same in portrait and
	 * landscape; for example, 1080x1920 gives 1080.
	 */
	private int getMinScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		return width <= height ? width : height;
	}

	/**
	 * Replaces the list entry that equals item with the new instance, and ignores items that are
	 * not in the list.
	 */
	protected void updateItem(CourseCenterModel item) {
		if (item != null) {
			List<CourseCenterModel> mData = getData();
			int index = mData.indexOf(item);
			if (index >= 0) {
				mData.set(index, item);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * 将list分页追加到列表的尾部
	 */
	@Override
	public void addDataToFooter(List<CourseCenterModel> paginatedList) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}
		if (paginatedList != null) {
			for (CourseCenterModel temp : paginatedList) {
				// Skips items already present by equals, so reloading an overlapping page adds no
				// duplicates.
				if (this.dataList.indexOf(temp) < 0) {
					this.dataList.add(this.dataList.size(), temp);
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * 将list分页追加到列表的头部
	 */
	@Override
	public void addDataToHeader(List<CourseCenterModel> paginatedList) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CourseCenterModel>();
		}
		if (paginatedList != null) {
			// Walks the page backwards and inserts each item at index 0, so the page keeps its own
			// order at the top; for example, [A,B] added onto [C] gives [A,B,C].
			for (int i = paginatedList.size() - 1; i >= 0; i--) {
				CourseCenterModel temp = paginatedList.get(i);
				if (this.dataList.indexOf(temp) < 0) {
					this.dataList.add(0, temp);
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
		return pageNumber;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseViewHolder2 holder;
		if (convertView == null) {
			holder = new CourseViewHolder2();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.course_list_item, null);
			holder.coverView = (ImageView) convertView
					.findViewById(R.id.course_lession_cover_View);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.course_lession_name_View);
			holder.addButton = (TextView) convertView
					.findViewById(R.id.course_lession_add_Button);
			holder.praiseView = (CheckedTextView) convertView
					.findViewById(R.id.course_lession_praiseTextView);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.course_lession_typeView);
			// The cover is 40% of the usable width, with height at 0.74 of that; a 1080-pixel
			// short side with no padding gives 432 by 319 pixels.
			if (itemWidth == 0) {
				itemWidth = (int) ((getMinScreenSize()
						- convertView.getPaddingLeft() - convertView
						.getPaddingRight()) * 0.4f);
			}
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth,
					(int) (itemWidth * 0.74d));
			holder.coverView.setLayoutParams(lp);
			holder.coverView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Both the row and its add button send clicks to this adapter's onClick, and each
			// carries the holder as its tag.
			convertView.setOnClickListener(this);
			holder.addButton.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (CourseViewHolder2) convertView.getTag();
		}
		CourseCenterModel courseModel = this.dataList.get(position);
		// Set on every bind because a recycled row shows a different item; onClick reads it to
		// find the model.
		holder.position = position;
		ImageLoader2.displayBackgroundImage(courseModel.getCoursePicPath(),
				holder.coverView, R.drawable.drawable_lession_cover); // 设置封面
		holder.nameView.setText(courseModel.getCourseName());
		holder.praiseView.setText(context.getString(R.string.praise_text,
				courseModel.getPraiseCount()));
		holder.typeView.setText(courseModel.getCourseTypeName());
		// A praise status of -1 shows the unpraised colour and unselected state, and any other
		// value shows the praised state.
		if (courseModel.getPraiseStatus() == -1) {
			holder.praiseView.setTextColor(context.getResources().getColor(
					R.color.item_lession_praise_button_un));
			holder.praiseView.setSelected(false);
		} else {
			holder.praiseView.setTextColor(context.getResources().getColor(
					R.color.item_lession_praise_button));
			holder.praiseView.setSelected(true);
		}
		holder.addButton.setTag(holder);
		return convertView;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 401 is the request code onClick uses to open the detail screen. If that screen reports
		// the course as added, the row is dropped; otherwise the returned copy replaces the stale
		// one.
		if (requestCode == 401) {
			CourseCenterModel courseCenterModel = (CourseCenterModel) data
					.getSerializableExtra("return.data");
			if (courseCenterModel != null) {
				boolean isAdd = data.getBooleanExtra(".RETURN_ISADD", false);
				if (isAdd) {
					getData().remove(courseCenterModel);
					notifyDataSetChanged();
				} else {
					updateItem(courseCenterModel);
				}
			}
		}
	}

	@Override
	public void onAddOptionalCourseBack(CourseCenterModel courseInfo,
			boolean isAddOp, String msg) {
		// After a successful add, the course leaves this list; the message is toasted in both
		// cases.
		if (isAddOp) {
			this.dataList.remove(courseInfo);
			notifyDataSetChanged();
			ToastUtil.showToast(context, msg);
		} else {
			ToastUtil.showToast(context, msg);
		}
	}

	@Override
	public void onClick(View v) {
		CourseViewHolder2 holder = (CourseViewHolder2) v.getTag();
		if (holder != null) {
			CourseCenterModel courseCenterModel = (CourseCenterModel) getItem(holder.position);
			// The add button starts an add-optional-course request with this adapter as the
			// callback; any other clicked view opens the detail screen.
			if (v.getId() == R.id.course_lession_add_Button) {
				OptionalCourseManager.addOptionalCourse(context,
						courseCenterModel.getCourseId(), this,
						"fromCourseCenterList", courseCenterModel);
			} else {
				Intent detail = new Intent(context, CourseDetailActivity.class);
				detail.putExtra(".mParamLessonId",
						courseCenterModel.getCourseId());
				detail.putExtra(".mParamPlayModel", "0");
				detail.putExtra("mParamCourseType", courseType);
				detail.putExtra(".FROM_FLAG",
						"fromCourseCenterListAdapter");
				// The detail screen is only started when the context is an Activity, which
				// startActivityForResult requires; request code 401 matches onActivityResult.
				if (context instanceof Activity) {
					((Activity) context).startActivityForResult(detail, 401);
				}
			}
		}
	}

	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}
