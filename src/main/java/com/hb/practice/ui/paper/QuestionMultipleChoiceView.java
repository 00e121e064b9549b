/*
 * Shows a multiple-choice question as a list of options, each with a letter icon drawn on a
 * checked or normal background, and lets the user toggle any number of them.
 * setQuestionContentItemModel captures the saved and correct answers, then builds one option view
 * per configuration item. Options whose id appears in the saved answers start with the checked
 * icon. In edit mode a click toggles an option, updates the selected-id list, stores it on the
 * quiz and posts the question on the event bus. checkedIcon and normalIcon are shared fields,
 * reloaded for whichever option is being drawn.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.common.android.image.BitmapDrawables;
import com.hb.enterprisev3.R;
import com.hb.practice.a.TextBitmapDrawer;
import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 多选题显示视图
 *
 */
public class QuestionMultipleChoiceView extends RelativeLayout implements View.OnClickListener {
	private Drawable checkedIcon;

	private Drawable normalIcon;

	private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();

	/** 问题 */
	private QuizModel quiz;

	/** 答案选项 */
	private List<OptionModel> options;

	private int selectedItem;

	private Context context;

	private Resources resources;

	private QuestionTextView questionText;

	private LinearLayout container;

	private float density;

	private boolean editable;

	private QuestionModel question;

	private QuizModel quizModel;

	private List<String> selectedIds = new ArrayList<String>();

	private List<String> userAnswers,correctAnswers;

	/* *
	 * 根据答案初始化填入相应答案并生成相应的选项
	 */
	private View createOptionView(OptionModel option, int sequence) {
		QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(getContext()).inflate(
				R.layout.practice_quiz_option_item, null);
		String tag = String.valueOf((char) (sequence + 65));

		// Icons are drawn for this option's letter before use, because the shared fields still
		// hold the previous option's icons.
		loadCheckIcons(sequence);

		String content = option.getContent();
		optionView.setText(content);
		if (editable)
			optionView.setOnClickListener(this);
		optionView.setTag(sequence);
		optionView.setCompoundDrawablesWithIntrinsicBounds(normalIcon, null, null, null);
		// Every option starts with the normal icon. Both marking methods switch it to the checked
		// icon when a saved answer id matches this option.
		if (editable) {
			markOptionsForReview(sequence, optionView, userAnswers);
		} else {
			markUserSelections(sequence, optionView, userAnswers);
		}
		return optionView;
	}

	/*
	 * 保存当前选择并通知答案变化
	 */
	private void submitSelection() {
		// An empty selection clears the answer history, so a question whose options were all
		// unticked no longer counts as answered.
		if (selectedIds.size() == 0) {
			quiz.setAnwerHistory(false);
		} else {
			quiz.setAnwerHistory(true);
		}
		quiz.setAnswersResult(selectedIds);
		EventBus.getDefault().post(question, ".PRACTISE_QUESTION_ANSWER_CHANGE");
	}

	private void loadCheckIcons(int sequence) {
		// 65 is the character code of "A", so position 0 draws "A" and position 1 draws "B". The
		// letter is drawn white on the checked icon and blue on the normal one.
		String tag = String.valueOf((char) (sequence + 65));

		checkedIcon = BitmapDrawables.bitmapToDrawable(context, TextBitmapDrawer.drawTextAtBitmap(context, R.drawable.practice_ic_checked, tag, resources.getColor(R.color.white), density));

		normalIcon = BitmapDrawables.bitmapToDrawable(context, TextBitmapDrawer.drawTextAtBitmap(context, R.drawable.practice_ic_check_normal, tag, resources.getColor(R.color.font_btn_blue), density));
	}

	/**
	 * For each saved answer id, finds the position of the option with that id and sets the checked
	 * icon if that position equals sequence. Example: options with ids p, q, r and answers [r]
	 * give index 2, so only option C is checked.
	 */
	private void markUserSelections(int sequence, QuestionTextView optionView, List<String> answerIds) {

		if (answerIds != null && answerIds.size() > 0) {
			List<OptionModel> options = quiz.getConfigurationItems();
			int index = -1;
			for (int i = 0; i < answerIds.size(); i++) {
				String answerId = answerIds.get(i);
				for (int j = 0; j < options.size(); j++)
					if (options.get(j).getOptionId().equals(answerId)) {
						index = j;
					}
				if (index == sequence) {
					optionView.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null, null, null);
				}
			}
		}
	}

	public QuestionMultipleChoiceView(Context context) {
		super(context);
		init(context);
	}

	public QuestionMultipleChoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionMultipleChoiceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 加载皮肤
	 */
	private void init(Context context) {
		this.context = context;
		this.resources = this.context.getResources();
		this.density = resources.getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(R.layout.practice_quiz_singlechoice, this);
		this.container = (LinearLayout) findViewById(R.id.layout_quiz);
		this.questionText = (QuestionTextView) findViewById(R.id.tv_question);
	}

	private void setOptions(List<OptionModel> options) {
		this.options = options;
		optionViews.clear();
		int count = options.size();
		for (int i = 0; i < count; i++) {
			QuestionTextView openView = (QuestionTextView) createOptionView(
					this.options.get(i), i);
			optionViews.add(openView);
			container.addView(openView);
		}
	}

	private void markOptionsForReview(int sequence, QuestionTextView optionView, List<String> answerIds) {
		if (answerIds != null && answerIds.size() > 0) {
			List<OptionModel> options = quiz.getConfigurationItems();
			int index = -1;
			for (int i = 0; i < answerIds.size(); i++) {
				String answerId = answerIds.get(i);
				for (int j = 0; j < options.size(); j++)
					if (options.get(j).getOptionId().equals(answerId)) {
						index = j;
					}
				if (index == sequence) {
					optionView.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null, null, null);
				}
			}

		}
	}

	public QuizModel getAnswer() {
		return quiz;
	}

	public int getSelectItem() {
		return selectedItem;
	}

	@Override
	public void onClick(View v) {
		// The tag is the Integer position set in createOptionView.
		int sequence = (Integer) v.getTag();
		setSelectItem(sequence);
	}

	public void setQuestionContentItemModel(QuestionModel question, boolean editable, boolean post) {
		this.question = question;
		quizModel = question.getAnswerQuestionDtos();
		this.quiz = quizModel;
		this.editable = editable;
		// Saved answers are read before setOptions, because createOptionView uses them to mark
		// each option.
		userAnswers = quiz.getAnswersResult();
		correctAnswers = quiz.getCorrectAnswer();
		String title = question.getSeqNum() + quizModel.getTopic();
		questionText.setText(Html.fromHtml(title));
		setOptions(quiz.getConfigurationItems());
		
		if (quiz.isAnswered())
			quiz.setAnwerHistory(true);
		
		if (!editable)
			container.addView(PaperAnswerViews.getPaperAnswerView(context,quiz,13,quiz.getDescription(),post));
	}

	/**
	 * Toggles one option using its own isUser flag rather than list membership. A selected option
	 * has its id removed and the normal icon restored. An unselected one has its id added, unless
	 * it is already present, and gets the checked icon. The list comes from getAnswersResult and
	 * is stored back through submitSelection.
	 */
	public void setSelectItem(int selectedItem) {
		
		this.selectedIds = quiz.getAnswersResult();

		OptionModel select = options.get(selectedItem);
		QuestionTextView optionView = optionViews.get(selectedItem);

		loadCheckIcons(selectedItem);

		if (select.isUser()) {
			int index = selectedIds.indexOf(select.getOptionId());
			if (index >= 0)
				selectedIds.remove(index);
			select.setUser(false);
			optionView
					.setCompoundDrawablesWithIntrinsicBounds(normalIcon, null, null, null);
		} else {
			select.setUser(true);
			String selectedId = select.getOptionId();

			if (selectedIds.indexOf(selectedId) < 0)//判断答案集合里有没有重复的
				selectedIds.add(selectedId);
			optionView
					.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null, null, null);
		}

		submitSelection();
	}

}
