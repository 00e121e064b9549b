/*
 * Shows the finished job-course list. onCreateView builds a pull-to-refresh ListView backed by a
 * CourseCenterAdapter and starts a refresh, and onResult fills pages from result code 3073. The
 * first successful load in the process posts this tab's state to HomeFragment. After that,
 * EventBus progress events and HomeFragment's calls to updateItem keep the rows current.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.net.model.jobcourse.GetJobCourseListResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class JobCourseFinishFragment extends BaseFragment
{
	private ListView listView;
	LoadDataEmptyView emptyView;
	CourseCenterAdapter adapter;
	/**
	 * Both statics are shared by all instances. firstLoad becomes false after the first successful
	 * load and is not reset here, so later loads post no tab state.
	 */
	private static int lastItemCount = -1;
	private static boolean firstLoad = true;

	/**
	 * 初始化学习完成ListView
	 */
	private void initList()
	{
		listView.setIsHeaderRefresh(true);
		listView.setOnRefreshListener(new FinishRefreshListener(this));

		listView.addEmptyView(emptyView);
		// The adapter is built with 2, the same number this fragment posts as its tab state.
		adapter = new CourseCenterAdapter(getActivity(), 2);
		listView.setAdapter(adapter);
		emptyView.setEmptyState(4);
		// Begins a header refresh as soon as the list is set up, with empty state 4 shown in the
		// meantime.
		listView.startRefreshHeader();
	}

	private void bindViews(View view)
	{
		// The empty view is created in code and attached to the list in initList.
		emptyView = new LoadDataEmptyView(getActivity());
		listView = (ListView) view.findViewById(R.id.course_listview);
	}

	@Override
	protected void onResult(int what, Object object)
	{
		if (object != null)
		{
			switch (what)
			{

				case 3073:

					ResultObject resultObject = (ResultObject) object;
					if (resultObject.getHead().getCode() == 200)
					{
						// Reconfigured on each success so that an empty result shows this tab's
						// own text and logo.
						emptyView.setTextColor(getResources().getColor(2131099663));
						emptyView.setEmptyState(3, getResources().getString(2131231047));
						emptyView.setLogoDrawable(getResources().getDrawable(2130837685));

						GetJobCourseListResultData data = ResultObject.getData(resultObject, GetJobCourseListResultData.class);
						// Page 1 clears the adapter and refills it; any other page number appends.
						if (data.getPageNo() == 1)
						{
							adapter.cleanData();
							adapter.addDataToHeader(data.getJobGradeCourseList());
						}
						else
						{
							adapter.addDataToFooter(data.getJobGradeCourseList());
						}
						// An empty page turns footer loading off. A non-empty page keeps it on and
						// advances the adapter's page number for the next footer load.
						if (data.getJobGradeCourseList().size() == 0)
						{
							listView.setIsFooterRefresh(false);
						}
						else
						{
							listView.setIsFooterRefresh(true);
							adapter.addPageNumber();
						}
						listView.onRefreshBottomComplete(true);
						listView.onRefreshHeaderComplete(true);

						// lastItemCount is a list size here, so only firstLoad gates the post. A
						// first non-empty load reports "2"; an empty one reports "-1", which
						// HomeFragment stores nowhere.
						lastItemCount = data.getJobGradeCourseList().size();
						// GO:修改课表的Tab的tab
						if (lastItemCount != -1 && firstLoad==true)
						{
							firstLoad = false;
							if (lastItemCount != 0)
							{
								EventBus.getDefault().post("" + 2, ".SET_JOB_COURSE_SELECT_ITEM");
							}
							else
							{
								EventBus.getDefault().post("-1", ".SET_JOB_COURSE_SELECT_ITEM");
							}
						}
					}
					else
					{
						// A non-200 head shows empty state 2 and marks the footer load as failed.
						emptyView.setEmptyState(2);
						listView.onRefreshBottomComplete(false);
						listView.onRefreshHeaderComplete(true);
					}
					break;

				// Any other non-null result ends both refreshes and shows empty state 1.
				default:
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
					emptyView.setEmptyState(1);
					break;
			}

		}
	}

	/**
	 * 注册EventBus
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(2130903125, null);
		bindViews(view);
		initList();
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
	 * 当用户登录之后将列表清空，并加载数据
	 */
	@Override
	public void onReceiveChangedAccountMSG(int param)
	{
		super.onReceiveChangedAccountMSG(param);
		// Clears the rows for the new account. A resumed fragment reloads at once through
		// onSelectedFragment; any other waits until it is selected.
		if (param == 1 && adapter != null)
		{
			adapter.cleanData();
			if (isResumed())
			{
				onSelectedFragment(true);
			}
		}
	}

	@Override
	public void onSelectedFragment(boolean isFirst)
	{
		// listView and adapter are both set during onCreateView, so a non-null listView means the
		// adapter exists. A footer refresh starts only when the list is empty, as it is after
		// cleanData.
		if (isFirst && listView != null)
		{
			if (adapter.getCount() == 0)
			{
				listView.startRefreshFooter();
			}
		}

	}

	/**
	 * 无论courseId来自课程详情还是课程列表都有此方法 ；响应事件 ：当学习进度满格时，更新完成课程列表。
	 */
	@Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
	public void onUpdateCourseProgress(EventChangedCourseProgress param)
	{
		if (param != null && adapter != null)
		{
			// Only local type 1 with a schedule of exactly 100 updates a row here;
			// JobCourseLearningFragment removes the same course from its own list on that event.
			if (param.getmLocalType() == 1)
			{
				// GO:学习进度满格时更新此条记录
				if (param.getSchedule() == 100)
				{
					adapter.updateItemForProgress(param);
				}

			}
		}
	}

	/**
	 * 课程详情重刷接口
	 */
	public void updateItem(CourseCenterModel model)
	{
		// Called by HomeFragment.onActivityResult when tab 2 is selected. It does nothing before
		// onCreateView or for a null model.
		if (adapter != null && model != null)
		{
			adapter.setItemData(model);
		}
	}
}
