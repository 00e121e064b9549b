/*
 * Shows a fill-in-the-blank question as its topic text followed by one numbered input row per
 * blank, the count coming from the quiz's fill number. setQuestionContentItemModel sets the quiz
 * and the mode, then builds the rows, which read the quiz's saved answers to pre-fill themselves.
 * Each row carries a text watcher that holds this view. In read-only mode the rows are disabled
 * and an answer panel is added below them.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题
 *
 */
public class QuestionFillBlankView extends RelativeLayout {

	ArrayList<View> blankViews = new ArrayList<View>();

	List<String> blankAnswers = new ArrayList<String>();

	private QuestionTextView questionText;

	QuizModel quiz;

	QuestionModel question;

	boolean editable;

	private Context context;

	/** 空格数量 */
	private int blankCount = 0;

	/** 存放答案 */
	private LinearLayout container;

	private void buildBlanks(int blankCount) {
		blankViews.clear();

		// Keeps the container's first child and removes every later one before fresh rows are
		// added.
		if (container.getChildCount() > 1)
			container.removeViews(1, container.getChildCount() - 1);

		for (int i = 0; i < blankCount; i++) {
			blankAnswers.add("");
			View itemView = createBlankItem(i);
			container.addView(itemView);
			blankViews.add(itemView);
		}
	}

	public QuestionFillBlankView(Context context) {
		super(context);
		init(context);
	}

	public QuestionFillBlankView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuestionFillBlankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 加载皮肤
	 */
	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.practice_quiz_fillblank, this);
		this.container = (LinearLayout) findViewById(R.id.layout_quiz);
		this.questionText = (QuestionTextView) findViewById(R.id.tv_question);
	}

	/**
	 * 生成填空题的空项 EditText 并为之添加输入监听
	 */
	private View createBlankItem(int sequence) {
		// Requires quiz to be set. An input is pre-filled only when the saved answers have an
		// entry at this position. The label shows sequence plus one, so 0 gives "1.".
		View view = LayoutInflater.from(getContext()).inflate(R.layout.practice_quiz_fillblank_edittext_item, null);
		EditText etAnswer = (EditText) view.findViewById(R.id.et_answer);
		TextView tvSequence = (TextView) view.findViewById(R.id.tv_sequence);
		/*
		 * 得到用户输入答案集合
		 */
		List<String> answerList = quiz.getAnswersResult();
		if(answerList.size()>0){
			for (int i = 0; i < quiz.getAnswersResult().size(); i++) {
				if(sequence==i){
					etAnswer.setText(quiz.getAnswersResult().get(sequence));
				}
			}
		}
		tvSequence.setText(String.valueOf(sequence + 1) + ".");

		// Both the row and its input carry the position, so handlers can tell which blank changed.
		view.setTag(sequence);
		etAnswer.setTag(sequence);
		
		if (!editable) {
			etAnswer.setEnabled(false);
		}

		etAnswer.addTextChangedListener(new FillBlankTextWatcher(this, etAnswer));
		return view;
	}

	public QuizModel getAnswer() {
		return quiz;
	}

	public void setQuestionContentItemModel(QuestionModel question, boolean editable, boolean post) {
		// quiz and editable must be assigned before buildBlanks, because each row reads them while
		// it is being created.
		quiz = question.getAnswerQuestionDtos();
		this.editable = editable;
		this.question = question;
		blankCount = quiz.getFillNum();
		String title = question.getSeqNum() + quiz.getTopic();
		questionText.setText(Html.fromHtml(title));
		buildBlanks(blankCount);
		
		// Marks the answer history when the quiz already reports itself answered.
		if (quiz.isAnswered())
			quiz.setAnwerHistory(true);
		
		if (!this.editable) {
			container.addView(PaperAnswerViews.getPaperAnswerView(context,quiz,14,
					question.getAnswerQuestionDtos().getDescription(),post));
		}
	}
}
