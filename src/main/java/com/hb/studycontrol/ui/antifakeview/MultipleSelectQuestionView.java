/*
 * A multiple-choice question view that inflates its layout when constructed. initControl rebuilds
 * one QuestionCheckBox per option of the model, labelled (A), (B) and so on. Each box starts
 * checked or unchecked from that option's selected flag and gets its own
 * MultipleSelectCheckListener. isRight grades the selected flags against the correct flags.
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

public class MultipleSelectQuestionView extends StudyBaseHomeWorkQuestion{
    /**
     * 选项View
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

    public MultipleSelectQuestionView(Context context) {
        super(context);
        initView(context);
    }

    public MultipleSelectQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void findControl(View rootView) {

        titleView= (QuestionTextView) rootView.findViewById(R.id.tv_multiple_question_title);
        contentView = (QuestionTextView) rootView.findViewById(R.id.tv_multiple_question_content);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.rg_multiple_question_items);

    }

    @Override
    public void initControl(){
        // Old boxes are removed first, so the view can be reused for a later question without
        // options piling up.
        if(optionGroup.getChildCount() != 0){
            optionGroup.removeAllViews();
            optionGroup.clearCheck();
        }

        if(homeWorkContentModel != null) {

            titleView.setText(getQuestionTypeName(homeWorkContentModel.getWorkType()));
            contentView.setText(homeWorkContentModel.getQtTitle());
            List<HomeWorkContentOptionModel> list = homeWorkContentModel.getOptionsJson();

            for (int i = 0; i < list.size(); i++) {
                HomeWorkContentOptionModel option = list.get(i);
                QuestionCheckBox checkBox = new QuestionCheckBox(context);
                // The box id is the option's index in the list, so the third option gets id 2.
                checkBox.setId(i);
                RadioGroup.LayoutParams params = getCheckBoxParams(checkBox);

                // The check state is set before the listener is attached, so restoring the model's
                // selected flag does not fire the listener.
                checkBox.setChecked(homeWorkContentModel.getOptionsJson().get(i).isSelected());
                MultipleSelectCheckListener listener = new MultipleSelectCheckListener(this);
                checkBox.setOnCheckedChangeListener(listener);
                // The letter is 'A' plus the index, so index 0 gives "(A)" and index 2 gives
                // "(C)".
                checkBox.setText("(" + (char) ((int)'A'+i) + ")" + option.getOptionsName());
                checkBox.setTextColor(context.getResources().getColor(R.color.yahei));
                optionGroup.addView(checkBox, params);
            }
        }
    }

    @Override
    public boolean isRight() {
        boolean isRight = false;
        if(homeWorkContentModel != null) {
            List<HomeWorkContentOptionModel> list = homeWorkContentModel.getOptionsJson();

            for (int i = 0; i < list.size(); i++) {
                if(homeWorkContentModel.getOptionsJson().get(i).isCorrect()){
                    if(!homeWorkContentModel.getOptionsJson().get(i).isSelected()){
                        return isRight;
                    }
                }else{
                    if(homeWorkContentModel.getOptionsJson().get(i).isSelected()){
                        return isRight;
                    }
                }
            }
            isRight = true;
        }

        return isRight;
    }

    public void initView(Context context) {
        // Inflating with this view as the root adds the layout as its children, so findControl
        // searches this view.
        LayoutInflater.from(context).inflate(R.layout.study_multiple_select_question, this);
        findControl(this);
    }


}
