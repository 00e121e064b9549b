/*
 * Flattens two groups into one list: a boutique title row followed by its classes, then a training
 * plan title followed by its plans. Each group contributes its size plus one rows, or none when it
 * is empty, and every position method finds its section from boutiqueRows(). The setters replace a
 * list, turning null into an empty one, and refresh the view.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.net.model.trainplan.OfficalTrainingClassModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表：精品班（标题 + 条目），培训计划（标题 + 条目）；没有数据的分组不显示
 */
class HomeTrainAdapter extends BaseAdapter {

	private static final int TYPE_TITLE = 0;

	private static final int TYPE_BOUTIQUE = 1;

	private static final int TYPE_TRAIN_PLAN = 2;

	private final Context context;

	private List<TrainModel> trainList = new ArrayList<TrainModel>();

	private List<OfficalTrainingClassModel> officalTrainingList = new ArrayList<OfficalTrainingClassModel>();

	HomeTrainAdapter(Context context) {
		this.context = context;
	}

	public void setTrainList(List<TrainModel> trainList) {
		this.trainList = trainList != null ? trainList : new ArrayList<TrainModel>();
		notifyDataSetChanged();
	}

	public void setOfficalTraining(List<OfficalTrainingClassModel> officalTrainingList) {
		this.officalTrainingList = officalTrainingList != null ? officalTrainingList
				: new ArrayList<OfficalTrainingClassModel>();
		notifyDataSetChanged();
	}

	private int boutiqueRows() {
		// Example: 2 boutique classes give 3 rows, at positions 0 to 2.
		return trainList.isEmpty() ? 0 : trainList.size() + 1;
	}

	private int trainPlanRows() {
		return officalTrainingList.isEmpty() ? 0 : officalTrainingList.size() + 1;
	}

	@Override
	public int getCount() {
		return boutiqueRows() + trainPlanRows();
	}

	@Override
	public Object getItem(int position) {
		int boutiqueRows = boutiqueRows();
		if (position < boutiqueRows) {
			// Title positions have no model and return null.
			return position == 0 ? null : trainList.get(position - 1);
		}
		int index = position - boutiqueRows;
		// With 2 classes and 3 plans, position 4 gives index 1 and so returns plan 0.
		return index == 0 ? null : officalTrainingList.get(index - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the three TYPE constants so the list recycles each row only into its own
		// kind.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		int boutiqueRows = boutiqueRows();
		if (position < boutiqueRows) {
			return position == 0 ? TYPE_TITLE : TYPE_BOUTIQUE;
		}
		// When the boutique group is empty, boutiqueRows is 0 and position 0 becomes the plan
		// title.
		return position == boutiqueRows ? TYPE_TITLE : TYPE_TRAIN_PLAN;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int boutiqueRows = boutiqueRows();
		switch (getItemViewType(position)) {
		case TYPE_TITLE: {
			// A recycled view of another class is discarded and a new one is built.
			HomeItemTitleView view = convertView instanceof HomeItemTitleView ? (HomeItemTitleView) convertView
					: new HomeItemTitleView(context);
			// The boutique title sits at position 0 only when that group exists; every other title
			// is the plan title.
			if (position == 0 && boutiqueRows > 0) {
				view.setText(context.getString(R.string.home_title_item_boutique), "");
			} else {
				view.setText(context.getString(R.string.title_train_plan), "");
			}
			return view;
		}
		case TYPE_BOUTIQUE: {
			HomeItemBoutiqueView view = convertView instanceof HomeItemBoutiqueView ? (HomeItemBoutiqueView) convertView
					: new HomeItemBoutiqueView(context);
			// 每组的最后一条不画分隔线
			view.setTrainModel(trainList.get(position - 1), position == trainList.size());
			return view;
		}
		default: {
			HomeItemTrainPlanView view = convertView instanceof HomeItemTrainPlanView ? (HomeItemTrainPlanView) convertView
					: new HomeItemTrainPlanView(context);
			// Subtracts the boutique rows and the plan title, so position 4 with 3 boutique rows
			// maps to plan 0.
			int index = position - boutiqueRows - 1;
			// The last plan row, at index size minus one, is told not to draw its divider.
			view.setOfficalTraining(officalTrainingList.get(index), index == officalTrainingList.size() - 1);
			return view;
		}
		}
	}
}
