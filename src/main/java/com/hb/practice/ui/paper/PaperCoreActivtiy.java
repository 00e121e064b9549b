/*
 * Runs a paged quiz: a ViewPager holds one PaperQuestionFragment per question, with previous/next
 * buttons and a title bar. When isExam is true, the question list is fetched through ExamApi, and
 * pages are built once the reply reaches handleMessage and handlePaperResult; otherwise pages are
 * built at once from the paperResult passed in the Intent. A page's chosen answers arrive over the
 * event bus into selectedAnswers, and in exam mode they are sent for that question when moving
 * forward or opening the answer card. The whole paper is submitted from the last page, where
 * btnNext's label switches to the submit text. onCreate must call initViews, loadIntentParams and
 * initPage in that order, because each step reads fields the earlier ones set.
 */
package com.hb.practice.ui.paper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.practice.net.interfaces.ExamApi;
import com.hb.practice.net.model.ResultObject;
import com.hb.paper.net.model.exam.AnswerItemModel;
import com.hb.practice.net.model.exam.ExamObjectDtosModel;
import com.hb.paper.net.model.exam.GetPaperResultData;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.exam.Questions;
import com.hb.paper.net.model.exam.QuizModel;
import com.hb.paper.net.model.exam.ReplyDto;
import com.hb.practice.ui.BaseFragmentActivity;
import com.hb.practice.ui.QuizCustomTitleBar;
import com.hb.practice.ui.QuizCustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.practice.ui.QuizCustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.practice.ui.widget.DialogHelper;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PaperCoreActivtiy extends
		BaseFragmentActivity implements View.OnClickListener {
	private Context activity;
	private ReplyDto reply;
	/**
	 * Both answer-card launches use this code, and onActivityResult never checks it, so results
	 * from either card are handled alike.
	 */
	private final int requestCode = 100;
	private QuizModel singleModel;
	/**
	 * Compared with LookAnswerCardActivity's class name to decide whether the Intent also carries
	 * the paper and a starting question.
	 */
	private String jumpTag = "";// 跳转的标志
	private String roundId = "";
	private String courseId = "";
	private String examName = "";
	private List<QuestionModel> questions;
	private TextView btnPre;
	private GetPaperResultData paperResult;
	/**
	 * True means questions are fetched and answers submitted; false means the paper from the
	 * Intent is browsed. The default stays when the Intent lacks the extra.
	 */
	boolean isExam = true;
	/**
	 * When it is 1, singleModel is read from the Intent and initQuestionPages opens on that
	 * question.
	 */
	private int jumpTagNum;
	/**
	 * Holds the current page's answer only: saveSingleResult fills it, and it is sent and cleared
	 * when an exam leaves the page forward or opens the card.
	 */
	List<String> selectedAnswers = new ArrayList<String>();

	TextView btnNext;

	private QuizCustomTitleBar titleBar;
	private ViewPager viewPager;
	FragmentTabAdapter pagerAdapter;

	int counter;
	/** 上一索题(还是下一题) */
	boolean isPrevDirection = true;

	private void exitPage() {
		this.finish();

	}

	/**
	 * On code 200 the success event is posted; this activity's own subscriber receives it as well.
	 * It then opens LookAnswerCardActivity in non-exam state with the paper ids and closes. Any
	 * other code only shows the server message.
	 */
	private void handleSubmitResult(ResultObject result) {
		final int CODE_SUCCESS = 200;
		if (result.getHead().getCode() == CODE_SUCCESS) {
			EventBus.getDefault().post(new Object(),
					".SUBMIT_PRACTISE_QUESTION_ANSWER_SUCCESS");
			ToastUtil.showToast(this, "提交成功");

			Intent intent = new Intent(this, LookAnswerCardActivity.class);
			intent.putExtra(".PARAM_EXAM_STATE", false);
			intent.putExtra(".PARAM_EXAMNAME", examName);
			intent.putExtra(".PARAM_PAPERID",
					paperResult.getAnswerExamPaperId());
			intent.putExtra(".PARAM_CURRENT_PRACTICE_INFOID",
					paperResult.getCurrentPractiseAnswerInfoId());
			startActivity(intent);
			exitPage();
		} else {
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}

	private void setPreButtonEnabled(boolean isEnabled) {
		btnPre.setEnabled(isEnabled);
		if (isEnabled) {
			btnPre.setBackgroundResource(R.color.common_blue);
		} else {
			btnPre.setBackgroundResource(R.color.lightgray);
		}
	}

	private void setNextButtonEnabled(boolean isEnabled) {
		btnNext.setEnabled(isEnabled);
		if (isEnabled) {
			btnNext.setBackgroundResource(R.color.common_blue);
		} else {
			btnNext.setBackgroundResource(R.color.lightgray);
		}
	}

	/**
	 * Returns true only if every answer DTO has answer history; an empty list yields true, so
	 * submitExam runs without asking.
	 */
	private boolean isAllAnswered(GetPaperResultData paperResult) {
		boolean result = true;
		for (int i = 0; i < paperResult.getAnswerQuestionDtos().size(); i++) {
			if (!paperResult.getAnswerQuestionDtos().get(i).isAnwerHistory()) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * A failed fetch closes the activity after the toast, since there is no paper to build pages
	 * from.
	 */
	private void handlePaperResult(ResultObject result) {
		final int CODE_SUCCESS = 200;
		if (result.getHead().getCode() == CODE_SUCCESS) {
			paperResult = ResultObject.getData(result,
					GetPaperResultData.class);
			initQuestionPages();
		} else {
			ToastUtil.showToast(this, result.getHead().getMessage());
			finish();
		}
	}

	private void initPage() {
		activity = this;
		titleBar.setCenterText(examName);
		if (isExam) {
			titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK,
					R.drawable.practice_ic_header_close_bg);
		} else {
			titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		}
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_CARD,
				R.drawable.practice_ic_header_answer_card_bg);
		titleBar.setOnTitleClickListener(new TitleClickListener(this));
		pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PaperPageChangeListener(this));

		// The exam request carries one object entry, type "1", holding courseId. Pages are built
		// later, when the reply is routed to handlePaperResult.
		if (isExam) {
			ExamObjectDtosModel objectDtosModel = new ExamObjectDtosModel();
			objectDtosModel.setObjectId(courseId);
			objectDtosModel.setType("1");
			ArrayList<ExamObjectDtosModel> objectDtos = new ArrayList<ExamObjectDtosModel>();
			objectDtos.add(objectDtosModel);

			lockLoadData("正在努力加载中...");
			//获取题目列表
			ExamApi.fetchForExam(uiHandler, roundId, objectDtos);
		} else {
			initQuestionPages();
		}
	}

	private void initViews() {
		// Registered here so the @Subscriber methods get events; onDestroy unregisters.
		EventBus.getDefault().register(this);
		titleBar = (QuizCustomTitleBar) findViewById(R.id.view_titleBar);
		viewPager = (ViewPager) findViewById(R.id.vp_content);
		btnNext = (TextView) findViewById(R.id.btn_next);
		btnPre = (TextView) findViewById(R.id.btn_pre);
		btnNext.setOnClickListener(this);
		btnPre.setOnClickListener(this);
	}

	// 加载Intent参数
	private void loadIntentParams() {
		Intent intent = getIntent();
		isExam = intent.getBooleanExtra(".PARAM_EXAM_STATE", isExam);
		jumpTag = intent.getStringExtra(".PARAM_JUMP_TAG");
		examName = intent.getStringExtra(".PARAM_EXAMNAME");
		roundId = intent.getStringExtra(".PARAM_ROUNDID");
		courseId = intent.getStringExtra(".PARAM_COURSE_ID");

		// jumpTag may be null when the extra is absent, so it is null-checked first. Only this
		// caller supplies the paper, and with jumpTagNum 1 also the question to open on.
		if (jumpTag != null && jumpTag.equals(LookAnswerCardActivity.class.getName())) {
			jumpTagNum = intent.getIntExtra(".PARAM_JUMP_TAG_NUM",0);
			paperResult = (GetPaperResultData) intent.getSerializableExtra(".PARAM_ALL_MODEL");
			if (jumpTagNum == 2) {

			} else if (jumpTagNum == 1) {
				singleModel = (QuizModel) intent.getSerializableExtra(".PARAM_SINGLE_MODEL");
			}
		}
	}

	private void initQuestionPages() {
		questions = paperResult.getQuiTopTypeModeList();
		int questionCount = questions.size();
		// A limit equal to the page count keeps every question fragment alive instead of
		// recreating its view when it scrolls away.
		viewPager.setOffscreenPageLimit(questionCount);
		for (int index = 0; index < questionCount; index++) {
			PaperQuestionFragment fragment = new PaperQuestionFragment();
			fragment.setTarget(questions.get(index), isExam, !isExam);
			pagerAdapter.addTab(fragment);
		}
		// With one question the only page is also the last, so next leads to the answer card
		// instead of another question.
		if (questionCount == 1) {
			btnNext.setText(getString(R.string.my_answer_card));
		} else {
			btnNext.setText(getString(R.string.next_quiz));
		}

		if (!isExam && jumpTagNum == 1) {
			String selectedQuestionId = singleModel.getQuestionId();
			int selectedItem = 0;
			// The last matching index wins; when no id matches, the pager stays on page 0.
			for (int item = 0; item < questions.size(); item++) {
				String iterateId = questions.get(item).getAnswerQuestionDtos()
						.getQuestionId();
				if (selectedQuestionId.equals(iterateId)) {
					selectedItem = item;
				}
			}
			viewPager.setCurrentItem(selectedItem);
		}

		updateButtons();
	}

	/**
	 * isCurrent true uses the current page. Otherwise it uses the neighbour chosen by
	 * isPrevDirection: with current 0 and the previous direction, the target is -1, which is out
	 * of range, so an AnswerItemModel with no fields set is returned.
	 */
	private AnswerItemModel buildAnswerItem(boolean isCurrent) {
		AnswerItemModel answerItemModel = new AnswerItemModel();
		QuestionModel quizModel = null;
		if (isCurrent) {
			quizModel = questions.get(viewPager.getCurrentItem());
		} else {
			int pageCount = questions.size();
			int targetIndex = 0;
			if (isPrevDirection) {
				targetIndex = viewPager.getCurrentItem() - 1;
			} else {
				targetIndex = viewPager.getCurrentItem() + 1;
			}
			if (targetIndex >= 0 && targetIndex < pageCount) {
				quizModel = questions.get(targetIndex);
			}
		}

		if (quizModel != null) {
			answerItemModel.setAnswerExamPaperId(paperResult.getAnswerExamPaperId());
			answerItemModel.setIndex(quizModel.getSubQuestionIndex());
			answerItemModel.setSubIndex(quizModel.getBigIndex());
			answerItemModel.setSubmitType(quizModel.getType());
			answerItemModel.setAnswersResult(selectedAnswers);
		}
		return answerItemModel;
	}

	final void submitSubQuiz(boolean isCurrent) {
		AnswerItemModel answerItemModel = buildAnswerItem(isCurrent);
		ExamApi.subQuizAns(uiHandler, answerItemModel);
	}

	/**
	 * offset is the 1-based page number. With 5 pages, current 4 gives offset 5 >= 5: the last
	 * page, where next stays enabled only in exam mode or when its label is the submit text.
	 * Current 0 gives offset 1 → 0 after the decrement, so previous is disabled.
	 */
	final void updateButtons() {

		int offset = viewPager.getCurrentItem();
		offset++;
		int count = pagerAdapter.getCount();
		if (offset >= count) {
			setPreButtonEnabled(true);
			setNextButtonEnabled(false);
			String txtSubmit = btnNext.getText().toString();
			if(isExam||txtSubmit.equals(getString(R.string.now_submit))){
				setNextButtonEnabled(true);
			}
		} else {
			offset--;
			if (offset <= 0) {
				setPreButtonEnabled(false);
				setNextButtonEnabled(true);
			} else {
				setPreButtonEnabled(true);
				setNextButtonEnabled(true);
			}
		}
	}

	final void showExitDialog() {

		DialogHelper.showConfirmDialog(this, null, "确定退出课后测验吗？",
						getResources().getString(R.string.cancel), getResources()
								.getString(R.string.practice_exit),
						new PaperExitDialogListener(this));

	}

	/** 打开答题卡 */
	final void openAnswerCard() {
		if (!isExam) {
			Intent intent = new Intent(this, LookAnswerCardActivity.class);
			intent.putExtra(".PARAM_ALL_MODEL", paperResult);
			intent.putExtra(".PARAM_JUMP_TAG", 3);
			intent.putExtra(".PARAM_EXAM_STATE", isExam);
			intent.putExtra(".PARAM_EXAMNAME", examName);
			intent.putExtra(".PARAM_PAPERID", paperResult.getAnswerExamPaperId());
			intent.putExtra(".PARAM_CURRENT_PRACTICE_INFOID", paperResult.getCurrentPractiseAnswerInfoId());
			PaperCoreActivtiy.this.startActivityForResult(intent, requestCode);
		} else {

			if (selectedAnswers.size() > 0) {
				submitSubQuiz(true);
				selectedAnswers.clear();
			}
			if (paperResult != null) {
				Intent intent = new Intent(this, AnswerCardActivity.class);
				intent.putExtra(".PARAM_EXAMNAME", examName);
				intent.putExtra(".PARAM_ALL_MODEL", paperResult);
				PaperCoreActivtiy.this.startActivityForResult(intent,
						requestCode);
			}
		}
	}

	/**
	 * Submits at once when every question has history; otherwise a confirmation dialog appears
	 * first.
	 */
	private void checkSubmit() {
		if (isAllAnswered(paperResult)) {
			submitExam();
		} else {
			DialogHelper.showConfirmDialog(this, null, "您还有题目未做完，确定交卷吗？",
							getResources().getString(R.string.cancel),
							getResources().getString(R.string.now_submit),
							new PaperSubmitDialogListener(this));
		}
	}

	/**
	 * Builds one Questions entry per answer DTO, copying its id and answers; the reply is handled
	 * by the handleMessage case that calls handleSubmitResult. Answers come from paperResult's DTO
	 * list, not from the questions list that saveSingleResult updates.
	 */
	final void submitExam() {
		if (paperResult != null) {
			reply = new ReplyDto();
			List<Questions> question = new ArrayList<Questions>();
			List<QuizModel> quizdtos = paperResult.getAnswerQuestionDtos();
			reply.setAnswerExamPaperId(paperResult.getAnswerExamPaperId());
			for (int i = 0; i < quizdtos.size(); i++) {
				Questions q = new Questions();
				q.setQuestionId(quizdtos.get(i).getQuestionId());
				q.setAnswersResult(quizdtos.get(i).getAnswersResult());
				question.add(q);
			}
			reply.setQuestions(question);
			lockLoadData("提交中");
			ExamApi.subExamAnwer(uiHandler, reply, true);
		}
	}

	@Subscriber(tag = ".SUBMIT_PRACTISE_QUESTION_ANSWER_SUCCESS")
	private void onSubmitQuestionAnswerSuccess(Object empty) {
		exitPage();
	}

	@Subscriber(tag = ".PRACTISE_QUESTION_ANSWER_CHANGE")
	private void saveSingleResult(QuestionModel aq) {
		if (aq.getAnswerQuestionDtos().getAnswersResult().size() > 0) {
			if (selectedAnswers.size() > 0) {
				selectedAnswers.clear();
			}
			selectedAnswers.addAll(aq.getAnswerQuestionDtos().getAnswersResult());
			questions.set(viewPager.getCurrentItem(), aq);
		}

	}

	@Override
	protected void handleMessage(int msg, Object object) {
		// Null payloads are dropped before any cast. 39169 is ignored, two codes go to their
		// handlers, and any other ResultObject only shows its message.
		if (object == null) {
			return;
		}
		switch (msg) {
			case 39169:
				break;
			case 39170:
				handleSubmitResult((ResultObject) object);
				break;
			case 39172:
				handlePaperResult((ResultObject) object);
				break;
			default:
				if (object instanceof ResultObject) {
					String message = ((ResultObject) object).getHead().getMessage();
					ToastUtil.showToast(this, message);
				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			PaperCoreActivtiy.this.setResult(Activity.RESULT_OK);
			PaperCoreActivtiy.this.finish();
		} else if (resultCode == 10) {
			QuizModel singleModel = (QuizModel) data
					.getSerializableExtra(".PARAM_SINGLE_MODEL");
			String id = singleModel.getQuestionId();
			Log.d("1511", "id>>>>" + id);
			int selectedItem = 0;
			for (int item = 0; item < questions.size(); item++) {
				String iterateId = questions.get(item).getAnswerQuestionDtos()
						.getQuestionId();
				if (id.equals(iterateId)) {
					selectedItem = item;
				}
			}
			viewPager.setCurrentItem(selectedItem);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.btn_pre) {
			setPreButtonEnabled(true);
			setNextButtonEnabled(true);

			int currentIndex = viewPager.getCurrentItem();
			int targetIndex = currentIndex - 1;
			if (targetIndex >= 0) {
				viewPager.setCurrentItem(currentIndex - 1);
			} else {
				setPreButtonEnabled(false);
			}
			if (questions.size() > 1) {
				btnNext.setText(getString(R.string.next_quiz));
			}
		} else if (viewId == R.id.btn_next) {
			setPreButtonEnabled(true);
			setNextButtonEnabled(true);
			String txtSubmit = btnNext.getText().toString();
			if (txtSubmit.equals(getString(R.string.now_submit))) {
				checkSubmit();
			} else {
				if (isExam) {
					if (selectedAnswers.size() > 0) {
						submitSubQuiz(true);
						selectedAnswers.clear();
					}
				}
				int viewIndex = viewPager.getCurrentItem();
				viewPager.setCurrentItem(viewIndex + 1);
				if (viewIndex + 1 >= pagerAdapter.getCount() - 1) {
					if (isExam) {
						btnNext.setText(getString(R.string.now_submit));
						setNextButtonEnabled(true);

					} else {
						btnNext.setText(getString(R.string.next_quiz));
						setNextButtonEnabled(false);
					}
				}else{
					btnNext.setText(getString(R.string.next_quiz));
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice_papercore);
		initViews();
		loadIntentParams();
		initPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (isExam) {
				showExitDialog();
			} else {
				exitPage();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
