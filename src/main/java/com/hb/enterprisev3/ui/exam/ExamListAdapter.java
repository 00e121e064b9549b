/*
 * Shows exam items in a list and opens the exam info screen when a row is tapped. getView binds
 * each row through a holder kept as the view's tag: the exam's state picks which label, score and
 * time views appear, setExamState fills the score area by publish type, and the shared texts such
 * as name, scores, duration and times are set afterwards for every row. Items arrive through
 * addDataToHeader and addDataToFooter, which skip items already present, while pageNumber counts
 * loaded pages and resets when the data is cleared.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.exam.ExamModel;
import com.hb.enterprisev3.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class ExamListAdapter extends BaseListAdapter<ExamModel> implements View.OnClickListener {
	
	/**
	 * Sent as the train id extra with every row click; stays empty until setTrainingClassId is
	 * called.
	 */
	private String trainingClassId = "";
	/**
	 * Starts at 0, grows by one per addPageNumber and returns to 0 in cleanData.
	 */
	private int pageNumber = 0;	

	public ExamListAdapter(Context context) {
		super(context);
	}
	
	
	/**
	 * Sets the label from the remaining count alone: zero gives the complete text, any other count
	 * the rest text; in getView this runs after setLabelText and so decides the final label.
	 */
	private void updateRestState(ExamModel exam,ExamViewHolder holder) {
		if (exam.getRestExamCount() == 0) {
			setLabelText(holder, true);
		}else {
			setLabelText(holder, false);
		}
	}
	
	/**
	 * true shows only the plain state text; false shows the score layout and pass/fail text
	 * instead.
	 */
	private void setStateVisibility(ExamViewHolder holder, boolean completeVisibility) {
		if (completeVisibility) {
			holder.stateLayout.setVisibility(View.GONE);
			holder.passFailText.setVisibility(View.GONE);
			holder.stateText.setVisibility(View.VISIBLE);
		}else {
			holder.stateLayout.setVisibility(View.VISIBLE);
			holder.passFailText.setVisibility(View.VISIBLE);
			holder.stateText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * imageVisibility false shows the status image and hides the pass layout and both pass/fail
	 * texts, true swaps image and layout; passFailVisibility then decides the texts and can show
	 * them again. The score hint always ends hidden, so callers that want it show it afterwards.
	 */
	private void setPassFailVisibility(ExamViewHolder holder, boolean passFailVisibility, boolean pass, boolean imageVisibility) {
		if (!imageVisibility) {
			holder.statusImage.setVisibility(View.VISIBLE);
			holder.passLayout.setVisibility(View.GONE);
			holder.passFailTitleText.setVisibility(View.GONE);
			holder.passFailText.setVisibility(View.GONE);
		}else {
			holder.passLayout.setVisibility(View.VISIBLE);
			holder.statusImage.setVisibility(View.GONE);
		}
		if (passFailVisibility) {
			holder.passFailTitleText.setVisibility(View.VISIBLE);
			holder.passFailText.setVisibility(View.VISIBLE);
			if (pass) {
				holder.passFailText.setVisibility(View.VISIBLE);
				holder.passFailTitleText.setText(context.getString(R.string.exam_list_pass_fail, 
						context.getString(R.string.exam_list_pass)));
				holder.passFailText.setText("合格");
			}else {
				holder.passFailTitleText.setText(context.getString(R.string.exam_list_pass_fail, 
						context.getString(R.string.exam_list_failed)));
				holder.passFailText.setText("不合格");
			}
		}else {
			holder.passFailTitleText.setVisibility(View.GONE);
			holder.passFailText.setVisibility(View.GONE);
		}
		holder.scoreHintText.setVisibility(View.GONE);
	}
	
	/**
	 * true shows only the completion time; false shows the begin and end times.
	 */
	private void setActionVisibility(ExamViewHolder holder, boolean completeVisibility) {
		if (completeVisibility) {
			holder.beginTimeText.setVisibility(View.GONE);
			holder.endTimeText.setVisibility(View.GONE);
			holder.completeTimeText.setVisibility(View.VISIBLE);
		}else {
			holder.beginTimeText.setVisibility(View.VISIBLE);
			holder.endTimeText.setVisibility(View.VISIBLE);
			holder.completeTimeText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * true gives the exam-complete label, false the remaining-count label.
	 */
	private void setLabelText(ExamViewHolder holder,boolean completeVisibility) {
		if (completeVisibility) {
			holder.labelText.setText(R.string.exam_list_exam_complete);
		}else {
			holder.labelText.setText(R.string.exam_list_rest);
		}
		
	}
	

	/**
	 * Creates the list on first use, appends each incoming item not already present by equals, and
	 * redraws only when the incoming list is non-null; a null list changes nothing. Duplicates
	 * inside the incoming list are added once, since later lookups find the first copy.
	 */
	@Override
	public void addDataToFooter(List<ExamModel> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<ExamModel>();
		}
		if (list != null) {
			for (ExamModel item : list) {
				int index = this.dataList.indexOf(item);
				if (index < 0) {
					this.dataList.add(this.dataList.size(), item);
				}
			}
			this.notifyDataSetChanged();
		}
		
	}

	@Override
	public void addDataToHeader(List<ExamModel> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<ExamModel>();
		}
		
		if (list != null) {
			// Walks the incoming list backwards and inserts each new item at index 0, which keeps
			// its order at the front: existing [C] with incoming [A, B] becomes [B, C] then [A, B,
			// C].
			for (int i = list.size() -1; i >= 0; i--) {
				ExamModel item = list.get(i);
				int index = this.dataList.indexOf(item);
				if (index < 0) {
					this.dataList.add(0, item);
				}
			}
			
			this.notifyDataSetChanged();
		}
	}
	
	public void addPageNumber() {
        this.setPageNumber(getPageNumber() + 1);
    }

	@Override
	public void cleanData() {
        this.setPageNumber(0);
        super.cleanData();
    }


	public int getPageNumber() {
        return pageNumber;
    }
	
	public String getTrainingClassId() {
		return trainingClassId;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Only a newly inflated row gets its views looked up, this adapter as click listener and
		// the holder as tag; recycled rows reuse all three.
		if (convertView == null) {
			ExamViewHolder holder = new ExamViewHolder(this);
			
			convertView = inflater.inflate(R.layout.item_exam, null);
			holder.modeText = (TextView) convertView.findViewById(R.id.exam_item_mode);
			holder.stateText = (TextView) convertView.findViewById(R.id.exam_item_state);
			holder.nameText = (TextView) convertView.findViewById(R.id.exam_item_name);
			holder.titleText = (TextView) convertView.findViewById(R.id.exam_item_title);
			holder.endTimeText = (TextView) convertView.findViewById(R.id.exam_item_endTime);
			holder.completeTimeText = (TextView) convertView.findViewById(R.id.exam_item_completeTime);
			holder.scoreText = (TextView) convertView.findViewById(R.id.exam_item_score);
			holder.resultText = (TextView) convertView.findViewById(R.id.exam_item_restTest);
			holder.beginTimeText = (TextView) convertView.findViewById(R.id.exam_item_beginTime);
			holder.passFailText = (TextView) convertView.findViewById(R.id.exam_item_passScore);
			holder.stateLayout = (LinearLayout) convertView.findViewById(R.id.exam_item_scoreLayout);
			holder.passLayout = (LinearLayout) convertView.findViewById(R.id.exam_item_passLayout);
			holder.labelText = (TextView) convertView.findViewById(R.id.exam_item_restTest);
			holder.totalScoreText = (TextView) convertView.findViewById(R.id.exam_item_totalScore);
			holder.passScoreText = (TextView) convertView.findViewById(R.id.exam_item_passScoreTxt);
			holder.passFailTitleText = (TextView) convertView.findViewById(R.id.exam_item_passfailTitle);
			holder.timeLengthText = (TextView) convertView.findViewById(R.id.exam_item_time);
			holder.statusImage = (ImageView) convertView.findViewById(R.id.exam_item_statusImage);
			holder.scoreHintText = (TextView) convertView.findViewById(R.id.exam_item_scoreHint);
			
			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		}
		
		ExamViewHolder holder = (ExamViewHolder) convertView.getTag();
		// Updated on every bind so a click on a recycled row opens the exam it now shows.
		holder.position = position;
		
		ExamModel exam = this.dataList.get(position);
		
		// State 0 shows the score area by publish type with begin and end times, 1 does the same
		// with the completion time, 2 shows the stopped text; for any other state nothing here
		// changes, so these views keep what the recycled row showed before.
		switch (exam.getState()) {
		case 0:
			setExamState(exam, holder);
			setLabelText(holder, false);
			updateRestState(exam, holder);
			setActionVisibility(holder, false);
			break;
		case 1:
			setExamState(exam, holder);
			setLabelText(holder, true);
			updateRestState(exam, holder);
			setActionVisibility(holder, true);
			break;
		case 2:
			setPassFailVisibility(holder, false, false, false);
			setLabelText(holder, true);
			setActionVisibility(holder, false);
			holder.stateLayout.setVisibility(View.GONE);
			holder.passFailText.setVisibility(View.GONE);
			holder.stateText.setVisibility(View.VISIBLE);
			holder.stateText.setText(R.string.exam_list_exam_stop);
			break;
		default:
			break;
		}
		
		// Runs after the switch for every state, so the pass/fail title and status image end
		// hidden whatever the branches set.
		holder.passFailTitleText.setVisibility(View.GONE);
		holder.statusImage.setVisibility(View.GONE);
		holder.nameText.setText(exam.getName());
		holder.totalScoreText.setText(context.getString(R.string.exam_list_total_score, exam.getTotalScore()));
		// The cast drops any fraction of the pass score, so 59.5 shows as 59.
		holder.passScoreText.setText(context.getString(R.string.exam_list_pass_score, (int)(exam.getPassScore())));
		holder.timeLengthText.setText(context.getString(R.string.exam_list_exam_time, exam.getExamTimeLength()));
		holder.beginTimeText.setText(context.getString(R.string.exam_list_beging_time, 
				DateFormatter.formatToMinute(exam.getBeginTime())));
		holder.endTimeText.setText(context.getString(R.string.exam_list_end_time, 
				DateFormatter.formatToMinute(exam.getEndTime())));
		holder.completeTimeText.setText(context.getString(R.string.exam_list_exam_completetime, 
				DateFormatter.formatToMinute(exam.getCompleteTime())));
		// Mode 2 shows the real-exam text and 1 the simulated text; any other mode leaves the text
		// the view last had.
		if (exam.getExamModeType() == 2) {
			holder.modeText.setText(R.string.exam_list_mode_real);
		}else if (exam.getExamModeType() == 1) {
			holder.modeText.setText(R.string.exam_list_mode_simulate);
		}
		return convertView;
	}
	
	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent(context,StartExamInfoActivity.class);
		
		ExamViewHolder holder = (ExamViewHolder) view.getTag();
		// A view without a holder tag starts nothing.
		if (holder != null) {
			int position = holder.position;
			ExamModel exam = this.dataList.get(position);
			// Round id, state and publish type come from the tapped exam; train id comes from this
			// adapter.
			intent.putExtra(".PARAM_EXAM_ROUNDID", exam.getExamRoundId());
			intent.putExtra(".PARAM_EXAMPAPER_STATUS", exam.getState());
			intent.putExtra(".PARAM_TRAIN_ID", trainingClassId);
			intent.putExtra(".PARAM_EXAM_PUBLISHWAY", exam.getPublishType());
			this.context.startActivity(intent);
		}
	}
	
	/**
	 * Publish type 0 shows not-published, 1 shows the score, and 2 shows the score only when
	 * isShowLimitPublishScore is set. A score at or above the exam's pass score counts as pass.
	 */
	public void setExamState(ExamModel exam, ExamViewHolder holder) {
		switch (exam.getPublishType()) {
		case 0:
			setStateVisibility(holder, true);
			setPassFailVisibility(holder, false, false, false);
			holder.stateText.setText(R.string.exam_list_not_public);
			holder.scoreHintText.setVisibility(View.GONE);
			break;
		case 1:
			setStateVisibility(holder, false);
			// Example: score 75 against pass score 60 counts as pass, 59.5 against 60 as fail.
			setPassFailVisibility(holder, true, exam.getScore() >= exam.getPassScore() ? true : false, true);
			// A score of -1 replaces the score display with the get-score-failed text and hides
			// the score hint.
			if (exam.getScore() == -1) {
				setStateVisibility(holder, true);
				setPassFailVisibility(holder, false, false, false);
				holder.stateText.setText(R.string.exam_list_getscore_failed);
				holder.scoreHintText.setVisibility(View.GONE);
			}else {
				setPassFailVisibility(holder, true, exam.getScore() >= exam.getPassScore() ? true : false, true);
				holder.scoreText.setText(DateFormatter.transOnePoint((float)exam.getScore()));
				holder.scoreHintText.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			setStateVisibility(holder, true);
			setPassFailVisibility(holder, false, false, false);
			holder.stateText.setText(R.string.exam_list_limit_public);
			holder.scoreHintText.setVisibility(View.GONE);
			// Even with the flag set, a score of -1 keeps the limited-publish text; any other
			// score switches to the score display with its hint.
			if (exam.isShowLimitPublishScore() == true) {
				setStateVisibility(holder, false);
				if (exam.getScore() == -1) {
					setStateVisibility(holder, true);
					setPassFailVisibility(holder, false, false, false);
					holder.stateText.setText(R.string.exam_list_limit_public);
					holder.scoreHintText.setVisibility(View.GONE);
				}else {
					setPassFailVisibility(holder, true, exam.getScore() >= exam.getPassScore() ? true : false, true);
					holder.scoreText.setText(DateFormatter.transOnePoint((float)exam.getScore()));
					holder.scoreHintText.setVisibility(View.VISIBLE);
				}
			}
			break; 
		default:
			break;
		}
		
	}
	 
	public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
	
	public void setTrainingClassId(String trainingClassId) {
		this.trainingClassId = trainingClassId;
	}
	
}
