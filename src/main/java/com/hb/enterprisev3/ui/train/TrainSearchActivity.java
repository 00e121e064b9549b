/*
 * Searches training classes by keyword within one status passed in the intent under
 * PARAM_TRAIN_STATUS. The search field sits in a header placed as the title bar's left view and
 * autocompletes from saved history. loadTrainList requests pages of 5 through TrainApi. onResult,
 * on code 2049, replaces the list for page 1 or appends later pages, and it advances the adapter's
 * page number while non-empty pages arrive. The editor-action, refresh and search-button listener
 * classes are given this activity, whose keyword and loadTrainList are package-visible.
 */
package com.hb.enterprisev3.ui.train;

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
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.SearchHistory;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

/**
 * 搜索培训班页面
 */
public class TrainSearchActivity extends BaseFragmentActivity {
	public static String PARAM_TRAIN_STATUS = ".train_status";
	
    private LoadDataEmptyView emptyView;
    private ListView listView;
    AutoCompleteTextView searchInput;
    private TextView resultCountText;
    private CustomTitleBar titleBar;

    /**
     * Key pair under which SearchHistory saves and loads this screen's past search terms.
     */
    private final String historyKey = "search_history";
    private final String historyTypeKey = "history_train";

    private TrainListAdapter resultAdapter;
    /**
     * Read once from the intent and sent with every list request.
     */
    private int trainStatus;

    private View headerView;
    private Button searchButton;
    
    /**
     * Captured from the input in initList; loadTrainList sends whatever value it holds at call
     * time.
     */
    String keyword;

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.titlebar);
        listView = (ListView) findViewById(R.id.result_list);
        headerView = LayoutInflater.from(this).inflate(R.layout.search_input_header, null);
        searchButton = (Button) headerView.findViewById(R.id.search_button);
        searchInput = (AutoCompleteTextView) headerView.findViewById(R.id.search_input);
        emptyView = new LoadDataEmptyView(this);
        resultCountText = (TextView) findViewById(R.id.text_search_result_count);
    }

    /**
     * A true argument requests page 1, saves the trimmed input text to history and rebuilds the
     * autocomplete adapter so the new term appears. A false argument requests the adapter's
     * current page. Both paths hide the count and reset the empty view first.
     */
    void loadTrainList(boolean isFalsh) {
    	resultCountText.setVisibility(View.GONE);
    	emptyView.setEmptyState(0);
    	if (isFalsh) {
    		TrainApi.getTrainList(messageHandler, trainStatus, keyword, 1, 5);
            SearchHistory.saveToFile(this, searchInput.getText().toString().trim(), historyKey,historyTypeKey);
            searchInput.setAdapter(SearchHistory.initArrayAdapter(this,historyKey,historyTypeKey));
    	} else {
    		TrainApi.getTrainList(messageHandler, trainStatus, keyword, resultAdapter.getPageNumber(), 5);
		}
    }

    private void initList() {
    	searchInput.setAdapter(SearchHistory.initArrayAdapter(this, historyKey,historyTypeKey));
        titleBar.setLeftView(headerView);
        searchInput.setHint(getString(R.string.text_search_train_hint));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TrainSearchEditorActionListener(this));

        // 设置listView属性
        listView.setIsHeaderRefresh(false);
        listView.addEmptyView(emptyView);
        // The empty view shows state 4 until a search has run.
        emptyView.setEmptyState(4);
        resultAdapter = new TrainListAdapter(this);
        listView.setAdapter(resultAdapter);
        listView.setOnRefreshListener(new TrainSearchRefreshListener(this));
        keyword = searchInput.getText().toString().trim();

        searchButton.setOnClickListener(new TrainSearchBackClickListener(this));
    }

    @Override
    protected void onResult(int resultCode, Object result) {
        if(isFinishing()){
            return;
        }
        if(result==null){
            return;
        }
        switch (resultCode) {
        case 2049:
			ResultObject resultObject = (ResultObject)result;
			if (resultObject.getHead().getCode() == 200) {
    			emptyView.setEmptyState(3);
				GetTrainListResultData resultData = ResultObject.getData(resultObject,GetTrainListResultData.class);
                // Page 1 clears the old results before inserting, so a new search never mixes with
                // earlier pages.
                if ((resultData.getPageNO()==1)) {// 首页数据
                    resultAdapter.cleanData();
                    resultAdapter.addDataToHeader(resultData.getTrainingClassList());
                } else {
                	resultAdapter.addDataToFooter(resultData.getTrainingClassList());
                }
                // An empty page turns footer loading off. A non-empty page advances the page
                // number, so after two full pages the next footer load asks for page 3.
                if (resultData.getTrainingClassList().size()==0) {
                    listView.setIsFooterRefresh(false);
                }else{
                    listView.setIsFooterRefresh(true);
                    resultAdapter.addPageNumber();
                }
                listView.onRefreshBottomComplete(true);
                listView.onRefreshHeaderComplete(true);
                // The count appears only for a non-zero total; otherwise it stays hidden from
                // loadTrainList.
                if (resultData.getTotalSize() != 0) {
                	resultCountText.setVisibility(View.VISIBLE);
                    resultCountText.setText(this.getString(R.string.text_search_train_result_count, resultData.getTotalSize()));
                }
			} else {
				// A non-200 reply marks the footer load as failed and hides the count.
				emptyView.setEmptyState(2);
				listView.onRefreshBottomComplete(false);
                listView.onRefreshHeaderComplete(true);
                resultCountText.setVisibility(View.GONE);
			}
			break;

            // Any other result code ends both refresh indicators and shows empty state 1.
            default:
            	listView.onRefreshBottomComplete(true);
                listView.onRefreshHeaderComplete(true);
                emptyView.setEmptyState(1);
                resultCountText.setVisibility(View.GONE);
            break;
        }
    }
    
    @Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back on key-down closes the screen at once and consumes the event.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_search);
        // Without the extra, status 0 is used.
        trainStatus = getIntent().getIntExtra(PARAM_TRAIN_STATUS, 0);
        initViews();
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
