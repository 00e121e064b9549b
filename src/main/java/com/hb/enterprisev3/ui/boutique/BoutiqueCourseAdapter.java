/*
 * Backs the course catalogue list, showing each CourseCatagolueModel as a numbered title row and
 * tracking a page number for paged loading. getView recycles row views through
 * BoutiqueCourseViewHolder tags. addDataToHeader and addDataToFooter merge new batches without
 * duplicates and then redraw. cleanData resets the page to 1 and addPageNumber moves it forward.
 * The training class id and remaining days are only stored here for callers to read back.
 */
package com.hb.enterprisev3.ui.boutique;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.CourseCatagolueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门精品课程展示的adapter的目录的section
 */
public class BoutiqueCourseAdapter extends BaseListAdapter<CourseCatagolueModel> implements
		View.OnClickListener {
	
	
	
	/** 页号 */
	private int pageNumber;
	/**目录中的trainingClassId*/
	private String trainingClassId;
	/**课程倒计时*/
	private int remanentDays;
	
	/**
	 * The page number starts at 0 here, while cleanData later resets it to 1.
	 */
	public BoutiqueCourseAdapter(Context context) {
		super(context);
		pageNumber = 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no recycled view; otherwise the holder saved in
		// the view's tag is reused, so findViewById runs once per row view.
		BoutiqueCourseViewHolder holder = null;
		if (convertView == null) {

			holder = new BoutiqueCourseViewHolder(this);

			convertView = inflater.inflate(R.layout.train_course_item, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_lesson_item_content);

			// A single listener instance, the adapter itself, is shared by every row, and the
			// holder in the tag tells rows apart.
			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (BoutiqueCourseViewHolder) convertView.getTag();
		}

		// The position is written on every bind because a recycled view can end up showing a
		// different item than the one it was created for.
		holder.position = position;
		CourseCatagolueModel course =  dataList.get(position);
		// The title is numbered from 1, so position 0 with course name "Intro" shows as "1、Intro".
		holder.titleText.setText((position + 1) + "、" +course.getCourseName());
		
		
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void addDataToFooter(List<CourseCatagolueModel> list) {
		// The backing list is created lazily, so the first batch can arrive before any data
		// exists.
		if (dataList == null) {
			dataList = new ArrayList<CourseCatagolueModel>();
		}
		if(list != null ) {
			CourseCatagolueModel entity = null;
			for (int i = 0; i < list.size(); i++) {
				entity = list.get(i);
				// indexOf uses the model's equals, so an entry already in the list is skipped
				// rather than added twice; this scan makes each batch cost a pass over the whole
				// list per item.
				if(dataList.indexOf(entity) < 0 ){
					dataList.add(dataList.size(), entity);
				}
			}
			// A null batch leaves the list untouched and triggers no redraw, while an empty batch
			// still redraws.
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CourseCatagolueModel> list) {
		if (dataList == null) {
			dataList = new ArrayList<CourseCatagolueModel>();
		}
		
		if(list != null ) {
			CourseCatagolueModel entity = null;
			// Walking the batch backwards while inserting at index 0 keeps its order: adding [A,
			// B] to [C] inserts B and then A, which gives [A, B, C].
			for (int i = list.size() - 1; i >= 0; i--) {
				entity = list.get(i);
				if(dataList.indexOf(entity) < 0 ){
					dataList.add(0, entity);
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void cleanData() {
		// The page is reset before the base class clears the data, so the next paged load starts
		// again from page 1.
		setPageNumber(1);
		super.cleanData();
	}

	/**
	 * 增加页号
	 */
	public void addPageNumber() {
		int num = getPageNumber();
		setPageNumber(num + 1);
	}

	/**
	 * 获取页号
	 * 
	 * @return
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * 设置页号
	 * 
	 * @param num
	 */
	public synchronized void setPageNumber(int num) {
		pageNumber = num;
	}

	/**
	 * 更新列表中某一项课程信息
	 *
	 */
	public boolean updateItemData(CourseCatagolueModel data) {
		// The item is looked up by equals, and the list is redrawn only when a match exists; the
		// return value tells the caller whether it was found.
		List<CourseCatagolueModel> list = (List<CourseCatagolueModel>) getData();
		int index = list.indexOf(data);
		boolean isSuccess = false;
		if(index >=0) {
			CourseCatagolueModel courseData = list.get(index);
			notifyDataSetChanged();
			isSuccess = true;
		}
		return isSuccess;
	}

	

	/**
	 * 返回当前界面的traingingClassId
	 */
	public String getmTrainingClassId() {
		return trainingClassId;
	}

	/**
	 * 设置当前界面的traingingClassId
	 */
	public void setmTrainingClassId(String trainingClassId) {
		this.trainingClassId = trainingClassId;
	}

	/**
	 * 返回倒计时天数
	 */
	public int getRemanentDays() {
		return remanentDays;
	}
	
	/**
	 * 设置倒计时天数
	 */
	public void setRemanentDays(int remanentDays) {
		this.remanentDays = remanentDays;
	}

}
