/*
 * Shows the type "0" job course list with no time column, and loads it page by page through
 * NotLearnRefreshListener. Results arrive in onResult under code 3073: page 1 replaces the list,
 * later pages are appended, and an empty page turns footer paging off. The first successful result
 * also posts a tab-selection event. A course-progress event removes courses that now have
 * progress, and an account change clears the list and reloads it when the fragment is resumed.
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

public class JobCourseNotLearnFragment extends BaseFragment {

	CourseCenterAdapter adapter;

	private ListView listView;
	LoadDataEmptyView emptyView;
	/**
	 * Both fields are static, so they are shared by all instances and outlive a recreated
	 * fragment. The tab-selection event is therefore posted at most once while the process lives.
	 */
	private static int jobCourseCount = -1;
	private static boolean firstLoad = true;

	private void initListView() {
		listView.setIsHeaderRefresh(true);

		listView.setOnRefreshListener(new NotLearnRefreshListener(this));

		listView.addEmptyView(emptyView);
		// displayType 0 makes the adapter hide the time view.
		adapter = new CourseCenterAdapter(getActivity(), 0);
		listView.setAdapter(adapter);
		emptyView.setEmptyState(4);

		// Starts the first load as soon as the list is set up.
		listView.startRefreshHeader();
	}

	private void initViews(View view) {
		emptyView = new LoadDataEmptyView(getActivity());
		listView = (ListView) view.findViewById(R.id.course_list_view);
	}

	@Override
	protected void onResult(int resultCode, Object data) {
		if (data != null) {
			switch (resultCode) {
			case 3073: {
				ResultObject result = (ResultObject) data;
				if (result.getHead().getCode() == 200) {
					emptyView.setTextColor(getResources().getColor(
							R.color.empty_nodata));
					emptyView
							.setEmptyState(
									3,
									getResources()
											.getString(
													R.string.empty_view_text_course_center));
					emptyView.setLogoDrawable(getResources().getDrawable(
							R.drawable.ic_no_course));

					GetJobCourseListResultData jobCourseListResultData = ResultObject
							.getData(result, GetJobCourseListResultData.class);

					// cleanData also resets the adapter's page counter to 1 before the fresh page
					// is inserted.
					if (jobCourseListResultData.getPageNo() == 1) {
						adapter.cleanData();
						adapter.addDataToHeader(jobCourseListResultData
								.getJobGradeCourseList());
					} else {
						adapter.addDataToFooter(jobCourseListResultData
								.getJobGradeCourseList());
					}

					// An empty page stops further bottom loading. A non-empty page advances the
					// counter that the next bottom refresh builds on.
					if (jobCourseListResultData.getJobGradeCourseList().size() == 0) {
						listView.setIsFooterRefresh(false);
					} else {
						listView.setIsFooterRefresh(true);
						adapter.addPageNumber();
					}
					listView.onRefreshBottomComplete(true);
					listView.onRefreshHeaderComplete(true);
					jobCourseCount = jobCourseListResultData
							.getJobGradeCourseList().size();
					// only the first loaded result decides which tab gets selected
					if (jobCourseCount != -1 && firstLoad) {
						firstLoad = false;
						// Posts "0" when the first page had courses and "-1" when it was empty, on
						// the ".SET_JOB_COURSE_SELECT_ITEM" tag.
						if (jobCourseCount != 0) {
							EventBus.getDefault().post("0",
									".SET_JOB_COURSE_SELECT_ITEM");
						} else {
							EventBus.getDefault().post("-1",
									".SET_JOB_COURSE_SELECT_ITEM");
						}
					}
				} else {
					// A response code other than 200 shows empty state 2 and marks the bottom
					// refresh as failed.
					emptyView.setEmptyState(2);
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
				}
				break;
			}

			// Any other result code shows empty state 1.
			default: {
				listView.onRefreshBottomComplete(false);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1);
				break;
			}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registration here is paired with the unregister in onDestroy, so course-progress events
		// stop once the fragment is destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_course_center_child,
				null);
		initViews(view);
		initListView();
		return view;
	}

	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onReceiveChangedAccountMSG(int type) {
		super.onReceiveChangedAccountMSG(type);

		if (type == 1) {
			// Clears once the list exists, and reloads only when the fragment is also resumed.
			if (adapter != null) {
				adapter.cleanData();
				if (isResumed()) {
					onSelectedFragment(true);
				}
			}
		}
	}

	public void onSelectedFragment(boolean selected) {
		if (selected && listView != null) {
			// Reloads through a footer refresh only when the list is empty, so selecting a tab
			// that already has rows does not request again.
			if (adapter.getCount() == 0) {
				listView.startRefreshFooter();
			}
		}
	}

	@Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
	public void onUpdateCourseProgress(EventChangedCourseProgress courseProgress) {
		if (courseProgress != null && adapter != null) {
			// Only local type 1 events with a schedule above zero remove a row. The row is matched
			// by equals against the event object, which is passed as a course model.
			if (courseProgress.getmLocalType() == 1) {
				if (courseProgress.getSchedule() > 0) {
					adapter.removeItemData(courseProgress);
				}
			}
		}
	}

	public void updateItem(CourseCenterModel model) {
		if (adapter != null && model != null) {
			adapter.setItemData(model);
		}
	}
}
