/*
 * Shows a question that belongs to a parent stem: the stem text sits above a container holding one
 * child view for the question itself, chosen by its subtype. The child receives the same question,
 * edit mode and post flag, and fills the container. A touch listener on the handle button and a
 * delayed height updater both receive this view, and splitRatio starts at 0.4.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.practice.PracticeSession;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.widget.QuestionTextView;

/**
 * 大小题（多问题）
 *
 */
public class QuestionParentChildView extends RelativeLayout {
	private QuizModel quiz;

	/** 题干 */
	QuestionTextView questionText;

	private RelativeLayout childContainer;

	private QuestionModel question;

	private boolean editable;

	View handleButton;

	float splitRatio = 0.4f;

	public QuestionParentChildView(Context context) {
		super(context);
		init(context);
	}

	public QuestionParentChildView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionParentChildView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.practice_quiz_parentchild, this);
		this.childContainer = (RelativeLayout) findViewById(R.id.layout_parent_child);
		this.questionText = (QuestionTextView) findViewById(R.id.tv_question);
		this.handleButton = findViewById(R.id.btn_handle);
		handleButton.setOnTouchListener(new ParentChildTouchListener(this));
	}

	private void addChildView(View child) {
		// Children fill the container and get their bottom padding from paper_paddingbottom.
		child.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		child.setPadding(0, 0, 0, (int)getResources().getDimension(R.dimen.paper_paddingbottom));
		childContainer.addView(child);
	}

	public QuizModel getAnswer() {
		return quiz;
	}

	public void setQuestionContentItemModel(QuestionModel question,boolean editable, boolean post) {
		// Child views are built with the context from PracticeSession rather than this view's own
		// context.
		Context context = PracticeSession.getInstance().getContext();
		this.question = question;
		this.quiz = question.getAnswerQuestionDtos();
		String topic = quiz.getRelationExamMotifTopic();
		questionText.setText(Html.fromHtml(topic));
		// This later call replaces the HTML-parsed text with the plain topic string.
		questionText.setText(question.getAnswerQuestionDtos().getRelationExamMotifTopic());
		this.editable = editable;
		
		// Each subtype from 11 to 15 builds its matching view with the same arguments. Any other
		// value adds no child.
		switch (question.getSubType()) {
		case 11: {
			QuestionTrueFalseView view = new QuestionTrueFalseView(context);
			view.setQuestionContentItemModel(question,this.editable, post);
			addChildView(view);
			break;
		} case 12: {
			QuestionSingleChoiceView view = new QuestionSingleChoiceView(context);
			view.setQuestionContentItemModel(question,this.editable, post);
			addChildView(view);
			break;
		} case 13: {
			QuestionMultipleChoiceView view = new QuestionMultipleChoiceView(context);
			view.setQuestionContentItemModel(question,this.editable, post);
			addChildView(view);
			break;
		} case 14: {
			QuestionFillBlankView view = new QuestionFillBlankView(context);
			view.setQuestionContentItemModel(question,this.editable, post);
			addChildView(view);
			break;
		} case 15: {
			QuestionSubjectiveView view = new QuestionSubjectiveView(context);
			view.setQuestionContentItemModel(question,this.editable, post);
			addChildView(view);
			break;
		}
		}
		
		// The height updater runs 200 ms later, once this call has returned and the child is in
		// the container.
		postDelayed(new ParentChildHeightUpdater(this), 200);
	}

}
