/*
 * Shows a composite question: a related topic text above a child area that holds one sub-question
 * view. The sub type code picks the view: 11 true-false, 12 single choice, 13 multiple choice, 14
 * fill-in, 15 short answer. The same question object and flags are passed to the child, which
 * reads its own quiz data from the question. A touch listener on the handle button and a height
 * updater posted 200 ms after setup both receive this view; splitRatio starts at 0.4.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.paper.AppHolder;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;

public class QuestionParentChildView extends RelativeLayout {

    private RelativeLayout childLayout;

    private QuizModel quiz;

    private QuestionModel question;

    /**
     * 是否可编辑
     */
    private boolean editable;

    /**
     * 题干
     */
    QuestionTextView questionText;

    /**
     * 手柄按钮
     */
    View handleButton;

    float splitRatio = 0.4f;

    public QuestionParentChildView(Context context) {
        super(context);
        init(context);
    }

    public QuestionParentChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionParentChildView(Context context, AttributeSet attrs,
            int style) {
        super(context, attrs, style);
        init(context);
    }

    private void init(Context context) {

        // 读取组合题布局文件
        LayoutInflater.from(context).inflate(R.layout.quiz_parentchild, this);
        this.childLayout = (RelativeLayout) this.findViewById(R.id.layout_parent_child);
        this.questionText = (QuestionTextView) this.findViewById(R.id.tv_question); // 获取问题文本
        this.handleButton = this.findViewById(R.id.btn_handle);
        // The touch listener is attached once, at construction, so the handle responds before any
        // question is set.
        handleButton.setOnTouchListener(new QuestionParentChildTouchListener(this));
    }

    /** 添加子视图 **/
    private void addChildView(View view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                             RelativeLayout.LayoutParams.MATCH_PARENT));

        // getDimension returns pixels as a float, and the cast drops the fraction, so 24.6 px
        // becomes 24.
        int paddingBottom = (int) this.getResources()
                                      .getDimension(R.dimen.paper_paddingbottom);

        // Only bottom padding is set. Any padding the child view already had on the other sides is
        // replaced by zero.
        view.setPadding(0, 0, 0, paddingBottom);

        childLayout.addView(view);
    }

    public QuizModel getAnswer() {
        return quiz;
    }

    public void setQuestionContentItemModel(QuestionModel question,
            boolean editable, boolean showAnswer) {
        // Child views are built with the context returned by AppHolder, not with this view's own
        // context.
        Context context = AppHolder.getInstance().getContext();

        this.question = question;
        this.quiz = question.getAnswerQuestionDtos(); // 获取题目信息
        // 读取题目信息
        String content = quiz.getRelationExamMotifTopic();
        questionText.setText(Html.fromHtml(content));
        questionText.setText(question.getAnswerQuestionDtos()
                                     .getRelationExamMotifTopic());

        this.editable = editable;

        // 读取子部分
        switch (question.getSubType()) {
        case 11: // 判断
            QuestionTrueFalseView questionTrueFalseView = new QuestionTrueFalseView(context);
            questionTrueFalseView.setQuestionContentItemModel(question,
                                                              this.editable,
                                                              showAnswer);
            addChildView(questionTrueFalseView);
            break;
        case 12: // 单选
            QuestionSingleChoiceView questionSingleChoiceView = new QuestionSingleChoiceView(context);
            questionSingleChoiceView.setQuestionContentItemModel(question,
                                                                 this.editable,
                                                                 showAnswer);
            addChildView(questionSingleChoiceView);
            break;
        case 13: // 多选
            QuestionMultipleChoiceView questionMultipleChoiceView = new QuestionMultipleChoiceView(context);
            questionMultipleChoiceView.setQuestionContentItemModel(question,
                                                                   this.editable,
                                                                   showAnswer);
            addChildView(questionMultipleChoiceView);
            break;
        case 14: // 填空
            QuestionFillBlankView questionFillBlankView = new QuestionFillBlankView(context);
            questionFillBlankView.setQuestionContentItemModel(question,
                                                              this.editable,
                                                              showAnswer);
            addChildView(questionFillBlankView);
            break;
        case 15: // 简答
            QuestionSubjectiveView questionSubjectiveView = new QuestionSubjectiveView(context);
            questionSubjectiveView.setQuestionContentItemModel(question,
                                                               this.editable,
                                                               showAnswer);
            addChildView(questionSubjectiveView);
            break;
        }
        // Schedules the updater to run about 200 ms after this method returns. Each call to this
        // method posts another updater.
        postDelayed(new QuestionParentChildHeightUpdater(this), 200);
    }

}
