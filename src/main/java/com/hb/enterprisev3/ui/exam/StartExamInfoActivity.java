/*
 * Shows an exam's details before it is taken and then starts either answering or reviewing.
 * onCreate reads the round, training, publish way and paper status from the intent, finds the
 * views, then initTitleBar requests the preview and makes sure an exam server domain is known.
 * Network replies come back through onResult keyed by method code; the preview reply fills the
 * views, and showExamBtn sets the action button and isExamMode. Tapping the button runs gotoPaper,
 * which, depending on the exam state, shows a dialog, creates a paper or opens the review.
 * openExamActivity configures the exam URLs from applicationContext, starts the next page and
 * finishes this one.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.enterprisev3.net.model.exam.GetExamPreviewResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.paper.PaperCoreTitleCenterView;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.paper.AppHolder;
import com.hb.paper.net.model.exam.ExamInterfaceParams;
import com.hb.paper.net.model.exam.ExamPlatformInfo;
import com.hb.paper.ui.paper.LookAnswerCardActivity;
import com.hb.paper.ui.paper.PaperCoreActivtiy;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 考试主页面
 */
public class StartExamInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Initial values are replaced in getBundle by the intent extras, which may be null when
     * absent.
     */
    String roundId = "";
    String trainId = "";
    /**
     * Read from the intent with -1 as the default; canViewAnalysis treats -1 like type 1, and
     * gotoPaper may set it to 1.
     */
    int publishWay;
    /**
     * Null until a successful preview reply; gotoPaper and openExamActivity return early while it
     * is null.
     */
    GetExamPreviewResultData examPreview;
    Button actionButton;
    private CustomTitleBar titleBar;
    /**
     * Created only when the exam has not started and time remains before the start.
     */
    PaperCoreTitleCenterView countdownView;
    private TextView totalScoreText, passScoreText, examTimeText, noticeText, beginEndTimeText, cannotExamTimeText, cannotHandExamTimeText, publishTypeText, scorePublishTimeText, publishTimeText, maxGradeText, restExamCountText;
    private LinearLayout scoreLayout;
    private RelativeLayout containerLayout;
    private GetApplicationContextResultData applicationContext;
    /**
     * A value of 2 fixes the button text and makes the button do nothing.
     */
    private int paperStatus;
    /**
     * True opens the answer page and false opens the answer card; showExamBtn and gotoPaper switch
     * it to false for finished exams.
     */
    private boolean isExamMode = true;

    /**
     * Renders the HTML markup used in the string resources.
     */
    private Spanned toSpanned(String text) {
        return Html.fromHtml(text);
    }

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.exam_info_title);
        totalScoreText = (TextView) findViewById(R.id.total_score_value);
        passScoreText = (TextView) findViewById(R.id.pass_score_value);
        examTimeText = (TextView) findViewById(R.id.actual_exam_time_value);
        noticeText = (TextView) findViewById(R.id.answer_notice_value);
        beginEndTimeText = (TextView) findViewById(R.id.bagin_end_time_value);
        cannotExamTimeText = (TextView) findViewById(R.id.cannot_exam_time_value);
        cannotHandExamTimeText = (TextView) findViewById(R.id.cannot_hand_paper_time_value);
        publishTypeText = (TextView) findViewById(R.id.exam_status);
        scoreLayout = (LinearLayout) findViewById(R.id.score_layout);
        scorePublishTimeText = (TextView) findViewById(R.id.score_publish_time_value);
        publishTimeText = (TextView) findViewById(R.id.score_non_publish_reason);
        maxGradeText = (TextView) findViewById(R.id.max_score_value);
        restExamCountText = (TextView) findViewById(R.id.rest_exam_count_value);
        actionButton = (Button) findViewById(R.id.do_paper_btn);
        containerLayout = (RelativeLayout) findViewById(R.id.layout_container);
    }

    /**
     * 获取考试预览结果
     */
    private void onExamPreviewResult(ResultObject result) {
        // A null reply is ignored silently, and a non-200 code shows the server's message instead.
        if (result != null) {
            if (result.getHead().getCode() == 200) {
                examPreview = ResultObject.getData(result,
                        GetExamPreviewResultData.class);
                if (examPreview != null) {
                    titleBar.setCenterText(examPreview.getName());
                    // The scores are cast to int, dropping any fractional part, so 59.5 is shown
                    // as 59.
                    totalScoreText.setText(toSpanned(getString(R.string.total_score,(int)examPreview.getTotalScore())));
                    passScoreText.setText(toSpanned(getString(R.string.pass_score,(int)examPreview.getPassScore())));
                    examTimeText.setText(toSpanned(getString(R.string.actual_exam_time,examPreview.getExamTimeLength())));
                    noticeText.setText(toSpanned(getString(R.string.answer_notice_value)));
                    beginEndTimeText.setText(getString(R.string.bagin_end_time,
                            DateFormatter.formatToMinute(examPreview.getBeginTime()),
                            DateFormatter.formatToMinute(examPreview.getEndTime())));
                    int examModeType = examPreview.getExamModeType();
                    cannotExamTimeText.setText(toSpanned(getString(R.string.cannot_exam_time,(int)examPreview.getCannotExamTime())));
                    cannotHandExamTimeText.setText(toSpanned(getString(R.string.cannot_hadn_exam_time,(int)examPreview.getCannotHandExamTime())));
                    // Exam mode type 1 hides both time-limit rows; every other mode keeps them.
                    if (examModeType == 1) {
                        cannotExamTimeText.setVisibility(View.GONE);
                        cannotHandExamTimeText.setVisibility(View.GONE);
                    }
                    // -1 means no grade is recorded and is shown as a dash.
                    if (examPreview.getMaxGrade() == -1)
                        maxGradeText.setText(toSpanned(getString(2131231334, "-")));
                    else {
                        String strMaxGrade = DateFormatter
                                .transOnePoint(examPreview
                                        .getMaxGrade());
                        maxGradeText.setText(toSpanned(getString(R.string.max_score,
                                strMaxGrade)));
                    }
                    String publishName = "";
                    if (examPreview.getPublishType() == 0) { // 不发布
                        publishName = getString(R.string.nonpublish);
                        scoreLayout.setVisibility(View.GONE);
                        // For an unpublished exam the best-score text is overwritten with the
                        // non-publish name, so the grade set above never stays visible.
                        maxGradeText.setText(toSpanned(getString(2131231334,
                                publishName)));
                    } else if (examPreview.getPublishType() == 1) {// 立即发布
                        publishName = getString(R.string.nowpublish);
                        scoreLayout.setVisibility(View.GONE);
                    } else if (examPreview.getPublishType() == 2) { // 定时发布
                        // The score-publish block is shown only for timed publishing.
                        scoreLayout.setVisibility(View.VISIBLE);
                        publishName = getString(R.string.definitepublish);
                    }
                    scorePublishTimeText.setText(toSpanned(getString(R.string.score_publish_time,
                            examPreview.getScorePublishTime())));
                    publishTimeText.setText(getString(R.string.score_non_publish_reason,
                            DateFormatter.formatToMinute(examPreview.getScorePublishTime())));
                    publishTypeText.setText(toSpanned(getString(R.string.exam_type_now_can,
                            publishName)));

                    // Runs before the remaining-count text is set and may switch to review mode,
                    // rewriting state 1 to 4.
                    showExamBtn(examPreview);
                    long restExamCount = examPreview.getRestExamCount();
                    // -1 means unlimited attempts; 0 is shown as a number here and turns state 1
                    // into review in showExamBtn.
                    if (restExamCount != -1L) {
                        restExamCountText.setText(toSpanned(getString(R.string.rest_exam_count,
                                restExamCount)));
                    } else {
                        restExamCountText.setText(toSpanned(getString(R.string.rest_count_unlimited)));
                    }
                }
            } else {
                ToastUtil.showToast(this, result.getHead().getMessage());
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Left blank until the preview reply supplies the exam name.
        titleBar.setCenterText("");
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_CARD);
        titleBar.setOnTitleClickListener(new ExamInfoTitleListener(this));
        actionButton.setOnClickListener(this);
        // The preview request goes out first; the server context is only requested when no domain
        // is stored yet.
        loadPreExamInfo();
        loadApplicationContext();
    }

    /**
     * The fetched context is stored in the field, which setExamParams reads.
     */
    private void onApplicationContextResult(ResultObject result) {
        // onResult only calls this with a non-null result.
        if (result.getHead().getCode() == 200) {
            applicationContext = ResultObject
                    .getData(result, GetApplicationContextResultData.class);
            applicationContext.setUserId(AppConfig.getInstance()
                    .getCurrentUser().getUserId());
            // The domain is normalized to end with a slash, so "host" becomes "host/" before the
            // relative paths in setExamParams are used.
            if (applicationContext.getExamServeDomain().endsWith("/") == false) {
                String examServerDomain = applicationContext.getExamServeDomain() + "/";
                applicationContext.setExamServeDomain(examServerDomain);
            }
            // The context is stored as JSON in the config AppConfig, and its domain is then read
            // back into the other AppConfig's exam server domain.
            com.hb.enterprisev3.config.AppConfig
                    .getInstance()
                    .setApplicationContext(
                            JSON.toJSONString(applicationContext));
            AppConfig.setExamServerDomain(com.hb.enterprisev3.config.AppConfig
                    .getInstance().getApplicationContext()
                    .getExamServeDomain());
        } else {
            ToastUtil.showToast(this, result.getHead().getMessage());
        }
    }

    /**
     * 获取考试预览信息
     */
    final void loadPreExamInfo() {
        lockLoadData();
        ExamApi.getPreExamInfo(messageHandler, this.roundId, this.trainId);
    }

    private void onPreExamResult(ResultObject result) {
        if (result.getHead().getCode() == 200) {
            openExamActivity();  //开启考试页面
        } else {
            ToastUtil.showToast(this, result.getHead().getMessage());
        }
    }

    /**
     * 加载考试服务器地址
     */
    private void loadApplicationContext() {
        // The config AppConfig holds the stored application context, while the other AppConfig
        // holds the current user and the exam server domain.
        com.hb.enterprisev3.config.AppConfig appConfigModel = com.hb.enterprisev3.config.AppConfig
                .getInstance();
        try {
            applicationContext = appConfigModel.getApplicationContext();
            //如果已经有服务器地址则设置
            if (applicationContext != null
                    && "".equals(applicationContext) == false) {
                applicationContext.setUserId(AppConfig.getInstance()
                        .getCurrentUser().getUserId());
                if (applicationContext.getExamServeDomain().endsWith("/") == false) {
                    String examServerDomain = applicationContext.getExamServeDomain() + "/";
                    applicationContext.setExamServeDomain(examServerDomain);
                }
                AppConfig.setExamServerDomain(applicationContext
                        .getExamServeDomain());
            }
            // Requests the context from the server only when neither the stored context nor
            // AppConfig already has a non-empty domain.
            if ((applicationContext == null || applicationContext
                    .getExamServeDomain() == null || applicationContext
                    .getExamServeDomain().equals(""))
                    && (AppConfig.getExamServerDomain() == null || "".equals(AppConfig
                    .getExamServerDomain()))) {
                AccountApi.getApplicationContext(messageHandler);
            }
        } catch (Exception e) {
            LogUtil.e("loginInfo", "loginInfo  error:", e);
        }
    }

    /**
     * 创建考试试卷(答题)
     */
    private void createExamPaper() {
        lockLoadData();
        ExamApi.createExamPaper(messageHandler, this.roundId, this.trainId);
    }

    private void centerCountdownView() {
        // Keeps existing layout params when present, otherwise uses wrap-content ones, and then
        // adds the rule that centres the countdown.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) countdownView
                .getLayoutParams();
        if (layout == null)
            layout = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        countdownView.setLayoutParams(layout);
    }

    /**
     * Unlike the adapter's version, type 2 passes once the preview reports the limited score as
     * released; gotoPaper ensures examPreview is non-null here.
     */
    private boolean canViewAnalysis() {
        boolean result = false;
        if (publishWay == 0) {
            ToastUtil.showToast(this, "考试成绩不公布，不支持查看题析");
        } else if (publishWay == 2) {
            if (!examPreview.isShowLimitPublishScore()) {
                ToastUtil.showToast(this, "考试成绩限时公布，请稍候");
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 开始做卷
     */
    private void openPaperPage() {
        openExamActivity();
    }

    /**
     * 设置考试参数
     */
    final void setExamParams() {
        // Without a context no URLs are configured, but openExamActivity still goes on to start
        // the page.
        if (applicationContext != null) {
            ExamInterfaceParams examParams = new ExamInterfaceParams();
            examParams.setExamLogin("mobileLogin/login");
            examParams.setFetchForExam("mobileOnlineExam/enterExamRound");
            examParams.setLookForExam("mobileOnlineExam/viewExamPaper");
            examParams.setSubmitSigleQuestionAnswer("mobileOnlineExam/submitQuestion");
            examParams.setSubmitAllQuestionAnswer("mobileOnlineExam/completeExam");
            examParams.setServerHotExamDomain(AppConfig.examHostFormat);

            ExamPlatformInfo platformInfo = new ExamPlatformInfo();
            try {
                // Serializing and then parsing copies the fields shared by both types; if parsing
                // fails, the empty ExamPlatformInfo created above is used.
                platformInfo = JSON.parseObject(
                        JSON.toJSONString(applicationContext),
                        ExamPlatformInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppHolder.getInstance().setUrlParams(platformInfo, examParams);
        }
    }

    /**
     * 打开试卷页面
     */
    private void openExamActivity() {
        if (examPreview == null) {
            return;
        }
        setExamParams();
        int publishType = examPreview.getPublishType();
        if (publishType == 2 && examPreview.isShowLimitPublishScore()) {
            // A timed exam whose score is already released becomes 2 - 1 = 1, so the next page
            // treats it as published immediately.
            publishType = (int) examPreview.getPublishType() - 1;
        }
        // Answering opens the paper page with request code 20; reviewing opens the answer card
        // with code 10.
        if (isExamMode) {
            Intent intent = new Intent(StartExamInfoActivity.this,
                    PaperCoreActivtiy.class);
            //跳转页面标志
            intent.putExtra(".PARAM_JUMP_TAG", StartExamInfoActivity.class.getName());
            intent.putExtra(".PARAM_ROUNDID",
                    examPreview.getExamRoundId());
            // 考试名称
            intent.putExtra(".PARAM_EXAMNAME", examPreview.getName());

            intent.putExtra(".PARAM_EXAM_STATE", isExamMode);
            // 设置公布类型
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishType);
            startActivityForResult(intent, 20);
        } else {
            Intent intent = new Intent(this, LookAnswerCardActivity.class);
            intent.putExtra(".PARAM_EXAM_STATE",
                    isExamMode);
            // 考试名称
            intent.putExtra(".PARAM_EXAMNAME", examPreview.getName());
            // 设置公布类型
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY",
                    publishType);
            intent.putExtra(".PARAM_PAPERID", examPreview.getAnswerExamPaperId());

            intent.putExtra(".PARAM_HISTORY_PAPERID", examPreview.getHistoryAnswerExamPaperId());
            intent.putExtra("PARAM_IS_VIEW_LAST_ONE", false);
            startActivityForResult(intent, 10);
        }
        // Finishes right after starting either page, so this screen does not stay beneath it.
        finish();
    }

    @Override
    protected void onResult(int methodCode, Object data) {
        // Null data and unknown method codes are ignored.
        if (data != null) {
            ResultObject result = (ResultObject) data;
            switch (methodCode) {
                case 278:
                    onApplicationContextResult(result);
                    break;
                case 1541:
                    // Opens the exam page without checking the reply's head code.
                    openExamActivity();
                    break;
                case 1544:
                    onExamPreviewResult(result);
                    break;
                case 1552:
                    onPreExamResult(result);
                    break;

            }
        }
    }

    public void getBundle() {
        Intent intent = getIntent();
        // An absent publish way becomes -1 and an absent paper status becomes 0.
        publishWay = intent.getIntExtra(".PARAM_EXAM_PUBLISHWAY", -1);
        paperStatus = intent.getIntExtra(".PARAM_EXAMPAPER_STATUS", 0);
        roundId = intent.getStringExtra(".PARAM_EXAM_ROUNDID");
        trainId = intent.getStringExtra(".PARAM_TRAIN_ID");
    }

    public void gotoPaper() {
        // Paper status 2 or a missing preview makes the button do nothing.
        if (paperStatus == 2 || examPreview == null) {
            return;
        }
        switch (examPreview.getExamState()) {//0:尚未开始，1:正在考试，2:等待上传，3:继续作答，4:已完成，5:考试结束
            case 0:
                DialogUtils.showDialog(this, getString(R.string.exam_not_start), "");
                break;
            case 1:
                createExamPaper();
                break;
            case 2:
                DialogUtils.showDialog(this, getString(R.string.exam_wait_submit), "");
                break;
            case 3:
                createExamPaper();
                break;
            // Every branch switches to review mode; only a timed exam with a released score also
            // sets publishWay to 1.
            case 4:
                if (canViewAnalysis()) {
                    if (examPreview.getPublishType() == 2) {
                        if (examPreview.isShowLimitPublishScore()) {
                            isExamMode = false;
                            publishWay = 1;
                            openPaperPage();
                        } else {
                            isExamMode = false;
                            openPaperPage();
                        }
                    } else {
                        isExamMode = false;
                        openPaperPage();
                    }
                }
                break;
            case 5:
                DialogUtils.showDialog(this, getString(R.string.exam_is_finished), "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any page returning RESULT_OK also closes this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_paper_btn:
                gotoPaper();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam_info_layout);
        getBundle();
        initViews();
        initTitleBar();
        // Registration lets the @Subscriber method receive events, and onDestroy removes it again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown only when one was created.
        if (countdownView != null) {
            countdownView.stopTime();
        }
    }


    //根据考试状态设置按钮
    public void showExamBtn(GetExamPreviewResultData result) {
        // Paper status 2 sets a fixed label and skips all state handling.
        if (paperStatus == 2) {
            actionButton.setText(2131231274);
        } else {
            switch (result.getExamState()) {
                case 0:
                    // With zero remaining time nothing is shown; otherwise the countdown replaces
                    // the button and reports its ticks to ExamInfoPaperListener.
                    if (result.getRestTime() != 0) {         //考试开始倒计时
                        countdownView = new PaperCoreTitleCenterView(this);
                        centerCountdownView();
                        containerLayout.addView(countdownView);

                        countdownView.setLeftText("考试将于");
                        countdownView.setRightText("开考");
                        countdownView.startTime((int) result.getRestTime());
                        countdownView.setOnTimeChangeListner(new ExamInfoPaperListener(this));
                        actionButton.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Unlimited attempts (-1) still allow answering; with no attempts left the
                    // state is rewritten to 4, so gotoPaper takes the review branch.
                    if (result.getRestExamCount() != 0) {
                        actionButton.setText(R.string.do_paper);
                    } else {
                        isExamMode = false;
                        result.setExamState(4);
                        actionButton.setText(R.string.do_paper_check);
                    }
                    break;
                case 2:
                    actionButton.setText(R.string.do_paper_need_upload);
                    break;
                case 3:
                    actionButton.setText(R.string.do_paper_continue);
                    break;
                case 4:
                    isExamMode = false;
                    actionButton.setText(R.string.do_paper_check);
                    break;
                case 5:
                    actionButton.setText(2131231277);
                    break;
            }
        }
    }

    /**
     * A successful answer submission reloads the preview, refreshing the button and remaining
     * count.
     */
    @Subscriber(tag = ".SUBMIT_QUESTION_ANSWER_SUCCESS")
    private void onSubmitQuestionAnswerSuccess(Object event) {
        loadPreExamInfo();
    }

}
