/*
 * A true/false question view. initControl resets the model's stored answer to -1 and shows the
 * type name and title. It then adds two QuestionRadioButtons, id 0 for true and id 1 for false,
 * and attaches a StudyJudgmentRadioListener to the group. isRight maps the model's correct flag to
 * the same ids and compares it with the stored answer.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.widget.QuestionTextView;
import com.hb.enterprisev3.R;

public class StudyJudgmentQuestionView extends StudyBaseHomeWorkQuestion implements View.OnClickListener {

    private View rootView;
    /**
     * 选项选择View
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


    public StudyJudgmentQuestionView(Context context) {
        super(context);
        initView(context);
    }

    public StudyJudgmentQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void findControl(View rootView){
        titleView = (QuestionTextView) rootView.findViewById(R.id.tv_judgment_question_title);
        contentView = (QuestionTextView) rootView.findViewById(R.id.tv_judgment_question_content);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.rg_judgment_question_items);
    }

    @Override
    public void initControl() {
        // Buttons from a previous question are removed, so the reused view shows only the new
        // pair.
        if(optionGroup.getChildCount() != 0){
            optionGroup.removeAllViews();
            optionGroup.clearCheck();
        }

        if(homeWorkContentModel != null){

            // -1 matches neither button id, so isRight returns false until an answer is stored.
            homeWorkContentModel.setAnswerContentBool(-1);
            titleView.setText(getQuestionTypeName(homeWorkContentModel.getWorkType()));
            contentView.setText(homeWorkContentModel.getQtTitle());

            QuestionRadioButton rbtTrue = new QuestionRadioButton(context);
            RadioGroup.LayoutParams paramsT = getRadioButtonParams(rbtTrue);
            rbtTrue.setLayoutParams(paramsT);
            // isRight compares against these ids: 0 stands for true and 1 for false.
            rbtTrue.setId(0);
            rbtTrue.setText(context.getResources().getString(R.string.question_true));
            rbtTrue.setTextColor(context.getResources().getColor(R.color.yahei));
            optionGroup.addView(rbtTrue, paramsT);

            QuestionRadioButton rbtFalse = new QuestionRadioButton(context);
            RadioGroup.LayoutParams paramsF = getRadioButtonParams(rbtFalse);
            rbtFalse.setLayoutParams(paramsF);
            rbtFalse.setId(1);
            rbtFalse.setText(context.getResources().getString(R.string.question_false));
            rbtFalse.setTextColor(context.getResources().getColor(R.color.yahei));
            optionGroup.addView(rbtFalse, paramsF);

            // A new listener replaces the previous one on each call.
            optionGroup.setOnCheckedChangeListener(new StudyJudgmentRadioListener(this));
        }
    }

    public void initView(Context context) {
        // Inflating with this view as the root returns this view, so rootView is the question view
        // itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.study_judgment_question, this);
        findControl(rootView);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean isRight() {
        boolean isRight = false;
        if(homeWorkContentModel != null){
            // A true statement maps to 0 and a false one to 1. For a true statement, an answer of
            // 0 gives true, and an answer of 1 or the reset value -1 gives false.
            int result = homeWorkContentModel.isCorrect() ? 0 : 1;
            LogUtil.d("StudyJudgmentQuestionView", "isCorrect():"+result);
            if(homeWorkContentModel.getAnswerContentBool() == result){
                isRight = true;
            }
        }

        return isRight;
    }
}
