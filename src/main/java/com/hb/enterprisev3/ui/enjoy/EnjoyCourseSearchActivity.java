/*
 * Searches enjoy courses by keyword and lists the results page by page. A header holding the input
 * and button is placed in the title bar's left slot. search(true) starts a new search from the
 * input, and search(false) asks for the next page of the saved keyword. Both request page
 * adapter.getPageNumber()+1 with state -1 and package "-1". Replies with code 3330 append rows and
 * show the total count; new searches also save the keyword to history and refresh the input's
 * suggestions.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.content.Intent;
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
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.EnjoyCourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.enjoy.GetEnjoyListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.SearchHistory;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import org.simple.eventbus.EventBus;

/**
 * 尊享课程搜索页面
 */
public class EnjoyCourseSearchActivity extends BaseFragmentActivity {
    
    
    private ListView resultList;

    private LoadDataEmptyView emptyView;
    private Button searchButton;
    AutoCompleteTextView searchInput;
    /**
     * Last accepted search text. Paging requests reuse it even if the input has changed since.
     */
    private String keyword = "";
    private TextView totalCountText;
    
    /**
     * Preference name and key used by SearchHistory to store and read past keywords.
     */
    private final String historyKey = "search_history";
    private final String historyPrefsName = "history_enjoy_course";
    
    private EnjoyCourseListAdapter adapter;
    private CustomTitleBar titleBar;
    private View headerView;
    
    private void bindViews(){
        titleBar = (CustomTitleBar)findViewById(R.id.titlebar_custom);
        // Inflated without a parent; initViews puts it into the title bar.
        headerView = LayoutInflater.from(this).inflate(R.layout.enjoy_course_search_header, null);
        resultList = (ListView) findViewById(R.id.course_search_result);
        searchButton = (Button)headerView.findViewById(R.id.course_search_header_button);
        searchInput = (AutoCompleteTextView) headerView.findViewById(R.id.course_search_header_edit);
        totalCountText = (TextView)findViewById(R.id.course_search_tv_count);
        // Created in code and attached to the list in initViews.
        emptyView = new LoadDataEmptyView(this);
    }
    
    private void handleSearchResponse(ResultObject result){
            // Results are always appended, because search(true) clears the adapter before its
            // request.
            if (result.getHead().getCode() == 200) {
                emptyView.setEmptyState(3);
                GetEnjoyListResultData data = ResultObject.getData(result,
                        GetEnjoyListResultData.class);
                   adapter.addDataToFooter(data.getEnjoyCourseList());
                // An empty page disables footer loading. Otherwise the adapter's page number
                // advances for the next search(false).
                if (data.getEnjoyCourseList().size() == 0) {
                    resultList.setIsFooterRefresh(false);
                } else {
                    resultList.setIsFooterRefresh(true);
                    adapter.addPageNumber();
                }
                resultList.onRefreshBottomComplete(true);
                // The count label is shown only for a non-zero total; search hides it at the start
                // of every request.
                if(data.getTotalSize()!=0){
                totalCountText.setVisibility(View.VISIBLE);
                totalCountText.setText(getString(R.string.enterprise_course_search_total_count,data.getTotalSize()));
                }
            } else {
                ToastUtil.showToast(this, result.getHead().getMessage());
                resultList.onRefreshBottomComplete(false);
                emptyView.setEmptyState(2);
            }
    }
    
    /**
     * With isReSearch, a trimmed blank input shows a toast and sends nothing. Input such as "
     * java " becomes keyword "java", footer loading is re-enabled, rows are cleared and the
     * keyword is saved to history. Without isReSearch, the stored keyword is used unchanged.
     */
    void search(boolean isReSearch){
        String key = searchInput.getText().toString().trim();
        totalCountText.setVisibility(View.GONE);
        if(isReSearch){
            if("".equals(key)){
                Toast.makeText(getBaseContext(), R.string.course_search_null,Toast.LENGTH_SHORT).show();
                return;
            }
            keyword = key;
        resultList.setIsFooterRefresh(true);
        adapter.cleanData();
        SearchHistory.saveToFile(this, key, historyKey, historyPrefsName);
        searchInput.setAdapter(SearchHistory.initArrayAdapter(this, historyKey, historyPrefsName));
        }
        emptyView.setEmptyState(0);
        EnjoyCourseApi.getEnjoyCourseList(messageHandler,adapter.getPageNumber()+1,-1,"-1",keyword);
    }
    
    private void initViews(){
        // Suggestions start from the saved history.
        searchInput.setAdapter(SearchHistory.initArrayAdapter(this, historyKey, historyPrefsName));
        titleBar.setLeftView(headerView);
        searchInput.setHint(getString(R.string.course_search_default));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new EnjoyCourseSearchEditorListener(this));
        searchButton.setOnClickListener(new EnjoyCourseSearchBackListener(this));
        // Only footer paging is enabled; header refresh is off.
        resultList.setIsHeaderRefresh(false);
        resultList.setOnRefreshListener(new EnjoyCourseSearchRefreshListener(this));
        
        resultList.addEmptyView(emptyView);
        adapter = new EnjoyCourseListAdapter(this);
        resultList.setAdapter(adapter);
        emptyView.setEmptyState(4);
        
    }
    
    @Override
    protected void onResult(int what,Object param){
        // Replies arriving while the activity is finishing, or with null parameters, are dropped.
        if(isFinishing() || param == null){
          return;
        } 
        switch(what){
        case 3330:
              handleSearchResponse((ResultObject) param);
              break;
        default:
            // Any code other than 3330 ends footer loading with false, shows empty state 1 and
            // hides the count.
            resultList.onRefreshBottomComplete(false);
            emptyView.setEmptyState(1);
            totalCountText.setVisibility(View.GONE);
            break;
        }
       
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoy_course_search);
        bindViews();
        initViews();
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
