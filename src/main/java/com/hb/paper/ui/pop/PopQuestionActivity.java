/*
 * Shows one pop-up quiz question, accepts an answer and reports whether it was correct, limiting
 * how many wrong tries are allowed. onCreate reads the Intent, then initViews loads question data
 * from a bundled asset (source type 2) or the local cache, falling back to a network request
 * answered in onResult. showQuestion puts one chosen question in a single pager tab, and answer
 * changes arrive over EventBus. The confirm button builds and submits the answer; the reply goes
 * to the static submit listener, then canRetry decides whether the screen stays or finishes.
 */
package com.hb.paper.ui.pop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.paper.util.AssetUtils;
import com.hb.paper.util.ScreenUtils;
import com.hb.paper.util.ToastUtils;
import com.hb.paper.net.interfaces.QuestionApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.pop.GetQuestionByIdResultData;
import com.hb.paper.net.model.pop.PopQuestionAnswerModel;
import com.hb.paper.net.model.pop.SubmitSingleQuestionAnswerResultData;
import com.hb.paper.sqlite.dao.PopQuestionDao;
import com.hb.paper.sqlite.model.DBPopQuestion;
import com.hb.paper.ui.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The submit listener is held in a static field, so it is shared by every instance and has to be
 * set through setSubmitListener before the answer is submitted to receive that result.
 */
public class PopQuestionActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * 提交回调
     */
    private static SubmitListener submitListener;

    /**
     * 内容布局
     */
    private RelativeLayout layoutContent;

    /**
     * 问题内容
     */
    private ViewPager viewPager;

    /**
     * 滑动adapter
     */
    private FragmentTabAdapter adapter;

    /**
     * 确定按钮
     */
    private TextView btnSure;

    /**
     * 提示信息
     */
    private TextView tvInfo;

    /**
     * 数据实体
     */
    private GetQuestionByIdResultData questionData;

    /**
     * 提交结果
     */
    private SubmitSingleQuestionAnswerResultData submitResult;

    /**
     * 题目数据
     */
    private List<QuestionModel> questionList;

    /**
     * 当前题目
     */
    private QuestionModel currentQuestion;

    /**
     * 回答模型
     */
    private PopQuestionAnswerModel answerModel;

    /**
     * 选择的题目答案
     */
    private ArrayList<String> selectedAnswers = new ArrayList<>();

    /**
     * 传递的题目id列表
     */
    private List<String> questionIdList = new ArrayList<>();

    /**
     * Pop题目表管理类
     */
    private PopQuestionDao questionDao;

    /**
     * 题目id
     */
    private String questionId = "";

    /**
     * 数据获取方式
     */
    private int sourceType = 1;

    /**
     * 剩余尝试次数
     */
    private int remainingAttempts = 1;

    /**
     * 用户修改答案时同步当前题目
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = ".POP_QUESTION_ANSWER_CHANGE")
    private void onUserAnswerChangeEvent(QuestionModel questionModel) {
        // Posted by the question views under this tag after each selection toggle; the model's
        // full current answer list replaces selectedAnswers, which onClick uses to refuse an empty
        // submission.
        List<String> userAnswer = questionModel.getAnswerQuestionDtos().getAnswersResult();
        if (selectedAnswers.size() >= 0) {
            selectedAnswers.clear();
        }
        selectedAnswers.addAll(userAnswer);
        // showQuestion adds a single tab, so the pager's current item is 0 and the changed
        // question is written into slot 0, the slot buildAnswerModel reads when submitting.
        questionList.set(viewPager.getCurrentItem(), questionModel);
    }

    /**
     * 缓存数据
     */
    private void saveQuestionToDb(ResultObject resultObject) {

        // Without an answer model there are no key fields for the cache row, so nothing is saved.
        if (answerModel == null) {
            return;
        }

        try {

            // The whole response object, not only its data part, is serialized, because loadFromDb
            // parses the stored text back into a ResultObject before extracting the question data.
            String resultJson = JSON.toJSONString(resultObject);
            DBPopQuestion info = new DBPopQuestion();
            info.setUserId(answerModel.getUserId());
            info.setCourseId(answerModel.getCourseId());
            info.setCourseWareId(answerModel.getCourseWareId());
            info.setMediaId(answerModel.getMediaId());
            info.setQuestionJson(resultJson);

            // The row is stored with user, course, courseware and media ids, while loadFromDb
            // looks it up by user id and courseware id.
            questionDao.saveDBPopQuestion(info);

        } catch (Exception e) {
            // Cache failures are only logged, so the freshly fetched question is still shown
            // afterwards.
            e.printStackTrace();
        }
    }

    /**
     * 显示内容界面, 等待界面
     *
     * @param isContent
     */
    private void showContent(boolean isContent) {
        if (isContent) {
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }
    }

    /**
     * 解析Intent
     */
    private boolean parseIntent() {

        boolean result;

        Intent intent = getIntent();
        questionId = intent.getStringExtra(".param_question_id");
        // Source type defaults to 1 when the extra is absent; 2 selects the bundled asset data in
        // initViews and a random start question in findStartIndex.
        sourceType = intent.getIntExtra(".param_question_source_type", sourceType);
        answerModel = (PopQuestionAnswerModel) intent.getSerializableExtra(".param_question_answer_model");
        if (answerModel == null) {
            // A missing extra is replaced by an empty model so answer fields can still be set on
            // it; its user and courseware ids then stay null for the cache lookup.
            answerModel = new PopQuestionAnswerModel();
        }
        questionIdList = intent.getStringArrayListExtra(".param_question_id_list");

        // Attempt limit: -1 means retry until correct, a positive N allows at most N submissions,
        // and 0 allows one; defaults to 1 when the extra is absent.
        remainingAttempts = intent.getIntExtra(".param_tactics", remainingAttempts);

        result = true;

        // Only source type 1 needs ids: both the id list sent to the server and the id used to
        // pick the start question must be non-empty; other types pass unchecked.
        if (sourceType == 1) {
            if (questionIdList == null || questionIdList.size() == 0) {
                result = false;
            } else if (questionId == null || questionId.equals("")) {
                result = false;
            }
        }

        return result;
    }

    /**
     * 绑定VIEW
     */
    private void bindViews() {

        layoutContent = (RelativeLayout) findViewById(R.id.layout_content);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        btnSure = (TextView) findViewById(R.id.btn_sure);
        tvInfo = (TextView) findViewById(R.id.tv_info);
    }

    /**
     * 处理获取题目结果
     *
     * @param resultObject
     */
    private void handleQuestionResult(final ResultObject resultObject) {

        // Code 200 means success; any other code shows the server message and closes, since there
        // is no question to show.
        int resultCode = resultObject.getHead().getCode();
        if (resultCode == 200) {
            // 请求成功
            questionData = ResultObject.getData(resultObject, GetQuestionByIdResultData.class);
            if (questionData == null) {
                ToastUtils.showToast(this, "暂无数据");
                finish();
                return;
            }
            // The raw response is cached before display so a later opening for the same user and
            // courseware can be served from the database.
            saveQuestionToDb(resultObject);
            // 展示题目
            showQuestion();
        } else {
            // 提示
            ToastUtils.showToast(this, resultObject.getHead().getMessage());
            finish();
        }
    }

    /**
     * 判断是否还能继续答题, 有次数限制时消耗一次
     */
    private boolean canRetry(boolean isCorrect) {

        boolean result = false;

        // With -1 a wrong answer keeps the screen and a correct one ends it. With a count, each
        // wrong answer spends one try: from 2, a first wrong answer leaves 1 and a second leaves
        // 0, which updateTip then treats as exhausted and closes.
        if (remainingAttempts == -1) {
            if (!isCorrect) {
                result = true;
            }
        } else if (remainingAttempts == 0) {
            result = false;
        } else {
            if (!isCorrect) {
                remainingAttempts -= 1;
                result = true;
            }
        }

        return result;
    }

    /**
     * 初始化界面
     */
    private void initViews() {

        // Content stays hidden until showQuestion runs after the asset, cache or network load.
        showContent(false);

        int[] wh = ScreenUtils.getScreenPixels(this);
        // Content height is the shorter screen side minus twice the status bar height; for example
        // 1080x1920 pixels with a 72-pixel bar gives 1080 - 144 = 936.
        int minValue = Math.min(wh[0], wh[1]) - (2 * getStatusBarHeight());

        ViewGroup.LayoutParams lp = layoutContent.getLayoutParams();
        lp.height = minValue;
        layoutContent.setLayoutParams(lp);

        adapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        btnSure.setOnClickListener(this);

        // 缓存数据库操作
        if (questionDao == null) {
            // Created before loading because both loadFromDb and the cache save in
            // handleQuestionResult use it.
            questionDao = new PopQuestionDao();
        }

        if (sourceType == 2) {
            loadLocalData();
        } else {
            loadFromDb();
        }
    }

    /**
     * 处理提交答案结果
     *
     * @param resultObject
     */
    private void handleSubmitResult(final ResultObject resultObject) {

        int resultCode = resultObject.getHead().getCode();
        // On a failed submission only a message is shown; no try is spent and the screen stays
        // open for another attempt.
        if (resultCode == 200) {
            // 请求成功
            submitResult = ResultObject.getData(resultObject, SubmitSingleQuestionAnswerResultData.class);
            // A success with no data body changes nothing and leaves the screen as it is.
            if (submitResult != null) {

                // 回调执行
                if (submitListener != null) {
                    // The listener hears the outcome before goNextOrFinish, so it is notified even
                    // when this result closes the screen.
                    submitListener.onSubmitCallback(submitResult.isAnswerResult());
                }

                // 判断继续答题还是关闭界面
                goNextOrFinish(submitResult.isAnswerResult());
            }
        } else {
            // 提示
            ToastUtils.showToast(this, resultObject.getHead().getMessage());
        }
    }

    /**
     * 判断继续答题还是关闭界面
     */
    private void goNextOrFinish(boolean isCorrect) {
        // A wrong answer with tries left refreshes the tip with the new count; otherwise,
        // including any correct answer, the screen closes.
        if (canRetry(isCorrect)) {
            // 继续答题
            updateTip();
        } else {
            finish();
        }
    }

    /**
     * 加载本地数据
     */
    private void loadLocalData() {
        // Any read or parse failure, including a missing asset file, closes the screen.
        try {
            String jsonData = AssetUtils.getFromAssets(this, "popQuestionLocalData.txt");
            ResultObject resultJSONObject = JSON.parseObject(jsonData, ResultObject.class);
            // If the parsed object has no data part, showQuestion falls back to a network request.
            questionData = ResultObject.getData(resultJSONObject, GetQuestionByIdResultData.class);
            showQuestion();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * 缓存数据查找
     */
    private void loadFromDb() {

        DBPopQuestion dbInfo = null;
        if (answerModel != null) {
            // A missing row, or a row with empty JSON, leads to a network request instead.
            dbInfo = questionDao.findDBPopQuestionByCourseWareId(
                    answerModel.getUserId(), answerModel.getCourseWareId());
        }

        if (dbInfo == null) {
            loadFromNet();
        } else {
            String dbData = dbInfo.getQuestionJson();
            if (dbData == null || dbData.equals("")) {
                loadFromNet();
            } else {
                // Unparseable cached JSON closes the screen rather than refetching from the
                // network.
                try {
                    ResultObject resultJSONObject = JSON.parseObject(dbData, ResultObject.class);
                    questionData = ResultObject.getData(resultJSONObject, GetQuestionByIdResultData.class);
                    showQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        }
    }

    /**
     * 加载网络数据
     */
    private void loadFromNet() {
        // The interface is locked before the request; the reply is handled in onResult under
        // GET_QUESTION_BY_ID.
        lockLoadData();
        QuestionApi.getQuestionById(handler, questionIdList, sourceType);
    }

    /**
     * 提交答案
     */
    private void submitAnswer() {

        PopQuestionAnswerModel questionAnswerModel = buildAnswerModel();

        // 锁定界面
        lockLoadData("提交中...");
        // The reply is handled in onResult under SUBMIT_SINGLE_QUESTION_ANSWER.
        QuestionApi.submitSingleQuestionAnswer(handler, questionAnswerModel, sourceType, currentQuestion);
    }

    /**
     * 构建答题
     */
    private PopQuestionAnswerModel buildAnswerModel() {

        // Reads the slot that onUserAnswerChangeEvent keeps in sync with the latest selection.
        QuestionModel question = questionList.get(viewPager.getCurrentItem());
        QuizModel quizModel = question.getAnswerQuestionDtos();

        String answerQuestionId = "";
        // On the first submission there is no earlier result, so the answer-record id is sent
        // empty; on a retry the id returned by the previous submission goes with the new answer.
        if (submitResult != null) {
            answerQuestionId = submitResult.getAnsweredQuestionId();
        }
        // 答案问题ID
        answerModel.setAnswerQuestionId(answerQuestionId);
        // 问题ID
        answerModel.setQuestionId(quizModel.getQuestionId());
        // 答案集合
        answerModel.setAnswer(quizModel.getAnswersResult());

        // The model received through the Intent is filled in and returned, so its context ids are
        // sent with every submission.
        return answerModel;
    }

    /**
     * 更新答题次数提示, 次数用完时关闭界面
     */
    private void updateTip() {

        // -1 is shown as until-correct; any other value is shown as the remaining count.
        if (remainingAttempts == -1) {
            tvInfo.setText("答题次数:" + "答对为止");
        } else {
            tvInfo.setText("答题次数:" + remainingAttempts + "次");
        }

        // Reaching 0 after a submission closes the screen immediately. On first display an extra
        // of 0 still allows the single answer.
        if (remainingAttempts == 0 && submitResult != null) {
            finish();
        }
    }

    /**
     * 显示问题
     */
    private void showQuestion() {

        // The tip is drawn before the data check, so the attempt count is visible even while a
        // network request is pending.
        showContent(true);

        // Tip
        updateTip();

        // 加载数据
        if (questionData == null) {
            // With no data from the asset or cache a network request is made, and its successful
            // reply calls this method again with data.
            loadFromNet();
        } else {
            questionList = questionData.getQuestionList();
            if (questionList != null && questionList.size() > 0) {
                PopQuestionFragment questionFragment = new PopQuestionFragment();
                // Only the question at the start index is added as a tab; the rest of the list is
                // not displayed.
                currentQuestion = questionList.get(findStartIndex());
                // A null entry is replaced by an empty model so the fragment still receives a
                // target.
                if (currentQuestion == null) {
                    currentQuestion = new QuestionModel();
                }
                questionFragment.setTarget(currentQuestion);
                adapter.addTab(questionFragment);
            } else {
                ToastUtils.showToast(this, "暂无数据");
                finish();
            }
        }
    }

    /**
     * 查找要显示的题目下标
     */
    private int findStartIndex() {

        if (questionList == null) {
            return 0;
        }

        int result = 0;

        if (sourceType == 2) {
            // Bundled local data starts at a random question index of 0, 1 or 2.
            result = new Random().nextInt(3);
        } else {

            // 匹配传入的题目ID
            int size = questionList.size();

            for (int i = 0; i < size; i++) {
                QuestionModel questionModel = questionList.get(i);
                QuizModel answerQuestionDto = questionModel.getAnswerQuestionDtos();
                // A question without an answer object is skipped; if none matches the passed id,
                // the first question is used.
                if (answerQuestionDto != null && answerQuestionDto.getQuestionId().equals(questionId)) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    private int getStatusBarHeight() {

        // Fallback of 44 pixels when the system status bar dimension cannot be found.
        int defaultVal = 44;

        int height = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        } else {
            height = defaultVal;
        }

        LogUtil.e("status_height:", height + "");

        return height;
    }

    @Override
    protected void onResult(int what, Object data) {

        // Only ResultObject payloads are handled; null or String data is ignored, and so are
        // request codes other than the two below.
        if (data != null && !(data instanceof String)) {
            ResultObject resultObject = (ResultObject) data;
            switch (what) {
                case QuestionApi.GET_QUESTION_BY_ID:
                    // 获取题目
                    handleQuestionResult(resultObject);
                    break;
                case QuestionApi.SUBMIT_SINGLE_QUESTION_ANSWER:
                    // 提交答案
                    handleSubmitResult(resultObject);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.btn_sure) {
            // selectedAnswers is filled by the answer-change event, so before any selection a
            // prompt is shown instead of submitting.
            if (selectedAnswers.size() == 0) {
                ToastUtils.showToast(this, "请选择答案");
            } else {
                submitAnswer();
            }
        }
    }

    /**
     * 设置提交回调
     *
     * @param listener
     */
    public static void setSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pop_problem);
        // Registered before loading so answer-change events from the question views are received;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // 解析Intent
        if (parseIntent()) {

            // 绑定View
            bindViews();

            // 初始化界面
            initViews();

        } else {
            // 失败界面
            ToastUtils.showToast(this, R.string.data_error);
            // An invalid Intent closes the screen before any views are bound.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key is consumed, so the user cannot dismiss the question with it; the screen
        // closes through the load and submit results.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

}
