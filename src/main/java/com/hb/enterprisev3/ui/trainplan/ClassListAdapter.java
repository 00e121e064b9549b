/*
 * Adapter for the official class list. Each model is rendered with a reusable
 * HomeItemTrainPlanView, and the adapter tracks the page number to request next. Both add methods
 * skip models already present, judged by indexOf and so by the model's equals. cleanData resets
 * the page to 1 before clearing the rows.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.net.model.trainplan.OfficalTrainingClassModel;
import com.hb.enterprisev3.ui.home.HomeItemTrainPlanView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 官方班列表Adapter；每行为一个官方班条目，点击打开官方班详情（请求码100）
 */
public class ClassListAdapter extends BaseListAdapter<OfficalTrainingClassModel> {

	/**
	 * 页码，从1开始
	 */
	private int pageNumber = 1;

	public ClassListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeItemTrainPlanView itemView;
		// A convertView of any other type is not reused; a fresh item view is built instead.
		if (convertView instanceof HomeItemTrainPlanView) {
			itemView = (HomeItemTrainPlanView) convertView;
		} else {
			itemView = new HomeItemTrainPlanView(context);
		}
		// 最后一项不显示分隔线
		itemView.setOfficalTraining(dataList.get(position), position == getCount() - 1);
		return itemView;
	}

	@Override
	public void addDataToHeader(List<OfficalTrainingClassModel> modelList) {
		if (dataList == null) {
			dataList = new ArrayList<OfficalTrainingClassModel>();
		}
		if (modelList == null) {
			return;
		}
		// Walking the new page backwards while inserting at index 0 keeps its order. For [A, B,
		// C], C goes in first, then B, then A, leaving A, B, C above the old rows.
		for (int i = modelList.size() - 1; i >= 0; i--) {
			OfficalTrainingClassModel item = modelList.get(i);
			if (dataList.indexOf(item) < 0) {
				dataList.add(0, item);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public void addDataToFooter(List<OfficalTrainingClassModel> modelList) {
		if (dataList == null) {
			dataList = new ArrayList<OfficalTrainingClassModel>();
		}
		if (modelList == null) {
			return;
		}
		for (OfficalTrainingClassModel item : modelList) {
			// Duplicates are dropped per item, so a page overlapping the end of the list appends
			// only its unseen models.
			if (dataList.indexOf(item) < 0) {
				dataList.add(item);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public void cleanData() {
		// 清空数据时页码回到1
		setPageNumber(1);
		super.cleanData();
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void addPageNumber() {
		// Goes through the synchronized setter, so page 3 becomes 4.
		setPageNumber(getPageNumber() + 1);
	}
}
