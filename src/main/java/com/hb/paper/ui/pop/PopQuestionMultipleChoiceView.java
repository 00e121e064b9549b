/*
 * Multiple-choice question view: each option becomes a tappable row with a lettered icon (A, B, C
 * and so on), and a tap toggles that option. setQuestionContentItemModel has to be called before
 * use; it shows the HTML topic and builds one row per option, held in two lists indexed in
 * parallel. A tap reaches setSelectItem through the row's position tag, which flips the option's
 * user flag, adds or removes its id in the answer list, swaps the icon, and posts the whole
 * question model on EventBus for the hosting screen.
 */
package com.hb.paper.ui.pop;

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

/**
 * popup的多选类型问题
 */
public class PopQuestionMultipleChoiceView extends RelativeLayout implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 多选题容器
     */
    private LinearLayout quizLayout;
    /**
     * 问题内容
     */
    private QuestionTextView questionText;

    /**
     * 问题信息
     */
    private QuizModel quizModel;

    /**
     * 选项列表
     */
    private List<OptionModel> optionModels;

    /**
     * 图片资源处理对象
     */
    private Resources resources;

    /**
     * Screen density passed to the icon drawer to scale the letter drawn on each icon.
     */
    private float density;

    /**
     * 选中的图片
     */
    private Drawable checkedDrawable;

    /**
     * 未选中的图片
     */
    private Drawable uncheckedDrawable;

    /**
     * 选项的内容
     */
    private ArrayList<QuestionTextView> optionViews = new ArrayList<>();

    /**
     * 答案
     */
    private QuizModel answerModel;

    /**
     * 选择的下标
     */
    private int selectedIndex;

    /**
     * User选择的选项
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * 问题内容
     */
    private QuestionModel questionModel;

    public PopQuestionMultipleChoiceView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 选择后回调函数
     */
    private void notifyAnswerChanged() {
        // The edited id list is written back before posting, so subscribers read the current
        // selection from the question model.
        quizModel.setAnswersResult(selectedIds);
        // 发送消息
        EventBus.getDefault().post(questionModel, ".POP_QUESTION_ANSWER_CHANGE");
    }

    /**
     * 生成选项View
     */
    private View createOptionView(OptionModel optionModel, int pos) {
        // The layout's root has to be a QuestionTextView, since it is cast to one below.
        View state = LayoutInflater.from(getContext())
                .inflate(R.layout.quiz_option_item, null);

        QuestionTextView qtv = (QuestionTextView) state;

        char c = (char) ('A' + pos);
        String label = String.valueOf(c);

        // updateIcons overwrites the shared checked and unchecked drawables with icons for this
        // position's letter, so it has to run before the icon is applied below.
        updateIcons(pos);
        qtv.setText(optionModel.getContent());
        qtv.setOnClickListener(this);
        // The position tag is how onClick maps a tap back to the option and its row.
        qtv.setTag(pos);
        // The starting icon follows the option's user flag, so options already chosen appear
        // checked.
        qtv.setCompoundDrawablesWithIntrinsicBounds(
                optionModel.isUser() ? checkedDrawable : uncheckedDrawable, null, null, null);
        return state;
    }

    /**
     * 按下标生成带字母的选中/未选中图标
     */
    private void updateIcons(int index) {

        // Position maps to a letter counted from 'A': position 0 gives A and position 3 gives D.
        char c = (char) ('A' + index);
        String label = String.valueOf(c);

        // The checked icon gets a white letter and the unchecked icon a font_btn_blue one.
        Bitmap checkedIcon = BitmapTextDrawer.drawTextAtBitmap(
                context,
                R.drawable.ic_checked,
                label,
                resources.getColor(R.color.white),
                density);

        checkedDrawable = BitmapDrawables.bitmapToDrawable(context, checkedIcon);

        Bitmap uncheckedIcon = BitmapTextDrawer.drawTextAtBitmap(
                context,
                R.drawable.ic_check_normal,
                label,
                resources.getColor(R.color.font_btn_blue),
                density);

        uncheckedDrawable = BitmapDrawables.bitmapToDrawable(context, uncheckedIcon);
    }


    public PopQuestionMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopQuestionMultipleChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {

        this.context = context;

        resources = this.context.getResources();
        density = resources.getDisplayMetrics().density;

        // Inflates into this view itself; the layout has to supply the layout_quiz container and
        // the tv_question text.
        LayoutInflater.from(context).inflate(R.layout.quiz_singlechoice, this);
        quizLayout = (LinearLayout) findViewById(R.id.layout_quiz);
        questionText = (QuestionTextView) findViewById(R.id.tv_question);
    }

    @Override
    public void onClick(View view) {
        // The tag was set to the option position when the row was built.
        int index = (Integer) view.getTag();
        setSelectItem(index);
    }

    /**
     * 设置问题内容
     *
     * @param questionModel
     */
    public void setQuestionContentItemModel(QuestionModel questionModel) {
        this.questionModel = questionModel;
        // answerModel and quizModel refer to the same object, which getAnswer returns with the
        // current answers.
        answerModel = this.questionModel.getAnswerQuestionDtos();
        quizModel = answerModel;
        String topic = quizModel.getTopic();
        questionText.setText(Html.fromHtml(topic));
        renderOptions(quizModel.getItems());
    }

    /**
     * 获取答案
     */
    public QuizModel getAnswer() {
        return quizModel;
    }

    /**
     * 获取选择的Item
     *
     * @return
     */
    public int getSelectItem() {
        return selectedIndex;
    }

    /**
     * 切换指定选项的选中状态
     */
    public void setSelectItem(int selectedIndex) {

        // The list is re-read from the model on every tap, so edits go to the list the question
        // model currently holds.
        selectedIds = quizModel.getAnswersResult();

        OptionModel opi = optionModels.get(selectedIndex);
        QuestionTextView qtv = optionViews.get(selectedIndex);

        // Icons are rebuilt for this option's letter before either icon is applied.
        updateIcons(selectedIndex);

        if (opi.isUser()) {

            // 已选,取消选择
            int index = selectedIds.indexOf(opi.getOptionId());
            if (index >= 0) {
                selectedIds.remove(index);
            }
            opi.setUser(false);
            qtv.setCompoundDrawablesWithIntrinsicBounds(uncheckedDrawable, null, null, null);
        } else {

            // 未选,去做选择
            opi.setUser(true);

            String optionId = opi.getOptionId();

            // Duplicate guard: an id already in the list, for example from an earlier saved
            // answer, is not added again.
            if (selectedIds.indexOf(optionId) < 0) {
                selectedIds.add(optionId);
            }

            qtv.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, null, null, null);
        }

        // 选择完成回调
        notifyAnswerChanged();
    }

    /**
     * 生成选项
     *
     * @param options
     */
    private void renderOptions(List<OptionModel> options) {

        this.optionModels = options;
        // Row views are collected afresh so position i in optionViews matches position i in
        // optionModels, which setSelectItem relies on.
        this.optionViews.clear();

        int size = this.optionModels.size();
        for (int i = 0; i < size; i++) {
            OptionModel item = this.optionModels.get(i);
            View view = createOptionView(item, i);
            optionViews.add((QuestionTextView) view);
            quizLayout.addView(view);
        }
    }
}
