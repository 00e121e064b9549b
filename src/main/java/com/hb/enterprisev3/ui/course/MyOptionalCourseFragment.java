/*
 * Lists the user's optional courses with pull-to-refresh paging, a sort and filter menu, and a
 * CourseFiltePanel for choosing a course type. Selecting the fragment while the list is empty
 * loads course types into the panel and starts a header refresh; closing the panel with a changed
 * type stores its id and refreshes again. getCourseList sends the query with the current type,
 * keyword, sort and status, and onResult replaces the list for page 1 or appends later pages.
 * EventBus events force a reload or update a course's progress in place.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.net.model.course.GetCourseTypeResultData;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.widget.CheckedMenu;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;
import com.hb.enterprisev3.ui.widget.SortColumnInfo;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyOptionalCourseFragment extends BaseFragment implements
		View.OnClickListener, CourseFilterPanelListener {

	private List<SortColumnInfo> menuItems;
	private CustomTitleBar titleBar;
	private ImageView filterIcon;
	CourseFiltePanel filterPanel;
	private LinearLayout progressContainer;
	private com.hb.common.android.view.widget.ListView listView;
	private CourseCenterAdapter adapter;

	/**
	 * Empty string until a filter is applied; sent as the course-type argument of every list
	 * request.
	 */
	private String courseTypeId = "";
	private String keyword = "";
	/**
	 * sortType and status are passed unchanged to each list request; this class never reassigns
	 * them.
	 */
	int sortType = 2;
	int status = 0;

	private CheckedMenu checkedMenu;
	private LinearLayout courseCenterEntry;
	private LoadDataEmptyView emptyView;

	private void initListeners() {
		courseCenterEntry.setOnClickListener(this);
		filterIcon.setOnClickListener(this);
		// emptyView is created here, so initListeners must run before initTitleAndMenu, which
		// attaches it to the list.
		emptyView = new LoadDataEmptyView(getActivity());
	}

	private void bindViews(View view) {
		courseCenterEntry = (LinearLayout) view
				.findViewById(R.id.scan_course_base_title);
		filterPanel = (CourseFiltePanel) view
				.findViewById(R.id.course_filte_panel);// 筛选
		titleBar = (CustomTitleBar) view.findViewById(R.id.titlebar);
		filterIcon = (ImageView) view
				.findViewById(R.id.my_optional_filte_icon);
		listView = (ListView) view.findViewById(R.id.my_optional_listview);
		checkedMenu = (CheckedMenu) view
				.findViewById(R.id.my_optional_menu);
		progressContainer = (LinearLayout) view
				.findViewById(R.id.progress_container_on_right);
	}

	private void applyFilter(CourseFilterData data) {
		// data.courseType is the panel adapter's selected item; its id replaces the previous
		// filter, and the list is then refreshed from its header.
		courseTypeId = data.courseType.getCourseTypeId();
		listView.setIsHeaderRefresh(true);
		listView.startRefreshHeader();
	}

	private void setProgressVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the container's space in the layout.
		if (visible) {
			progressContainer.setVisibility(View.VISIBLE);
		} else {
			progressContainer.setVisibility(View.INVISIBLE);
		}
	}

	private void initTitleAndMenu() {
		titleBar.setPageTitle(this.getString(R.string.my_optional_course), false);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_SEARCH);
		titleBar.setOnTitleClickListener(new MyOptionalCourseTitleBarListener(
				this));
		// 初始化CheckedMenu
		// 按学习时间排序
		SortColumnInfo timeSort = new SortColumnInfo(
				R.drawable.job_course_arrow_yellow, R.drawable.check_gray,
				"学习时间", 0);
		SortColumnInfo screen = new SortColumnInfo(
				R.drawable.job_course_menu_screen_yellow,
				R.drawable.arrow_gray_down_icon, "筛选", 0);
		menuItems = new ArrayList<SortColumnInfo>();
		menuItems.add(timeSort);
		menuItems.add(screen);
		checkedMenu.addItems(menuItems);
		checkedMenu.setToggle(1);
		checkedMenu.setOnItemClickListener(new MyOptionalCourseItemClickListener(
				this));

		// This fragment receives the panel's open, close and change callbacks.
		filterPanel.setOnPanelListener(this);
		listView.addEmptyView(emptyView);
		listView.setIsHeaderRefresh(true);
		emptyView.setEmptyState(0);
		listView.setIsHeaderRefresh(true);
		listView.setIsFooterRefresh(true);
		listView.setOnRefreshListener(new MyOptionalCourseRefreshListener(this));
		adapter = new CourseCenterAdapter(getActivity());
		adapter.courseType = 0;
		listView.setAdapter(adapter);
		courseCenterEntry.setOnClickListener(this);
	}

	private void loadCourseTypesIfEmpty() {
		if (filterPanel != null) {
			// Types are fetched only while the panel reports a single entry, so selecting the
			// fragment again does not fetch them again.
			if (filterPanel.isEmptyForCourseType()) {
				CourseCenterApi.getOptionalCourseTypes(messageHandler, "",
						0);
			}
		}
	}

	/**
	 * 处理请求结果
	 * 
	 * @param what
	 * @param result
	 */
	@Override
	protected void onResult(int what, Object result) {
		if (result == null)
			return;
		switch (what) {
		// Any other result code resets both refresh indicators and shows empty state 1.
		default: {
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
			emptyView.setEmptyState(1);
		}
			break;
		case 769: {
			ResultObject resultObject = (ResultObject) result;
			if (resultObject.getHead().getCode() == 200) {
				GetCourseTypeResultData data = ResultObject.getData(
						resultObject, GetCourseTypeResultData.class);
				// Success only fills the panel; setCourseTypeDate keeps the current selection
				// across the reload.
				filterPanel.setCourseTypeDate(data.getCourseTypeList());

			} else {
				listView.onRefreshBottomComplete(false);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1);
			}
			break;
		}
		case 776: {
			ResultObject resultObject = (ResultObject) result;
			if (resultObject.getHead().getCode() == 200) {
				emptyView.setEmptyState(3);
				GetCourseCenterResultData data = ResultObject.getData(
						resultObject, GetCourseCenterResultData.class);
				// Page 1 marks a fresh query: a response for page 1 with 10 rows replaces whatever
				// was listed, while a page 2 response adds its rows after the existing ones.
				if (data.getPageNo() == 1) {
					adapter.cleanData();
					adapter.addDataToHeader(data.getCourseList());
					listView.onRefreshHeaderComplete(true);
				} else {
					adapter.addDataToFooter(data.getCourseList());
					listView.onRefreshBottomComplete(true);
				}

				int count = data.getCourseList().size();

				// An empty page turns footer loading off so scrolling stops asking for more; a
				// non-empty page advances the adapter's page number, which the next
				// getCourseList(true) sends.
				if (count == 0) {
					listView.setIsFooterRefresh(false);
					break;
				}
				adapter.addPageNumber();
				break;
			}
			// 提示：获取课程中心失败
			emptyView.setEmptyState(2);
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
			break;
		}
	}

	public void getCourseList(boolean isLoadNextPage) {
		emptyView.setEmptyState(0);
		// A first-page request turns both refresh directions back on, undoing any footer shutoff
		// from an earlier empty page, and always asks for page 1 with 10 items.
		if (!isLoadNextPage) {
			listView.setIsHeaderRefresh(true);
			listView.setIsFooterRefresh(true);
			CourseApi.getMyOptionalList(messageHandler, this.courseTypeId,
					this.keyword, this.sortType, this.status, 1, 10);

		} else {
			CourseApi.getMyOptionalList(messageHandler, this.courseTypeId,
					this.keyword, this.sortType, this.status, adapter.getPageNumber(), 10);

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (adapter != null) {
			adapter.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onChangedSelectData(CourseFiltePanel FilterPanel,
			CourseFilterData data) {
		// A change reported by closeAndNotifyChange is applied at once.
		applyFilter(data);
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.scan_course_base_title:
			intent = new Intent(getActivity(), CourseCenterActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_optional_course_content, null);
		bindViews(view);
		initListeners();
		initTitleAndMenu();
		viewCreated = true;
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscriber(tag = ".UPDATE_MY_OPTIONAL_COURSE_LIST")
	public void onEventMainThread(CourseCenterModel obj) {
		// listView is null until onCreateView runs, so events that arrive before then are ignored.
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
			listView.startRefreshHeader();
		}
	}

	@Override
	public void onPanelClosed(CourseFiltePanel panel, boolean inChanged,
			CourseFilterData data) {

		FragmentActivity activity = getActivity();

		// The main activity's menu was disabled while the panel was open and is enabled again
		// here.
		if (activity instanceof MainActivity) {
			((MainActivity) activity).setMenuEnabled(true);
		}

		// inChanged compares the selection with the one captured when the panel opened.
		if (inChanged) {
			applyFilter(data);
		}

		setProgressVisible(false);

	}

	@Override
	public void onPanelOpened(CourseFiltePanel FilterPanel) {
		FragmentActivity activity = getActivity();

		if (activity instanceof MainActivity) {
			((MainActivity) activity).setMenuEnabled(false);
		}

		setProgressVisible(true);

	}

	@Override
	public void onSelectedFragment(boolean isSelected) {
		// The load runs only while the adapter is empty, so returning to a filled tab keeps its
		// rows.
		if ((isSelected) && (adapter.getData().size() == 0)) {
			loadCourseTypesIfEmpty();
			listView.setIsHeaderRefresh(true);
			listView.startRefreshHeader();
		}

	}

	@Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
	public void onUpdateCourseProgress(EventChangedCourseProgress event) {
		if ((event != null) && (adapter != null)
				&& (event.getmLocalType() == 0)) {

			adapter.updateCourseProgress(event);
		}
	}
}
