/*
 * Builds a subjective question: setQuestionContentItemModel sets the numbered HTML topic and adds
 * one multi-line input prefilled from the quiz's stored answers. In interactive mode a
 * SubjectiveTextWatcher sends edits to onAnswerChanged, which replaces the quiz's answers with the
 * given text, flags answer history and posts the question under the answer-change EventBus tag. In
 * non-interactive mode the input shows the stored answer and is disabled, and an answer and
 * analysis view is added below it.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class QuestionSubjectiveView extends RelativeLayout {
	private QuizModel quiz;
	private LinearLayout layout;
	private QuestionTextView questionView;
	private ArrayList<EditText> inputViews = new ArrayList<EditText>();
	private Context context;
	/**
	 * Reused on every change; the quiz ends up holding this same list object, which always has one
	 * entry after an answer.
	 */
	private ArrayList<String> answers = new ArrayList<String>();
	private QuestionModel question;
	private boolean interactive;
	private boolean showAnalysis;

	public QuestionSubjectiveView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public QuestionSubjectiveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionSubjectiveView(Context context) {
		super(context);
		init(context);
	}

	private View createInputView(final int idx) {
		EditText editText = (EditText) LayoutInflater.from(getContext())
				.inflate(R.layout.practice_quiz_subjective_edittext_item, null);
		editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		editText.setMinLines(10);
		editText.setHint("请作答...");
		editText.setHintTextColor(Color.parseColor("#808080"));
		// quiz.getAnswersResult() must be non-null here, since size() is called on it.
		List<String> answers = quiz.getAnswersResult();
		int size = answers.size();
		if (size > 0 || idx < size)
			editText.setText(answers.get(idx));
		if (interactive) {
			editText.addTextChangedListener(new SubjectiveTextWatcher(this,
					editText));
		} else {
			// Each stored answer overwrites the text in turn, so the field ends up showing the
			// last one; a null entry or the string "null" gives an empty field.
			for (int j = 0; j < this.quiz.getAnswersResult().size(); j++) {
				String result = this.quiz.getAnswersResult().get(j);
				if (result == null | "null".equals(result)) {
					editText.setText("");
				} else {
					editText.setText(result);
				}
			}

			// Disabled so the review view cannot be edited.
			editText.setEnabled(false);
		}
		return editText;
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.practice_quiz_fillblank,
				this);
		layout = (LinearLayout) findViewById(R.id.layout_quiz);
		questionView = (QuestionTextView) findViewById(R.id.tv_question);
	}

	/**
	 * Package-private entry point used by SubjectiveTextWatcher.
	 */
	void onAnswerChanged(String answer) {
		recordAnswer(answer);
	}

	public QuizModel getAnswer() {
		return null;
	}

	/**
	 * Each call leaves exactly one entry, the given text, and marks the quiz as answered before
	 * notifying subscribers.
	 */
	private void recordAnswer(String answer) {
		if (answers != null)
			answers.clear();
		answers.add(answer);
		quiz.setAnwerHistory(true);
		quiz.setAnswersResult(answers);

		// 发送答题信息
		EventBus.getDefault().post(question,
				".PRACTISE_QUESTION_ANSWER_CHANGE");
	}

	/**
	 * Builds one input per blank, indexed from 0; createInputView reads quiz and interactive, so
	 * setQuestionContentItemModel sets both first.
	 */
	public void setOptionView(int blankCnt) {
		inputViews.clear();
		for (int i = 0; i < blankCnt; ++i) {
			View view = createInputView(i);
			inputViews.add((EditText) view);
			layout.addView(view);
		}
	}

	public void setQuestionContentItemModel(QuestionModel qq,
			boolean interactive, boolean showAnalysis) {
		question = qq;
		this.showAnalysis = showAnalysis;
		this.interactive = interactive;
		this.quiz = question.getAnswerQuestionDtos();
		String topic = question.getSeqNum() + quiz.getTopic();
		questionView.setText(Html.fromHtml(topic)); // 题干
		// A subjective question always gets exactly one input.
		setOptionView(1);
		if (quiz.isAnswered()) {
			this.quiz.setAnwerHistory(true);
		}
		if (!interactive)
			this.layout.addView(PaperAnswerViews.getPaperAnswerView(this.context, quiz, 15,
					quiz.getDescription(), showAnalysis)); // 添加答案解析
	}
}
