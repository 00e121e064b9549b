/*
 * Builds a true/false question as two fixed option rows. Stored answers are the strings "true" and
 * "false": saving row 0 stores "true" and row 1 "false", and when the view is built a matching
 * stored entry checks that row and flags answer history. Taps redraw the icons so only the tapped
 * row is checked, replace the quiz's answers, and post the question under the answer-change
 * EventBus tag. In non-interactive display an answer and analysis view is appended instead of
 * listening for taps.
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
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class QuestionTrueFalseView extends RelativeLayout implements
		View.OnClickListener {

	private QuestionTextView questionView;
	private LinearLayout layout;
	private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();
	/**
	 * Row order fixes the answer mapping: index 0 stands for "true", index 1 for "false".
	 */
	private String[] options = { "对", "错" };
	private Drawable normalIcon;
	private Drawable checkedIcon;
	private float density;
	private Resources resources;
	private Context context;
	/**
	 * The one-entry reply list last given to the quiz.
	 */
	private ArrayList<String> reply;
	private QuestionModel question;
	private QuizModel quiz;
	private List<String> answersResult;
	private List<String> correctAnswer;
	private boolean interactive;
	private boolean showAnalysis;

	public QuestionTrueFalseView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public QuestionTrueFalseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionTrueFalseView(Context context) {
		super(context);
		init(context);
	}

	private View createOptionView(int idx) {
		QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(
				getContext()).inflate(R.layout.practice_quiz_option_item, null);
		// Must run before the icon is applied below, since the icons live in shared fields.
		createIcons(idx);
		optionView.setText(options[idx]);
		if (interactive)
			optionView.setOnClickListener(this);
		// onClick reads this index back to pick the answer.
		optionView.setTag(idx);
		optionView.setCompoundDrawablesWithIntrinsicBounds(normalIcon, null,
				null, null);
		if (interactive) {
			markCheckedOption(idx, optionView, answersResult);

		} else {
			markCheckedOption(idx, optionView, answersResult);
		}
		return optionView;
	}

	/**
	 * Each stored entry is matched on its own: "true" maps to row 0, "false" to row 1, and
	 * anything else to -1, which marks nothing. Entries must be non-null, since equals is called
	 * on them. A match also flags answer history, so loading a stored answer has the same history
	 * effect as a tap.
	 */
	private void markCheckedOption(int idx, QuestionTextView optionView,
			List<String> answersResult) {
		if (answersResult != null && answersResult.size() > 0) {
			for (int i = 0; i < answersResult.size(); i++) {
				String result = answersResult.get(i);
				// "true" is option 0, "false" is option 1
				int tmpIdx = -1;
				if (result.equals("false")) {
					tmpIdx = 1;
				} else if (result.equals("true")) {
					tmpIdx = 0;
				}
				if (tmpIdx == idx) {
					this.quiz.setAnwerHistory(true);
					optionView.setCompoundDrawablesWithIntrinsicBounds(
							checkedIcon, null, null, null);
				}
			}

		}
	}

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
	 * Rebuilds both shared icons: the checked drawable with white text and the normal drawable
	 * with blue text, both scaled by density.
	 */
	private void createIcons(int idx) {

		checkedIcon = BitmapDrawables.bitmapToDrawable(context,
				TextBitmapDrawer.drawTextAtBitmap(context,
						R.drawable.practice_ic_checked, "", resources
								.getColor(R.color.white), density));
		normalIcon = BitmapDrawables.bitmapToDrawable(context,
				TextBitmapDrawer.drawTextAtBitmap(context,
						R.drawable.practice_ic_check_normal, "", resources
								.getColor(R.color.font_btn_blue), density));
	}

	/**
	 * Walks all rows in options order and checks only row idx; optionViews must already be built
	 * by setOptionView.
	 */
	private void refreshIcons(int idx) {
		createIcons(idx);
		for (int i = 0; i < options.length; i++) {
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

	private void saveAnswer(int idx) {
		if (this.reply != null)
			this.reply.clear();
		this.reply = new ArrayList<String>();
		// String.valueOf turns the flag into the stored text: idx 0 gives "true", idx 1 gives
		// "false".
		boolean anwser = idx == 0;
		this.reply.add(String.valueOf(anwser));
		quiz.setAnwerHistory(true);
		quiz.setAnswersResult(reply);
		// Subscribers to this tag receive the whole question model, not the reply list.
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
	public void setOptionView() {
		optionViews.clear();
		for (int i = 0; i < options.length; ++i) {
			View view = createOptionView(i);
			optionViews.add((QuestionTextView) view);
			layout.addView(view);
		}
	}

	/**
	 * Order matters: quiz, interactive and answersResult are set before setOptionView, which uses
	 * them to attach listeners and mark stored answers.
	 */
	public void setQuestionContentItemModel(QuestionModel qq,
			boolean interactive, boolean showAnalysis) {
		question = qq;
		this.quiz = question.getAnswerQuestionDtos();
		this.interactive = interactive;
		this.showAnalysis = showAnalysis;

		this.answersResult = this.quiz.getAnswersResult();
		this.correctAnswer = this.quiz.getCorrectAnswer();
		String topic = question.getSeqNum() + quiz.getTopic();
		questionView.setText(Html.fromHtml(topic)); // 题干
		setOptionView();
		// An already answered quiz is flagged so the answer card can show it as checked.
		if (quiz.isAnswered()) {
			this.quiz.setAnwerHistory(true);
		}
		if (!this.interactive)
			this.layout.addView(PaperAnswerViews.getPaperAnswerView(this.context, quiz, 11,
					quiz.getDescription(), this.showAnalysis)); // 添加答案解析
	}
}
