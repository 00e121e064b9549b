/*
 * Shows one exam question inside a fragment. setTarget stores the question, its quiz data and the
 * read-only and show-answer flags. onCreateView then inflates the layout, binds the views and
 * fills them. Filling the summary text also builds the answer view for the question's type and
 * adds it to the container, because createQuestionView runs while the title's format arguments are
 * evaluated. setTarget must be called before onCreateView: updateView returns early while the
 * question is null, and updateSummary reads the quiz.
 */
package com.hb.paper.ui.paper;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.BaseFragment;

public class PaperQuestionFragment extends BaseFragment {

    /**
     * Receives the type-specific answer view, placed below the divider view by addQuestionView.
     */
    private RelativeLayout containerLayout;
    private RelativeLayout summaryLayout;
    private TextView numberView; // 题码
    private TextView summaryView; // 题干 ：（分数）

    private QuestionModel question;
    private QuizModel quiz;

    private boolean readOnly;
    private boolean showAnswer;

    /**
     * Numerals for zero to thirteen, indexed by value. updateSummary reads entry bigIndex + 1, so
     * a bigIndex of 0 shows the entry for one, and a bigIndex above 12 runs past the end of the
     * array.
     */
    private String[] chineseNumbers = new String[] { "零", "一", "二", "三", "四", "五",
            "六", "七", "八", "九", "十", "十一", "十二", "十三" };

    /**
     * 更新视图
     **/
    private void updateView() {
        // Leaves the bound views empty when setTarget has not been called before the view was
        // created.
        if (question == null) {
            return;
        }
        updateSummary();

    }

    private void bindViews(View view) {

        containerLayout = (RelativeLayout) view.findViewById(R.id.layout_container);
        summaryLayout = (RelativeLayout) view.findViewById(R.id.layout_exam_summary);
        numberView = (TextView) view.findViewById(R.id.tv_NO);
        summaryView = (TextView) view.findViewById(R.id.tv_examsummary);
    }

    private void updateSummary() {

        if (!readOnly) {
            switch (this.quiz.getAnswersResultState()) {
            }
        }

        // createQuestionView runs here as a format argument, so formatting the title also adds the
        // type view to the container. The label it returns fills the second slot and is null for a
        // type code outside 1 to 6.
        summaryView.setText(this.getString(R.string.paper_title_one,
                                           chineseNumbers[question.getBigIndex() + 1],
                                           createQuestionView(),
                                           question.getCount(),
                                           question.getScore()));
        // The small index is zero-based, so 0 is shown as number 1. The count is passed as text,
        // and the formatted string is parsed as HTML.
        numberView.setText(Html.fromHtml(this.getString(R.string.exam_no,
                                                        question.getSmallIndex() + 1,
                                                        question.getCount() + "")));

    }

    /**
     * Makes the type view fill the container below the divider view, so it takes all the space
     * left under that line.
     */
    private void addQuestionView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                             RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.view_line_v3);
        view.setLayoutParams(params);
        containerLayout.addView(view);
    }

    /**
     * Maps type codes 1 to 6 to a label and a matching view, and gives each view the same question
     * and flags. Any other code adds no view and returns null.
     */
    private String createQuestionView() {
        String result = null;

        switch (question.getType()) {
        case 1: // 判断题
            result = "判断";
            QuestionTrueFalseView questionTrueFalseView = new QuestionTrueFalseView(getActivity());
            questionTrueFalseView.setQuestionContentItemModel(this.question,
                                                              this.readOnly,
                                                              this.showAnswer);
            addQuestionView(questionTrueFalseView);
            break;
        case 2: // 单选题
            result = "单选";
            QuestionSingleChoiceView questionSingleChoiceView = new QuestionSingleChoiceView(getActivity());
            questionSingleChoiceView.setQuestionContentItemModel(this.question,
                                                                 this.readOnly,
                                                                 this.showAnswer);
            addQuestionView(questionSingleChoiceView);
            break;
        case 3: // 多选题
            result = "多选";
            QuestionMultipleChoiceView questionMultipleChoiceView = new QuestionMultipleChoiceView(getActivity());
            questionMultipleChoiceView.setQuestionContentItemModel(this.question,
                                                                   this.readOnly,
                                                                   this.showAnswer);
            addQuestionView(questionMultipleChoiceView);
            break;
        case 4: // 填空题
            result = "填空";
            QuestionFillBlankView questionFillBlankView = new QuestionFillBlankView(getActivity());
            questionFillBlankView.setQuestionContentItemModel(this.question,
                                                              this.readOnly,
                                                              this.showAnswer);
            addQuestionView(questionFillBlankView);
            break;
        case 5: // 简答题
            result = "简答题";
            QuestionSubjectiveView questionSubjectiveView = new QuestionSubjectiveView(getActivity());
            questionSubjectiveView.setQuestionContentItemModel(this.question,
                                                               this.readOnly,
                                                               this.showAnswer);
            addQuestionView(questionSubjectiveView);
            break;
        case 6: // 综合题
            result = "综合";
            QuestionParentChildView questionParentChildView = new QuestionParentChildView(getActivity());
            questionParentChildView.setQuestionContentItemModel(this.question,
                                                                this.readOnly,
                                                                this.showAnswer);
            addQuestionView(questionParentChildView);
            break;
        }

        return result;
    }

    @Override
    protected void onResult(int resultCode, Object params) {
        switch (resultCode) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Because no parent is passed, the layout attributes on the root of the inflated XML are
        // not applied.
        View view = inflater.inflate(R.layout.fg_paperquestion, null);
        bindViews(view);
        updateView();
        return view;
    }

    @Override
    public void onSelectedFragment(boolean isSelected) {

    }

    /**
     * The question must be non-null, since its quiz data is read at once. Call this before the
     * fragment's view is created.
     */
    public void setTarget(QuestionModel questionModel, boolean readOnly, boolean showAnswer) {
        this.question = questionModel;
        this.quiz = question.getAnswerQuestionDtos();
        this.readOnly = readOnly;
        this.showAnswer = showAnswer;
    }
}
