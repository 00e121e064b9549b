/*
 * Lists evaluations page by page, with a drop-down in the title bar that switches between two
 * statuses. onCreateView builds the views, adapter and combo box. The first time the fragment is
 * selected with an empty list, it starts a footer refresh, and the refresh listener leads to
 * loadEvaluations. EvaluationApi replies through messageHandler, and onResult passes message 2305
 * on to handleEvaluationResult, which merges the page and decides whether more pages can load. If
 * the first query under status "0" comes back empty, the fragment switches once to status "1" and
 * moves the drop-down to match.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.EvaluationApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.evaluation.EvaluationModel;
import com.hb.enterprisev3.net.model.evaluation.GetEvaluationListResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationIndexFragment extends BaseFragment implements View.OnClickListener {

    private CustomTitleBar titleBar;
    ListView listView;
    private LoadDataEmptyView emptyView;
    /**
     * Stays 1 until the automatic switch to status "1" happens, then becomes 2. At 2, the next
     * non-empty result moves the drop-down to its second entry.
     */
    private int pageStep = 1;
    private List<String> statusList;
    /**
     * Sent with every list request; it starts at "0" and becomes "1" after the automatic switch.
     */
    String evaluationStatus = "0";
    private List<EvaluationModel> evaluationList;
    EvaluationListAdapter adapter;
    BaseComboBox statusComboBox;
    CheckedTextView statusTextView;
    
    private void initStatusList(){
        statusList = new ArrayList<String>();
        if (statusList != null) {
            statusList.clear();
        }
        // The order matters: entry 1 supplies the title text after the automatic switch.
        statusList.add("待测评");
        statusList.add("历史测评");
    }
    
    private void initViews(View view) {
        titleBar = (CustomTitleBar) view.findViewById(R.id.common_title_bar);
        // Inflated on its own, then placed in the title bar's center by initListeners. It is also
        // the view the drop-down attaches to and opens from.
        statusTextView = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.drop_down_menu_title, null);
        statusTextView.setText("待测评");
        emptyView = new LoadDataEmptyView(getActivity());
        listView = (ListView)view.findViewById(R.id.common_listview);
    }
    
    private void handleEvaluationResult(ResultObject resultObject){
	      // Code 200 counts as success. Any other code shows error state 2 and completes the
	      // bottom refresh with false.
	      if (resultObject.getHead().getCode() == 200) {
	          emptyView.setEmptyState(3);
	          GetEvaluationListResultData data = ResultObject.getData(resultObject, GetEvaluationListResultData.class);
	
	          evaluationList = data.getEvaluationList();
	          if (evaluationList != null) {
                   // For example, an empty first page under status "0" sets the status to "1",
                   // requests page 1 again and sets pageStep to 2. When the next reply has items,
                   // the drop-down code becomes 1, the adapter shows icons and the title shows
                   // "历史测评".
                   if (evaluationList.size() <= 0) {
                       if (pageStep == 1) {
                           evaluationStatus = "1";
                           loadEvaluations(true);
                           pageStep = 2;
                       }
                   } else {
                       if (pageStep == 2) {
                           ((DropDownAdapter)statusComboBox.getAdapter()).setParamCode(1);
                           adapter.setShowIcon(true);
                           String statusDate = (String) statusComboBox.getAdapter().getData().get(1);
                           statusTextView.setText(statusDate);
                       }
                   }
	          }
	
	          int pageNumber = data.getPageNO();
	          // 如果是第一页则每次重新加载数据，否则在尾部添加数据
	          if (pageNumber == 1) {
	              // cleanData also resets the adapter's page counter to 0, so the addPageNumber
	              // call below brings it to 1 and the next bottom load asks for page 2.
	              adapter.cleanData();
	              adapter.addDataToHeader(evaluationList);
	          } else {
	              // Later pages are appended, and the adapter skips items equal to ones already
	              // shown.
	              adapter.addDataToFooter(evaluationList);
	          }
	
	          // 如果查询列表数据为0，说明已经到最后一页，不再需要上拉加载操作
	          if (evaluationList == null || evaluationList.size() == 0) {
	              // An empty page turns off loading at the bottom. A non-empty page raises the
	              // page counter used by loadEvaluations(false).
	              listView.setIsFooterRefresh(false);
	          } else {
	              listView.setIsFooterRefresh(true);
	              adapter.addPageNumber();
	          }
	
	          listView.onRefreshBottomComplete(true);
	          listView.onRefreshHeaderComplete(true);
	      } else {
	          emptyView.setEmptyState(2);
	          listView.onRefreshBottomComplete(false);
	          listView.onRefreshHeaderComplete(true);
	      }
    }
    
    void loadEvaluations(boolean isRefresh){
        // Both refresh directions are turned back on before each request, because an earlier empty
        // page may have turned off the footer.
        resetRefreshState();
        emptyView.setEmptyState(0);
        // A refresh always asks for page 1; otherwise it asks for the adapter's counter + 1. The
        // keyword is always empty here.
        if (isRefresh) {
            EvaluationApi.getEvaluationList(messageHandler, evaluationStatus, 1, "");
        } else {
            EvaluationApi.getEvaluationList(messageHandler, evaluationStatus, adapter.getPageNumber() + 1, "");
        }
    }
    
    private void initListeners() {
        titleBar.setCenterView(statusTextView);
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
        titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_SEARCH);
        titleBar.setOnTitleClickListener(new TitleBarClickListener(this));
        listView.addEmptyView(emptyView);
        resetRefreshState();
        listView.setOnRefreshListener(new IndexRefreshListener(this));
        adapter = new EvaluationListAdapter(getActivity());
        adapter.setShowIcon(false);
        listView.setAdapter(adapter);
        // The status list must exist before initComboBox hands it to the drop-down as its data.
        initStatusList();
        initComboBox();
        statusTextView.setOnClickListener(this);
    }
    
    private void initComboBox(){
        statusComboBox = new BaseComboBox(getActivity());
        statusComboBox.setBindView(statusTextView, Gravity.CENTER, R.drawable.drop_down_menu_background);
        DropDownAdapter dropDownAdapter = new DropDownAdapter(getActivity());
        dropDownAdapter.setOnClickListener(new IndexDropDownItemListener(this));
        statusComboBox.setAdapter(dropDownAdapter);
        statusComboBox.getAdapter().setData(statusList);
        ((DropDownAdapter)statusComboBox.getAdapter()).setParamCode(0);
        statusComboBox.setDropDownViewWidth(dropDownAdapter.getItemViewWidth());
        statusComboBox.setOnPopupWindowListener(new IndexComboBoxListener(this));
    }
    
    private void resetRefreshState(){
        if(listView != null){
            listView.setIsHeaderRefresh(true);
            listView.setIsFooterRefresh(true);
        }
    }

	@Override
	protected void onResult(int what, Object result) {
		// A null result returns early, leaving the list's refresh indicators as they are.
		if(result == null){
			return;
		}
		
		switch (what) { 
        // 2305 is the list response. Any other message id completes both indicators and shows
        // empty state 1.
        case 2305:                    //测评列表
            handleEvaluationResult((ResultObject) result);
            break;
        default:
        	listView.onRefreshBottomComplete(true);
	        listView.onRefreshHeaderComplete(true);
	        emptyView.setEmptyState(1);
            break;
		}
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        // Only the title view opens the drop-down, and its width is read again each time it opens.
        case R.id.drop_down_menu_title:
            int width = ((DropDownAdapter)statusComboBox.getAdapter()).getItemViewWidth();
            statusComboBox.setDropDownViewWidth(width);
            statusComboBox.showDropDownView();
            break;
        default:
            break;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluation_index, null);
        
        initViews(view);
        initListeners();
        // The adapter's receiver is registered here and again in onResume, and unregistered in
        // onDestroyView.
        if(adapter != null){
            adapter.registerReceiver();
        }
        return view;
    }
    
    @Override
    public void onDestroyView() {
        if(adapter != null){
            adapter.unregisterReceiver();
        }
        super.onDestroyView();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if(adapter != null){
            adapter.registerReceiver();
        }
    }
    
    @Override
    public void onSelectedFragment(boolean isFirstTime) {
        // Only the first selection with an empty adapter starts loading, and it does so by
        // starting a footer refresh.
        if (isFirstTime && listView != null) {
            if (adapter.getCount() == 0) {
                listView.startRefreshFooter();
            }
        }
    }
}
