/*
 * Shows a fill-in-the-blank question with its blanks inline in the topic text, each "＿＿＿" marker
 * becoming a link that carries its character position. All blank answers live in one string on the
 * quiz, joined by "$$": splitAnswers breaks it into slots, setAnswerAt rewrites one slot, and
 * loadAnswers rebuilds it from a list. setQuestionContentItemModel must run first, since it sets
 * the quiz, topic and blank count that the other methods read.
 */
package com.hb.practice.ui.paper;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.view.widget.QuestionTextView;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 填空题
 * 
 */
public class QuestionBlankView extends RelativeLayout implements View.OnClickListener {

	private ArrayList<View> blankViews = new ArrayList<View>();
	
	/** 问题 */
	private QuizModel quiz;
	private LinearLayout layoutQuiz;
	
	private Context context;
	private QuestionModel question;

	private boolean editable;
	
	QuestionTextView questionText;

	String topic;
	
	HashMap<Integer,String> answersByBlank = new HashMap<Integer, String>();
	
	/** 空格数量 */
	private int blankCount = 0;

	public QuestionBlankView(Context context) {
		super(context);
		init(context);
	}

	public QuestionBlankView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionBlankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Replaces slot sequence with the trimmed answer and rejoins the slots with "$$", so sequence
	 * must be below the slot count. Example: slots ["a","","c"] and setAnswerAt(1, " b ") give
	 * ["a","b","c"].
	 */
	final void setAnswerAt(int sequence, String answer) {
		String[] answers = splitAnswers();
		String strAnswers = "";
		answers[sequence] = answer.trim();
		strAnswers =PaperTextUtils.mergeString(answers, "$$");
		quiz.setUserPassage(strAnswers);
	}
	

	/**
	 * 加载皮肤
	 */
	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.practice_quiz_fillblank_com, this);
		this.layoutQuiz = (LinearLayout) findViewById(R.id.layout_quiz);
		this.questionText = (QuestionTextView) findViewById(R.id.tv_question);
	}

	/**
	 * Copies the text between blanks and wraps each blank's answer in an anchor whose href is that
	 * blank's index in the topic. It reads one slot per blank, so the passage needs at least that
	 * many slots. Example: topic "A＿＿＿B" with answer "x" gives "A<a href=1 >x</a>B".
	 */
	private void renderBlanks(String topic) {
		String blank = "＿＿＿";
		int[] repeatIndexs = PaperTextUtils.getRepeatIndexs(topic, blank);
		String[] answers = splitAnswers();
		StringBuffer result = new StringBuffer();
		int fromIndex = 0;
		for (int i = 0; i < repeatIndexs.length; i++) {
			String value = answers[i];

			if (value == null)
				value = "";
			// An empty answer shows the marker again so the blank stays visible.
			if (value.trim().equals("") || value.trim().equals(" ")) {
				value = "＿＿＿";
			}

			int index = repeatIndexs[i];
			result.append(topic.substring(fromIndex, index));
			result.append("<a href=" + index + " >" + value + "</a>");
			fromIndex = index + blank.length();
		}
		result.append(topic.substring(fromIndex));
		questionText.setText(result.toString());

		if (editable)
			questionText.setOnClickListener(new BlankHrefClickListener(this));

		questionText.setText(result.toString());
	}

	/**
	 * Opens an input pre-filled with answer parsed as HTML. After show(), the window width is set
	 * to three quarters of the first getScreenPixels value. The sure button's listener gets the
	 * input, sequence, value and the dialog.
	 */
	final void showInputDialog(String value, final int sequence,final String answer) {

		View dialogView = LayoutInflater.from(context).inflate(
				R.layout.practice_dlg_blank_input, null);
		final EditText etValue = (EditText) dialogView.findViewById(R.id.et_value);
		int dialogWidth = (int) (ScreenUtils.getScreenPixels(context)[0] * 0.75);
		etValue.setText(Html.fromHtml(answer));
		if (answer.length() > 0 && !answer.trim().equals("")
				&& !answer.trim().equals(" "))
			etValue.setSelection(etValue.getText().toString().length());
		
		final Dialog dialog = new Dialog(context, R.style.style_dialog_info);
		
		OnClickListener sureOnclickListener = new BlankSureClickListener(this,etValue,sequence,value,dialog);
		dialogView.findViewById(R.id.btn_sure).setOnClickListener(sureOnclickListener);
		
		dialog.setContentView(dialogView);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();

		lp.width =dialogWidth;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		
		window.setAttributes(lp); 
	}
	

	/**
	 * A non-empty list is padded with empty slots up to blankCount and stored, so ["x","y"] with 3
	 * blanks gives ["x","y",""]. An empty list keeps the passage unchanged, and the blanks are
	 * redrawn either way.
	 */
	private void loadAnswers(List<String> answers) {
		int count = answers.size();
		
		if (count > 0) {
			String[] answer = new String[Math.max(count, blankCount)];
			for (int i = 0; i < answer.length; i++) {
				answer[i] = i < count ? answers.get(i) : "";
			}
			quiz.setUserPassage(PaperTextUtils.mergeString(answer, "$$"));
		}
		renderBlanks(topic);
	}
	
	/**
	 * Each index from getRepeatIndexs is taken as the start of a separator, which gives one more
	 * slot than there are separators. With no separator, the whole passage is the single slot.
	 * Example: "a$$b" gives ["a","b"].
	 */
	final String[] splitAnswers() {
		String answer = quiz.getUserPassage();
		int[] repeatIndex = PaperTextUtils.getRepeatIndexs(answer, "$$");
		int len = repeatIndex.length + 1;
		String[] splited = new String[len];
		if (repeatIndex.length == 0) {
			splited[0] = answer;
		} else {
			int fromIndex = 0;
			int index = 0;
			for (int i = 0; i < repeatIndex.length; i++) {
				index = repeatIndex[i];
				splited[i] = answer.substring(fromIndex,index);
				fromIndex = index + "$$".length();
			}
			int last = repeatIndex.length;
			splited[last] = answer.substring(fromIndex);
			
		}
		return splited;
	}
	
	final void submitAnswers() {	
		List<String> test = new ArrayList<String>();
		for (int i = 0; i <  answersByBlank.size(); i++) {
			test.add(answersByBlank.get(i));
		}
		
		quiz.setAnwerHistory(true);
		quiz.setAnswersResult(test);
		EventBus.getDefault().post(question, ".PRACTISE_QUESTION_ANSWER_CHANGE");
	}
	
	public QuizModel getAnswer() {
		return quiz;
	}
	

	@Override
	public void onClick(View v) {
	}

	public void setQuestionContentItemModel(QuestionModel question,boolean editable, boolean post) {
		
		this.question = question;
		quiz = question.getAnswerQuestionDtos();
		topic = quiz.getTopic();
		this.editable = editable;
		blankCount = PaperTextUtils.getRepeatCount(topic, "＿＿＿");
		// Too few slots for the topic's blanks would make renderBlanks read past the array, so the
		// passage is reinitialised first.
		if (splitAnswers().length < blankCount) {
			quiz.initUserPassage(blankCount,"$$");
		}
		renderBlanks(topic);
		
		// Read-only mode loads the correct answers into the passage so the blanks display them.
		// Edit mode loads the user's saved answers.
		if (!this.editable) {
			layoutQuiz.addView(PaperAnswerViews.getPaperAnswerView(context,quiz,14,quiz.getDescription(),post));
			loadAnswers(quiz.getCorrectAnswer());
		} else {
			List<String> userAnswers = quiz.getAnswersResult();
			loadAnswers(userAnswers);
		}
	}
}
