/*
 * Shows the overall study-map progress figure and a list of jobs in a fragment. onCreate registers
 * it on the default event bus and onDestroy unregisters it. onCreateView inflates the layout and
 * then runs bindViews before initUi. A load starts with listView.startRefreshHeader, either when
 * the fragment is selected with an empty list or when a progress-change event arrives. A
 * StudyMapRefreshListener built with this fragment is attached to the list, and responses come
 * back through onResult under code 2561, which fills the progress text and the adapter.
 */
package com.hb.enterprisev3.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.widget.ListEmptyView;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ScreenUtil;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventChangedMapStudyProgress;
import com.hb.enterprisev3.net.model.map.GetStudyMapResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyMapFragment extends BaseFragment implements View.OnClickListener
{
	private CustomTitleBar titleBar;
	private View headerView;
	private TextView progressText;

	private ListView listView;
	private JobStudyStatusAdapter adapter;

	/**
	 * Assigned in initUi from the list's setEmptyView; onResult switches its state between 1, 2
	 * and 3.
	 */
	ListEmptyView emptyView; // listview的空布局

	/**
	 * 初始化界面样式
	 */
	private void initUi()
	{
		// 初始化标题栏
		titleBar.setPageTitle(getString(R.string.study_map), false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);

		titleBar.setOnTitleClickListener(new StudyMapTitleListener(this));

		emptyView = listView.setEmptyView();
		// Footer paging is off because a successful result replaces the whole job list through
		// adapter.setData.
		listView.setIsFooterRefresh(false);
		listView.setOnRefreshListener(new StudyMapRefreshListener(this));

		adapter = new JobStudyStatusAdapter(getActivity());
		listView.setAdapter(adapter);
	}

	/**
	 * Must run before initUi, which dereferences titleBar and listView and would throw a
	 * NullPointerException if they were still unset.
	 */
	private void bindViews(View contentView)
	{
		titleBar = (CustomTitleBar) contentView.findViewById(R.id.id_titlebar);
		headerView = contentView.findViewById(R.id.id_studymap_header);
		progressText = (TextView) contentView.findViewById(R.id.id_progress);

		listView = (ListView) contentView.findViewById(R.id.id_listview);
	}

	/** 课程进度 */
	@Subscriber(tag = ".UPDATE_COURSE_INFO")
	private void onEventChangedMapStudyProgress(EventChangedMapStudyProgress event)
	{
		LogUtil.e("", "onEventChangedMapStudyProgress:");
		if (adapter != null) {
			listView.startRefreshHeader();
		}
	}

	/**
	 * 当从Message队列中取得异步处理结果后处理的方法
	 * 
	 * @param what 用于区分请求接口
	 * @param result 返回的JSON实体
	 */
	@Override
	protected void onResult(int what, Object result)
	{
		// A null result is ignored and leaves the list and the empty view unchanged.
		if (result == null) { return; }

		switch (what) {
			// Only code 2561 is parsed as a study map; any other code falls to the default branch
			// and shows empty state 2.
			case 2561:
				ResultObject resultObj = (ResultObject) result;
				// A head code of 200 counts as success; any other code shows empty state 3 and
				// ends the bottom refresh with false.
				if (resultObj.getHead().getCode() == 200) {
					emptyView.setEmptyState(1);// 成功的话取消空布局
					GetStudyMapResultData resultData = ResultObject.getData(resultObj, GetStudyMapResultData.class);

					// The overall progress is cast to int, which truncates it, so 67.9 is shown as
					// "67".
					progressText.setText(String.valueOf((int) resultData.getAllProgress()));
					adapter.setData(resultData.getJobs());
					listView.onRefreshBottomComplete(true);

					listView.onRefreshHeaderComplete(true);
				}
				else {
					emptyView.setEmptyState(3);
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
				}
				break;
			// Both refresh indicators are ended here so the list does not stay in a loading state.
			default:
				// 显示错误提示
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(2);
				break;
		}
	}

	/**
	 * 点击Button处理事件
	 */
	@Override
	public void onClick(View v)
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy so the bus holds no reference after the fragment
		// is destroyed.
		EventBus.getDefault().register(this);
	}

	/**
	 * 当Fragment对应的View初始化完毕时调用该方法
	 * 
	 * @return 该fragment载入的View并返回
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The view is inflated without a parent, and bindViews then reads its children from this
		// root.
		View rootView = inflater.inflate(R.layout.fragment_study_map, null);
		bindViews(rootView);
		initUi();

		return rootView;
	}

	/**
	 * 当Fragment销毁时调用该方法
	 */
	@Override
	public void onDestroy()
	{
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * 当Fragment获得焦点时调用该方法，对应activity的onResume
	 */
	@Override
	public void onSelectedFragment(boolean selectedFlag)
	{
		// On selection the header height is scaled from the first value of
		// ScreenUtil.getScreenPixels at a 200/480 ratio; for example, 720 gives 720 * 200 / 480 =
		// 300 px.
		if (selectedFlag) { // 获得焦点
			if (headerView != null) {
				int[] sizes = ScreenUtil.getScreenPixels(getActivity());
				int height = (int) (sizes[0] * 200F / 480F);
				headerView.getLayoutParams().height = height;
				headerView.setLayoutParams(headerView.getLayoutParams());
			}
			// The list reloads only when it is still empty, so selecting the fragment again keeps
			// data already loaded.
			if (adapter != null && adapter.getCount() == 0) {
				listView.startRefreshHeader();
			}
		}
	}
}
