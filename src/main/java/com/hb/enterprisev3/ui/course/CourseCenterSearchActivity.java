/*
 * Keyword search over courses. The query box sits inside the title bar header, and each page of 10
 * results is appended through getCourseCenterList. The call passes an empty type id, the keyword
 * as the second string and -1 for both numeric filters. Submitted keywords are saved to a history
 * file and fed back into the input's autocomplete. Only footer loading is enabled, so results grow
 * page by page until an empty page stops them.
 */
package com.hb.enterprisev3.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.SearchHistory;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

public class CourseCenterSearchActivity extends BaseFragmentActivity {

	private CustomTitleBar titleBar;
	private ListView resultListView;
	private LoadDataEmptyView emptyView;
	private CourseCenterAdapter2 adapter;
	private TextView totalCountView;
	AutoCompleteTextView searchInput;
	private Button searchButton;
	private View searchHeaderView;
	private String keyword = "";

	/**
	 * File and key shared by saving and loading history, so both must match.
	 */
	private final String historyFileName = "search_history";
	private final String historyKey = "history_course_center";

	private void bindViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
		searchHeaderView = LayoutInflater.from(this).inflate(
				R.layout.view_course_search_header, null);

		resultListView = (ListView) findViewById(R.id.lsvSearchResult);
		searchButton = (Button) searchHeaderView
				.findViewById(R.id.btnSearchButton);
		searchInput = (AutoCompleteTextView) searchHeaderView
				.findViewById(R.id.acTextViewSearchInputText);
		totalCountView = (TextView) findViewById(R.id.txtSearchTotalCount);
		emptyView = new LoadDataEmptyView(this);
	}

	/**
	 * true starts a new search: a blank key shows a toast and stops; otherwise the keyword is
	 * stored, results cleared, footer loading re-enabled and history saved. false loads more for
	 * the stored keyword. Both paths then request the adapter's current page.
	 */
	void performSearch(boolean isRefresh) {
		String key = searchInput.getText().toString().trim();

		// 搜索结果总数
		totalCountView.setVisibility(View.GONE);

		if (isRefresh) {
			// 关键字为空时提示输入
			if ("".equals(key)) {
				Toast.makeText(getBaseContext(), R.string.hint_input_search_key,
						Toast.LENGTH_SHORT).show();
				return;
			}

			// Later pages reuse this stored keyword even if the input text has since changed.
			keyword = key;

			// 界面初始化
			resultListView.setIsFooterRefresh(true);

			adapter.cleanData();

			// 最近搜索信息保存
			SearchHistory.saveToFile(this, key, historyFileName, historyKey);
			// The adapter is rebuilt so the keyword just saved shows in the suggestions.
			searchInput.setAdapter(SearchHistory.initArrayAdapter(this,
					historyFileName, historyKey));
		}

		emptyView.setEmptyState(0);
		getCourseList(true);
	}

	private void setupViews() {
		// SearchHistory实例 （历史记录显示与点击）
		searchInput.setAdapter(SearchHistory.initArrayAdapter(this,
				historyFileName, historyKey));

		titleBar.setLeftView(searchHeaderView);
		searchInput.setHint(getString(R.string.hint_course_search));
		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchInput.setOnEditorActionListener(new CourseCenterSearchEditorActionListener(
				this));
		searchButton.setOnClickListener(new CloseClickListener(this));

		// 上拉下拉刷新
		resultListView.setIsHeaderRefresh(false);
		resultListView.setIsFooterRefresh(true);

		resultListView.setOnRefreshListener(new CourseCenterSearchRefreshListener(this));
		resultListView.addEmptyView(emptyView);
		adapter = new CourseCenterAdapter2(this);
		resultListView.setAdapter(adapter);

		emptyView.setEmptyState(3);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_center_search);

		bindViews();
		setupViews();
	}

	@Override
	protected void onResult(int what, Object result) {
		if (isFinishing() || result == null) {
			return;
		}

		switch (what) {
		case 774:
			ResultObject data = (ResultObject) result;
			if (data.getHead().getCode() == 200) {
				emptyView.setEmptyState(3);
				GetCourseCenterResultData courseList = ResultObject.getData(
						data, GetCourseCenterResultData.class);
				// Every page is appended, unlike the course list fragment. An empty page turns
				// footer loading off.
				adapter.addDataToFooter(courseList.getCourseList());
				if (courseList.getCourseList().size() == 0) {
					resultListView.setIsFooterRefresh(false);
				} else {
					resultListView.setIsFooterRefresh(true);
					adapter.addPageNumber();
				}
				resultListView.onRefreshBottomComplete(true);

				// A total of 0 leaves the count hidden, as performSearch already hid it.
				if (courseList.getTotalSize() != 0) {
					totalCountView.setVisibility(View.VISIBLE);
					totalCountView.setText(getString(R.string.label_search_total_count, courseList.getTotalSize()));
				}
			} else {
				emptyView
						.setEmptyState(2);
				resultListView.onRefreshBottomComplete(false);

				// 搜索结果总数
				totalCountView.setVisibility(View.GONE);
			}
			break;
		default:
			resultListView.onRefreshBottomComplete(false);
			emptyView.setEmptyState(1);

			// 搜索结果总数
			totalCountView.setVisibility(View.GONE);

			break;
		}
	}

	public void getCourseList(boolean isLoadAll) {
		// false restarts at page 1; true asks for the page the adapter has reached.
		if (isLoadAll == false) {
			CourseCenterApi.getCourseCenterList(this.messageHandler, "",
					keyword, -1, -1, 1, 10);
		} else {
			CourseCenterApi
					.getCourseCenterList(this.messageHandler, "", keyword, -1,
							-1, this.adapter.getPageNumber(), 10);
		}
	}

}
