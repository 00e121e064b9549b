/*
 * Searches the user's optional courses: the search box and button sit in an inflated header placed
 * in the title bar, and results page into a CourseCenterAdapter list. A button press or editor
 * action runs performSearch, which records the keyword in search history and calls getCourseList.
 * The response comes back through onResult, which appends a page, switches footer loading and
 * shows the total count. Later pages are requested through the list's refresh listener with the
 * adapter's page number.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.SearchHistory;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

/**
 * 我的选修搜索页
 */
public class CourseSearchActivity extends BaseFragmentActivity {

	/**
	 * Kept between calls so that next-page requests reuse the last submitted search rather than
	 * whatever is typed now.
	 */
	private String keyword = "";
	private CourseCenterAdapter adapter;
	private Button searchButton;
	private LoadDataEmptyView emptyView;
	private TextView resultCountView;
	AutoCompleteTextView searchInput;
	private CustomTitleBar titleBar;
	private ListView listView;
	private int courseClassify;
	private View headerView;
	private final String searchHistoryName = "search_history";
	private final String optionalHistoryName = "history_my_optional_course";

	private void initViews() {
		headerView = LayoutInflater.from(this).inflate(
				R.layout.course_master_kind_list_item, null);
		titleBar = (CustomTitleBar) this.findViewById(R.id.titlebar);
		listView = (ListView) super.findViewById(R.id.search_result_listview);
		searchButton = (Button) headerView
				.findViewById(R.id.job_course_search_button);
		searchInput = (AutoCompleteTextView) headerView
				.findViewById(R.id.search_input);
		resultCountView = (TextView) findViewById(R.id.job_course_search_result_count);
		emptyView = new LoadDataEmptyView(this);
	}

	private void parseIntent(Intent intent) {
		// Defaults to 2 when the intent carries no value; performSearch only sends a request when
		// this is 0.
		this.courseClassify = intent.getIntExtra(".param_courseClassify", 2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_search);
		parseIntent(getIntent());
		initViews();
		initListeners();

	}

	/**
	 * 执行搜索
	 * 
	 * @param isClickSearchButton
	 *            是否是点击搜索按钮调用的搜索
	 */
	void performSearch(boolean isClickSearchButton) {
		resultCountView.setVisibility(View.GONE);
		// 判断是否是手动点击搜索，如果是，需要输入框内容不为空，并且搜索历史中保存本次搜索
		if (isClickSearchButton) {
			String input = searchInput.getText().toString().trim();
			if ("".equals(input)) {
				Toast.makeText(getBaseContext(), R.string.input_keyword_null, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			keyword = input;
			// Turned back on because an earlier empty page may have switched footer loading off.
			listView.setIsFooterRefresh(true);
			// This is the only reset before a new search, because onResult always appends rows to
			// the adapter.
			adapter.cleanData();
			SearchHistory.saveToFile(this, keyword, searchHistoryName,
					optionalHistoryName);
			// The adapter is rebuilt so that the suggestions include the keyword just saved.
			searchInput.setAdapter(SearchHistory.initArrayAdapter(this,
					searchHistoryName, optionalHistoryName));
		}
		emptyView.setEmptyState(0);
		switch (courseClassify) {
		case 0:
			getCourseList(false);
			break;

		}
	}

	private void initListeners() {
		searchInput.setAdapter(SearchHistory.initArrayAdapter(this,
				searchHistoryName, optionalHistoryName));
		titleBar.setLeftView(headerView);
		searchInput.setHint(this.getString(R.string.please_input_search_keyword));
		// 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard offers a search action that
		// SearchEditorActionListener can react to.
		searchInput.setImeOptions(3);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(
				this));
		searchButton.setOnClickListener(new SearchBackClickListener(this));
		listView.setIsHeaderRefresh(false);
		listView.setIsFooterRefresh(true);
		listView.setOnRefreshListener(new SearchRefreshListener(this));
		listView.addEmptyView(emptyView);
		adapter = new CourseCenterAdapter(this);
		adapter.courseType = courseClassify;
		listView.setAdapter(adapter);
		emptyView.setEmptyState(4);
	}

	@Override
	protected void onResult(int what, Object result) {
		// Results that arrive once the activity is finishing are dropped, as are null results.
		if (isFinishing() || result == null)
			return;

		switch (what) {
		case 776: {
			ResultObject resultObject = (ResultObject) result;
			if (resultObject.getHead().getCode() == 200) {
				emptyView.setEmptyState(3);
				GetCourseCenterResultData data = ResultObject.getData(
						resultObject, GetCourseCenterResultData.class);
				adapter.addDataToFooter(data.getCourseList());
				int count = data.getCourseList().size();
				// An empty page stops footer loading; otherwise the page number advances so that
				// the next getCourseList(true) asks for the following page.
				if (count == 0) {
					listView.setIsFooterRefresh(false);
				} else {
					listView.setIsFooterRefresh(true);
					adapter.addPageNumber();
				}
				listView.onRefreshBottomComplete(true);
				// A total of 0 leaves the count view hidden, since performSearch hid it before the
				// request.
				if(data.getTotalSize() != 0){
					resultCountView.setVisibility(View.VISIBLE);
					resultCountView
							.setText(getString(R.string.job_course_search_result_count,
									data.getTotalSize()));
				} 
			} else {
				emptyView.setEmptyState(2);
				listView.onRefreshBottomComplete(false);
				resultCountView.setVisibility(View.GONE);
			}
		}
			break;
		default:
			listView.onRefreshBottomComplete(false);
			emptyView.setEmptyState(1);
			resultCountView.setVisibility(View.GONE);
		}
	}

	public void getCourseList(boolean isLoadNextPage) {
		if (!isLoadNextPage) {
			// The first request always asks for page 1 with 10 items; the empty string and the two
			// zeros are fixed here.
			CourseApi.getMyOptionalList(messageHandler, "", keyword,
					0, 0, 1, 10);
		} else {
			CourseApi.getMyOptionalList(messageHandler, "", keyword,
					0, 0, adapter.getPageNumber(), 10);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (adapter != null) {
			adapter.onActivityResult(requestCode, resultCode, data);
		}
	}

}
