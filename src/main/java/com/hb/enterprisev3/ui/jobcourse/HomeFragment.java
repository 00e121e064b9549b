/*
 * Hosts three job-course list fragments in a ViewPager driven by a RadioGroup, above a header that
 * shows the user's study progress. onCreateView binds the views, builds the tabs and requests
 * study info. onResult handles code 261 by condensing the study summary through StudyStatistics
 * into AppConfig's study object, and updateStudyProgress then draws it. The learning and finished
 * fragments post their first-load state under the .SET_JOB_COURSE_SELECT_ITEM tag; that state
 * fills the static tabStates array and picks the tab to show. EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.event.EventUpdateCourseInfo;
import com.hb.enterprisev3.net.model.study.CurrentStudyModel;
import com.hb.enterprisev3.net.model.study.GetStudyConditionResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.home.ArcProgressbar;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.study.StudyStatistics;
import com.hb.enterprisev3.util.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

 public class HomeFragment extends BaseTabFragment
{
	RadioGroup tabGroup;
	ViewPager viewPager;
	private CustomTitleBar titleBar;
	private View contentView;
	private ArcProgressbar progressBar;
	private TextView percentText;
	private TextView summaryText;

	/**
	 * Shared by every HomeFragment instance and never reset here. Entry i stays "-1" until the
	 * state string i arrives, so {"-1","1","2"} means the learning and finished lists reported
	 * courses.
	 */
	private static final String[] tabStates = { "-1", "-1", "-1" };

	private JobCourseNotLearnFragment notLearnFragment; // 未学完
	private JobCourseLearningFragment learningFragment; // 学习中
	private JobCourseFinishFragment finishFragment; // 学习完成
	/**
	 * Tab index 0, 1 or 2 in addTab order; onActivityResult uses it to choose which list receives
	 * an updated course.
	 */
	int selectedTab;
	
	/**
	 * Requires bindViews to have run first, because it configures titleBar, tabGroup and
	 * viewPager.
	 */
	private void setupTabs() // 初始化tabs
	{
		// 初始化fragment
		notLearnFragment = new JobCourseNotLearnFragment();
		learningFragment = new JobCourseLearningFragment();
		finishFragment = new JobCourseFinishFragment();
		
		String userName = AppConfig.getInstance().getCurrentUser().getName();
		String companyName =AppConfig.getInstance().getCurrentUser().getCompanyInfo().getCompanyName();
		// The format receives the company name first and the user name second;
		// onReceiveChangedAccountMSG and onResume rebuild the same title.
		titleBar.setCenterText(getString(2131231022, companyName,userName));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_REFRESH);
		titleBar.setOnTitleClickListener(new TitleBarClickListener(this));

		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		// 将fragment加入tab管理器
		addTab(notLearnFragment);
		addTab(learningFragment);
		addTab(finishFragment);
		
		// With three pages, a limit of 3 keeps every page's fragment alive instead of recreating
		// it while the user swipes.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(tabManager);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// Starts on the not-learned tab; selectTabFromState may move the selection once the child
		// fragments report.
		tabGroup.check(R.id.tab_not_learn);
		// Requests the header numbers; onResult's 261 branch turns the answer into progress.
		AccountApi.getStudyInfo(messageHandler);
	}

	private void bindViews(View view) // 绑定界面视图
	{
		titleBar = (CustomTitleBar) view.findViewById(R.id.course_center_titlebar);
		contentView = view.findViewById(R.id.parttern_main_header_layout);
		progressBar = (ArcProgressbar) contentView.findViewById(R.id.parttern_main_header_arcbar);
		percentText = (TextView) contentView.findViewById(R.id.parttern_main_header_text_percent);
		summaryText = (TextView) contentView.findViewById(R.id.parttern_main_header_text_summary);
		tabGroup = (RadioGroup) view.findViewById(R.id.tabs_layout);
		viewPager = (ViewPager) view.findViewById(R.id.tabs_viewpager);
	}

	/**
	 * Only the first page sets MainActivity's menu touch mode to full screen. Every BaseFragment
	 * page then learns whether it is the current one; for example, current item 1 sends true to
	 * the learning list and false to the other two.
	 */
	final void notifyPageSelected()
	{
		if (viewPager != null)
		{
			int pageIndex = viewPager.getCurrentItem();
			if (pageIndex == 0)
			{
				MainActivity.setMenuTouchMode_IsFullScreen(this, true);
			}
			else
			{
				MainActivity.setMenuTouchMode_IsFullScreen(this, false);
			}
			for (int i = 0; i < tabManager.getCount(); i++)
			{
				Fragment fragment = tabManager.getItem(i);
				if (fragment instanceof BaseFragment)
				{
					if (i == pageIndex)
					{
						((BaseFragment) fragment).onSelectedFragment(true);
					}
					else
					{
						((BaseFragment) fragment).onSelectedFragment(false);
					}
				}

			}

		}
	}

	/**
	 * 更新学习进度
	 */
	private void updateStudyProgress()
	{
		// Nothing is drawn until onResult has stored a study object in AppConfig.
		CurrentStudyModel model = AppConfig.getInstance().getStudyObject();
		if (model == null)
			return;

		int finishedCount = model.getJobLessonNumDone();
		int studyCount = model.getJobLessonNumIng() + model.getJobLessonNumYet();
		int progress = 0;
		// Guards the division, so progress stays 0 when there are no courses at all. Example: 3
		// done, 2 in progress and 1 not started gives studyCount 3 and round(300f / 6) = 50, shown
		// as "50%". With 1 done and 2 pending the result is 33.
		if (studyCount + finishedCount != 0)
		{
			progress = Math.round(finishedCount * 100f / (studyCount + finishedCount));
		}
		progressBar.setProgress(progress);
		percentText.setText(String.format("%d%%", progress));
		summaryText.setText(String.format("已学%d门，待学%d门", finishedCount, studyCount));
	}

	/**
	 * 是否有选项卡记录了学习状态
	 */
	private boolean hasStudyRecord()
	{
		boolean value = false;
		// True as soon as any entry differs from "-1"; all three entries are always visited.
		for (int i = 0; i < tabStates.length; i++)
		{
			//有学习记录
			value |= !tabStates[i].equals("-1");
		}
		return value;
	}
	
	/**
	 * 根据学习进度显示用户处于的学习状态
	 */
	private void selectTabFromState()
	{
		// Checks the tabs in order, so the earliest tab with a record wins. For example,
		// {"-1","1","2"} selects the learning tab. Anything unmatched falls back to the
		// not-learned tab.
		if (tabStates[0].equals("0"))
		{
			tabGroup.check(R.id.tab_not_learn);
		}
		else if (tabStates[1].equals("1"))
		{
			tabGroup.check(R.id.tab_learning);
		}
		else if (tabStates[2].equals("2"))
		{
			tabGroup.check(R.id.tab_finished);
		}
		else
		{
			tabGroup.check(R.id.tab_not_learn);
		}
	}

	@Subscriber(tag = ".SET_JOB_COURSE_SELECT_ITEM")
	private void onEventSetJobCourseTabSelectedIndex(String state)
	{
		// A null or empty state counts as tab 0.
		if (state == null || state.equals(""))
		{
			state = "" + 0;
		}
		// Integer.valueOf throws on non-numeric text, and an index above 2 throws
		// ArrayIndexOutOfBoundsException. "-1" is stored nowhere but still triggers the check
		// below.
		int index = Integer.valueOf(state);
		if (index >= 0)
		{
			tabStates[index] = state;
		}

		// Without any record, the tab chosen in setupTabs stays selected.
		if (this.hasStudyRecord())
		{
			selectTabFromState();
		}
	}

	@Subscriber(tag = ".UPDATE_COURSE_INFO")
	private void onEventUpdateCourseInfo(EventUpdateCourseInfo param)
	{
		LogUtil.e("", "onEventUpdateCourseInfo:" + param.getLessonId());
		// Refetches study info only when progress is above zero and onCreateView has finished, so
		// that the header views exist.
		if (param.getProgress() > 0 && viewCreated)
		{
			AccountApi.getStudyInfo(messageHandler);
		}
	}

	@Override
	protected void onResult(int what, Object object)
	{
		// A null result object is ignored, and only code 261 is handled.
		if (object != null)
		{
			switch (what)
			{
				case 261:
					ResultObject resultObject = (ResultObject) object;
					if (resultObject.getHead().getCode() == 200)
					{
						GetStudyConditionResultData data = ResultObject.getData(resultObject, GetStudyConditionResultData.class);
						// A missing or empty study summary leaves the previous progress on screen.
						if (data != null && data.getStudySummary() != null && data.getStudySummary().size() > 0)
						{
							CurrentStudyModel studyModel = StudyStatistics.getInstances().studyStatistics(data.getStudySummary());
							// Stored before updateStudyProgress runs, because that method reads
							// the model back from AppConfig.
							AppConfig.getInstance().setStudyObject(studyModel); // 更新studyModel
							updateStudyProgress();
						}
					}
					else
					{
						// Any head code other than 200 shows the head message as a toast.
						ToastUtil.showToast(getActivity(), resultObject.getHead().getMessage());
					}
					break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			// 刷新课程状态信息
			case 102:
				CourseCenterModel model = (CourseCenterModel) data.getSerializableExtra("return.data");
				if (model != null)
				{
					// selectedTab picks the list the course came from; values outside 0 to 2 are
					// ignored.
					switch (selectedTab)
					{
						case 0:
							notLearnFragment.updateItem(model);

							break;

						case 1:
							learningFragment.updateItem(model);

							break;
						case 2:
							finishFragment.updateItem(model);

							break;
						default:
							break;
					}
				}
				break;
		}
	}

	/**
	 * 注册EventBus
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy, so the two @Subscriber methods receive tagged
		// events only during this span.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(2130903123, null);
		// bindViews must come before setupTabs. viewCreated is set last so that
		// onEventUpdateCourseInfo waits for a complete setup.
		bindViews(view);
		setupTabs();
		viewCreated = true;
		return view;
	}

	/**
	 * 解除EventBus的注册
	 */
	@Override
	public void onDestroy()
	{
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
    /**
	 * 用户登录之后将title栏中的name改成当前登录的用户name
	 */
	@Override
	public void onReceiveChangedAccountMSG(int param)
	{
		super.onReceiveChangedAccountMSG(param);
		// Acts only for param 1 when isInLayout() is true, refreshing the header progress and
		// title for the new account.
		if (param == 1 && this.isInLayout())
		{
			updateStudyProgress();
			String userName = AppConfig.getInstance().getCurrentUser().getName();
			String companyName =AppConfig.getInstance().getCurrentUser().getCompanyInfo().getCompanyName();
			titleBar.setCenterText(getString(2131231022, companyName,userName));
		}
	}
	
	@Override
	public void onResume()
	{
		// Rebuilds the title and the progress on every resume, before calling super.onResume.
		String userName = AppConfig.getInstance().getCurrentUser().getName();
		String companyName =AppConfig.getInstance().getCurrentUser().getCompanyInfo().getCompanyName();
		titleBar.setCenterText(getString(2131231022, companyName,userName));
		updateStudyProgress();
		super.onResume();
	}

	@Override
	public void onSelectedFragment(boolean isFirst)
	{
	}

}
