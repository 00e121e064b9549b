/*
 * Shows one job's study points together with three progress wheels for points, lessons and overall
 * progress. onCreate runs readIntent first, because setupViews uses jobName for the title and
 * jobId for the adapter. It then runs initViews, setupViews and registers on the event bus. A
 * response with code 2562 goes through bindProgress, which converts counts into wheel angles of 0
 * to 360, and the points fill the adapter. onResume sizes the wheels from a text measurement and
 * reloads when fewer than three points are shown.
 */
package com.hb.enterprisev3.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.widget.ListEmptyView;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventChangedMapStudyProgress;
import com.hb.enterprisev3.net.model.map.GetStudyPointForJobResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.ProgressWheel;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyMapJobActivity extends BaseFragmentActivity
{
	private CustomTitleBar titleBar;

	private ProgressWheel pointWheel;
	private TextView pointText;
	private ProgressWheel lessonWheel;
	private TextView lessonText;
	private ProgressWheel progressWheel;
	private TextView progressText;

	private ListView listView;
	private StudyPointAdapter adapter;

	ListEmptyView emptyView; // listview的空布局

	String jobId;
	private String jobName;

	private void initViews()
	{
		titleBar = (CustomTitleBar) findViewById(R.id.id_titlebar);
		pointWheel = (ProgressWheel) findViewById(R.id.id_point);
		pointText = (TextView) findViewById(R.id.id_point_text);
		lessonWheel = (ProgressWheel) findViewById(R.id.id_course);
		lessonText = (TextView) findViewById(R.id.id_course_text);
		progressWheel = (ProgressWheel) findViewById(R.id.id_progress);
		progressText = (TextView) findViewById(R.id.id_progress_text);

		listView = (ListView) findViewById(R.id.id_listview);
	}

	/**
	 * Either extra may be missing from the intent, which leaves that field null.
	 */
	private void readIntent(Intent intent)
	{
		jobId = intent.getStringExtra(".PARAM_STUDYMAP_JOBID");
		jobName = intent.getStringExtra(".PARAM_STUDYMAP_JOBNAME");
	}

	/**
	 * Each count pair becomes an angle as 360 * finished / total, with the multiplication done
	 * first so integer division keeps precision; for example, 3 of 8 gives 1080 / 8 = 135 degrees.
	 * A total of zero leaves the angle at 0 and avoids division by zero.
	 */
	private void bindProgress(GetStudyPointForJobResultData resultData)
	{
		String prompt;
		int degrees = 0;
		if (resultData.getTotalNum() != 0) {
			degrees = (360 * resultData.getFinishNum()) / resultData.getTotalNum();
		}
		// The same format resource serves both counts, and its output is parsed as HTML before it
		// is set on the text view.
		prompt = getString(R.string.id_course_count2, resultData.getFinishNum(), resultData.getTotalNum());
		pointWheel.setProgress(degrees);
		pointText.setText(Html.fromHtml(prompt));

		degrees = 0;
		if (resultData.getTotalLessonNum() != 0) {
			degrees = (360 * resultData.getFinishLessonNum()) / resultData.getTotalLessonNum();
		}
		prompt = getString(R.string.id_course_count2, resultData.getFinishLessonNum(), resultData.getTotalLessonNum());
		lessonWheel.setProgress(degrees);
		lessonText.setText(Html.fromHtml(prompt));

		// The percentage is truncated to int and mapped to degrees; for example, 45.8 becomes 45,
		// which gives 360 * 45 / 100 = 162 degrees and the text "45%".
		int progress = (int) resultData.getProgress();
		prompt = String.format("%d%%", progress);
		progressWheel.setProgress(360 * progress / 100);
		progressText.setText(Html.fromHtml(prompt));
	}

	private void setupViews()
	{
		// 初始化标题栏
		titleBar.setPageTitle(jobName, false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new StudyMapJobTitleListener(this));

		emptyView = listView.setEmptyView();
		listView.setIsFooterRefresh(false);
		listView.setOnRefreshListener(new StudyMapJobRefreshListener(this));

		// 初始化adpater
		adapter = new StudyPointAdapter(this, jobId);
		listView.setAdapter(adapter);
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
		// A result that arrives while the activity is finishing is dropped so that views being
		// torn down are not updated.
		if (isFinishing() || result == null) { return; }

		switch (what) {
			// Only code 2562 is parsed as a job's study points; any other code shows empty state
			// 2.
			case 2562:
				ResultObject resultObj = (ResultObject) result;
				if (resultObj.getHead().getCode() == 200) {
					emptyView.setEmptyState(1);// 成功的话取消空布局
					GetStudyPointForJobResultData resultData = ResultObject.getData(resultObj, GetStudyPointForJobResultData.class);

					bindProgress(resultData);

					adapter.setData(resultData.getPoints());
					listView.onRefreshBottomComplete(true);

					listView.onRefreshHeaderComplete(true);
				}
				else {
					// A non-200 head shows empty state 3 and keeps the previous wheels and list.
					emptyView.setEmptyState(3);
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
				}
				break;
			default:
				// 显示错误提示
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(2);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_studyjob);

		// The order matters: the intent extras must be read before setupViews, and the views must
		// be bound before they are configured.
		readIntent(getIntent());
		initViews();
		setupViews();

		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy()
	{
		// Paired with the register in onCreate so the event bus drops this activity when it is
		// destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Each wheel is made square, with a side equal to the measured width of a fixed sample
		// string in the paint of the id_point_title view, so the wheel size follows that title's
		// text size.
		if (pointWheel != null) {
			TextView textView = (TextView) findViewById(R.id.id_point_title);
			float left = textView.getPaint().measureText("测试测试试");
			pointWheel.getLayoutParams().width = (int) left;
			pointWheel.getLayoutParams().height = (int) left;
			pointWheel.setLayoutParams(pointWheel.getLayoutParams());
			lessonWheel.getLayoutParams().width = (int) left;
			lessonWheel.getLayoutParams().height = (int) left;
			lessonWheel.setLayoutParams(lessonWheel.getLayoutParams());
			progressWheel.getLayoutParams().width = (int) left;
			progressWheel.getLayoutParams().height = (int) left;
			progressWheel.setLayoutParams(progressWheel.getLayoutParams());
			
			// A reload is triggered when fewer than three points are held, which includes the
			// first resume while the adapter is still empty.
			if (adapter.getData().size() < 3) {
				listView.startRefreshHeader();
			}
		}
	}
}
