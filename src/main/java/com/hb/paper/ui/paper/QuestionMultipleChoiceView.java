/*
 * Shows a multiple-choice question: the sequence number and topic, then one option row per
 * configuration item, each with a letter icon drawn on a checked or unchecked background. Rows
 * start unchecked and are then marked from the quiz's answer results by matching option ids to
 * item positions. A tap on a clickable row calls setSelectItem, which flips the option's user
 * flag, edits the answer result list of option ids, swaps the icon and calls saveAnswers to set
 * the history flag and post the question on the event bus. The second argument of
 * setQuestionContentItemModel is stored as editable: true makes rows clickable, false adds the
 * answer panel.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.common.android.image.BitmapDrawables;
import com.hb.enterprisev3.R;
import com.hb.paper.util.BitmapTextDrawer;
import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class QuestionMultipleChoiceView extends RelativeLayout implements
        View.OnClickListener {

    private LinearLayout layoutQuiz;

    private QuestionModel question; // 问题

    private QuestionTextView questionText;

    /**
     * Index i holds the row for option i, so setSelectItem can look up a row by the tapped
     * position.
     */
    private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();

    /** 用户选项 **/
    private List<String> userAnswers;

    /** 正确答案 **/
    private List<String> correctAnswers;
    private QuizModel quiz;

    /**
     * Set to the same object as quiz in setQuestionContentItemModel. It is only used there to read
     * the topic.
     */
    private QuizModel answerQuiz;
    private boolean editable;
    private Context context;
    private float density;
    /**
     * Both icons are overwritten by loadIcons for one position at a time. Callers must call
     * loadIcons(position) just before using them, as createOptionView and setSelectItem do.
     */
    private Drawable checkedIcon;

    private Drawable uncheckedIcon;

    private Resources resources;
    private List<OptionModel> options;

    /** 被选中的项目 **/
    private int selectedItem;
    /**
     * setSelectItem replaces this with the list returned by the quiz's getAnswersResult before
     * editing it.
     */
    private List<String> selectedIds = new ArrayList<String>();

    public QuestionMultipleChoiceView(Context context) {
        super(context);
        init(context);
    }

    public QuestionMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionMultipleChoiceView(Context context, AttributeSet attrs,
            int style) {
        super(context, attrs, style);
        init(context);
    }

    /**
     * 创建子选项
     * 
     * @param item
     * @param position
     * @return
     */
    private View createOptionView(OptionModel item, int position) {
        QuestionTextView v = (QuestionTextView) LayoutInflater.from(getContext()).inflate(R.layout.quiz_option_item,
                                                                                          null);

        String no = String.valueOf((char) (65 + position));

        // Draws this row's letter into both icons before the unchecked one is applied and the row
        // is marked.
        loadIcons(position);
        v.setText(item.getContent());

        if (editable) {
            v.setOnClickListener(this);
        }
        v.setTag(position);
        v.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon,
                                                  null,
                                                  null,
                                                  null);

        // 标记用户已选的选项
        if (editable) {
            markUserOptionsCopy(position, v, userAnswers);
        } else {
            markUserOptions(position, v, userAnswers);
        }

        return v;
    }

    /**
     * 保存答案
     */
    private void saveAnswers() {

        // 设置答题结果
        if (selectedIds.size() == 0) {
            quiz.setAnwerHistory(false);
        } else {
            quiz.setAnwerHistory(true);
        }
        quiz.setAnswersResult(selectedIds);

        EventBus.getDefault().post(question, ".QUESTION_ANSWER_CHANGE");// 发送广播
    }

    private void loadIcons(int position) {

        // 65 is the character code of 'A', so position 0 gives "A" and position 2 gives "C".
        // Positions past 25 give characters after 'Z'.
        String no = String.valueOf((char) (65 + position));

        // The checked icon draws the letter in white, and the unchecked icon draws it in the
        // font_btn_blue colour. Both are scaled by the screen density.
        Bitmap bmpChecked = BitmapTextDrawer.drawTextAtBitmap(context,
                                                              R.drawable.ic_checked,
                                                              no,
                                                              resources.getColor(R.color.white),
                                                              density);
        checkedIcon = BitmapDrawables.bitmapToDrawable(context, bmpChecked);

        Bitmap bmpUnChecked = BitmapTextDrawer.drawTextAtBitmap(context,
                                                                R.drawable.ic_check_normal,
                                                                no,
                                                                resources.getColor(R.color.font_btn_blue),
                                                                density);
        uncheckedIcon = BitmapDrawables.bitmapToDrawable(context, bmpUnChecked);

    }

    /**
     * 标记用户的选项
     * 
     * @param position
     * @param optionView
     * @param answers
     */
    private void markUserOptions(int position, QuestionTextView optionView,
            List<String> answers) {
        // 判断是否已经回答过此题
        if (answers != null && answers.size() > 0) {
            // For each answer id, cur becomes the last item whose id equals it, and the row is
            // checked when cur equals its position. cur is not reset between answers, so an id
            // with no match keeps the previous answer's position. For example, answers [b, d] with
            // items [a, b, c, d] mark positions 1 and 3.
            List<OptionModel> cii = quiz.getConfigurationItems();
            int cur = -1;
            for (int i = 0; i < answers.size(); i++) {
                String a = answers.get(i);
                for (int j = 0; j < cii.size(); j++) {
                    if (cii.get(j).getOptionId().equals(a)) {
                        cur = j;
                    }
                }
                if (cur == position) {
                    optionView.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,
                                                                       null,
                                                                       null,
                                                                       null);
                }
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        resources = this.context.getResources();
        this.density = resources.getDisplayMetrics().density;

        // 读取单选题布局文件
        LayoutInflater.from(context).inflate(R.layout.quiz_singlechoice, this);
        this.layoutQuiz = (LinearLayout) this.findViewById(R.id.layout_quiz);
        questionText = (QuestionTextView) this.findViewById(R.id.tv_question);// 问题内容
    }

    /**
     * 绑定系列选项
     * 
     * @param items
     */
    private void bindOptions(List<OptionModel> items) {
        // The items are kept so that setSelectItem can find an option by row position. New rows
        // are appended after the layout's existing children.
        this.options = items;

        optionViews.clear();
        int len = items.size();
        for (int i = 0; i < len; i++) {
            View v = createOptionView(options.get(i), i);
            optionViews.add((QuestionTextView) v);
            layoutQuiz.addView(v);
        }
    }

    /**
     * 标记答案中选中的内容
     * 
     * @param position
     * @param optionView
     * @param answers
     */
    private void markUserOptionsCopy(int position, QuestionTextView optionView,
            List<String> answers) {
        // 判断是否已经回答过此题
        if (answers != null && answers.size() > 0) {
            // Same matching as markUserOptions, including cur carrying over when an answer id has
            // no match.
            List<OptionModel> cii = quiz.getConfigurationItems();
            int cur = -1;
            for (int i = 0; i < answers.size(); i++) {
                String a = answers.get(i);
                for (int j = 0; j < cii.size(); j++) {
                    if (cii.get(j).getOptionId().equals(a)) {
                        cur = j;
                    }
                }
                if (cur == position) {
                    optionView.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,
                                                                       null,
                                                                       null,
                                                                       null);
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
        // The tag is the option position set in createOptionView.
        int position = (Integer) v.getTag();
        setSelectItem(position);
    }

    /**
     * 设置内容题目实体
     */
    public void setQuestionContentItemModel(QuestionModel q, boolean readOnly,
            boolean showAnswer) {
        this.question = q;
        this.answerQuiz = question.getAnswerQuestionDtos();
        this.quiz = answerQuiz;
        // Rows get click listeners when this flag is true, and the answer panel is added only when
        // it is false.
        this.editable = readOnly;
        this.userAnswers = quiz.getAnswersResult();// 获取用户回答信息
        this.correctAnswers = quiz.getCorrectAnswer();// 获取正确答案

        // 读取题目内容
        String sn = question.getSeqNum();
        String content = sn + answerQuiz.getTopic();
        questionText.setText(Html.fromHtml(content));

        // 生成选项
        bindOptions(quiz.getConfigurationItems());

        // An answered quiz gets its answer history flag set here. An unanswered one keeps its
        // flag.
        if (quiz.isAnswered()) {
            quiz.setAnwerHistory(true);
        }

        if (!readOnly) {
            // The answer panel uses type code 13 and is appended after the option rows.
            layoutQuiz.addView(PaperAnswerViewFactory.getPaperAnswerView(context,
                                                                         this.quiz,
                                                                         13,
                                                                         quiz.getDescription(),
                                                                         showAnswer));
        }

    }

    public void setSelectItem(int position) {
        // Whether this tap selects or clears is decided by option.isUser(), not by whether the id
        // is in the list. An id is removed only when present and added only when absent, so this
        // method never adds an id twice.
        selectedIds = quiz.getAnswersResult(); // 获取用户的已选内容
        OptionModel option = options.get(position);
        QuestionTextView optionView = optionViews.get(position);

        // Draws the tapped row's letter into both icons before one of them is swapped onto the
        // row.
        loadIcons(position);

        if (option.isUser()) {
            final int index = selectedIds.indexOf(option.getOptionId());// 判断是否有移除选项

            // 移除选中的项目
            if (index >= 0) {
                selectedIds.remove(index);
            }

            option.setUser(false);
            optionView.setCompoundDrawablesWithIntrinsicBounds(uncheckedIcon,
                                                               null,
                                                               null,
                                                               null);
        } else {
            option.setUser(true);// 设置用户选择
            String selectedId = option.getOptionId();
            if (selectedIds.indexOf(selectedId) < 0) {
                selectedIds.add(selectedId);
            }

            optionView.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,
                                                               null,
                                                               null,
                                                               null);
        }

        saveAnswers();
    }
}
