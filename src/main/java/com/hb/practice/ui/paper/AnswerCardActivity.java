/*
 * Shows the answer card for an exam in progress and submits the answers. onCreate reads the paper
 * data from the intent and closes at once if it is missing. Otherwise it fills a grid with the
 * questions and builds a ReplyDto that holds each question id with its current answer. Pressing
 * submit sends that reply straight away when every question has answer history, or asks for
 * confirmation first. The server response arrives through handleMessage; on success the page opens
 * LookAnswerCardActivity, posts an EventBus event and closes, and an OK result from a later page
 * is passed back to this page's caller.
 */
package com.hb.practice.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.enterprisev3.R;
import com.hb.practice.net.interfaces.ExamApi;
import com.hb.practice.net.model.ResultObject;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.Questions;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.exam.ReplyDto;
import com.hb.paper.net.model.exam.SubmitAnwerResultData;
import com.hb.practice.ui.BaseFragmentActivity;
import com.hb.practice.ui.QuizCustomTitleBar;
import com.hb.practice.ui.QuizCustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.practice.ui.widget.DialogHelper;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**答题卡页面*/
public class AnswerCardActivity extends BaseFragmentActivity implements OnClickListener {

    private int publishWay;
    private String examName;
    private Button submitButton;
    private TextView examNameView;
    private TextView answerCardNoteView;
    /** 我的答题页面 */
    private QuizCustomTitleBar titleBar;
    /**我的答题卡*/
    private TextView cardView;
    private LinearLayout answerCardLayout;
    /**
     * Paper data passed in through the intent; every method after onCreate assumes it is non-null,
     * which onCreate enforces.
     */
    private GetPaperResultData examResult;
    /** 是否显示答题卡图标*/
    private boolean showSubmit=true;
    private String mark=null;
    /**
     * Submission body built once by buildReply during setupViews and sent unchanged whenever
     * submit is pressed.
     */
    ReplyDto reply;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_answer_card);
        loadIntentData();
        // Returning before bindViews keeps setupViews from dereferencing a null examResult;
        // loadIntentData has already shown the error toast.
        if (examResult == null) {
            finish();
            return;
        }
        bindViews();
        setupViews();
    }

    /**
     * Extras missing from the intent fall back to null for the name and 0 for the publish way.
     */
    private void loadIntentData() {
        Intent i = getIntent();
        examName = i.getStringExtra(".PARAM_EXAMNAME");
        publishWay=i.getIntExtra(".PARAM_EXAM_PUBLISHWAY", 0);
        examResult = (GetPaperResultData) i
                .getSerializableExtra(".PARAM_ALL_MODEL");
        if(examResult==null){
           Toast.makeText(this, getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindViews() {
        titleBar=(QuizCustomTitleBar) findViewById(R.id.view_titleBar);
        examNameView = (TextView) findViewById(R.id.exam_name);
        submitButton = (Button) findViewById(R.id.submit_exam);
        answerCardLayout = (LinearLayout) findViewById(R.id.answer_card);
        answerCardNoteView = (TextView) findViewById(R.id.answer_card_note);
        cardView=(TextView)findViewById(R.id.card);
    }

    private void setupViews() {
        titleBar.setCenterText(getString(R.string.my_answer_card));
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK, R.drawable.practice_ic_header_close_bg);
        titleBar.setOnTitleClickListener(new TitleBarLeftListener(this));
        examNameView.setVisibility(View.VISIBLE);
        examNameView.setText(examName);
        answerCardNoteView.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        if (showSubmit) {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this);
        } else {
            submitButton.setVisibility(View.GONE);
        }
        // The grid and the reply are built from the same list, so grid positions and reply entries
        // line up one to one.
        List<QuizModel> data = examResult.getAnswerQuestionDtos();
        addAnswerCardGrid(data);
        buildReply(data);
    }

    private void addAnswerCardGrid(List<QuizModel> data) {
        View gridContent = LayoutInflater.from(this).inflate(
                R.layout.practice_answer_card_item, null);
        GridView answerGrid = (GridView) gridContent.findViewById(R.id.gv_answer);
        // inflate is given no parent, so these are the params set by the grid's container inside
        // the item layout, which must be a LinearLayout for this cast; setMargins takes pixel
        // values.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) answerGrid
                .getLayoutParams();
        params.setMargins(17, 20, 17, 0);
        answerGrid.setLayoutParams(params);
        AnswerCardAdapter adapter = new AnswerCardAdapter(this);
        adapter.setData(data);
        adapter.setIsShowAnswerIcon(showSubmit);
        answerGrid.setAdapter(adapter);        
        // The listener receives this activity and the same list that the grid shows.
        answerGrid.setOnItemClickListener(new AnswerCardItemClickListener(this,data));
        answerCardLayout.addView(gridContent);
    }

    @Override
    protected void handleMessage(int what, Object msg) {
        // A null message is dropped before the switch, so the casts below never see null.
        if(msg==null){
            return;
        }
        switch (what) {
            // 提交答案的返回
            case 39170:
                handleSubmitResult((ResultObject) msg);
                break;
            default:
                // Any other ResultObject is surfaced only as a toast of its head message; other
                // message types are ignored.
                if(msg instanceof ResultObject){
                    ToastUtil.showToast(this, ((ResultObject)msg).getHead().getMessage());
                }
                break;
        }
    }

    private void handleSubmitResult(ResultObject result) {
        // Only head code 200 counts as success; any other code leaves this page open and shows the
        // server message.
        if (result.getHead().getCode() == 200) {
            SubmitAnwerResultData submitResult = ResultObject.getData(
                    result, SubmitAnwerResultData.class);
            Intent intent = new Intent(this,
                    LookAnswerCardActivity.class);
            // No jump tag is passed, so LookAnswerCardActivity reads 0 and loads the paper from
            // the server using the paper id and practice info id below.
            intent.putExtra(".PARAM_EXAM_STATE", false);
            intent.putExtra(".PARAM_EXAMNAME", examName);
            intent.putExtra(".PARAM_PAPERID", examResult.getAnswerExamPaperId());
            intent.putExtra(".PARAM_CURRENT_PRACTICE_INFOID",
                    examResult.getCurrentPractiseAnswerInfoId());
            startActivityForResult(intent, 10);
            ToastUtil.showToast(this, "提交成功");
            EventBus.getDefault().post(new Object(), ".SUBMIT_PRACTISE_QUESTION_ANSWER_SUCCESS");
            finish();
        } else {
            ToastUtil.showToast(this, result.getHead().getMessage());
        }
    }

    /**
     * Hands the chosen question back to the caller under result code 10 and closes; it is
     * package-visible so other classes in this package can call it.
     */
    final void returnResult(QuizModel model) {
        Intent intent = new Intent();
        intent.putExtra(".PARAM_SINGLE_MODEL", model);
        setResult(10, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_exam:
                // When every question has history the reply is sent directly; otherwise the dialog
                // listener, built with this activity, decides whether to submit.
                boolean isAllAnswered = isAllAnswered(examResult);
                if (isAllAnswered){
                    ExamApi.subExamAnwer(uiHandler, reply, true);
                }else{
                    DialogHelper.showConfirmDialog(this,
                            null,"您还有题目未做完，确定交卷吗？",
                            this.getResources().getString(R.string.cancel),
                            this.getResources().getString(R.string.now_submit),
                            new AnswerCardDialogListener(this)
                    );

                }
                break;
        }
    }

    /**
     * Builds one Questions entry per QuizModel in list order, copying only the question id and the
     * answer result; an empty list yields a reply with an empty question list.
     */
    private void buildReply(List<QuizModel> data) {
        reply = new ReplyDto();
        List<Questions> questions = new ArrayList<Questions>();
        reply.setAnswerExamPaperId(examResult.getAnswerExamPaperId());
        for (int i = 0; i < data.size(); i++) {
            Questions q = new Questions();
            q.setQuestionId(data.get(i).getQuestionId());
            q.setAnswersResult(data.get(i).getAnswersResult());
            questions.add(q);
        }
        reply.setQuestions(questions);
    }

    /**
     * Checks answer history, not answersResult, and scans the whole list without stopping early;
     * for three questions where only the second lacks history the result is false, and an empty
     * list gives true.
     */
    private boolean isAllAnswered(GetPaperResultData data) {
        boolean isAllAnswered = true;
        for (int i = 0; i < data.getAnswerQuestionDtos().size(); i++) {
            if (!data.getAnswerQuestionDtos().get(i).isAnwerHistory()) {
                isAllAnswered = false;
            }
        }
        return isAllAnswered;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a started page is passed on to this page's caller and this page closes;
        // other result codes are ignored.
        if(resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
