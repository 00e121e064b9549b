/*
 * Shows one single-choice question and records the picked option as its answer.
 * setQuestionContentItemModel reads the quiz from the given QuestionModel, renders its topic as
 * HTML and builds one row per option into quizLayout; each row gets its index as a tag and a
 * letter badge icon. A click redraws the badge on every row so that only the clicked row shows the
 * checked icon. It then stores that option's id as the quiz's single answer and posts the question
 * model on the default event bus under a tag. checkedDrawable and normalDrawable are shared
 * scratch fields that each call rebuilds for one index, so they must be read straight after the
 * call that builds them for that same index.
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
 * 单选题
 */
public class PopQuestionSingleChoiceView extends RelativeLayout implements
        View.OnClickListener {

    private LinearLayout quizLayout;

    private QuestionTextView questionText;

    /**
     * The list passed to setOptionView; position i here is the row in optionViews with tag i.
     */
    private List<OptionModel> options;

    /**
     * Rows in option order, so updateSelection can reach row i by the same index used for options.
     */
    private ArrayList<QuestionTextView> optionViews = new ArrayList<QuestionTextView>();

    private QuizModel quiz;

    /**
     * Rebuilt for whichever index was drawn last; it is only valid for that index's letter.
     */
    private Drawable checkedDrawable;

    private Drawable normalDrawable;

    private Resources resources;

    private Context context;

    private float density;

    /**
     * Replaced with a new one-element list on every save.
     */
    private List<String> selectedAnswers;

    private QuestionModel questionModel;

    public PopQuestionSingleChoiceView(Context context) {
        super(context);
        init(context);
    }

    public PopQuestionSingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopQuestionSingleChoiceView(Context context, AttributeSet attrs,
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

        // The letter follows the position: index 0 gives "A", index 1 gives "B", index 2 gives
        // "C".
        String optionLetter = String.valueOf((char) ('A' + index));

        Bitmap bitmap = BitmapTextDrawer.drawTextAtBitmap(context,
                R.drawable.ic_checked, optionLetter, resources.getColor(R.color.white),
                density);

        checkedDrawable = BitmapDrawables.bitmapToDrawable(context,
                bitmap);

        bitmap = BitmapTextDrawer.drawTextAtBitmap(context,
                R.drawable.ic_check_normal, optionLetter, resources.getColor(R.color.font_btn_blue),
                density);

        normalDrawable = BitmapDrawables.bitmapToDrawable(context,
                bitmap);

        optionView.setText(model.getContent());
        optionView.setOnClickListener(this);
        // The Integer tag is read back in onClick to find both the option and the row.
        optionView.setTag(index);

        // Every row starts with the unchecked badge.
        optionView.setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null, null);

        return optionView;
    }

    private void refreshIcons(int index) {
        String optionLetter = String.valueOf((char) ('A' + index));

        Bitmap bitmap = BitmapTextDrawer.drawTextAtBitmap(context,
                R.drawable.ic_checked, optionLetter, resources.getColor(R.color.white),
                density);

        checkedDrawable = BitmapDrawables.bitmapToDrawable(context,
                bitmap);

        bitmap = BitmapTextDrawer.drawTextAtBitmap(context,
                R.drawable.ic_check_normal, optionLetter, resources.getColor(R.color.font_btn_blue),
                density);

        normalDrawable = BitmapDrawables.bitmapToDrawable(context,
                bitmap);
    }

    private void init(Context context) {
        this.context = context;
        resources = this.context.getResources();
        density = resources.getDisplayMetrics().density;

        // Inflating with this as the root attaches the layout's children to this view, so
        // findViewById below finds them.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.quiz_singlechoice, this);

        quizLayout = (LinearLayout) contentView.findViewById(R.id.layout_quiz);

        questionText = (QuestionTextView) contentView
                .findViewById(R.id.tv_question);
    }

    private void updateSelection(int index) {
        OptionModel model = this.options.get(index);

        refreshIcons(index);

        for (int i = 0; i < this.options.size(); i++) {
            QuestionTextView optionView = this.optionViews.get(i);

            // The drawables must be rebuilt for row i before use because they carry i's letter;
            // clicking index 1 of three gives A normal, B checked, C normal.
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
        // Only the clicked option's id is stored, so the answer list always holds exactly one id.
        selectedAnswers.add(quiz.getItems().get(optionPosition).getOptionId());

        quiz.setAnswersResult(selectedAnswers);

        // Subscribers registered for this tag receive the question model after each change of
        // answer.
        EventBus.getDefault().post(questionModel, ".POP_QUESTION_ANSWER_CHANGE");
    }

    @Override
    public void onClick(View view) {
        int index = (Integer) view.getTag();

        updateSelection(index);

        // The icons are updated first, then the model is updated and the event is posted.
        saveAnswer(index);
    }

    public void setOptionView(List<OptionModel> options) {
        this.options = options;

        optionViews.clear();

        // One row per option; an empty list adds no rows.
        int optionCount = options.size();
        for (int i = 0; i < optionCount; i++) {
            OptionModel model = this.options.get(i);
            View optionView = createOptionView(model, i);
            optionViews.add((QuestionTextView) optionView);
            quizLayout.addView(optionView);
        }
    }

    public void setQuestionContentItemModel(QuestionModel questionModel) {
        this.questionModel = questionModel;

        // quiz must be set before any click, because saveAnswer reads its items; those items are
        // the same list given to setOptionView, so the positions agree.
        quiz = questionModel.getAnswerQuestionDtos();

        String topic = quiz.getTopic();
        // The topic is HTML markup, shown as styled text.
        questionText.setText(Html.fromHtml(topic));

        setOptionView(quiz.getItems());
    }
}
