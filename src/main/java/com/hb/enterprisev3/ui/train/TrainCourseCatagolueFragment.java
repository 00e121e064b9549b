/*
 * Lists the courses of a training class page by page. onCreateView builds the empty view and the
 * list. When a TrainModel was given, it also builds an adapter carrying the model's state,
 * remaining days and class id. A header refresh starts whenever the list is empty on resume or
 * when the tab becomes visible. loadCourses sends the request, and onResult under code 2051
 * replaces the list for page 1 or appends later pages. Progress events from the EventBus update
 * single rows in place.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.net.model.train.CourseCatagolueModel;
import com.hb.enterprisev3.net.model.train.GetCourseCatagolueResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TrainCourseCatagolueFragment extends BaseFragment {

	public TrainCourseCatagolueFragment() {
	}

	/**
	 * Only this constructor sets the model; without it no adapter is made and the list stays
	 * empty.
	 */
	public TrainCourseCatagolueFragment(TrainModel mTrainModel) {
		super();
		this.trainModel = mTrainModel;
	}

	private ListView listView;
	LoadDataEmptyView emptyView;
	private CourseCatalogueAdapter courseAdapter;
	
	private TrainModel trainModel;
	private List<CourseCatagolueModel> courseList;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.course_catalogue_list_layout, null);
		bindViews(view);
		initList();
		viewCreated = true;
		return view;
	}
	
	/**
	 * 初始化ListView
	 */
	private void initList() {
		// The empty view is created in bindViews, so bindViews must run before this.
		emptyView.setEmptyState(4);
		listView.addEmptyView(emptyView);
		
		setRefreshModes();
		listView.setOnRefreshListener(new CourseCatalogueRefreshListener(this));
		
		if(trainModel != null){
			courseAdapter = new CourseCatalogueAdapter(getActivity());
			courseAdapter.setStatus(trainModel.getTrainingState());
			courseAdapter.setRemanentDays(trainModel.getRemanentDays());
			courseAdapter.setmTrainingClassId(trainModel.getTrainingClassId());
			listView.setAdapter(courseAdapter);
		}
	}
	private void bindViews(View view) {
		emptyView = new LoadDataEmptyView(getActivity());
		listView = (ListView) view.findViewById(R.id.examPageListView);
	}
	
	
	/**
	 * A header refresh always asks for page 1 with 10 items. A bottom refresh asks for the
	 * adapter's current page number, which onResult advances after each non-empty page.
	 */
	void loadCourses(boolean isHeader) {
		if (isHeader) {
			TrainApi.getTrainCourseList(messageHandler,
					trainModel.getTrainingClassId(), 0, 0, 1, 10);
		} else {
			TrainApi.getTrainCourseList(messageHandler,
					trainModel.getTrainingClassId(), 0, 0, 
					courseAdapter.getPageNumber(), 10);
		}
	}
	
	
	
	
	private void setRefreshModes() {
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
		}
	}

	@Override
	protected void onResult(int wedge, Object res) {
		if (res != null) {
			switch (wedge) {
			case 2051:
				ResultObject result = (ResultObject) res;
				if (result.getHead().getCode() == 200) {// 返回码正常
					emptyView.setTextColor(getResources().getColor(
							R.color.gray_color_3));
					emptyView.setEmptyState(3,"暂无课程！");
					emptyView.setLogoDrawable(getResources().getDrawable(
							R.drawable.study_archives));
					GetCourseCatagolueResultData courseResult = (GetCourseCatagolueResultData) ResultObject
							.getData(result,
									GetCourseCatagolueResultData.class);
					courseList = courseResult.getCourseList();
					if (courseList != null) {
						// Page 1 clears the adapter before adding, so a pull from the top replaces
						// the list; any other page is appended and ends the bottom refresh.
						if (courseResult.getPageNO() == 1) {
							courseAdapter.cleanData();
							courseAdapter.addDataToHeader(courseList);
							listView.onRefreshHeaderComplete(true);
						} else {
							courseAdapter.addDataToFooter(courseList);
							listView.onRefreshBottomComplete(true);
						}
						// An empty page turns off further bottom refreshes. A non-empty page keeps
						// them on and moves the page counter on, so the next bottom refresh asks
						// for the following page.
						if (courseList.size() == 0) {
							listView.setIsFooterRefresh(false);
						} else {
							listView.setIsFooterRefresh(true);
							courseAdapter.addPageNumber();
						}
					}
				} else {
					// A non-200 head code ends the bottom refresh as failed and the header refresh
					// as done.
					emptyView.setEmptyState(2,
							Gravity.TOP);
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
				}
				break;
			// Any other result code is treated as a failed request and shows empty state 1 at the
			// top.
			default:
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1,
						Gravity.TOP);
				break;
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results reach the adapter only once it exists, which needs a TrainModel.
		if (this.courseAdapter != null) {
			courseAdapter.handleActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered from onCreate until onDestroy, so the subscription outlives any single view
		// of the fragment.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloads only when the list is empty, so returning to the screen keeps pages already
		// loaded.
		if (listView != null && courseAdapter != null && courseAdapter.getCount() == 0) {
			listView.startRefreshHeader();
		}
	}
	
	@Override
	public void onSelectedFragment(boolean isShow) {
	}
	

	@Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
	public void onUpdateCourseProgress(EventChangedCourseProgress progressEvent) {
		
		if (progressEvent != null && this.courseAdapter != null) {
			// Builds a partial course holding only the event's id, name and schedule, and hands it
			// to the adapter's updateItemData.
			CourseCatagolueModel result = new CourseCatagolueModel();
			result.setCourseId(progressEvent.getCourseId());
			result.setCourseName(progressEvent.getCourseName());
			result.setSchedule(progressEvent.getSchedule());
			
			this.courseAdapter.updateItemData(result);
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The null checks cover calls made before onCreateView, when no list or adapter exists
		// yet.
		if (isVisibleToUser && listView != null && courseAdapter != null && courseAdapter.getCount() == 0) {
			listView.startRefreshHeader();
		}
	}
	

}
