/*
 * Shows a paged course list for one study point, filtered by three conditions of which one is
 * checked at a time. The conditions list is built in readIntent and holds the filter state.
 * toggleCondition changes that state, refreshConditionViews copies it onto the three
 * CheckedTextViews, and loadData turns it into request parameters plus a page number. Responses
 * with code 2563 replace the list when they are page 1 and append to it otherwise. A
 * course-progress event for a listed course reloads the list and posts an
 * EventChangedMapStudyProgress under the same tag, which the job screen and the study-map fragment
 * subscribe to.
 */
package com.hb.enterprisev3.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.widget.ListEmptyView;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.StudyMapApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventChangedMapStudyProgress;
import com.hb.enterprisev3.net.model.event.EventUpdateCourseInfo;
import com.hb.enterprisev3.net.model.map.GetStudyPointInfoResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyMapPointInfoActivity extends BaseFragmentActivity implements View.OnClickListener
{
	private CustomTitleBar titleBar;

	View headerView;
	private TextView progressText;

	private ListView listView;
	private ListEmptyView emptyView; // listview的空布局
	private CourseListAdapter adapter;

	private CheckedTextView firstCheck;
	private CheckedTextView secondCheck;
	private CheckedTextView thirdCheck;

	/**
	 * The list position equals each model's id, and the code reads the models by index 0, 1 and 2.
	 * toggleCondition keeps exactly one of them checked, starting from condition 0.
	 */
	private ArrayList<ConditionModel> conditions = new ArrayList<ConditionModel>();

	private String jobId;
	private String pointId;
	private String pointName;

	private void initViews()
	{
		titleBar = (CustomTitleBar) findViewById(R.id.id_titlebar);
		headerView = findViewById(R.id.id_studymap_header);
		firstCheck = (CheckedTextView) findViewById(R.id.id_first_condition);
		secondCheck = (CheckedTextView) findViewById(R.id.id_second_condition);
		thirdCheck = (CheckedTextView) findViewById(R.id.id_third_condition);

		listView = (ListView) findViewById(R.id.id_listview);

		progressText = (TextView) findViewById(R.id.id_progress);
	}

	private void readIntent(Intent intent)
	{
		jobId = intent.getStringExtra(".PARAM_STUDYMAP_JOBID");
		pointId = intent.getStringExtra(".PARAM_STUDYMAP_POINTID");
		pointName = intent.getStringExtra(".PARAM_STUDYMAP_POINTNAME");

		// 初始化筛选条件
		ConditionModel conditionModel = new ConditionModel();
		conditionModel.setId(0);
		conditionModel.setChecked(true);
		conditionModel.setValue(true);
		conditions.add(conditionModel);

		conditionModel = new ConditionModel();
		conditionModel.setId(1);
		conditionModel.setChecked(false);
		conditionModel.setValue(1);
		conditions.add(conditionModel);

		conditionModel = new ConditionModel();
		conditionModel.setId(2);
		conditionModel.setChecked(false);
		conditionModel.setValue(1);
		conditions.add(conditionModel);
	}

	/**
	 * isLearned comes only from condition 0's checked flag, while the other two conditions send
	 * their value, or -1 when they are unchecked. For example, with condition 1 checked at value 2
	 * the request sends onlineState 2, difficulty -1 and isLearned false. A reset asks for page 1
	 * and re-enables footer paging; otherwise the request asks for the page after the adapter's
	 * current page count.
	 */
	void loadData(boolean resetData)
	{
		emptyView.setEmptyState(0);

		boolean isLearned = conditions.get(0).isChecked();
		int onlineState = conditions.get(1).isChecked() ? conditions.get(1).getIntValue() : -1;
		int difficulty = conditions.get(2).isChecked() ? conditions.get(2).getIntValue() : -1;
		int nextPage;
		if (!resetData) {
			nextPage = adapter.getPageNumber() + 1;
		}
		else {
			listView.setIsFooterRefresh(true);
			nextPage = 1;
		}

		// 请求数据
		StudyMapApi.getStudyPointInfo(messageHandler, pointId, jobId, onlineState, difficulty, isLearned, nextPage);
	}

	private void setupViews()
	{
		// 初始化标题栏
		titleBar.setPageTitle(pointName, false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new StudyMapPointInfoTitleListener(this));

		emptyView = listView.setEmptyView();
		listView.setIsFooterRefresh(false);
		// Header refresh is enabled so a pull gesture and startRefreshHeader can reload the list,
		// while footer paging stays off until a non-empty page arrives.
		listView.setIsHeaderRefresh(true);
		listView.setOnRefreshListener(new StudyMapPointInfoRefreshListener(this));

		adapter = new CourseListAdapter(this);
		listView.setAdapter(adapter);

		// 设置监听器
		firstCheck.setOnClickListener(this);
		secondCheck.setOnClickListener(this);
		thirdCheck.setOnClickListener(this);

		// The check views are synced to the initial conditions before the first load is started.
		refreshConditionViews();

		listView.startRefreshHeader();
	}

	/** 切换状态 */
	private void toggleCondition(int id)
	{
		ConditionModel model = conditions.get(id);
		int oldId = 0;

		// 取得旧的状态
		int size = conditions.size();
		ConditionModel oldModel = null;
		for (int i = 0; i < size; i++) {
			ConditionModel candidate = conditions.get(i);
			if (candidate.isChecked()) {
				oldId = i;
				oldModel = candidate;
				break;
			}
		}

		switch (id) {
			case 0:
				if (id != oldId) { // 选择的不是原条件
					if (oldModel != null) {
						oldModel.setChecked(false);
					}
					model.setChecked(true);
				}
				else {
					model.setValue(true);
				}
				break;
			case 1:
				if (id != oldId) { // 选择的不是原条件
					if (oldModel != null) {
						oldModel.setChecked(false);
					}
					model.setChecked(true);
				}
				else {
					model.setValue(model.getIntValue() == 1 ? 2 : 1);
				}
				break;
			case 2:
				if (id != oldId) { // 选择的不是原条件
					if (oldModel != null) {
						oldModel.setChecked(false);
					}
					model.setChecked(true);
				}
				else {
					model.setValue(model.getIntValue() == 1 ? 2 : 1);
				}
				break;
		}

		// The views are redrawn and the header refresh is restarted so the list reflects the new
		// filter.
		refreshConditionViews();
		listView.startRefreshHeader();
	}

	/**
	 * The icon for conditions 1 and 2 is the online drawable for value 1 and the offline drawable
	 * for any other value.
	 */
	private void refreshConditionViews()
	{
		int size = conditions.size();
		ConditionModel model;
		for (int i = 0; i < size; i++) {
			model = conditions.get(i);
			switch (i) {
				case 0:
					firstCheck.setChecked(model.isChecked());
					break;
				case 1:
					secondCheck.setChecked(model.isChecked());
					if (model.getIntValue() == 1) {
						secondCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.studymap_info_resource_online, 0);
					}
					else {
						secondCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.studymap_info_resource_offline, 0);
					}
					break;
				case 2:
					thirdCheck.setChecked(model.isChecked());
					if (model.getIntValue() == 1) {
						thirdCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.studymap_info_resource_online, 0);
					}
					else {
						thirdCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.studymap_info_resource_offline, 0);
					}
					break;
			}
		}

	}

	/** 重新更新列表中相应课程的进度 */
	@Subscriber(tag = ".UPDATE_COURSE_INFO")
	private void onEventUpdateCourseInfo(EventUpdateCourseInfo event)
	{
		LogUtil.e("", "onEventUpdateCourseInfo:" + event.getLessonId());
		if (event.getProgress() > 0) {
			if (adapter != null && adapter.getData().indexOf(event) >= 0) {
				loadData(true);
				EventChangedMapStudyProgress event2 = new EventChangedMapStudyProgress();
				EventBus.getDefault().post(event2, ".UPDATE_COURSE_INFO");
			}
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
		if (isFinishing() || result == null) { return; }

		switch (what) {
			case 2563:
				ResultObject resultObj = (ResultObject) result;
				if (resultObj.getHead().getCode() == 200) {
					emptyView.setEmptyState(1);// 成功的话取消空布局
					GetStudyPointInfoResultData resultData = ResultObject.getData(resultObj, GetStudyPointInfoResultData.class);

					// Page 1 clears the adapter before adding, so a refresh replaces rather than
					// duplicates. An empty page turns footer paging off. A non-empty page
					// increments the adapter's page count, which the next loadData(false) uses to
					// ask for the following page.
					if (resultData.getPageNO() == 1) {
						adapter.cleanData();
						adapter.addDataToHeader(resultData.getLessonList());
					}
					else {
						adapter.addDataToFooter(resultData.getLessonList());
					}
					if (resultData.getLessonList().size() == 0) {
						listView.setIsFooterRefresh(false);
					}
					else {
						listView.setIsFooterRefresh(true);
						adapter.addPageNumber();
					}

					// The pass progress is truncated to int before it is formatted.
					progressText.setText(String.format("%d", (int) resultData.getThroghProgress()));

					listView.onRefreshBottomComplete(true);

					listView.onRefreshHeaderComplete(true);
				}
				else {
					emptyView.setEmptyState(3);
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
				}
				break;
			// Unlike the other map screens, both refresh indicators end with false here before
			// empty state 2 is shown.
			default:
				// 显示错误提示
				listView.onRefreshBottomComplete(false);
				listView.onRefreshHeaderComplete(false);
				emptyView.setEmptyState(2);
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		// Each condition view maps to the index of its model in conditions.
		switch (v.getId()) {
			case R.id.id_first_condition:
				toggleCondition(0);
				break;
			case R.id.id_second_condition:
				toggleCondition(1);
				break;
			case R.id.id_third_condition:
				toggleCondition(2);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_studyjob_info);

		// The conditions must be built in readIntent before setupViews, because
		// refreshConditionViews reads all three by index.
		readIntent(getIntent());
		initViews();
		setupViews();

		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy()
	{
		EventBus.getDefault().unregister(this);

		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		if (headerView != null) {
			// The header update is posted with a 100 ms delay through the application's handler,
			// and only when the header view was found in initViews.
			EnterpriseApplication.getHandler().postDelayed(new MapHeightUpdater(this), 100);
		}
	}
}
