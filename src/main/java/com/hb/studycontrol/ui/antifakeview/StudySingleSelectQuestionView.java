/*
 * A single-choice question view. initControl rebuilds one QuestionRadioButton per option of the
 * model, labelled (A), (B) and onwards. It clears every option's selected flag and attaches a
 * StudySingleSelectRadioListener to the group. isRight is true when any option is both selected
 * and correct.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.hb.common.android.view.widget.QuestionTextView;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.homework.HomeWorkContentOptionModel;

import java.util.List;

public class StudySingleSelectQuestionView extends StudyBaseHomeWorkQuestion {
    /**
     * 选项choose
     */
    private RadioGroup optionGroup;
    /**
     * 问题类型View
     */
    private QuestionTextView titleView;
    /**
     * 问题内容View
     */
    private QuestionTextView contentView;

    public StudySingleSelectQuestionView(Context context) {
        super(context);
        initView(context);
    }

    public StudySingleSelectQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void findControl(View rootView) {
        titleView = (QuestionTextView) rootView.findViewById(R.id.tv_single_question_title);
        contentView = (QuestionTextView) rootView.findViewById(R.id.tv_single_question_content);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.rg_single_question_items);
    }


    @Override
    public void initControl() {
        // Buttons from an earlier question are removed, so the reused view lists only the current
        // options.
        if (optionGroup.getChildCount() != 0) {
            optionGroup.removeAllViews();
            optionGroup.clearCheck();
        }

        if (homeWorkContentModel != null) {
            titleView.setText(getQuestionTypeName(homeWorkContentModel.getWorkType()));
            contentView.setText(homeWorkContentModel.getQtTitle());
            List<HomeWorkContentOptionModel> list = homeWorkContentModel.getOptionsJson();

            for (int i = 0; i < list.size(); i++) {
                HomeWorkContentOptionModel option = list.get(i);
                QuestionRadioButton rb = new QuestionRadioButton(context);
                RadioGroup.LayoutParams params = getRadioButtonParams(rb);
                rb.setLayoutParams(params);
                // The button id is the option's index, so the second option has id 1.
                rb.setId(i);
                // The letter is 'A' plus the index, so index 1 gives "(B)".
                rb.setText("(" + (char) ((int) 'A' + i) + ")" + option.getOptionsName());
                rb.setTextColor(context.getResources().getColor(R.color.yahei));
                optionGroup.addView(rb, params);
                // Each selected flag is cleared, so a reused model starts with no answer, unlike
                // the multiple-select view, which restores earlier choices.
                homeWorkContentModel.getOptionsJson().get(i).setSelected(false);
            }

            // The listener is attached after the buttons are built, and a new one replaces the old
            // on each call.
            optionGroup.setOnCheckedChangeListener(new StudySingleSelectRadioListener(this));
        }
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.study_single_select_question, this);
        findControl(this);
    }

    /**
     * Scans the options and returns true at the first one that is both selected and correct. With
     * no model, no options or no such option, the result is false. For example, with A correct and
     * B selected, it returns false.
     */
    @Override
    public boolean isRight() {
        boolean isRight = false;
        if (homeWorkContentModel != null) {
            List<HomeWorkContentOptionModel> list = homeWorkContentModel.getOptionsJson();

            for (int i = 0; i < list.size(); i++) {
                if (homeWorkContentModel.getOptionsJson().get(i).isSelected()
                        && homeWorkContentModel.getOptionsJson().get(i).isCorrect()) {
                    return true;
                }
            }
        }

        return isRight;
    }
}
