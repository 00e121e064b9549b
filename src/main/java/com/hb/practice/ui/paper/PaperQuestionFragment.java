/*
 * Fragment that shows one question. setTarget stores the model and two flags before the fragment
 * is added to the pager. onCreateView then inflates the layout, finds the container and, if a
 * model was set, builds a question view chosen by the model's type code (1 to 6), which receives
 * the model and both flags. The view is placed below the divider line in the container.
 */
package com.hb.practice.ui.paper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.BaseFragment;

public class PaperQuestionFragment extends BaseFragment {
	private boolean isReviewMode;
	private boolean isSingleMode;
	private RelativeLayout container;
	private QuestionModel questionModel;
	private QuizModel quizModel;
	
	private void initContent(){
		// Without a prior setTarget call the container is left empty instead of failing.
		if (questionModel == null) {
			return;
		}
		renderQuestion();
	}
	
	private void findContainer(View root){
		container = (RelativeLayout)root.findViewById(R.id.layout_container);
	}
	
	private void renderQuestion(){
		createQuestionView();
	}
	
	/**
	 * The view fills the container and sits below view_line_v3, which must exist in the inflated
	 * layout for the rule to apply.
	 */
	private void addQuestionView(View view){
		RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		int targetId = R.id.view_line_v3;
		lParam.addRule(RelativeLayout.BELOW,targetId);
		view.setLayoutParams(lParam);
		container.addView(view);
	}
	
	/**
	 * A type code outside 1–6 adds no view and returns null. renderQuestion ignores the returned
	 * title either way.
	 */
	private String createQuestionView(){
		String title = null;
		int qType = (int) questionModel.getType();
		QuestionFillBlankView fill_blank = null;
		QuestionMultipleChoiceView multiview = null;
		QuestionParentChildView subParentview = null;
		QuestionSingleChoiceView singView = null;
		QuestionSubjectiveView subjectview = null;
		QuestionTrueFalseView judgeView = null;
		
		switch (qType) {
		case 1:// 判断
			judgeView = new QuestionTrueFalseView(getActivity());
			judgeView.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(judgeView);
			title = "判断";
			break;
		case 2:// 单选
			singView = new QuestionSingleChoiceView(getActivity());
			singView.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(singView);
			title = "单选";
			break;
		case 3:// 多选
			multiview = new QuestionMultipleChoiceView(getActivity());
			multiview.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(multiview);
			title = "多选";
			break;
		case 4:// 填空
			fill_blank = new QuestionFillBlankView(getActivity());
			fill_blank.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(fill_blank);
			title = "填空";
			break;
		case 5:// 简答题
			subjectview = new QuestionSubjectiveView(getActivity());
			subjectview.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(subjectview);
			title = "简答题";
			break;

		case 6:// 综合题
			subParentview = new QuestionParentChildView(getActivity());
			subParentview.setQuestionContentItemModel(questionModel, isReviewMode,
					isSingleMode);
			addQuestionView(subParentview);
			title = "综合";
			break;
		};
		
		return title;
	}
	
	@Override
	protected void handleMessage(int msg, Object object) {
		switch (msg) {
		default:
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.practice_fg_paperquestion, null);
		findContainer(root);
		initContent();
		return root;
	}

	@Override
	public void onSelectedFragment(boolean selected) {
		
	}
	
	/**
	 * Must run before onCreateView, because the view is built from these fields when it is
	 * created.
	 */
	public void setTarget(QuestionModel model,boolean isReviewMode,boolean isSingleMode){
		questionModel = model;
		quizModel = questionModel.getAnswerQuestionDtos();
		this.isReviewMode = isReviewMode;
		this.isSingleMode = isSingleMode;
	}
}
