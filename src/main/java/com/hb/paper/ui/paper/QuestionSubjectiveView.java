/*
 * Shows one subjective question as its sequence number and HTML topic above a single ten-line
 * EditText. In editable mode, each text change replaces the quiz's answer list with the current
 * text, sets the answered flag from whether the text is empty, and posts the question on EventBus.
 * In read-only mode, the stored answer appears in a disabled field and the PaperAnswerViewFactory
 * panel is appended. setQuestionContentItemModel builds everything and must run before any edit.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.ui.widget.QuestionTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 主观题
 */
public class QuestionSubjectiveView extends RelativeLayout {

    private Context context;
    private LinearLayout optionLayout;
    private QuestionTextView questionText;
    private QuestionModel question;
    private boolean showAnswer;
    private boolean editable;
    private ArrayList<EditText> editTexts = new ArrayList<EditText>();
    /**
     * Reused answer list: each save clears it and adds the latest text, so it holds one entry, and
     * the same instance is handed to the quiz every time.
     */
    private ArrayList<String> answerList = new ArrayList<String>();
    private QuizModel quiz;

    public QuestionSubjectiveView(Context context) {
        super(context);
        init(context);
    }

    public QuestionSubjectiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionSubjectiveView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.quiz_fillblank, this);

        optionLayout = (LinearLayout) findViewById(R.id.layout_quiz);
        questionText = (QuestionTextView) findViewById(R.id.tv_question);
    }

    private View createEditText(final int number) {
        EditText editText = (EditText) LayoutInflater.from(getContext())
                .inflate(R.layout.quiz_subjective_edittext_item, null);

        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        editText.setMinLines(10);
        editText.setHint("请作答...");
        editText.setHintTextColor(Color.parseColor("#808080"));
        // This local list shadows the answerList field and comes from the quiz, which must return
        // a non-null list.
        List<String> answerList = quiz.getAnswersResult();
        int size = answerList.size();
        // With number 0 and stored answers ["x"], the field starts as "x"; an empty list leaves it
        // blank. This runs before the TextWatcher is attached, so pre-filling neither saves nor
        // posts an event.
        if (size > 0 || number < size) {
            editText.setText(answerList.get(number));
        }

        if (editable)
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                        int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                        int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged fires on every edit, so each keystroke saves the whole text
                    // and posts an event.
                    onAnswerChanged(s.toString());
                }
            });
        else {
            // Each stored answer is set in turn, so the last one is what shows; null or the text
            // "null" shows as an empty field.
            for (int i = 0; i < quiz.getAnswersResult().size(); i++) {
                String quizAnswer = quiz.getAnswersResult().get(i);
                if (quizAnswer == null | "null".equals(quizAnswer)) {
                    editText.setText("");
                } else {
                    editText.setText(quizAnswer);
                }
            }
            editText.setEnabled(false);
        }

        return editText;
    }

    private void onAnswerChanged(String s) {
        saveAnswerText(s);
    }

    private void saveAnswerText(String answerText) {
        if (answerList != null) {
            answerList.clear();
        }
        answerList.add(answerText);
        // Empty text clears the answered flag, so erasing everything marks the quiz unanswered
        // again.
        if (answerText != null && !answerText.equals("")) {
            quiz.setAnwerHistory(true);
        } else {
            quiz.setAnwerHistory(false);
        }

        quiz.setAnswersResult(answerList);
        EventBus.getDefault().post(question, ".QUESTION_ANSWER_CHANGE");
    }

    public QuizModel getAnswer() {
        // Always returns null; the typed answer is reached through the QuizModel that
        // saveAnswerText updates.
        return null;
    }

    /**
     * Builds one EditText per index; setQuestionContentItemModel passes 1, so the answer list
     * holds a single text.
     */
    public void setOptionView(int size) {
        editTexts.clear();
        for (int i = 0; i < size; i++) {
            View item = createEditText(i);
            editTexts.add((EditText) item);
            optionLayout.addView(item);
        }
    }

    public void setQuestionContentItemModel(QuestionModel question,
            boolean canMarkable, boolean showAnswer) {
        this.question = question;
        this.showAnswer = showAnswer;
        // editable and quiz are set before setOptionView, because createEditText reads both.
        editable = canMarkable;
        quiz = question.getAnswerQuestionDtos();

        String qustionTopic = question.getSeqNum() + quiz.getTopic();
        questionText.setText(Html.fromHtml(qustionTopic));
        setOptionView(1);

        if (quiz.isAnswered())
            quiz.setAnwerHistory(true);

        // Read-only mode appends the PaperAnswerViewFactory panel with 15 as the second argument.
        if (!editable) {
            optionLayout.addView(PaperAnswerViewFactory.getPaperAnswerView(
                    context, quiz, 15,
                    quiz.getDescription(), showAnswer));
        }
    }

}
