/*
 * Shows the graded answer card of a finished paper: score, total score, completion time, correct
 * and wrong counts, and a grid of the questions. With jump tag 3 the paper data arrives in the
 * intent and is shown at once. Otherwise the page locks with a loading message and requests the
 * data from the server, and handleMessage shows it when a 200 response arrives. A tapped question
 * or the full-analysis button either returns to the caller or opens PaperCoreActivtiy with the
 * whole paper, depending on the same jump tag. Leaving with the back key sets RESULT_OK only when
 * the jump tag is not 3.
 */
package com.hb.practice.ui.paper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.practice.net.interfaces.ExamApi;
import com.hb.practice.net.model.ResultObject;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.practice.ui.BaseFragmentActivity;
import com.hb.practice.ui.QuizCustomTitleBar;
import com.hb.practice.ui.QuizCustomTitleBar.STYLES_LEFT_BUTTON;

import java.util.List;

/**
 * 在线试卷查看我的答题卡页面
 */
public class LookAnswerCardActivity extends BaseFragmentActivity implements OnClickListener {

    /** 跳转类型*/
    private int jumpTag;
    private TextView answerCardNoteView;
    private LinearLayout answerCardLayout;
    private RelativeLayout titleLayout;
    private TextView totalScoreView;
    private TextView scoreView;
    /**提交时间文本**/
    private TextView completeTimeView;
    /** 答对个数文本*/
    private TextView correctNumView;
    /** 答错个数文本*/
    private TextView errorNumView;
    private Button submitButton;
    private QuizCustomTitleBar titleBar;
    /** 考试名称*/
    private String examName = "";
    /** 答对个数*/
    private int correctCount;
    /** 答错个数*/
    private int errorCount;
    /**考试状态*/
    private boolean examState;
    /** 页面 context */
    private Context context;
    /** 试卷id*/
    private String paperId;
    /** 当前答题信息的id*/
    private String practiceInfoId;
    /** 试卷数据*/
    private GetPaperResultData examResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_answer_card);
        loadIntentData();
        bindViews();
        setupViews();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        // A missing extra gives 0, so a caller that omits the tag gets the server-loading path.
        jumpTag = intent.getIntExtra(".PARAM_JUMP_TAG", 0);
        if(jumpTag == 3){
            // Only jump tag 3 reads the paper from the intent; for other tags examResult stays
            // null until handleExamResult fills it.
            examResult = (GetPaperResultData) intent.getSerializableExtra(".PARAM_ALL_MODEL");
        }
        practiceInfoId = intent.getStringExtra(".PARAM_CURRENT_PRACTICE_INFOID");
        // The field's own default, false, is the fallback when the extra is absent.
        examState = intent.getBooleanExtra(".PARAM_EXAM_STATE", examState);
        // A missing extra replaces the empty-string default with null.
        examName = intent.getStringExtra(".PARAM_EXAMNAME");
        paperId = intent.getStringExtra(".PARAM_PAPERID");
    }

    private void bindViews() {
        titleBar=(QuizCustomTitleBar) findViewById(R.id.view_titleBar);
        completeTimeView = (TextView) findViewById(R.id.exam_complete_time);
        submitButton = (Button) findViewById(R.id.submit_exam);
        answerCardLayout = (LinearLayout) findViewById(R.id.answer_card);
        titleLayout = (RelativeLayout) findViewById(R.id.look_title_layout);
        answerCardNoteView = (TextView) findViewById(R.id.answer_card_note);
        scoreView = (TextView) findViewById(R.id.exam_score);
        totalScoreView = (TextView) findViewById(R.id.exam_total_score);
        errorNumView = (TextView) findViewById(R.id.answer_card_error_num);
        correctNumView = (TextView) findViewById(R.id.answer_card_correct_num);
        
        // 试卷进来后，显示正确错误描述
        answerCardNoteView.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        // Must be set before showExamResult, which formats its strings through context; both the
        // jump tag 3 branch below and the later server response rely on it.
        context = this;
        titleBar.setPageTitle(examName, false);
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK, R.drawable.practice_ic_header_back);
        titleBar.setOnTitleClickListener(new LookAnswerCardTitleListener(this));
        answerCardNoteView.setText(Html.fromHtml(getString(R.string.practice_answer_card_note)));
        submitButton.setText("全部解析");
        submitButton.setOnClickListener(this);
        if(jumpTag == 3){
            showExamResult();
        }else{
            lockLoadData(getString(R.string.refreshing));
            // The paper id and practice info id identify which submission to fetch; the reply
            // comes back through handleMessage.
            ExamApi.lookForExam(uiHandler, true, paperId, practiceInfoId);
        }

    }


    @Override
    protected void handleMessage(int what, Object msg) {
        // Null messages are dropped, so the cast below never sees null.
        if(msg==null){
            return;
        }
        switch (what) {
            // 查看试卷的返回
            case 39173:
                handleExamResult((ResultObject) msg);
                break;
            default:
                break;
        }
    }

    private void handleExamResult(ResultObject result) {
        // Only head code 200 shows the result; any other code leaves the score fields as the
        // layout set them.
        if (result.getHead().getCode() == 200) {
            examResult = ResultObject.getData(
                    result, GetPaperResultData.class);
            showExamResult();
        }
    }

    private void showExamResult() {
        showScores();
        String completeTime = examResult.getCompleteTime();
        // A null or empty completion time hides the time line instead of showing a blank formatted
        // string.
        if(completeTime==null||"".equals(completeTime)){
            completeTimeView.setVisibility(View.GONE);
        }else{
            completeTimeView.setVisibility(View.VISIBLE);
            completeTimeView.setText(context.getString(R.string.answer_card_time, completeTime));
        }
        List<QuizModel> data = examResult.getAnswerQuestionDtos();
        // Tallies each question's result state into the counters; for example, states 1, 2, 0, 1
        // give two correct and one wrong, and 0 counts as neither.
        for (int i = 0; i < data.size(); i++) {
            countAnswerState(data.get(i).getAnswersResultState());
        }
        addAnswerCardGrid(data);
        errorNumView.setText(context.getString(R.string.answer_card_erro_num,
                errorCount));
        correctNumView.setText(context.getString(R.string.answer_card_correct_num,
                correctCount));
    }

    private void showScores() {
        // The int casts drop any fractional part, so a score of 87.5 shows as 87; the total is
        // formatted into a string resource, while the score is set as plain text.
        totalScoreView.setText(context.getString(R.string.exam_card_totalscore,""+(int)examResult.getTotalScore()));
        scoreView.setText(""+(int)examResult.getScore());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_exam:
                // With jump tag 3 the button only closes the page; otherwise the full-analysis
                // page opens first and this page still closes.
                if(jumpTag != 3){
                    jumpPageForAll();
                }
                finish();
                break;
            default:
                break;
        }
    }
    /** 跳转页面
     *  全部解析*/
    private void jumpPageForAll() {
        Intent intent = new Intent(LookAnswerCardActivity.this,
                PaperCoreActivtiy.class);
        // The jump tag sent here is this class name, unlike the integer tag this page reads; tag
        // number 2 marks the full-analysis entry, while returnOrOpenDetail sends 1 for a single
        // question.
        intent.putExtra(".PARAM_JUMP_TAG", LookAnswerCardActivity.class.getName());
        intent.putExtra(".PARAM_EXAMNAME", examName);
        intent.putExtra(".PARAM_EXAM_STATE", examState);
        intent.putExtra(".PARAM_ALL_MODEL", examResult);
        intent.putExtra(".PARAM_JUMP_TAG_NUM", 2);
        startActivity(intent);
    }

    private void addAnswerCardGrid(List<QuizModel> data) {
        View gridContent = LayoutInflater.from(this).inflate(
                R.layout.practice_answer_card_item, null);
        GridView answerGrid = (GridView) gridContent.findViewById(R.id.gv_answer);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) answerGrid
                .getLayoutParams();
        params.setMargins(17, 20, 17, 0);
        answerGrid.setLayoutParams(params);
        AnswerCardAdapter adapter = new AnswerCardAdapter(this);
        adapter.setData(data);
        // examState decides whether the adapter shows answer icons.
        adapter.setIsShowAnswerIcon(examState);
        answerGrid.setAdapter(adapter);
        answerGrid.setOnItemClickListener(new LookAnswerCardItemClickListener(this, data));
        answerCardLayout.addView(gridContent);
    }

    /**
     * The counters are fields that start at zero and only grow, by one per matching question each
     * time showExamResult runs.
     */
    private void countAnswerState(int answersResultState) {
        switch (answersResultState) {
            case 1:
                correctCount += 1;
                break;
            case 2:
                errorCount += 1;
                break;
            default:
                break;
        }
    }

    /**
     * Result code 10 matches the code AnswerCardActivity.returnResult uses for a single chosen
     * question; both branches close this page afterwards.
     */
    final void returnOrOpenDetail(QuizModel model) {
        if (jumpTag == 3) {
            Intent intent = new Intent();
            intent.putExtra(".PARAM_SINGLE_MODEL", model);
            setResult(10, intent);
        } else {
            Intent intent=new Intent(this, PaperCoreActivtiy.class);
            intent.putExtra(".PARAM_JUMP_TAG", LookAnswerCardActivity.class.getName());
            intent.putExtra(".PARAM_EXAMNAME", examName);
            intent.putExtra(".PARAM_EXAM_STATE", examState);
            intent.putExtra(".PARAM_ALL_MODEL", examResult);
            intent.putExtra(".PARAM_SINGLE_MODEL", model);
            intent.putExtra(".PARAM_JUMP_TAG_NUM", 1);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exitWithResult calls finish, and the back key is still passed to super afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exitWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    final void exitWithResult(){
        // RESULT_OK makes a caller that reacts to it, as AnswerCardActivity.onActivityResult does,
        // finish as well; with jump tag 3 no result is set here.
        if(jumpTag != 3){
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
    
}
