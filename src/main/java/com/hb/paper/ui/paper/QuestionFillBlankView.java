/*
 * Shows a fill-in question as its topic text followed by one numbered edit field per blank. The
 * field count comes from the quiz's fill number, not from the topic. setQuestionContentItemModel
 * stores the question and flags, sets the sequence number and topic as HTML, rebuilds the fields,
 * and in read-only mode appends the answer panel. Each field is prefilled from the stored answer
 * results at its index, gets a text watcher built with this view and the field, and is disabled
 * when not editable.
 */
package com.hb.paper.ui.paper;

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
import com.hb.paper.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

public class QuestionFillBlankView extends RelativeLayout {

    private LinearLayout layoutQuiz;

    private QuestionTextView questionText;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 问题的数据实体
     */
    QuestionModel question;

    /**
     * 题目
     */
    QuizModel quiz;

    /**
     * 是否可编辑
     */
    boolean editable;

    /**
     * Holds the field rows in creation order. It is cleared each time the blanks are rebuilt.
     */
    ArrayList<View> blankViews = new ArrayList<View>();

    /**
     * refreshBlanks adds one empty entry for each field it creates. Nothing in this class clears
     * the list.
     */
    List<String> answers = new ArrayList<String>();

    /**
     * 填空数量
     */
    private int blankCount = 0;

    public QuestionFillBlankView(Context context) {
        super(context);
        init(context);
    }

    public QuestionFillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionFillBlankView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(context);
    }

    private void refreshBlanks(int count) {
        blankViews.clear();
        // Child 0 is kept and every later child is removed, so old fields and an earlier answer
        // panel are dropped before the new fields are added.
        if (layoutQuiz.getChildCount() > 1) {
            layoutQuiz.removeViews(1, layoutQuiz.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            answers.add("");
            // createBlankView reads the quiz, so the quiz must be set before this call.
            // setQuestionContentItemModel assigns it first.
            View v = createBlankView(i);
            layoutQuiz.addView(v);
            blankViews.add(v);
        }
    }

    private void init(Context context) {
        this.context = context;

        // 读取填空题布局文件
        LayoutInflater.from(context).inflate(R.layout.quiz_fillblank, this);
        this.layoutQuiz = (LinearLayout) this.findViewById(R.id.layout_quiz);
        questionText = (QuestionTextView) this.findViewById(R.id.tv_question);
    }

    /**
     * 创建一个空位
     */
    private View createBlankView(final int index) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.quiz_fillblank_edittext_item,
                                                           null);
        final EditText answer = (EditText) v.findViewById(R.id.et_answer);
        final TextView tv_sequence = (TextView) v.findViewById(R.id.tv_sequence);

        /** 设置默认内容 **/
        if (quiz.getAnswersResult().size() > 0) {
            for (int i = 0; i < quiz.getAnswersResult().size(); i++) {
                if (index == i) {
                    answer.setText(quiz.getAnswersResult().get(index));
                }
            }
        }

        // Numbering is one-based, so index 0 shows "1.".
        tv_sequence.setText(String.valueOf(index + 1) + "."); // 设置序号

        // The row and the field are both tagged with the blank index, so code holding either view
        // can tell which blank it is.
        v.setTag(index);
        answer.setTag(index);

        if (!editable) {
            answer.setEnabled(false);
        }

        // The watcher is attached even to disabled fields.
        answer.addTextChangedListener(new QuestionFillBlankTextWatcher(this, answer));

        return v;
    }

    public QuizModel getAnswer() {
        return quiz;
    }

    public void setQuestionContentItemModel(QuestionModel question,
            boolean editable, boolean showAnswer) {
        this.quiz = question.getAnswerQuestionDtos();
        this.editable = editable;
        this.question = question;

        blankCount = quiz.getFillNum();
        String sn = question.getSeqNum();
        String content = sn + quiz.getTopic();
        questionText.setText(Html.fromHtml(content));

        // 设置空位数量
        refreshBlanks(blankCount);

        // An answered quiz gets its answer history flag set here. An unanswered one keeps whatever
        // flag it already had.
        if (quiz.isAnswered()) {
            quiz.setAnwerHistory(true);
        }
        if (!this.editable) {
            // The answer panel uses type code 14 and is appended after the fields, so
            // refreshBlanks removes it on the next rebuild.
            layoutQuiz.addView(PaperAnswerViewFactory.getPaperAnswerView(context,
                                                                         this.quiz,
                                                                         14,
                                                                         question.getAnswerQuestionDtos()
                                                                                 .getDescription(),
                                                                         showAnswer));
        }
    }
}
