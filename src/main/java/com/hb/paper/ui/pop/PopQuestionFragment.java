/*
 * Fragment that hosts one question: it inflates a container layout, hides the summary panel and
 * divider, and adds a question view chosen by the question type. setTarget has to be called before
 * the view is created, because onCreateView builds the question view straight away from the stored
 * model.
 */
package com.hb.paper.ui.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.BaseFragment;

public class PopQuestionFragment extends BaseFragment {

    /**
     * 容器布局
     */
    private RelativeLayout container;

    /**
     * 布局, 测验完成界面
     */
    private RelativeLayout summaryLayout;

    /**
     * 分割线
     */
    private View lineView;

    /**
     * 题目数据
     */
    private QuestionModel question;

    /**
     * Runs from onCreateView after bindViews, since the question view is added to the container
     * bound there.
     */
    private void setup() {
        // 添加题目
        addQuestionView();
    }

    /**
     * 绑定组件
     *
     * @param view
     */
    private void bindViews(View view) {
        container = (RelativeLayout) view.findViewById(R.id.layout_container);
        summaryLayout = (RelativeLayout) view.findViewById(R.id.layout_exam_summary);
        lineView = view.findViewById(R.id.view_line_v3);

        // The summary panel and divider are hidden; this fragment shows only the question.
        summaryLayout.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    /**
     * 添加题目界面
     */
    private String addQuestionView() {

        String topicName = null;

        QuizModel answerQuestionDtos = null;
        // A null question adds nothing and returns null; a question without an answer object gets
        // an empty one, so the type switch still runs.
        if (question != null) {
            answerQuestionDtos = question.getAnswerQuestionDtos();
            if (answerQuestionDtos == null) {
                answerQuestionDtos = new QuizModel();
            }
        }

        if (answerQuestionDtos == null) {
            return topicName;
        }

        // Type 3 is multiple choice, 2 single choice and 1 true/false; any other value leaves the
        // container empty and returns null.
        int questionType = answerQuestionDtos.getQuestionType();
        switch (questionType) {
            case 3:
                // 多选题
                topicName = "多选";
                PopQuestionMultipleChoiceView mcq1 = new PopQuestionMultipleChoiceView(getActivity());
                mcq1.setQuestionContentItemModel(question);
                addViewToContainer(mcq1);
                break;
            case 2:
                // 单选题
                topicName = "单选";
                PopQuestionSingleChoiceView mcq2 = new PopQuestionSingleChoiceView(getActivity());
                mcq2.setQuestionContentItemModel(question);
                addViewToContainer(mcq2);
                break;
            case 1:
                // 判断题
                topicName = "判断";
                PopQuestionTrueFalseView mcq3 = new PopQuestionTrueFalseView(getActivity());
                mcq3.setQuestionContentItemModel(question);
                addViewToContainer(mcq3);
                break;
        }

        return topicName;
    }

    /**
     * 添加View到界面
     *
     * @param view
     */
    private void addViewToContainer(View view) {
        // Each question view fills the container and is placed below the divider.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.BELOW, R.id.view_line_v3);
        view.setLayoutParams(lp);
        container.addView(view);
    }

    /**
     * Empty because this fragment issues no requests of its own.
     */
    @Override
    protected void onResult(int what, Object data) {

    }

    @Override
    public void onSelectedFragment(boolean isSelected) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 获取相应的布局文件
        View view = inflater.inflate(R.layout.fg_paperquestion, null);

        // 绑定View
        bindViews(view);

        // 开始设置
        setup();

        return view;
    }

    /**
     * 设置题目数据
     *
     * @param question
     */
    public void setTarget(QuestionModel question) {
        // Only stores the model; it takes effect when onCreateView runs.
        this.question = question;
    }

}
