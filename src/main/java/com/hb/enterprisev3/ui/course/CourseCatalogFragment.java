/*
 * Shows one course's chapters as an expandable list, with a footer for the after-course test.
 * onCreateView reads the course and train ids, builds the views and adapter, then sends a chapter
 * request and a test-info request through messageHandler. The stored testInfo decides whether the
 * footer and score appear and how the practise and history buttons respond. Both buttons fill
 * PracticeSession through prepareExamParams before opening the paper or answer-card screen. An
 * event-bus subscriber reloads test info after a practise answer is submitted, and the public
 * setters do nothing until the adapter exists.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.interfaces.ApiConstants;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.enterprisev3.net.model.course.CourseTestInfoModel;
import com.hb.enterprisev3.net.model.course.GetCourseChapterListResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.practice.PracticeSession;
import com.hb.practice.net.model.exam.PracticeExamInterfaceParams;
import com.hb.practice.net.model.exam.PracticeExamPlatformInfo;
import com.hb.practice.ui.paper.LookAnswerCardActivity;
import com.hb.practice.ui.paper.PaperCoreActivtiy;

import org.simple.eventbus.Subscriber;

/**
 * @类名称：CourseCatalogFragment.java
 * @类描述： 目录
 */
public class CourseCatalogFragment extends BaseFragment implements View.OnClickListener
{
	CourseChapterAdapter adapter;
	ExpandableListView chapterList;
	private String courseId;
	/**
	 * Handed to the adapter in initList.
	 */
	private int courseType = 1;
	private int defaultCourseType = 2;
	/**
	 * Passed as the exam name to both the paper and the answer-card screens.
	 */
	private String examName = "课后测验";
	private View footerView;
	private ImageView historyButton;
	private RelativeLayout practiseButton;
	private TextView scoreText;
	private CourseTestInfoModel testInfo;
	private String trainId;

	private void initViews(View view)
	{
		chapterList = (ExpandableListView) view.findViewById(R.id.chapter_list);
		footerView = LayoutInflater.from(getActivity()).inflate(R.layout.course_practise_foot, null);
		practiseButton = (RelativeLayout) footerView.findViewById(R.id.practise_button);
		scoreText = (TextView) footerView.findViewById(R.id.score);
		historyButton = (ImageView) footerView.findViewById(R.id.histroy_button);

		practiseButton.setOnClickListener(this);
		historyButton.setOnClickListener(this);
		// The footer stays hidden until onGetCourseTestInfo reports at least one question.
		footerView.setVisibility(View.GONE);
		scoreText.setVisibility(View.GONE);
	}

	private void handleChapterList(ResultObject result)
	{
		// A non-200 response, a null body or an empty chapter list leaves the list unchanged, and
		// no message is shown.
		if (result.getHead().getCode() == 200)
		{
			GetCourseChapterListResultData data = ResultObject.getData(result, GetCourseChapterListResultData.class);
			if (data != null && data.getChapterList().size() > 0)
			{
				adapter.setData(data.getChapterList());
				adapter.setData(data.getChapterList());
				for (int i = 0; i < adapter.getGroupCount(); i++)
				{
					chapterList.expandGroup(i);
				}
			}
		}
	}

	private void readArguments()
	{
		// Assumes arguments were set; FragmentContainerActivity sets them from its intent extras.
		courseId = getArguments().getString(".PARAM_COURSE_ID");
		trainId = getArguments().getString(".PARAM_TRAIN_ID");
	}

	private void initList()
	{
		chapterList.setGroupIndicator(null);
		adapter = new CourseChapterAdapter(getActivity());
		// The footer is added before setAdapter; on Android versions before API 19, adding a
		// footer after setAdapter throws.
		chapterList.addFooterView(footerView);
		adapter.setCourseType(courseType);
		chapterList.setAdapter(adapter);
		chapterList.setOnChildClickListener(new ChapterClickListener(this));

		// The two requests run independently. Their results come back through onResult as
		// 1797 (chapters) and 519 (test info).
		getCourseChapterList();
		loadTestInfo();
	}

	private void loadTestInfo()
	{
		CourseApi.getCourseTestInfo(messageHandler, trainId, courseId);
	}

	private void onPractiseClicked()
	{
		// A value of 0 blocks with a warning and -1 opens the paper directly. Any other count, for
		// example 3, is formatted into the confirmation message, and the choice goes to
		// PractiseDialogListener.
		int practiseCount = testInfo.getLeftPractise();
		if (practiseCount == 0)
		{
			DialogUtils.showDialogWarn(getActivity(), "未满足课后测试要求", "您的答题次数已用完");
		}
		else if (practiseCount == -1)
		{
			startPaper();
		}
		else
		{
			String message = getResources().getString(R.string.pract_exam_dlg_message, practiseCount);
			DialogUtils.showDialog(getActivity(), "进入课后测试", message, new PractiseDialogListener(this));
		}

	}

	final void startPaper()
	{
		// PracticeSession is configured before the practice screen is launched.
		prepareExamParams();
		boolean isExamState = true;
		String roundId;

		// The practise exam id is passed to the paper screen as its round id.
		roundId = testInfo.getPractiseExamId();

		Intent intent = new Intent(getActivity(), PaperCoreActivtiy.class);

		intent.putExtra(".PARAM_EXAM_STATE", isExamState);
		intent.putExtra(".PARAM_EXAMNAME", examName);
		intent.putExtra(".PARAM_ROUNDID", roundId);
		intent.putExtra(".PARAM_COURSE_ID", this.courseId);

		startActivity(intent);
	}

	private void startAnswerCard()
	{
		// The answer card is only reached when isHavePractiseHistory is true; it opens in the
		// non-exam state with the paper id and the id of the last answer record.
		prepareExamParams();

		// 进入答题卡
		boolean isExamState = false;
		// 试卷ID
		String paperId = testInfo.getPractiseAnswerExamPaperId();
		Intent intent = new Intent(getActivity(), LookAnswerCardActivity.class);

		intent.putExtra(".PARAM_EXAM_STATE", isExamState);
		intent.putExtra(".PARAM_EXAMNAME", examName);
		intent.putExtra(".PARAM_PAPERID", paperId);
		intent.putExtra(".PARAM_CURRENT_PRACTICE_INFOID", testInfo.getHistoryAnswerInfoId());
		startActivity(intent);
	}

	private void prepareExamParams()
	{
		PracticeExamInterfaceParams params = new PracticeExamInterfaceParams();
		params.setExamLogin(ApiConstants.loginPath);
		params.setFetchForExam("mobileOnlinePractise/enterPractise");
		params.setLookForExam(ApiConstants.practiseHistoryPath);
		params.setSubmitSigleQuestionAnswer("mobileOnlinePractise/submitQuestion");
		params.setSubmitAllQuestionAnswer(ApiConstants.completeExamPath);

		PracticeExamPlatformInfo info = new PracticeExamPlatformInfo();

		// The application context comes from the config AppConfig, while the user id below comes
		// from the imported AppConfig.
		GetApplicationContextResultData appInfo = com.hb.enterprisev3.config.AppConfig.getInstance().getApplicationContext();
		info.setExamServeDomain(appInfo.getExamServeDomain());
		params.setServerHotExamDomain(appInfo.getExamServeDomain());

		try
		{
			// The JSON round trip copies every property whose name matches from appInfo into a new
			// PracticeExamPlatformInfo. If it throws, info remains the object holding only the
			// domain. If only the user lookup throws, info is the parsed object without a user id.
			String v = JSON.toJSONString(appInfo);
			info = JSON.parseObject(v, PracticeExamPlatformInfo.class);
			info.setUserId(AppConfig.getInstance().getCurrentUser().getUserId());
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}

		PracticeSession.getInstance().setUrlParams(info, params);
	}

	/**
	 * The event bus calls this private method by reflection when the tag is posted, so the score
	 * and remaining attempts refresh.
	 */
	@Subscriber(tag = ".SUBMIT_PRACTISE_QUESTION_ANSWER_SUCCESS")
	private void refreshUi(Object obj)
	{
		loadTestInfo();
	}

	@Override
	protected void onResult(int what, Object obj)
	{

		// A null result and any code other than 1797 or 519 are ignored.
		if (obj != null)
		{
			switch (what)
			{
			case 1797:
				// 获得章节列表
				handleChapterList((ResultObject) obj);
				break;

			case 519:
				onGetCourseTestInfo((ResultObject) obj);
				break;
			}
		}
	}

	/**
	 * 获得章节列表
	 */
	public void getCourseChapterList()
	{
		// Fetches only while the adapter is empty, so repeat calls after a successful load send no
		// request; the adapter must already exist.
		if (adapter.getData().size() == 0) CourseApi.getCourseChapterList(messageHandler, courseId, trainId);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.practise_button:
			// 答题
		{
			// testInfo is null until a 200 test-info response arrives, so an early or failed load
			// ends here.
			if (testInfo == null)
			{
				ToastUtil.showToast(getActivity(), "数据异常");
			}
			else
			{
				int courseCompletedPercent = testInfo.getCourseCompletedPercent();
				// When the precondition is set, progress must reach 100; for example, 80 shows the
				// warning and does not count an attempt.
				if (testInfo.getPreCondition())
				{
					if (courseCompletedPercent < 100)
					{
						DialogUtils.showDialogWarn(getActivity(), "未满足课后测试要求", "该课程学习进度需达到100%！");
					}
					else
					{
						onPractiseClicked();
					}
				}
				else
				{
					onPractiseClicked();
				}
			}
		}
			break;
		case R.id.histroy_button:
			// 历史记录
		{
			if (testInfo == null)
			{
				ToastUtil.showToast(getActivity(), "数据异常");
			}
			else
			{
				if (testInfo.isHavePractiseHistory())
				{
					startAnswerCard();
				}
				else
				{
					ToastUtil.showToast(getActivity(), "您尚未有作答记录！");
				}
			}
		}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.course_catalog, null);

		// Arguments must be read before initList, because both requests use courseId and trainId.
		readArguments();
		initViews(view);
		initList();
		return view;
	}

	public void onGetCourseTestInfo(ResultObject result)
	{
		if (result.getHead().getCode() == 200)
		{
			// testInfo is replaced on every 200 response, even when there are no questions; the
			// footer then simply stays hidden.
			testInfo = ResultObject.getData(result, CourseTestInfoModel.class);
			if (testInfo.getQuestionAmount() > 0)
			{
				footerView.setVisibility(View.VISIBLE);
				if (testInfo.isHavePractiseHistory())
				{
					scoreText.setVisibility(View.VISIBLE);
					// The score is cast to int, which truncates a fractional score; for example,
					// 87.5 is shown as 87.
					scoreText.setText(this.getString(R.string.previous_score, (int) testInfo.getScore()));
				}
				else
				{
					scoreText.setVisibility(View.GONE);
				}
			}
		}
		else
		{
			ToastUtil.showToast(getActivity(), result.getHead().getMessage());
		}
	}

	@Override
	public void onSelectedFragment(boolean showing)
	{
	}

	public void setIsTest(boolean isSelectTest)
	{
		if (adapter != null) adapter.setIsTest(isSelectTest);
	}

	/**
	 * 设置当前选中的课件，并只展开其所在章节
	 * 
	 * @param selectedDocId
	 */
	public void setSelectedCourseWareId(String selectedDocId)
	{
		if (adapter != null)
		{
			adapter.setSelectedCourseWareId(selectedDocId);
			int groupIndex = adapter.getSelectGroupPosition();
			int numGroup = adapter.getGroupCount();
			// Only the group at the adapter's selected position is expanded. If that index matches
			// no group, every group is collapsed.
			for (int i = 0; i < numGroup; i++)
			{
				if (i == groupIndex)
				{
					chapterList.expandGroup(i);
				}
				else
				{
					chapterList.collapseGroup(i);
				}
			}
		}
	}

	public void setSelectedCourseWareProgress(String selectedDocId, double progress)
	{
		if (adapter != null)
		{
			// Forwards the new progress of that courseware to the adapter.
			adapter.updateCoursewareProgress(selectedDocId, progress);
		}
	}
}
