/*
 * Shows a true/false question and records the chosen side as its answer. The flow is the same as
 * in the single-choice view: setQuestionContentItemModel renders the HTML topic and builds rows
 * tagged with their index. A click marks one row checked and the rest normal, stores that option's
 * id as the only answer and posts the question model on the event bus. Only the first two options
 * become rows, and their badges carry no letter.
 */
package com.hb.paper.ui.pop;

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
import com.hb.paper.util.BitmapTextDrawer;
import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PopQuestionTrueFalseView extends RelativeLayout implements
        View.OnClickListener {

    private LinearLayout quizLayout;

    private QuestionTextView questionText;

    private List<OptionModel> options;

    private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();

    private QuizModel quiz;

    private Drawable checkedDrawable;

    private Drawable normalDrawable;

    private Resources resources;

    private Context context;

    private float density;

    /**
     * Replaced with a new one-element list on each click.
     */
    private ArrayList<String> selectedAnswers;

    private QuestionModel questionModel;

    public PopQuestionTrueFalseView(Context context) {
        super(context);
        init(context);
    }

    public PopQuestionTrueFalseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopQuestionTrueFalseView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public QuizModel getAnswer() {
        return quiz;
    }

    private View createOptionView(OptionModel model, int index) {
        QuestionTextView optionView = (QuestionTextView) LayoutInflater.from(
                getContext()).inflate(R.layout.quiz_option_item, null);

        // This fills the shared drawables so that normalDrawable is ready for the row below.
        refreshIcons(index);

        optionView.setText(model.getContent());
        optionView.setOnClickListener(this);
        optionView.setTag(index);

        optionView.setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null, null);

        return optionView;
    }

    private void refreshIcons(int index) {
        // An empty string is drawn onto the icon, so the result is the same whichever index is
        // passed.
        checkedDrawable = BitmapDrawables.bitmapToDrawable(context,
                BitmapTextDrawer.drawTextAtBitmap(context, R.drawable.ic_checked, "", resources.getColor(R.color.white), density));


        normalDrawable = BitmapDrawables.bitmapToDrawable(context,
                BitmapTextDrawer.drawTextAtBitmap(context, R.drawable.ic_check_normal, "", resources.getColor(R.color.font_btn_blue), density));

    }

    private void init(Context context) {
        this.context = context;
        resources = this.context.getResources();
        density = resources.getDisplayMetrics().density;

        // This reuses the single-choice layout, which must contain layout_quiz and tv_question.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.quiz_singlechoice, this);

        quizLayout = (LinearLayout) contentView.findViewById(R.id.layout_quiz);

        questionText = (QuestionTextView) contentView
                .findViewById(R.id.tv_question);
    }

    private void updateSelection(int index) {
        OptionModel model = options.get(index);

        refreshIcons(index);

        // This loops over the built rows, which number two, rather than over options.
        for (int i = 0; i < optionViews.size(); i++) {
            QuestionTextView optionView = optionViews.get(i);

            refreshIcons(i);

            if (index == i) {
                optionView.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, null, null, null);
            } else {
                optionView.setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null, null);
            }
        }
    }

    private void saveAnswer(int optionPosition) {
        if (selectedAnswers != null) {
            selectedAnswers.clear();
        }

        selectedAnswers = new ArrayList<String>();
        // The option id comes from quiz.getItems(), the same list that backs the rows, so the tag
        // index selects the matching option.
        selectedAnswers.add(quiz.getItems().get(optionPosition).getOptionId());

        quiz.setAnswersResult(selectedAnswers);

        // Subscribers registered for this tag receive the question model after each change.
        EventBus.getDefault().post(questionModel, ".POP_QUESTION_ANSWER_CHANGE");
    }

    @Override
    public void onClick(View view) {
        // This is the index tag set in createOptionView, 0 or 1.
        int index = (Integer) view.getTag();

        updateSelection(index);

        saveAnswer(index);
    }

    public void setOptionView(List<OptionModel> options) {
        this.options = options;

        optionViews.clear();

        // Only options 0 and 1 get rows. A list with fewer than two items throws
        // IndexOutOfBoundsException from get, and any extra items are not shown.
        int optionCount = 2;
        for (int i = 0; i < optionCount; i++) {
            OptionModel model = this.options.get(i);
            View optionView = createOptionView(model, i);
            optionViews.add((QuestionTextView) optionView);
            quizLayout.addView(optionView);
        }
    }

    public void setQuestionContentItemModel(QuestionModel questionModel) {
        this.questionModel = questionModel;

        quiz = questionModel.getAnswerQuestionDtos();

        String topic = quiz.getTopic();
        // The topic is HTML markup, shown as styled text.
        questionText.setText(Html.fromHtml(topic));

        setOptionView(quiz.getItems());
    }
}
