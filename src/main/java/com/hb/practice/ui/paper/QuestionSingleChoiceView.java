/*
 * Builds a single-choice question. setQuestionContentItemModel stores the question and its quiz,
 * sets the HTML topic prefixed by the sequence number, then adds one lettered option row per
 * configuration item; rows whose option id appears in the quiz's stored answers start with the
 * checked icon. In interactive mode a tap redraws every icon so only the tapped row is checked,
 * replaces the quiz's answers with that option's id, flags answer history and posts the question
 * on EventBus under the answer-change tag. Otherwise an answer and analysis view is appended below
 * the options. createIcons overwrites the shared icon fields, so it must run for an index just
 * before that row's icons are applied.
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

public class QuestionSingleChoiceView extends RelativeLayout implements
		View.OnClickListener {
	private QuestionTextView questionView;
	private LinearLayout layout;
	/**
	 * Option rows in the same order as optionModels; refreshIcons indexes both lists by the same
	 * position.
	 */
	private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();
	private List<OptionModel> optionModels;
	/**
	 * normalIcon and checkedIcon are scratch values rebuilt by every createIcons call, so they
	 * always carry the letter of the last index drawn.
	 */
	private Drawable normalIcon;
	private Drawable checkedIcon;
	/**
	 * Screen density, passed to the text-on-bitmap drawer so the letter scales with the display.
	 */
	private float density;
	private Resources resources;
	private Context context;
	private List<String> reply;
	private QuestionModel question;
	private QuizModel quiz;
	private List<String> answersResult;
	private List<String> correctAnswer;
	/**
	 * Decides whether option rows take clicks and whether the answer view is appended.
	 */
	private boolean interactive;
	private boolean showAnalysis;

	public QuestionSingleChoiceView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public QuestionSingleChoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionSingleChoiceView(Context context) {
		super(context);
		init(context);
	}

	private View createOptionView(OptionModel optionModel, int idx) {
		QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(
				getContext()).inflate(R.layout.practice_quiz_option_item, null);
		String title = String.valueOf((char) (65 + idx));
		// Must run before the icon is applied below, so that normalIcon carries this row's letter
		// rather than the previous row's.
		createIcons(idx);
		optionView.setText(optionModel.getContent());
		if (interactive)
			optionView.setOnClickListener(this);
		// onClick reads this index back to learn which option was tapped.
		optionView.setTag(idx);
		optionView.setCompoundDrawablesWithIntrinsicBounds(normalIcon, null,
				null, null);
		if (interactive) {
			markCheckedOptionForEdit(idx, optionView, answersResult);

		} else {
			markCheckedOption(idx, optionView, answersResult);
		}
		return optionView;
	}

	private void createIcons(int idx) {
		// The letter comes from char arithmetic on 65, the code of 'A': idx 0 gives "A" and idx 2
		// gives "C". The checked icon draws it in white, the normal icon in blue.
		String title = String.valueOf((char) (65 + idx));
		checkedIcon = BitmapDrawables.bitmapToDrawable(context,
				TextBitmapDrawer.drawTextAtBitmap(context,
						R.drawable.practice_ic_checked, title, resources
								.getColor(R.color.white), density));
		normalIcon = BitmapDrawables.bitmapToDrawable(context,
				TextBitmapDrawer.drawTextAtBitmap(context,
						R.drawable.practice_ic_check_normal, title, resources
								.getColor(R.color.font_btn_blue), density));
	}

	/**
	 * For each stored answer, finds the position of the configuration item whose option id equals
	 * it and, if that position is idx, swaps in the checked icon. Example: items with ids [x, y,
	 * z] and answers [y] give position 1, so only the row with idx 1 is checked. A null or empty
	 * answer list leaves every row with the normal icon.
	 */
	private void markCheckedOption(int idx, QuestionTextView optionView,
			List<String> answersResult) {
		if (answersResult != null && answersResult.size() > 0) {
			int tmpIdx = -1;
			List<OptionModel> configurationItems = this.quiz
					.getConfigurationItems();

			for (int i = 0; i < answersResult.size(); i++) {
				String result = answersResult.get(i);
				for (int j = 0; j < configurationItems.size(); j++) {
					OptionModel model = configurationItems.get(j);
					// Option ids must be non-null, since equals is called on them.
					if (model.getOptionId().equals(result)) {
						tmpIdx = j;
					}
				}
				if (tmpIdx == idx) {
					optionView.setCompoundDrawablesWithIntrinsicBounds(
							checkedIcon, null, null, null);
				}
			}

		}
	}

	/**
	 * Every constructor calls this first; it inflates the layout into this view and finds the
	 * option container and the topic text view.
	 */
	private void init(Context context) {
		this.context = context;
		resources = this.context.getResources();
		density = resources.getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(
				R.layout.practice_quiz_singlechoice, this);
		layout = (LinearLayout) findViewById(R.id.layout_quiz);
		questionView = (QuestionTextView) findViewById(R.id.tv_question);
	}

	/**
	 * Rebuilds both icons for each row index so every row keeps its own letter, then gives the
	 * checked icon only to row idx. It relies on optionViews and optionModels having equal sizes,
	 * which setOptionView guarantees by building one row per model.
	 */
	private void refreshIcons(int idx) {
		OptionModel optionModel = optionModels.get(idx);
		createIcons(idx);

		for (int i = 0; i < optionModels.size(); i++) {
			QuestionTextView qt = optionViews.get(i);
			createIcons(i);
			if (idx == i)
				qt.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null,
						null, null);
			else
				qt.setCompoundDrawablesWithIntrinsicBounds(normalIcon, null,
						null, null);
		}
	}

	
	
	/**
	 * Applies the same id-to-position matching as markCheckedOption, on the interactive path.
	 */
	private void markCheckedOptionForEdit(int idx,
			QuestionTextView optionView, List<String> answersResult) {
		
		if (answersResult != null && answersResult.size() > 0) {
			int tmpIdx = -1;
			List<OptionModel> configurationItems = this.quiz
					.getConfigurationItems();

			for (int i = 0; i < answersResult.size(); i++) {
				String result = answersResult.get(i);
				for (int j = 0; j < configurationItems.size(); j++) {
					OptionModel model = configurationItems.get(j);
					if (model.getOptionId().equals(result)) {
						tmpIdx = j;
					}
				}
				if (tmpIdx == idx) {
					optionView.setCompoundDrawablesWithIntrinsicBounds(
							checkedIcon, null, null, null);
				}
			}
		}
	}
	/**
	 * Single choice: after this the reply holds exactly one option id, the one at position idx.
	 */
	private void saveAnswer(int idx) {
		if (this.reply != null)
			this.reply.clear();
		// The previous reply list, already handed to the quiz, is emptied before a new list
		// replaces it.
		this.reply = new ArrayList<String>();
		this.reply.add(quiz.getConfigurationItems().get(idx).getOptionId());
		this.quiz.setAnswersResult(reply);
		this.quiz.setAnwerHistory(true);
		// 发送答题信息
		EventBus.getDefault().post(question,
				".PRACTISE_QUESTION_ANSWER_CHANGE");
	}

	public QuizModel getAnswer() {
		return quiz;
	}

	@Override
	public void onClick(View view) {
		int idx = (Integer) view.getTag();
		refreshIcons(idx);
		saveAnswer(idx);
	}

	@SuppressWarnings({ "unchecked" })
	public void setOptionView(List<OptionModel> optionModels) {
		this.optionModels = optionModels;
		optionViews.clear();

		int cnt = this.optionModels.size();
		for (int i = 0; i < cnt; ++i) {
			View view = createOptionView(this.optionModels.get(i), i);
			optionViews.add((QuestionTextView) view);
			layout.addView(view);
		}
	}

	/**
	 * Order matters: quiz, answersResult and interactive are assigned before setOptionView,
	 * because createOptionView reads them to choose listeners and checked icons.
	 */
	public void setQuestionContentItemModel(QuestionModel qq,
			boolean interactive, boolean showAnalysis) {
		question = qq;
		this.quiz = question.getAnswerQuestionDtos();
		this.answersResult = this.quiz.getAnswersResult();
		this.correctAnswer = this.quiz.getCorrectAnswer();
		// The sequence number is joined in front of the topic before HTML parsing; seqNum 3 and
		// topic "Which..." give "3Which...".
		String topic = question.getSeqNum() + quiz.getTopic();
		questionView.setText(Html.fromHtml(topic)); // 题干
		this.interactive = interactive;
		this.showAnalysis = showAnalysis;
		setOptionView(quiz.getConfigurationItems());
		// An already answered quiz is flagged so the answer card can show its cell as checked in
		// icon mode.
		if (quiz.isAnswered()) {
			this.quiz.setAnwerHistory(true);
		}
		// Only non-interactive display appends the answer view, after the option rows.
		if (!this.interactive)
			this.layout.addView(PaperAnswerViews.getPaperAnswerView(this.context, quiz, 12,
					quiz.getDescription(), this.showAnalysis)); // 添加答案解析
	}
}
