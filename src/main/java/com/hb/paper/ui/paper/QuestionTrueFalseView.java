/*
 * Shows one true/false question as two fixed rows labelled from trueFalseLabels, with the sequence
 * number and HTML topic above them. A stored answer of "true" checks row 0 and "false" checks row
 * 1, and any match also sets the quiz's answered flag. When the view is editable, a tap checks
 * that row alone, stores "true" or "false" as the quiz's only answer, marks the quiz answered and
 * posts the question on EventBus. When it is not editable, the rows ignore taps and the
 * PaperAnswerViewFactory panel is appended.
 */
package com.hb.paper.ui.paper;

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
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;
import com.hb.paper.util.BitmapTextDrawer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/***
 * 判断题
 */

public class QuestionTrueFalseView extends RelativeLayout implements
        View.OnClickListener {

    private Context context;
    private LinearLayout optionLayout;
    private QuestionTextView questionText;
    private QuestionModel question;
    private boolean showAnswer;
    private float density; // 适配屏幕,文字绘制处理
    private Resources resources;
    /**
     * Holds two rows after setOptionView; index 0 is the first label and maps to "true", and index
     * 1 maps to "false".
     */
    private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();
    private ArrayList<String> selectedAnswers;
    private List<String> answersResult;
    private List<String> correctAnswers;
    private boolean editable;

    /**
     * Scratch icons replaced by each loadCheckIcons call and applied right after it.
     */
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    private QuizModel quiz;

    /**
     * Row labels by index; their order fixes the true/false mapping used by markAnswer and
     * saveSelectedOption.
     */
    private String[] trueFalseLabels = new String[] { "对", "错" };

    public QuestionTrueFalseView(Context context) {
        super(context);
        init(context);
    }

    public QuestionTrueFalseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionTrueFalseView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.resources = this.context.getResources();
        this.density = resources.getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.quiz_singlechoice, this);
        optionLayout = (LinearLayout) findViewById(R.id.layout_quiz);
        questionText = (QuestionTextView) findViewById(R.id.tv_question);
    }

    // 创建选项
    private View createOptionView(int index) {
        QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(
                getContext()).inflate(R.layout.quiz_option_item, null);
        // The icons must be loaded before the unchecked icon is applied below.
        loadCheckIcons(index);
        optionView.setText(trueFalseLabels[index]);

        if (editable)
            optionView.setOnClickListener(this);
        // onClick reads this index tag back to learn which row was tapped.
        optionView.setTag(index);
        optionView.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon, null,
                null, null);
        // Both branches run the same marking from the stored answers.
        if (editable)
            markAnswer(index, optionView, answersResult);
        else
            markAnswer(index, optionView, answersResult);
        return optionView;
    }

    /***
     * 根据现在answersResult对应optionview是否选中
     * 
     * @param answersResults
     *            答案的代号
     */
    private void markAnswer(int index, QuestionTextView optionView,
            List<String> answersResults) {
        // Each stored answer is compared with the literal strings "false" (row 1) and "true" (row
        // 0); any other value gives -1 and checks nothing. Example: ["false"] at index 1 checks
        // the second row and sets the answer history. Entries must be non-null, because equals is
        // called on them.
        if (answersResults != null && answersResults.size() > 0) {
            for (int i = 0; i < answersResults.size(); i++) {
                // 设置选中标志
                String selectedOption = answersResults.get(i);
                int selected = -1;
                if (selectedOption.equals("false"))
                    selected = 1;
                else if (selectedOption.equals("true"))
                    selected = 0;

                if (selected == index) {
                    quiz.setAnwerHistory(true);
                    optionView.setCompoundDrawablesWithIntrinsicBounds(
                            checkedIcon, null, null, null);
                }

            }
        }
    }

    /**
     * 加载选项的绘制图标
     */
    private void loadCheckIcons(int index) {
        // The label passed to the drawer does not depend on index, so both rows get the same
        // checked and unchecked images.
        String optionChars = "";
        checkedIcon = BitmapDrawables.bitmapToDrawable(context,
                BitmapTextDrawer.drawTextAtBitmap(context,
                        R.drawable.ic_checked, optionChars,
                        resources.getColor(R.color.white), density));
        uncheckedIcon = BitmapDrawables.bitmapToDrawable(context,
                BitmapTextDrawer.drawTextAtBitmap(context,
                        R.drawable.ic_check_normal, optionChars,
                        resources.getColor(R.color.font_btn_blue), density));
    }

    /**
     * 更新选中的选项
     * 
     * @param selected
     *            选中的选项 的index
     */
    private void updateSelection(int selected) {
        loadCheckIcons(selected);
        // The loop is fixed at two, so optionViews must already hold both rows; every row except
        // the tapped one is reset to unchecked.
        for (int i = 0; i < 2; i++) {
            QuestionTextView optionItem = optionViews.get(i);
            loadCheckIcons(i);
            if (selected == i) {
                optionItem.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,
                        null, null, null);
            } else {
                optionItem.setCompoundDrawablesWithIntrinsicBounds(
                        uncheckedIcon, null, null, null);
            }
        }
    }

    /**
     * 保存选中选项
     * 
     * @param selected
     *            选中的选项 的index
     */
    private void saveSelectedOption(int selected) {
        if (selectedAnswers != null) {
            selectedAnswers.clear();
        }
        // A fresh single-entry list replaces any earlier answer.
        selectedAnswers = new ArrayList<String>();
        // 第一项为"对"，保存为"true"
        boolean isTrue = selected == 0 ? true : false;
        // String.valueOf gives exactly the strings markAnswer compares against, so a saved choice
        // re-checks the same row when the view is rebuilt.
        selectedAnswers.add(String.valueOf(isTrue));

        quiz.setAnwerHistory(true);
        quiz.setAnswersResult(selectedAnswers);
        EventBus.getDefault().post(question, ".QUESTION_ANSWER_CHANGE");
    }

    /**
     * Returns the QuizModel instance that taps update in place.
     */
    public QuizModel getAnswer() {
        return quiz;
    }

    @Override
    public void onClick(View v) {
        int selectedOption = (Integer) v.getTag();
        // The display is updated first, then the stored answer; both are keyed by the row's index
        // tag.
        updateSelection(selectedOption);
        saveSelectedOption(selectedOption);
    }

    public void setOptionView() {
        // Only optionViews is cleared; rows already in optionLayout remain.
        optionViews.clear();
        for (int i = 0; i < 2; i++) {
            // 添加选项控件
            View item = createOptionView(i);
            optionViews.add((QuestionTextView) item);
            optionLayout.addView(item);
        }
    }

    public void setQuestionContentItemModel(QuestionModel question,
            boolean canMarkable, boolean showAnswer) {
        this.question = question;
        quiz = question.getAnswerQuestionDtos();
        // quiz, editable and answersResult are assigned before setOptionView, which reads them
        // while building the rows.
        editable = canMarkable;

        this.showAnswer = showAnswer;

        answersResult = quiz.getAnswersResult();
        correctAnswers = quiz.getCorrectAnswer();
        String qustionTopic = question.getSeqNum() + quiz.getTopic();
        questionText.setText(Html.fromHtml(qustionTopic));

        setOptionView();

        // A quiz that reports itself answered also gets its answer-history flag set.
        if (quiz.isAnswered())
            quiz.setAnwerHistory(true);

        // Read-only mode appends the PaperAnswerViewFactory panel with 11 as the second argument.
        if (!editable) {
            optionLayout.addView(PaperAnswerViewFactory.getPaperAnswerView(
                    context, quiz, 11,
                    quiz.getDescription(), showAnswer));
        }
    }
}
