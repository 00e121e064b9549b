/*
 * Runs an exam paper screen that either takes a live exam (fetched from the server by round id,
 * with a countdown) or shows an existing paper passed in the intent for review. readIntentExtras
 * sets the mode and ids. setupViews then either calls ExamApi.fetchForExam, whose reply reaches
 * onResult, handlePaperResult and setupQuestionPages, or builds the pages at once from
 * paperResult. Answer changes arrive over EventBus into selectedAnswers and questionModels and are
 * sent per question when the user moves on or opens the answer card. submitExam assembles the
 * whole paper from paperResult. EventBus is registered in initViews and unregistered in onDestroy,
 * so the subscribers only work between the two.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.paper.util.ToastUtils;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.AnswerItemModel;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.QuestionItems;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.Questions;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.exam.QuizTopTypeModel;
import com.hb.paper.net.model.exam.ReplyDto;
import com.hb.paper.net.model.exam.SubmitAnwerResultData;
import com.hb.paper.ui.BaseFragmentActivity;
import com.hb.paper.ui.QuizCustomTitleBar;
import com.hb.paper.ui.QuizCustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.paper.ui.QuizCustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.paper.ui.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 试卷核心功能活动界面
 */
public class PaperCoreActivtiy extends BaseFragmentActivity implements
        View.OnClickListener
{

    /**
     * Request code for the answer-card activities; onActivityResult does not check it and branches
     * only on resultCode.
     */
    private final int requestCode = 100;

    Context context;

    private ViewPager viewPager;

    /** 标题栏选项按钮 */
    private QuizCustomTitleBar titleBar;

    /** 标题栏选项中间计时器 */
    private PaperCoreTitleCenterView titleCenterView;

    /* 试卷回答的结果 */
    private GetPaperResultData paperResult;

    /** 单道答问题实体 */
    private QuizModel singleQuizModel;

    /* 问题实体 */
    private List<QuestionModel> questionModels;

    /* 上一步下一步按钮 */
    private TextView btn_nextOrSub, btn_preOrClose;

    FragmentTabAdapter pagerAdapter;

    /* 获取已有的答案 */
    ArrayList<String> selectedAnswers = new ArrayList<String>();

    /* 判断跳转标识 */
    private String jumpTag = "";

    private String roundId = "";

    /* 考卷名称 */
    private String examName = "";

    /** 判断进入是否是考试状态 ture:考试，false：查看考卷 */
    boolean isExamMode = true;

    private String historyPaperId = "";

    private ReplyDto replyDto;// 提交回答结果Dto

    private int jumpTagNum;

    private int publishWay;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.papercore);

        // Views are looked up first and the extras read next, because setupViews needs both the
        // title views and isExamMode/paperResult.
        initViews();

        readIntentExtras();

        setupViews();
    }

    private void initViews()
    {
        // Registration lets saveSingleResult and onSubmitQuestionAnswerSuccess receive tagged
        // posts; it must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleBar = (QuizCustomTitleBar) findViewById(R.id.view_titleBar);

        titleCenterView = new PaperCoreTitleCenterView(this);
        viewPager = (ViewPager) findViewById(R.id.vp_content);

        btn_nextOrSub = (TextView) findViewById(R.id.btn_next);
        btn_preOrClose = (TextView) findViewById(R.id.btn_pre);

        btn_nextOrSub.setOnClickListener(this);
        btn_preOrClose.setOnClickListener(this);
    }

    private void readIntentExtras()
    {
        // A missing exam-state extra keeps the field default, so the screen opens in exam mode.
        Intent i = getIntent();
        /** 考试状态 */
        isExamMode = i.getBooleanExtra(".PARAM_EXAM_STATE",
                isExamMode);
        /** 判断跳转贴标 */
        jumpTag = i.getStringExtra(".PARAM_JUMP_TAG");
        /** 考卷名称 */
        examName = i.getStringExtra(".PARAM_EXAMNAME");
        /** 获取发布的方式 */
        publishWay = i.getIntExtra(".PARAM_EXAM_PUBLISHWAY", 0);
        /** 考卷编号 */
        roundId = i.getStringExtra(".PARAM_ROUNDID");

        // Only a launch from LookAnswerCardActivity carries a ready paper in the intent; otherwise
        // paperResult stays null until the exam fetch returns. jumpTagNum 1 also passes one
        // question to jump to, and 2 gets no extra handling.
        if (jumpTag != null
                && jumpTag.equals(LookAnswerCardActivity.class.getName()))
        {
            jumpTagNum = i.getIntExtra(".PARAM_JUMP_TAG_NUM", 0);
            paperResult = (GetPaperResultData) i
                    .getSerializableExtra(".PARAM_ALL_MODEL");
            if (jumpTagNum == 2)
            {

            }
            else if (jumpTagNum == 1)
            {
                singleQuizModel = (QuizModel) i
                        .getSerializableExtra(".PARAM_SINGLE_MODEL");
            }
        }
    }

    private void setupViews()
    {
        context = this;
        // Exam mode shows the countdown view with empty side texts; review mode shows the exam
        // name instead.
        if (isExamMode == true)
        {
            titleCenterView.setLeftText("");
            titleCenterView.setRightText("");
            titleBar.setCenterView(titleCenterView);
        }
        else
        {
            titleBar.setCenterText(examName);
        }

        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_CARD,
                R.drawable.ic_header_answer_card_normal);
        titleBar.setOnTitleClickListener(new TitleChildClickListener(this));

        titleCenterView.setOnTimeChangeListner(new PaperCoreTimeListener(this));

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PaperCorePageChangeListener(this));

        // In exam mode the pages are built only after the server reply. Review mode builds them
        // immediately, so paperResult must already have come from the intent.
        if (isExamMode)
        {
            lockLoadData("正在努力加载中...");
            ExamApi.fetchForExam(handler, roundId);
        }
        else
        {
            setupQuestionPages();
        }
    }

    private void setupQuestionPages()
    {
        questionModels = paperResult.getQuiTopTypeModeList();
        // The offscreen limit equals the page count, so every question fragment stays alive with
        // its state while the user pages back and forth.
        viewPager.setOffscreenPageLimit(questionModels.size());
        for (int i = 0, j = questionModels.size(); i < j; i++)
        {
            PaperQuestionFragment fragment = new PaperQuestionFragment();
            // The third argument is the inverse of the exam flag, so it is true only when
            // reviewing.
            fragment.setTarget(questionModels.get(i), isExamMode,isExamMode?false:true);
            pagerAdapter.addTab(fragment);
        }
        // A one-question paper shows the submit label from the start, because there is no next
        // page.
        if (questionModels.size() == 1)
        {
            btn_nextOrSub.setText(getString(R.string.paper_now_submit));
        }
        else
        {
            btn_nextOrSub.setText(getString(R.string.next_quiz));
        }

        if (!isExamMode && jumpTagNum == 1)
        {
            // 根据查看单道题的题号跳到指定的题目
            int singleQuizCurrent = 0;
            // A linear scan keeps the last page whose question id matches; with no match the pager
            // goes to page 0.
            String subId = singleQuizModel.getQuestionId();
            for (int i = 0; i < questionModels.size(); i++)
            {
                QuizModel temp = questionModels.get(i).getAnswerQuestionDtos();
                if (subId.equals(temp.getQuestionId()))
                {
                    singleQuizCurrent = i;
                }

            }
            viewPager.setCurrentItem(singleQuizCurrent);
        }

        updateNavButtons();
    }

    /**
     * RESULT_OK from a child screen closes this one too and passes OK up. Result code 10 carries a
     * question to jump to. Other codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent params)
    {
        super.onActivityResult(requestCode, resultCode, params);
        // 判断进入考试状态
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
            finish();
        }
        else if (resultCode == 10)
        {
            // 根据查看单道题的题号跳到指定的题目
            int singleQuizCurrent = 0;
            QuizModel sample = (QuizModel) params.getSerializableExtra(".PARAM_SINGLE_MODEL");
            String questionId = sample.getQuestionId();
            for (int i = 0; i < questionModels.size(); i++)
            {
                QuizModel dto = questionModels.get(i).getAnswerQuestionDtos();
                if (questionId.equals(dto.getQuestionId()))
                {
                    singleQuizCurrent = i;
                }
            }
            viewPager.setCurrentItem(singleQuizCurrent);
            updateNavButtons();
        }
    }

    void updateNavButtons()
    {
        // Example with 5 pages: at page 4 (last), prev is enabled and next only in exam mode or
        // while labelled submit; at page 0, prev is disabled; at pages 1–3 both are enabled. With
        // one page, page 0 takes the last-page branch.
        int current = viewPager.getCurrentItem();
        if (current + 1 >= pagerAdapter.getCount())
        {
            // 如果到最后一页
            setPrevEnabled(true);
            setNextEnabled(false);
            // 考试状态或按钮显示为交卷时，下一步按钮可用
            if (isExamMode || btn_nextOrSub.getText().toString()
                    .equals(getString(R.string.paper_now_submit)))
            {
                setNextEnabled(true);
            }
        }
        else if (current - 1 < 0)
        {
            setPrevEnabled(false);
            setNextEnabled(true);
        }
        else
        {
            setPrevEnabled(true);
            setNextEnabled(true);
        }
    }

    /**
     * The enabled state and background colour always change together, so the colour shows whether
     * the button responds.
     */
    private void setNextEnabled(boolean enable)
    {
        btn_nextOrSub.setEnabled(enable);
        if (enable)
        {
            btn_nextOrSub.setBackgroundResource(R.color.common_blue);
        }
        else
        {
            btn_nextOrSub.setBackgroundResource(R.color.lightgray);
        }
    }

    private void setPrevEnabled(boolean enable)
    {
        btn_preOrClose.setEnabled(enable);
        if (enable)
        {
            btn_preOrClose.setBackgroundResource(R.color.common_blue);
        }
        else
        {
            btn_preOrClose.setBackgroundResource(R.color.lightgray);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_pre)
        {
            // Both buttons are re-enabled first and then narrowed by the position checks below.
            setPrevEnabled(true);
            setNextEnabled(true);
            int current = viewPager.getCurrentItem();
            if (current - 1 >= 0)
            {
                viewPager.setCurrentItem(current - 1);
            }
            else
            {
                setPrevEnabled(false);
            }
            // Moving back always restores the "next" label, except on a one-question paper where
            // the only label is submit.
            if (questionModels.size() > 1)
            {
                btn_nextOrSub.setText(getString(R.string.next_quiz));
            }
        }
        else if (id == R.id.btn_next)
        {
            setPrevEnabled(true);
            setNextEnabled(true);
            // The button label acts as state: while it reads submit, this tap submits the paper
            // instead of paging.
            if (btn_nextOrSub.getText().toString()
                    .equals(getString(R.string.paper_now_submit)))
            {
                confirmSubmit();
                return;
            }
            // Pending answers for the page being left are sent first, then cleared so the next
            // page starts with an empty buffer.
            if (isExamMode && selectedAnswers.size() > 0)
            {
                submitAnswer(true);
                selectedAnswers.clear();
            }
            int curPos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(curPos + 1);
            // The label is chosen for the page just moved to. With 5 pages, going from 3 to 4
            // gives 4 >= 4, so exam mode shows submit and review mode disables next.
            if (curPos + 1 >= pagerAdapter.getCount() - 1)
            {
                if (isExamMode)
                {
                    btn_nextOrSub
                            .setText(getString(R.string.paper_now_submit));
                    setNextEnabled(true);
                }
                else
                {
                    btn_nextOrSub.setText(getString(R.string.next_quiz));
                    setNextEnabled(false);
                }
            }
            else
            {
                btn_nextOrSub.setText(getString(R.string.next_quiz));
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes pending countdown ticks so they do not keep running on the handler after the
        // screen is gone.
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    private void stopTimer()
    {
        if (titleCenterView != null)
        {
            titleCenterView.stopTime();
        }
    }

    /**
     * 根据判断单选，多选，判断单道题回答结果
     */
    @Subscriber(tag = ".QUESTION_ANSWER_CHANGE")
    private void saveSingleResult(QuestionModel mode)
    {
        // Empty answer lists are ignored, so clearing a selection does not clear the buffer.
        // Otherwise the buffer is replaced and the model is stored at the current pager index,
        // which assumes the post came from the visible page.
        if (mode.getAnswerQuestionDtos().getAnswersResult().size() > 0)
        {
            if (selectedAnswers.size() > 0)
            {
                selectedAnswers.clear();
            }
            selectedAnswers.addAll(mode.getAnswerQuestionDtos()
                    .getAnswersResult());
            questionModels.set(viewPager.getCurrentItem(), mode);
        }
    }

    /**
     * 提交单道题的回答结果
     */
    final void submitAnswer(boolean mode)
    {
        // The item is built from the current page's question and the buffered answers, then sent;
        // the reply reaches onResult as SUBMIT_QUESTION, which is ignored.
        AnswerItemModel answerItemDto = buildAnswerItem(mode);
        ExamApi.subQuizAns(handler, answerItemDto);
    }

    private AnswerItemModel buildAnswerItem(boolean mode)
    {
        AnswerItemModel answerItemDto = new AnswerItemModel();
        QuestionModel items = null;

        // true uses the current page and false the previous one. On page 0 with false there is no
        // previous page, and the returned model has none of its fields set.
        if (mode)
        {
            items = questionModels.get(viewPager.getCurrentItem());
        }
        else
        {
            int itemPos = viewPager.getCurrentItem() - 1;
            if (itemPos >= 0)
                items = questionModels.get(itemPos);
        }

        if (items != null)
        {
            answerItemDto.setAnswerExamPaperId(paperResult
                    .getAnswerExamPaperId());
            answerItemDto.setIndex(items.getBigIndex());
            answerItemDto.setSubIndex(items.getSmallIndex());
            answerItemDto.setSubQuestionIndex(items.getSubQuestionIndex());
            answerItemDto.setSubmitType(items.getSubType());
            answerItemDto.setAnswersResult(selectedAnswers);
        }
        return answerItemDto;
    }

    /** 关闭考试界面 */
    final void closeExam()
    {
        finish();
    }

    /** 打开答题卡,并将考卷结果的实体传过去 */
    final void openAnswerCard()
    {
        // Review mode opens LookAnswerCardActivity with jump tag 3. Exam mode first flushes
        // pending answers, then opens AnswerCardActivity, but only once the paper has loaded.
        if (!isExamMode)
        {
            Intent intent = new Intent(this, LookAnswerCardActivity.class);
            intent.putExtra(".PARAM_ALL_MODEL", paperResult);

            intent.putExtra(".PARAM_JUMP_TAG", 3);
            intent.putExtra(".PARAM_EXAM_STATE", isExamMode);
            intent.putExtra(".PARAM_EXAMNAME", examName);
            intent.putExtra(".PARAM_PAPERID", paperResult.getAnswerExamPaperId());
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);

            startActivityForResult(intent, this.requestCode);
        }
        else
        {
            if (selectedAnswers.size() > 0)
            {
                submitAnswer(true);
                selectedAnswers.clear();
            }

            if (paperResult != null)
            {
                Intent intent = new Intent(this,
                        com.hb.paper.ui.paper.AnswerCardActivity.class);
                intent.putExtra(".PARAM_EXAMNAME", examName);
                intent.putExtra(".PARAM_ALL_MODEL", paperResult);
                intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /** 一键交卷 */
    private void confirmSubmit()
    {
        // isAllAnswered returns true only when every question has been answered. So true submits
        // directly, and any gap shows a confirm dialog handled by PaperCoreExitDialogListener.
        boolean hasUndo = isAllAnswered(paperResult);
        if (hasUndo)
        {
            submitExam();
        }
        else
        {
            DialogUtils.showConfirmDialog(this, null,
                    "您还有题目未做完，确定交卷吗？", getResources().getString(R.string.cancel), 
                    getResources().getString(R.string.paper_now_submit),
                    new PaperCoreExitDialogListener(this));
        }
    }

    /**
     * 交卷用的函数,先根据总的答题结果实体,设置获取所有大题的回答的问题结果--向服务器请求交卷
     */
    final void submitExam()
    {
        // Builds one QuestionItems per top-level group, each holding a Questions entry per
        // question. Answers are read from the paperResult models, not from questionModels or
        // selectedAnswers.
        if (paperResult != null)
        {
            // 获取所有试题
            List<QuizTopTypeModel> typeQuesList = paperResult
                    .getQuestionItemDtos();
            replyDto = new ReplyDto();
            replyDto.setAnswerExamPaperId(paperResult.getAnswerExamPaperId());
            List<QuestionItems> categoryList = new ArrayList<QuestionItems>();
            replyDto.setQuestionItems(categoryList);

            for (int i = 0; i < typeQuesList.size(); i++)
            {
                QuestionItems quiTypes = new QuestionItems();
                quiTypes.setItemId(typeQuesList.get(i).getItemId());
                List<Questions> qusAnswerList = new ArrayList<Questions>();
                QuizTopTypeModel base = typeQuesList.get(i);
                int type = base.getType();
                List<QuizModel> typeList = base.getAnswerQuestionDtos();
                // Type 6 groups nest their sub-question answers under each parent question id via
                // setReplyDtos; the parent itself carries no answers.
                if (type == 6)
                {
                    for (int j = 0; j < typeList.size(); j++)
                    {
                        Questions QuiAnswer = new Questions();
                        QuiAnswer.setQuestionId(typeList.get(j)
                                .getQuestionId());
                        List<Questions> qusList = new ArrayList<Questions>();
                        List<QuizModel> pagerModelList = typeList.get(j)
                                .getSubQuestionBase();
                        for (int k = 0; k < pagerModelList.size(); k++)
                        {
                            Questions qus = new Questions();
                            QuizModel model = pagerModelList.get(k);
                            qus.setQuestionId(model.getQuestionId());
                            qus.setAnswersResult(model.getAnswersResult());
                            qusList.add(qus);
                        }
                        QuiAnswer.setReplyDtos(qusList);
                        qusAnswerList.add(QuiAnswer);
                    }
                }
                else
                {
                    for (int j = 0; j < typeList.size(); j++)
                    {
                        Questions QuiAnswer = new Questions();
                        QuiAnswer
                                .setAnswersResult(typeList.get(j)
                                        .getAnswersResult());
                        QuiAnswer.setQuestionId(typeList.get(j)
                                .getQuestionId());
                        qusAnswerList.add(QuiAnswer);
                    }
                }
                quiTypes.setQuestions(qusAnswerList);
                categoryList.add(quiTypes);
            }
            // The loading lock stays until the reply arrives in onResult as SUBMIT_EXAM.
            lockLoadData(getString(R.string.submiting));
            ExamApi.subExamAnwer(handler, replyDto, true);
        }
    }

    /**
     * @param all
     *            作业结果实体
     * @return 返回是否全部做完,false表示没有全做完，true表示全做完
     */
    private boolean isAllAnswered(GetPaperResultData all)
    {
        // Starts true and turns false on any unanswered question; the scan always covers every
        // group without stopping early.
        boolean hasUndo = true;
        // 获取所有试题
        List<QuizTopTypeModel> typeQuesList = all.getQuestionItemDtos();
        // 遍历所有大题类型的结果
        for (int i = 0; i < typeQuesList.size(); i++)
        {
            QuizTopTypeModel base = typeQuesList.get(i);
            int type = base.getType();
            List<QuizModel> typeList = base.getAnswerQuestionDtos();
            // 完型填空的回答结果
            if (type == 6)
            {
                // For type 6 only the sub-questions' answered flags count; the parent question's
                // own flag is not checked.
                for (int j = 0; j < typeList.size(); j++)
                {
                    List<QuizModel> pagerModelList = typeList.get(j)
                            .getSubQuestionBase();
                    for (int k = 0; k < pagerModelList.size(); k++)
                    {
                        QuizModel model = pagerModelList.get(k);
                        if (!model.isAnwerHistory())
                        {
                            hasUndo = false;
                        }
                    }
                }
            }
            else
            // 除了完型填空的回答结果
            {
                for (int j = 0; j < typeList.size(); j++)
                {
                    if (!typeList.get(j).isAnwerHistory())
                    {
                        hasUndo = false;
                    }
                }
            }
        }
        return hasUndo;
    }

    /**
     * 警告对话框
     */
    final void showBackDialog()
    {
        String title = getString(R.string.dlg_back_papecore_text);
        String indentity = getResources().getString(R.string.cancel);
        DialogUtils.showPaperBackDialog(this, null, title, getResources().getString(R.string.ok),
                indentity, new PaperCoreContinueDialogListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first key-down event counts, so holding Back fires once. Exam mode asks for
        // confirmation and review mode closes at once; true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            if (isExamMode)
            {
                showBackDialog();
            }
            else
            {
                closeExam();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every registered instance of this screen closes on this tag, which handleSubmitResult posts
     * after a successful submit.
     */
    @Subscriber(tag = ".SUBMIT_QUESTION_ANSWER_SUCCESS")
    private void onSubmitQuestionAnswerSuccess(Object event)
    {
        closeExam();
    }

    @Override
    protected void onResult(int i, Object obj)
    {
        // Null results are dropped. Per-question submit replies need no handling. Unknown request
        // codes with a ResultObject show its head message.
        if(obj == null)
        {
            return;
        }
        switch (i)
        {
        case ExamApi.FETCH_FOR_EXAM:
            handlePaperResult((ResultObject)obj);
            break;
        case ExamApi.SUBMIT_EXAM:
            handleSubmitResult((ResultObject)obj);
            break;
        case ExamApi.SUBMIT_QUESTION:
            break;
        default:
            if(obj instanceof ResultObject)
            {
                ToastUtils.showToast(this, ((ResultObject)obj).getHead().getMessage());
            }
            break;
        }
    }

    private void handlePaperResult(ResultObject o)
    {
        // Code 200 means success. surplusTime is in milliseconds: for example 5400000 becomes 5400
        // s, a 01:30:0 countdown. Pages are built only after paperResult is set, and on failure
        // the screen shows the message and closes.
        if (o.getHead().getCode() == 200)// 连接成功并返回数据
        {
            paperResult = ResultObject.getData(o, GetPaperResultData.class);
            int surplusTime = (int) (paperResult.getSurplusTime() / 1000L);
            titleCenterView.startTime(surplusTime);
            setupQuestionPages();
        }
        else
        {
            ToastUtils.showToast(PaperCoreActivtiy.this, o.getHead().getMessage());
            finish();
        }
    }

    private void handleSubmitResult(ResultObject o)
    {
        if (o.getHead().getCode() == 200)// 连接成功并返回数据
        {
            SubmitAnwerResultData res = ResultObject.getData(o, SubmitAnwerResultData.class);

            // On success the result screen opens in review state, this screen finishes, and the
            // success event is posted to close any other instance.
            Intent intent = new Intent(PaperCoreActivtiy.this,
                    LookAnswerCardActivity.class);
            intent.putExtra(".PARAM_EXAM_STATE", false);
            intent.putExtra(".PARAM_EXAMNAME", paperResult.getName());
            intent.putExtra(".PARAM_PAPERID", paperResult.getAnswerExamPaperId());
            intent.putExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
            intent.putExtra(".PARAM_HISTORY_PAPERID", historyPaperId);
            startActivityForResult(intent, 10);
            ToastUtils.showToast(PaperCoreActivtiy.this, "提交成功");
            finish();
            EventBus.getDefault().post(new Object(), ".SUBMIT_QUESTION_ANSWER_SUCCESS");
        }
        else
        {
            ToastUtils.showToast(PaperCoreActivtiy.this, o.getHead().getMessage());
        }
    }
}
