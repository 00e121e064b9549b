/*
 * Renders each quiz in a list as a numbered answer-card cell, reusing recycled row views through a
 * holder kept in each view's tag. In the default mode a cell's background and text color follow
 * the quiz's result state. After setIsShowAnswerIcon(true), a cell instead shows a checked mark
 * when its quiz has an answer history, and the whole list is redrawn at once. Rows get the adapter
 * as their click listener only when it was built with readOnly set to false.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

public class AnswerCardAdapter extends BaseListAdapter<QuizModel> implements
		View.OnClickListener {

	/**
	 * When true, getView sets the answer-history check state instead of the result colors; it is
	 * changed only through setIsShowAnswerIcon.
	 */
	private boolean isShowAnswerIcon = false;
	/**
	 * Defaults to true, so the one-argument constructor builds rows without a click listener.
	 */
	private boolean readOnly = true;

	public AnswerCardAdapter(Context context) {
		super(context);
	}

	public AnswerCardAdapter(Context context, boolean readOnly) {
		super(context);
		this.readOnly = readOnly;
	}

	@Override
	public void addDataToFooter(List<QuizModel> newData) {

	}

	@Override
	public void addDataToHeader(List<QuizModel> newData) {

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AnswerViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.practice_answer_item, null);
			holder = new AnswerViewHolder();
			holder.sequence = (CheckedTextView) convertView
					.findViewById(R.id.ct_sequence);
			// The listener is attached only when a row is first inflated; recycled rows keep what
			// they got at creation.
			if (!this.readOnly)
				convertView.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (AnswerViewHolder) convertView.getTag();
		}

		QuizModel item = (QuizModel) getItem(position);
		// The cell label is 1-based: position 0 shows "1" and position 9 shows "10".
		holder.sequence.setText(String.valueOf(position + 1));
		int state = item.getAnswersResultState();
		boolean anwerHistory = item.isAnwerHistory();
		if (!isShowAnswerIcon) {
			// State 1 shows the correct icon and state 2 the error icon. Any other state gets the
			// plain cell back, so a recycled row does not keep another question's result.
			switch (item.getAnswersResultState()) {
			case 1:
				holder.sequence.setBackgroundResource(R.drawable.practice_correct_icon);
				holder.sequence.setTextColor(context.getResources().getColor(
						R.color.white));
				break;
			case 2:
				holder.sequence.setBackgroundResource(R.drawable.practice_error_icon);
				holder.sequence.setTextColor(context.getResources().getColor(
						R.color.white));
				break;
			default:
				holder.sequence.setBackgroundResource(R.drawable.practice_answer_item_bg);
				holder.sequence.setTextColor(context.getResources().getColor(
						R.color.font_content));
				break;
			}

		} else {
			// Only the checked state is set here; background and text color stay as the view
			// already has them.
			holder.sequence.setChecked(anwerHistory);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {

	}

	public void setIsShowAnswerIcon(boolean isShowAnswerIcon) {
		this.isShowAnswerIcon = isShowAnswerIcon;
		// Redraws every row so visible cells switch mode immediately.
		this.notifyDataSetChanged();
	}
}
