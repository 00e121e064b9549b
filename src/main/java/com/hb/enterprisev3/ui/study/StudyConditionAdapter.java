/*
 * Renders one row per course type, showing counts of courses to study, in progress and finished,
 * each taken from a formatted string resource and displayed as HTML. getItem maps positions 0 to 3
 * to the model whose course type id matches the position, not to the model at that index. Row
 * order therefore stays fixed whatever order the data arrives in. The two add methods skip any
 * model already present, as judged by equals.
 */
package com.hb.enterprisev3.ui.study;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.study.GetStudyConditionResultData;
import com.hb.enterprisev3.net.model.study.StudyConditionModel;

import java.util.ArrayList;
import java.util.List;

public class StudyConditionAdapter extends BaseListAdapter<StudyConditionModel> {
	public StudyConditionAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StudyConditionViewHolder holder;
		// Recycled rows reuse the holder stored in the view's tag, so the code below must set
		// every view state it touches, or values from an earlier row would remain.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_study_condition_list, null);
			holder = new StudyConditionViewHolder(this);
			holder.itemView = convertView.findViewById(R.id.normal_item_view);
			holder.headerText = (TextView)convertView.findViewById(R.id.header_text);
			holder.typeText = (TextView) convertView.findViewById(R.id.type_text);
			holder.toStudyText = (TextView) convertView
					.findViewById(R.id.tobe_text);
			holder.studyingText = (TextView) convertView
					.findViewById(R.id.study_text);
			holder.studiedText = (TextView) convertView
					.findViewById(R.id.studied_text);
			convertView.setTag(holder);
		} else {
			holder = (StudyConditionViewHolder) convertView.getTag();
		}

		StudyConditionModel model = (StudyConditionModel) getItem(position);
		// Row 1 shows only the header text and hides the normal item view, and every other row
		// does the reverse.
		if(position == 1){
			holder.itemView.setVisibility(View.GONE);
			holder.headerText.setVisibility(View.VISIBLE);
		}else{
			holder.itemView.setVisibility(View.VISIBLE);
			holder.headerText.setVisibility(View.GONE);
		}
		
		
		String toStudy = context.getResources().getString(R.string.example_study_mustread,
				model.getCourseToStudy());
		String studying = context.getResources().getString(
				R.string.example_study_mustreading, 
				model.getCourseStudying());
		String studied = context.getResources().getString(
				R.string.example_study_mustread_having,
				model.getCourseStudied());

		holder.toStudyText.setText(Html.fromHtml(toStudy));
		holder.studyingText.setText(Html.fromHtml(studying));
		holder.studiedText.setText(Html.fromHtml(studied));
		
		// Type 3 replaces the three count lines set above with its own training strings. Types 0
		// to 2 get a fixed label, and any other id sets no label.
		switch (model.getCourseTypeId()) {
		case 0:
			holder.typeText.setText("必修.岗位课学习情况");
			break;
		case 1:
			holder.typeText.setText("必修.尊享课学习情况");
			break;
		case 2:
			holder.typeText.setText("选修.课程学习情况");
			break;
		case 3:
			holder.typeText.setText("培训班.学习情况");
			toStudy = context.getResources().getString(R.string.example_study_mustread_train,
			model.getCourseToStudy());
			studying = context.getResources().getString(
			R.string.example_study_mustreading_train, 
			model.getCourseStudying());
			studied = context.getResources().getString(
			R.string.example_study_mustread_having_train,
			model.getCourseStudied());

			holder.toStudyText.setText(Html.fromHtml(toStudy));
			holder.studyingText.setText(Html.fromHtml(studying));
			holder.studiedText.setText(Html.fromHtml(studied));
			break;
		}
		return convertView;
	}

	@Override
	public Object getItem(int position) {
		getData();
		StudyConditionModel model = null;
		switch (position) {
		case 0:
			model = GetStudyConditionResultData.getStudyConditionModelByTypeId(
					getData(), 0);
			break;
		case 1:
			model = GetStudyConditionResultData.getStudyConditionModelByTypeId(
					getData(), 1);
			break;
		case 2:
			model = GetStudyConditionResultData.getStudyConditionModelByTypeId(
					getData(), 2);
			break;
		case 3:
			model = GetStudyConditionResultData.getStudyConditionModelByTypeId(
					getData(), 3);
			break;
		}
		// A position outside 0 to 3, or a type missing from the data, yields a fresh empty model,
		// so getView never receives null.
		if(model == null) return new StudyConditionModel();
		return model;
	}

	@Override
	public void addDataToFooter(List<StudyConditionModel> newData) {
		if (dataList == null) {
			dataList = new ArrayList<StudyConditionModel>();
		}
		// A null list changes nothing and sends no change notification. Duplicates are dropped, so
		// a reload without cleanData only appends models not already present.
		if (newData != null) {
			for (StudyConditionModel model : newData) {
				if (dataList.indexOf(model) < 0) {
					dataList.add(dataList.size(),model);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<StudyConditionModel> newData) {
		if (dataList == null) {
			dataList = new ArrayList<StudyConditionModel>();
		}
		if (newData != null) {
			int len = newData.size();
			StudyConditionModel model;
			// Walking newData backwards while inserting at index 0 keeps its order. For example,
			// existing [c] plus [a, b] inserts b and then a, giving [a, b, c].
			for (int i = len - 1; i >= 0; i--) {
				model = newData.get(i);
				if (dataList.indexOf(model) < 0) {
					dataList.add(0, model);
				}
			}
			notifyDataSetChanged();
		}
	}
}
