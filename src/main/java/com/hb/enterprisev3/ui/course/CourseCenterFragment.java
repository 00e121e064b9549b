/*
 * Course list screen with sort and filter tabs, a pull-to-refresh list in pages of 10, and a
 * category filter. getCourseList sends the current type id, sort id, status and type. In onResult,
 * page 1 replaces the list and later pages append to it. A course-type reply of type 1 opens
 * either the category picker activity (request 2) or the inline filter panel. The slide menu of
 * MainActivity is turned off while the panel is open. The fragment subscribes to EventBus between
 * onCreateView and onDestroy, and update events start a header refresh.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.net.model.course.GetCourseTypeResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.widget.CheckedMenu;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;
import com.hb.enterprisev3.ui.widget.SortColumnInfo;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CourseCenterFragment extends BaseFragment implements
		CourseFilterPanelListener {
	private CustomTitleBar titleBar;
	private ListView listView;
	private CheckedMenu menu;
	private LoadDataEmptyView emptyView;

	CourseFiltePanel filterPanel;
	private LinearLayout filterContainer;

	private CourseCenterAdapter2 adapter;
	private List<SortColumnInfo> menuItems;
	private List<CourseTypeModel> courseTypes;
	/**
	 * Sent as-is with every list request; a filter choice replaces selectedTypeId.
	 */
	private String selectedTypeId = "";
	private String selectedSortId = "";

	int filterType = 0;
	int filterStatus;

	/**
	 * bind view
	 * 
	 * @param view
	 */
	private void bindViews(View view) {
		menu = (CheckedMenu) view.findViewById(R.id.cmCourseCenter);
		titleBar = (CustomTitleBar) view.findViewById(R.id.titleBar);
		listView = (ListView) view.findViewById(R.id.lsvCourseList);
		// Built in code rather than from the layout; setupUi attaches it to the list.
		emptyView = new LoadDataEmptyView(getActivity());
		filterContainer = (LinearLayout) view.findViewById(R.id.courseFilter);
		filterPanel = (CourseFiltePanel) view.findViewById(R.id.filter_panel);
	}

	private void enableRefreshMode() {
		listView.setIsHeaderRefresh(true);
		listView.setIsFooterRefresh(true);
	}

	/**
	 * false starts over at page 1 and turns both refresh modes back on, since an empty page may
	 * have disabled footer loading. true asks for the page the adapter tracks, which onResult
	 * advances after each non-empty page.
	 */
	public void getCourseList(boolean isLoadAll) {

		emptyView.setEmptyState(0);

		if (isLoadAll == false) {
			this.enableRefreshMode();
			CourseCenterApi.getCourseCenterList(this.messageHandler,
					this.selectedTypeId, this.selectedSortId, filterStatus,
					filterType, 1, 10);
		} else {
			CourseCenterApi.getCourseCenterList(this.messageHandler,
					this.selectedTypeId, this.selectedSortId, filterStatus,
					filterType, this.adapter.getPageNumber(), 10);
		}
	}

	/**
	 * The reply comes back in the 769 branch of onResult; only a type-1 reply opens the filter.
	 */
	public void getCourseTypes(String parentId, int type) {
		lockLoadData();
		CourseCenterApi.getOptionalCourseTypes(this.messageHandler, parentId,
				type);
	}

	@Override
	public void onActivityResult(int flag, int resultCode, Intent data) {
		super.onActivityResult(flag, resultCode, data);
		switch (flag) {
		case 401:
			if (adapter != null) {
				adapter.onActivityResult(flag, resultCode, data);
			}
			break;
		// Request code 2 is the one openFilterPanel uses for the category picker. The returned id
		// becomes the type filter and the list reloads from page 1; a cancelled picker changes nothing.
		case 2:
			if (resultCode != Activity.RESULT_OK) {
				break;
			}
			// 获取ID
			selectedTypeId = data
					.getStringExtra(CourseCenterFilterThreeActivity.RETURN_ID);
			getCourseList(false);

			break;
		default:
			break;
		}
	}

	@Override
	public void onChangedSelectData(CourseFiltePanel panel,
			CourseFilterData filterData) {
		// A panel choice becomes the type filter, and the list reloads from page 1.
		selectedTypeId = filterData.courseType.getCourseTypeId();
		getCourseList(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_course_center, null);
		bindViews(view);
		setupUi();
		viewCreated = true;
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscriber(tag = ".UPDATE_COURSE_CENTER_LIST")
	public void onEventMainThread(CourseCenterModel courseModel) {
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
			listView.startRefreshHeader();
		}
	}

	public void onGetData() {
		// Loads only when nothing is shown yet, so returning to the screen keeps the list and its
		// scroll.
		if(adapter.getCount() == 0) {
			listView.startRefreshHeader();
		}
	}

	@Override
	public void onPanelClosed(CourseFiltePanel panel, boolean isAlert,
			CourseFilterData filterData) {
		// 1. 控制MainActivity 的Slide Menu
		FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) {
			((MainActivity) activity).setMenuEnabled(true);
		}

		// 更新数据？
		if (isAlert) {
			selectedTypeId = filterData.courseType.getCourseTypeId();
			getCourseList(false);
		}

		setFilterVisible(false);
	}

	@Override
	public void onPanelOpened(CourseFiltePanel panel) {
		// 0.  控制MainActivity 的Slide Menu
		FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) {
			((MainActivity) activity).setMenuEnabled(false);
		}

		setFilterVisible(true);
	}

	@Override
	public void onReceiveChangedAccountMSG(int isFirstLogin) {
		super.onReceiveChangedAccountMSG(isFirstLogin);

		// When an account change is a first login, the old account's courses are cleared. If the
		// fragment is resumed, it reloads at once through onSelectedFragment, which refreshes
		// because the list is now empty.
		if (isFirstLogin == 1
				&& isInLayout()) {
			adapter.cleanData();
			if (isResumed()) {
				onSelectedFragment(true);
			}
		}

	}

	@Override
	protected void onResult(int what, Object result) {
		if (result == null) {
			return;
		}

		ResultObject data;
		switch (what) {
		// 1. 获取课程列表
		case 774:
			data = (ResultObject) result;
			if (data.getHead().getCode() == 200) {
				emptyView.setEmptyState(3);
				GetCourseCenterResultData courseList = ResultObject.getData(
						data, GetCourseCenterResultData.class);

				// Example: a pull-down fetches page 1 with 10 courses, so the list is cleared,
				// refilled and the page counter advanced. A later footer pull that returns 0
				// courses appends nothing and turns footer loading off.
				if (courseList.getPageNo() == 1) {
					adapter.cleanData();
					adapter.addDataToHeader(courseList.getCourseList());
					listView.onRefreshHeaderComplete(true);
				} else {
					adapter.addDataToFooter(courseList.getCourseList());
					listView.onRefreshBottomComplete(true);
				}

				if (courseList.getCourseList().size() == 0) {
					listView.setIsFooterRefresh(false);
				} else {
					adapter.addPageNumber();
				}
			} else {
				// Both refresh indicators are ended so no spinner is left running after a failed
				// reply.
				emptyView.setEmptyState(2);
				listView.onRefreshBottomComplete(false);
				listView.onRefreshHeaderComplete(true);
			}

			break;

		// 2. 获取课程类型
		case 769:
			data = (ResultObject) result;
			if (data.getHead().getCode() != 200) {
				break;
			}

			GetCourseTypeResultData typeList = ResultObject.getData(data,
					GetCourseTypeResultData.class);
			// Each successful type reply replaces courseTypes, even when it does not open the
			// filter.
			courseTypes = typeList.getCourseTypeList();
			if (typeList.getType() == 1) {
				openFilterPanel();
			}

			break;

		// Any other message id is treated as a failed request: both refresh indicators end and the
		// empty view shows state 1.
		default:
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
			emptyView.setEmptyState(1);
			break;
		}
	}

	private void openFilterPanel() {
		if (courseTypes == null) {
			return;
		}

		// 如果有子目录,打开另外一个Activity
		boolean hasChildren = false;
		// A single category with children is enough to use the full picker activity instead of the
		// panel.
		for (CourseTypeModel model : courseTypes) {
			if (model.isHasChildren()) {
				hasChildren = true;
				break;
			}
		}

		if (hasChildren) {
			Intent intent = new Intent(getActivity(),
					CourseCenterFilterThreeActivity.class);
			startActivityForResult(intent, 2);
		} else {
			// 加载分类
			filterPanel.setCourseTypeDate(courseTypes);
			// Toggles the panel: an open panel closes and a closed one opens.
			filterPanel.setOpen(!filterPanel.isOpen());
		}
	}

	@Override
	public void onSelectedFragment(boolean isSelected) {
		// viewCreated guards against calls made before onCreateView has bound listView.
		if (viewCreated && isSelected && adapter.getData().size() == 0) {
			listView.setIsHeaderRefresh(true);
			listView.startRefreshHeader();
		}
	}

	private void setFilterVisible(boolean isVisible) {
		if (isVisible) {
			filterContainer.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the container's layout space, unlike GONE.
			filterContainer.setVisibility(View.INVISIBLE);
		}
	}

	private void setupUi() {
		// 标题栏
		titleBar.setPageTitle(getString(R.string.title_course_center), false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_SEARCH);
		titleBar.setOnTitleClickListener(new CourseCenterFragmentTitleBarListener(
				this));

		// menu
		menuItems = new ArrayList<SortColumnInfo>();
		SortColumnInfo item = new SortColumnInfo(
				R.drawable.icon_course_course_sort, R.drawable.icon_menu_down,
				"最新课程", 0);
		SortColumnInfo item2 = new SortColumnInfo(
				R.drawable.icon_course_course_sort, R.drawable.icon_menu_down,
				"赞数", 0);
		SortColumnInfo item3 = new SortColumnInfo(
				R.drawable.icon_course_filter, R.drawable.icon_menu_right, "筛选",
				0);
		menuItems.add(item);
		menuItems.add(item2);
		menuItems.add(item3);
		menu.addItems(menuItems);
		menu.setOnItemClickListener(new CourseCenterTabClickListener(
				this));

		enableRefreshMode();
		listView.setOnRefreshListener(new CourseCenterRefreshListener(this));
		listView.addEmptyView(emptyView);
		adapter = new CourseCenterAdapter2(getActivity());
		listView.setAdapter(adapter);

		filterPanel.setOnPanelListener(this);
		emptyView.setEmptyState(0);
	}
}
