/*
 * Searches evaluations by keyword for a status taken from the launching intent. The input box and
 * a button sit in a history view placed on the left of the title bar, and the input suggests
 * earlier queries loaded from a history file. searchEvaluations(true) asks for page 1 and saves
 * the query to history; searchEvaluations(false) asks for the next page. onResult merges pages the
 * way the evaluation index does and shows the total match count. The back key closes the screen.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.EvaluationApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.evaluation.GetEvaluationListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.SearchHistory;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

public class EvaluationSearchActivity extends BaseFragmentActivity {

	/**
	 * The intent extra read in onCreate; its value replaces the default status "0".
	 */
	public static String PARAM_EVALUATION_STATUS = ".evaluation_status";
    private CustomTitleBar titleBar;
    private ListView listView;
    private LoadDataEmptyView emptyView;
    private EvaluationListAdapter adapter;
    AutoCompleteTextView searchInput;
    private String evaluationStatus = "0";
    private Button searchButton;
    private TextView totalCountView;
    /**
     * searchEvaluations sends this field rather than the live input text; initListeners sets it
     * from the input at startup.
     */
    String keyword;
    private View historyView;
    /**
     * The same key pair is used to save and to load the search history.
     */
    private final String historyKey = "search_history";
    private final String historyFileKey = "history_evaluetion";

    private void initViews() {
        titleBar = (CustomTitleBar)findViewById(R.id.common_title_bar);
        listView = (ListView)findViewById(R.id.common_listview);
        historyView = LayoutInflater.from(this).inflate(R.layout.search_history_view, null);
        searchButton = (Button)historyView.findViewById(R.id.semester_exam_search_btn);
        searchInput = (AutoCompleteTextView)historyView.findViewById(R.id.course_search_input);
        emptyView = new LoadDataEmptyView(this);
        totalCountView = (TextView)findViewById(R.id.search_result_total_count);
    }
    
    void searchEvaluations(boolean isRefresh){
    	  // The count is hidden while a request is pending and shown again only when the reply
    	  // reports a non-zero total.
    	  totalCountView.setVisibility(View.GONE);
          emptyView.setEmptyState(0);
          if(isRefresh){
              EvaluationApi.getEvaluationList(messageHandler, evaluationStatus, 1, keyword);
              // History is saved only when a new search starts, and the suggestion adapter is
              // rebuilt so the new entry appears at once.
              SearchHistory.saveToFile(this, searchInput.getText().toString().trim(), historyKey, historyFileKey);
              searchInput.setAdapter(SearchHistory.initArrayAdapter(this, historyKey, historyFileKey));
          }else{
        	  EvaluationApi.getEvaluationList(messageHandler, evaluationStatus, adapter.getPageNumber() + 1, keyword);
          }
    }
    
    private void initListeners() {
    	 searchInput.setAdapter(SearchHistory.initArrayAdapter(this, historyKey, historyFileKey));
         titleBar.setLeftView(historyView);
         searchInput.setHint(getString(R.string.level_course_search_tip));
         searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
         searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
         // Pulling from the top is turned off; results only grow from the bottom.
         listView.setIsHeaderRefresh(false);
         listView.addEmptyView(emptyView);
         // State 4 is shown before any search has run.
         emptyView.setEmptyState(4);
         adapter = new EvaluationListAdapter(this);
         listView.setAdapter(adapter);
         adapter.setShowIcon(true);
         listView.setOnRefreshListener(new SearchRefreshListener(this));
         keyword = searchInput.getText().toString().trim();
         searchButton.setOnClickListener(new SearchBackClickListener(this));
    }

	@Override
	protected void onResult(int what, Object result) {
		// Replies that arrive after the activity starts finishing, and null replies, are ignored.
		if(this.isFinishing() || result == null){
			return;
		}
		
        switch (what) {
        case 2305:                    //测评列表
            ResultObject r = (ResultObject) result;
            if (r.getHead().getCode() == 200) {
                emptyView.setEmptyState(3);
                GetEvaluationListResultData data = ResultObject.getData(r, GetEvaluationListResultData.class);

                int pageNumber = data.getPageNO();
                // Page 1 replaces the rows and resets the page counter; later pages are appended
                // without duplicates. The counter only rises on non-empty pages.
                if (pageNumber == 1) {
                    adapter.cleanData();
                    adapter.addDataToHeader(data.getEvaluationList());
                } else {
                    adapter.addDataToFooter(data.getEvaluationList());
                }

                // 如果查询列表数据为0，说明已经到最后一页，不再需要上拉加载操作
                if (data.getEvaluationList() == null || data.getEvaluationList().size() == 0) {
                    listView.setIsFooterRefresh(false);
                } else {
                    listView.setIsFooterRefresh(true);
                    adapter.addPageNumber();
                }

                listView.onRefreshBottomComplete(true);
                listView.onRefreshHeaderComplete(true);
                // With a total of zero, the count stays hidden from when the request was sent.
                if (data.getTotalSize() != 0) {
                    totalCountView.setVisibility(View.VISIBLE);
                    totalCountView.setText(getString(R.string.search_result_total_count_tip, data.getTotalSize()));
                }
            } else {
                // A failure shows error state 2, completes the bottom refresh with false and hides
                // the count.
                emptyView.setEmptyState(2);
                listView.onRefreshBottomComplete(false);
                listView.onRefreshHeaderComplete(true);
                totalCountView.setVisibility(View.GONE);
            }
            break;
        default:
        	totalCountView.setVisibility(View.GONE);
            listView.onRefreshBottomComplete(true);
            listView.onRefreshHeaderComplete(true);
            emptyView.setEmptyState(1);
            break;
        }
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//后退时直接关闭
		boolean result = false;
		// A back key press closes the screen and is consumed. All other events, including the back
		// key's release, go to the default handling.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			 finish();
			 result = true;
		}else{
			result = super.dispatchKeyEvent(event);
		}
		
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_list);
		Intent intent = getIntent();
		// If the extra is absent, getStringExtra returns null and that replaces the default.
		evaluationStatus = intent.getStringExtra(PARAM_EVALUATION_STATUS);
		initViews();
		initListeners();
		// The receiver is registered once here and unregistered in onDestroy.
		if(adapter != null){
			adapter.registerReceiver();
		}
	}

	@Override
	protected void onDestroy() {
		if(adapter != null){
			adapter.unregisterReceiver();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
