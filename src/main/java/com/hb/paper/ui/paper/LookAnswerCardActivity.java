/*
 * Shows the answer card for a finished exam: a score header, a summary of correct, wrong and
 * partly correct answers, and one grid section per question type. onCreate reads the intent
 * extras, binds the views, then builds the UI. With jumpTag 3 the result comes inside the intent
 * and is drawn at once; otherwise ExamApi.lookForExam fetches it, and onResult passes it through
 * handlePaperResult into fillResultData. Tapping a grid cell or the full-analysis button either
 * returns to the caller or opens PaperCoreActivtiy, and then finishes this screen.
 */
package com.hb.paper.ui.paper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.exam.QuizTopTypeModel;
import com.hb.paper.ui.BaseFragmentActivity;
import com.hb.paper.ui.QuizCustomTitleBar;
import com.hb.paper.util.NumberFormatUtils;
import com.hb.paper.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LookAnswerCardActivity extends BaseFragmentActivity implements
        View.OnClickListener {

    private Context context;
    private QuizCustomTitleBar titleBar;
    private TextView examTimeView;
    private Button submitButton;
    private LinearLayout answerCardLayout;
    private String examName = "";
    /**
     * Indexed by section position in fillResultData, so it supplies prefixes for at most ten
     * question types.
     */
    private String[] chineseNumbers = { "一", "二", "三", "四", "五", "六", "七", "八", "九",
            "十" };
    private RelativeLayout titleLayout;
    private TextView noteView, scoreView, totalScoreView, answerNumView;
    private GetPaperResultData paperResult;
    /**
     * jumpTag 3 means the caller passed the whole result and wants a quiz handed back. The four
     * counters are only ever incremented, so they are never reset between fills.
     */
    private int jumpTag, correctCount, wrongCount, partialCount,
            unansweredCount;
    private boolean examState;
    private String paperId, historyPaperId;
    /**
     * Read from the intent with true as the default, and forwarded to lookForExam.
     */
    private boolean viewLastOne = true;
    /**
     * In the score header, 1 shows the real score, 2 means the score is published later and 0
     * means it is not published. Other values leave the score views as they are but still allow
     * analysis.
     */
    private int publishWay;

    // 0 = unanswered, 1 = correct, 2 = wrong, 3 = partially correct
    private void countResult(int partState) {
        // Any state outside 0 to 3 is not counted anywhere.
        switch (partState) {
            case 0:
                unansweredCount++;
                break;
            case 1:
                correctCount++;
                break;
            case 2:
                wrongCount++;
                break;
            case 3:
                partialCount++;
                break;
        }
    }

    private void handlePaperResult(ResultObject response) {
        // Only code 200 is parsed. Any other code shows the server message and leaves the card
        // unfilled.
        if (response.getHead().getCode() == 200) {
            paperResult = (GetPaperResultData) ResultObject.getData(response,
                    GetPaperResultData.class);
        } else {
            ToastUtils.showToast(this, response.getHead().getMessage());
            return;
        }
        fillResultData();
    }

    void openSingleQuiz(QuizModel model) {
        // For jumpTag 3 the caller gets result code 10 with the tapped quiz. Otherwise
        // PaperCoreActivtiy opens with the full result plus the tapped quiz, and JUMP_TAG_NUM is 1
        // here where the analysis button in onClick passes 2. This screen finishes in both cases.
        if (jumpTag == 3) {
            Intent intent = new Intent();
            intent.putExtra(".PARAM_SINGLE_MODEL", model);
            setResult(10, intent);
        } else {
            Intent intent = new Intent(this, PaperCoreActivtiy.class);
            intent.putExtra(".PARAM_JUMP_TAG",
                    LookAnswerCardActivity.class.getName());
            intent.putExtra(".PARAM_EXAMNAME", examName);
            intent.putExtra(".PARAM_EXAM_STATE", examState);
            intent.putExtra(".PARAM_ALL_MODEL", paperResult);
            intent.putExtra(".PARAM_SINGLE_MODEL", model);
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
            intent.putExtra(".PARAM_JUMP_TAG_NUM", 1);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Inflates one section holding a label and a grid. The click listener is given this section's
     * own quiz list, so grid positions line up with that list and not with the whole paper.
     */
    private void addSection(String sectionLabel, int sectionSize,
                            List<QuizModel> quizes, int sectionNo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View section = inflater.inflate(R.layout.answer_card_item, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.look_title_layout);
        section.setLayoutParams(params);
        TextView sectionLabelView = (TextView) section
                .findViewById(R.id.qtTitle);
        sectionLabelView.setTextColor(getResources().getColor(
                R.color.font_content));
        GridView sectionGridView = (GridView) section
                .findViewById(R.id.gv_answer);
        sectionGridView
                .setOnItemClickListener(new LookAnswerCardItemClickListener(
                        LookAnswerCardActivity.this, quizes));
        String sectinoIndexLabel = sectionLabel;
        sectionLabelView.setText(sectinoIndexLabel);
        AnswerCardAdapter adapter = new AnswerCardAdapter(this);
        adapter.setData(quizes);
        // Answer-state icons are turned off for these cells.
        adapter.setIsShowAnswerIcon(false);
        sectionGridView.setAdapter(adapter);
        answerCardLayout.addView(section);
    }

    /**
     * Succeeds when paperId is non-empty, or failing that when historyPaperId is non-empty. For
     * example, jumpTag 3 with no paperId returns false: historyPaperId is never read on that path,
     * so it stays null.
     */
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        jumpTag = intent.getIntExtra(".PARAM_JUMP_TAG", 0);
        if (jumpTag == 3) {
            paperResult = (GetPaperResultData) intent
                    .getSerializableExtra(".PARAM_ALL_MODEL");
        } else {
            historyPaperId = intent
                    .getStringExtra(".PARAM_HISTORY_PAPERID");
        }
        // The defaults are the fields' current values, so a missing extra keeps examState false
        // and viewLastOne true.
        examState = intent.getBooleanExtra(".PARAM_EXAM_STATE",
                examState);
        viewLastOne = intent.getBooleanExtra("PARAM_IS_VIEW_LAST_ONE",
                viewLastOne);
        examName = intent.getStringExtra(".PARAM_EXAMNAME");
        paperId = intent.getStringExtra(".PARAM_PAPERID");
        publishWay = intent.getIntExtra(".PARAM_EXAM_PUBLISHWAY", 0);
        return TextUtils.isEmpty(paperId) ? (!TextUtils
                .isEmpty(historyPaperId)) : true;
    }

    private void bindViews() {
        titleBar = (QuizCustomTitleBar) findViewById(R.id.view_titleBar);
        examTimeView = (TextView) findViewById(R.id.exam_name);
        submitButton = (Button) findViewById(R.id.submit_exam);
        answerCardLayout = (LinearLayout) findViewById(R.id.answer_card);
        titleLayout = (RelativeLayout) findViewById(R.id.look_title_layout);
        noteView = (TextView) findViewById(R.id.answer_card_note);
        scoreView = (TextView) findViewById(R.id.exam_score);
        totalScoreView = (TextView) findViewById(R.id.exam_total_score);
        answerNumView = (TextView) findViewById(R.id.anwer_card_num);
        // Must run before initUi, which dereferences these fields.
        noteView.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    private void initUi() {
        // fillResultData and fillScoreByPublishWay call context.getString, so context has to be
        // set here before either of them runs.
        context = this;
        titleBar.setCenterText(examName);
        titleBar.setLeftButtonStyle(
                QuizCustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK,
                R.drawable.ic_header_back);
        titleBar.setOnTitleClickListener(new LookAnswerCardTitleListener(this));
        noteView.setText(Html.fromHtml(getString(R.string.answer_card_note)));
        examTimeView.setBackgroundResource(R.color.exam_answer_card_time);
        examTimeView.setTextColor(getResources().getColor(
                R.color.exam_submit_time_color));
        submitButton.setText("全部解析");
        submitButton.setOnClickListener(this);
        // For jumpTag 3, paperResult already came from the intent. On the other path the response
        // is expected back in onResult under ExamApi.LOOK_FOR_EXAM.
        if (jumpTag == 3) {
            fillResultData();
        } else {
            lockLoadData(getString(R.string.refreshing));
            ExamApi.lookForExam(handler, viewLastOne, paperId,
                    historyPaperId);
        }
    }

    private void fillResultData() {
        fillScoreByPublishWay();
        String completeTime = paperResult.getCompleteTime();
        examTimeView.setText(context.getString(R.string.answer_card_time,
                completeTime));

        List<QuizTopTypeModel> questionItemDtos = paperResult
                .getQuestionItemDtos();
        for (int i = 0; i < questionItemDtos.size(); i++) {
            QuizTopTypeModel mQtype = questionItemDtos.get(i);
            // For example, the first type named X gets the label "一、X".
            String sectionLabel = chineseNumbers[i] + "、" + mQtype.getName();

            int quizCount = mQtype.getCount();

            List<QuizModel> subQuiz = new ArrayList<QuizModel>();
            // type 6 is a composite question: show its sub-questions instead
            if (mQtype.getType() == 6) {
                // Composite types loop up to getCount and not up to the list size, which assumes
                // answerQuestionDtos holds at least that many entries. Every sub-question becomes
                // a grid cell, but only the composite's own state is counted. Two composites with
                // three sub-questions each give six cells and two counts.
                for (int quiz_idx = 0; quiz_idx < quizCount; quiz_idx++) {
                    QuizModel complexQuiz = (QuizModel) mQtype.getAnswerQuestionDtos()
                            .get(quiz_idx);
                    for (int idx = 0; idx < complexQuiz.getSubQuestionBase()
                            .size(); idx++) {
                        subQuiz.add(complexQuiz.getSubQuestionBase().get(idx));
                    }
                    countResult(complexQuiz.getAnswersResultState());
                }
            } else {
                // Here every entry in the list is counted, whatever getCount says.
                for (int idx = 0; idx < mQtype.getAnswerQuestionDtos().size(); idx++) {
                    countResult(((QuizModel) mQtype.getAnswerQuestionDtos().get(idx))
                            .getAnswersResultState());
                }
                subQuiz.addAll(mQtype.getAnswerQuestionDtos());
            }
            addSection(sectionLabel, quizCount, subQuiz, i);
        }
        // Only the correct, wrong and partial counts go into the summary; unansweredCount is
        // tallied but not shown.
        answerNumView.setText(context.getString(R.string.answer_card_num,
                correctCount, wrongCount, partialCount));
    }

    private void fillScoreByPublishWay() {
        switch (publishWay) {
            case 1:
                // The total is cast to int, so 99.5 is shown as 99. The score is formatted by
                // NumberFormatUtils.transOnePoint.
                totalScoreView.setText(context.getString(
                        R.string.exam_card_totalscore, (int) paperResult
                                .getTotalScore() + ""));
                scoreView.setText(NumberFormatUtils.transOnePoint((float) paperResult
                        .getScore()));
                break;
            case 2:
                totalScoreView.setText(context.getString(
                        R.string.exam_card_totalscore_other,
                        getString(R.string.exam_time_publish)));
                scoreView.setText("?");
                scoreView.setTextColor(getResources().getColor(
                        R.color.pdf_bar_bg));
                // A plain setTextSize(float) is in sp, so the "?" stands in for the score at a
                // large size.
                scoreView.setTextSize(53);
                break;
            case 0:
                totalScoreView.setText(context.getString(
                        R.string.exam_card_totalscore_other,
                        getString(R.string.exam_no_publish)));
                scoreView.setText("?");
                scoreView.setTextColor(getResources().getColor(
                        R.color.pdf_bar_bg));
                scoreView.setTextSize(53);
                break;
        }
    }

    final boolean isAnalysisAvailable() {
        boolean available = false;
        // default is listed first, but the switch still matches 2 and 0. Every other value, 1
        // included, returns true. 2 and 0 show a toast and return false.
        switch (publishWay) {
            default:
                available = true;
                break;
            case 2:
                ToastUtils.showToast(this, "考试成绩限时公布，请稍候");
                break;
            case 0:
                ToastUtils.showToast(this, "考试成绩不公布，不支持查看题析");
                break;
        }
        return available;
    }

    final void finishWithResult() {
        // RESULT_OK is set only for callers other than jumpTag 3. For those callers nothing is
        // set, so Android reports the default RESULT_CANCELED.
        if (jumpTag != 3)
            setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onResult(int cmd, Object result) {
        // Null results and commands other than LOOK_FOR_EXAM are ignored.
        if (result == null)
            return;
        switch (cmd) {
            case ExamApi.LOOK_FOR_EXAM:
                handlePaperResult((ResultObject) result);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when analysis is blocked, since isAnalysisAvailable has already shown
        // the reason.
        if (view.getId() == R.id.submit_exam && isAnalysisAvailable()) {
            // For jumpTag 3 the screen just finishes without setting a result, which hands control
            // back to the caller.
            if (jumpTag != 3) {
                Intent intent = new Intent(this, PaperCoreActivtiy.class);
                intent.putExtra(".PARAM_JUMP_TAG",
                        LookAnswerCardActivity.class.getName());
                intent.putExtra(".PARAM_EXAMNAME", examName);
                intent.putExtra(".PARAM_EXAM_STATE", examState);
                intent.putExtra(".PARAM_ALL_MODEL", paperResult);
                intent.putExtra(".PARAM_EXAM_PUBLISHWAY",
                        publishWay);
                intent.putExtra(".PARAM_JUMP_TAG_NUM", 2);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_card);
        // Checked before binding views, so bad extras end the screen before any view setup or
        // network request.
        if (!readIntentExtras()) {
            ToastUtils.showToast(this, getString(R.string.data_error));
            finish();
            return;
        }
        bindViews();
        initUi();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The result is set before the base class handles the back key.
                finishWithResult();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
