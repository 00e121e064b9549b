/*
 * Shows one single-choice question. setQuestionContentItemModel reads the QuizModel from the
 * QuestionModel, renders the sequence number plus the topic as HTML, and builds one option row per
 * configuration item, each with a letter icon (A, B, ...). Stored answer ids check the matching
 * rows. When the view is markable, tapping a row checks that row alone, replaces the quiz's
 * answers with the option's id, marks the quiz as answered and posts the question on EventBus.
 * When it is not markable, the rows ignore taps and a PaperAnswerViewFactory panel is appended
 * below them.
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
import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;
import com.hb.paper.util.BitmapTextDrawer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 单选题
 */
public class QuestionSingleChoiceView extends RelativeLayout implements
        View.OnClickListener {

    private Context context;
    private LinearLayout optionLayout;
    private QuestionTextView questionText;
    private QuestionModel question;
    private boolean showAnswer;
    private float density; // 适配屏幕,文字绘制处理
    private Resources resources;
    /**
     * Rows in option order; index i here and index i in optionModels must name the same option,
     * which updateSelection relies on.
     */
    private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();
    private List<String> selectedAnswers;
    private List<OptionModel> optionModels;
    private List<String> answersResult;
    private List<String> correctAnswers;
    private boolean clickable;

    /**
     * Scratch icons that every loadCheckIcons call overwrites; they hold the icons for the last
     * index loaded, so each use must come right after a load for the intended index.
     */
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    private QuizModel quiz;

    public QuestionSingleChoiceView(Context context) {
        super(context);
        init(context);
    }

    public QuestionSingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionSingleChoiceView(Context context, AttributeSet attrs,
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

    private View createOptionView(OptionModel optionModel, int index) {
        QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(
                getContext()).inflate(R.layout.quiz_option_item, null);
        String optionChars = String.valueOf((char) (index + 65));
        // Loads this row's letter icons before the unchecked icon is applied below.
        loadCheckIcons(index);
        optionView.setText(optionModel.getContent());

        if (clickable)
            optionView.setOnClickListener(this);
        // onClick reads this index tag back to learn which option was tapped.
        optionView.setTag(index);
        optionView.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon, null,
                null, null);
        // Both branches check the row the same way, from the stored answer ids.
        if (clickable)
            applyPreviousAnswerView(index, optionView, answersResult);
        else
            applyPreviousAnswer(index, optionView, answersResult);
        return optionView;
    }

    /***
     * 根据现在answersResult对应optionview是否选中
     * 
     * @param answersResults
     *            答案的代号
     */
    private void applyPreviousAnswer(int index, QuestionTextView optionView,
            List<String> answersResults) {
        // For each stored id, every option is scanned for an equal optionId, and this row is
        // checked if the match is at its index. Example: ids ["b"] with options a, b, c give
        // selected 1, so row B gets the checked icon. selected is not reset between ids, so an id
        // that matches nothing re-tests the previous match. Option ids must be non-null, because
        // equals is called on them.
        if (answersResults != null && answersResults.size() > 0) {
            int selected = -1;
            List<OptionModel> optionModels = quiz.getConfigurationItems();
            for (int i = 0; i < answersResults.size(); i++) {
                // 配置选项字母对应的ID
                String selectedOptionId = answersResults.get(i);
                for (int j = 0; j < optionModels.size(); j++) {
                    OptionModel option = optionModels.get(j);
                    if (option.getOptionId().equals(selectedOptionId)) {
                        selected = j;
                    }
                }

                // 设置选中标志
                if (selected == index) {
                    optionView.setCompoundDrawablesWithIntrinsicBounds(
                            checkedIcon, null, null, null);
                }
            }
        }
    }

    private void applyPreviousAnswerView(int index,
            QuestionTextView optionView, List<String> answersResult) {
        // Uses the same matching as applyPreviousAnswer, on the path where rows are tappable.
        if (answersResult != null && answersResult.size() > 0) {
            int selected = -1;
            List<OptionModel> optionModels = quiz.getConfigurationItems();
            for (int i = 0; i < answersResult.size(); i++) {
                // 配置选项字母对应的ID
                String selectedOptionId = answersResult.get(i);
                for (int j = 0; j < optionModels.size(); j++) {
                    OptionModel option = optionModels.get(j);
                    if (option.getOptionId().equals(selectedOptionId)) {
                        selected = j;
                    }
                }

                // 设置选中标志
                if (selected == index) {
                    optionView.setCompoundDrawablesWithIntrinsicBounds(
                            checkedIcon, null, null, null);
                }
            }
        }
    }

    /**
     * 加载选项的绘制图标，这里动态从选项绘制文字
     */
    private void loadCheckIcons(int index) {
        // index + 65 turns 0 into 'A' and 2 into 'C'. Each call draws two new bitmaps: the letter
        // in white on the checked drawable, and in font_btn_blue on the normal drawable, both
        // scaled by screen density.
        String optionChars = String.valueOf((char) (index + 65));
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
        // 设置选择项绘制图标
        OptionModel selectedOption = optionModels.get(selected);
        loadCheckIcons(selected);
        // Each row gets its own letter icons reloaded, so only the tapped row shows the checked
        // image and all the others are reset to unchecked.
        for (int i = 0; i < optionModels.size(); i++) {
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
        // The answer becomes a single-element list holding the chosen option's id, so a
        // single-choice quiz keeps exactly one answer after a tap.
        if (selectedAnswers != null) {
            selectedAnswers.clear();
        }
        selectedAnswers = new ArrayList<String>();
        // 选项字母对应的ID
        String optionId = quiz.getConfigurationItems().get(selected)
                .getOptionId();
        // The id comes from the quiz's configuration items, the same list setOptionView was given,
        // so the index matches the tapped row.
        selectedAnswers.add(optionId);

        quiz.setAnswersResult(selectedAnswers);
        quiz.setAnwerHistory(true);
        EventBus.getDefault().post(question, ".QUESTION_ANSWER_CHANGE");
    }

    /**
     * Returns the same QuizModel instance that taps update in place.
     */
    public QuizModel getAnswer() {
        return quiz;
    }

    @Override
    public void onClick(View v) {
        // The display is updated before the answer is saved; both steps use the index stored by
        // createOptionView.
        int selectedOption = (Integer) v.getTag();
        updateSelection(selectedOption);
        saveSelectedOption(selectedOption);
    }

    public void setOptionView(List<OptionModel> optionModels) {
        this.optionModels = optionModels;
        // Only optionViews is cleared. Rows already in optionLayout stay, so a second call adds
        // another full set of rows.
        optionViews.clear();
        int count = optionModels.size();
        for (int i = 0; i < count; i++) {

            // 添加选项控件
            View item = createOptionView(this.optionModels.get(i), i);
            optionViews.add((QuestionTextView) item);
            optionLayout.addView(item);
        }
    }

    /**
     * quiz, answersResult and clickable are assigned before setOptionView, because
     * createOptionView reads them while building the rows.
     */
    public void setQuestionContentItemModel(QuestionModel question,
            boolean canMarkable, boolean showAnswer) {
        this.question = question;
        quiz = question.getAnswerQuestionDtos();

        answersResult = quiz.getAnswersResult();
        correctAnswers = quiz.getCorrectAnswer();
        // The sequence number is joined directly to the topic, so 3 and "Topic" become "3Topic"
        // before HTML parsing.
        String qustionTopic = question.getSeqNum() + quiz.getTopic();
        questionText.setText(Html.fromHtml(qustionTopic));
        clickable = canMarkable;
        this.showAnswer = showAnswer;

        setOptionView(quiz.getConfigurationItems());

        // A quiz that reports itself answered also gets its answer-history flag set.
        if (quiz.isAnswered())
            quiz.setAnwerHistory(true);

        // Read-only mode appends the PaperAnswerViewFactory panel; this view passes 12 where the
        // true/false and subjective views pass 11 and 15.
        if (!clickable) {
            optionLayout.addView(PaperAnswerViewFactory.getPaperAnswerView(
                    context, quiz, 12,
                    quiz.getDescription(), showAnswer));
        }
    }

}
