/*
 * Shows a paged, pull-to-refresh list of official training classes. initControls wires up the
 * list, the empty view and the adapter, then starts a header refresh. Requests go out through
 * TrainPlanService at 5 rows per page. Replies come back to onResult, which passes action 3841 to
 * handleClassList. The adapter keeps the next page number and advances it after each non-empty
 * page.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainPlanService;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.trainplan.GetOfficalTrainClassResultData;
import com.hb.enterprisev3.net.model.trainplan.OfficalTrainingClassModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 官方班列表
 */
public class SignUpIndexFragment extends BaseFragment{
	
	private ListView listView;
	LoadDataEmptyView eView;
	private ClassListAdapter adapter;
	
	/**
	 * Holds only the page from the latest reply and is replaced on every reply; the adapter holds
	 * the rows gathered so far.
	 */
	private List<OfficalTrainingClassModel> classList;
	
	@Override
	protected void onResult(int action, Object data) {
		ResultObject result = null;
		// With null data neither branch runs, so the refresh indicators are not stopped.
		if (data!=null) {
			switch (action) {
			case 3841:
				result = (ResultObject) data;
				handleClassList(result);
				break;
			default:
				// Any other action that arrives with data stops both indicators and puts the empty
				// view in state 1.
				stopRefreshing();
				eView.setEmptyState(1);
				break;
			}
		}

	}

	public void findControls(View view) {
		eView = new LoadDataEmptyView(getActivity());
		listView = (ListView)view.findViewById(R.id.listView);
	}

	public void initControls() {
		classList = new ArrayList<OfficalTrainingClassModel>();
		adapter = new ClassListAdapter(getActivity());
		setRefreshing();
		listView.setOnRefreshListener(new ClassRefreshListener(this));
		listView.addEmptyView(eView);
		eView.setEmptyState(4);
		listView.setAdapter(adapter);
		listView.startRefreshHeader();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trainplan_signup_index, null);
		findControls(view);
		initControls();
		viewCreated = true;
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSelectedFragment(boolean isSelected) {
		if (viewCreated) {
			// Reloads only once the view exists and the adapter has no rows, so reselecting a
			// filled list keeps its rows.
			if (adapter.getCount()==0) {
				listView.startRefreshHeader();
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 reloads the list from page 1.
		if (requestCode == 100) {
			requestClassList(true);
		}
	}
	
	/**
	 * @param data
	 *            1、handle result 2、update ui
	 */
	private void handleClassList(ResultObject data) {
		if (data.getHead().getCode() == 200) {
			// The no-data text and logo are set before the rows are added, so the empty view shows
			// them if the server returns no classes.
			eView.setTextColor(getResources().getColor(R.color.middle_gray));
			eView.setEmptyState(3, getResources().getString(R.string.no_data_class));
			eView.setLogoDrawable(getResources().getDrawable(R.drawable.ic_class_nodata));
			GetOfficalTrainClassResultData result = ResultObject.getData(data, GetOfficalTrainClassResultData.class);
			
			classList = result.getOfficalTrainingClassList();
			// Page 1 replaces all rows and later pages append. For example, a refresh that returns
			// 5 classes clears the adapter and then shows those 5.
			if (result.getPageNo() == 1) {
				adapter.cleanData();
				adapter.addDataToHeader(classList);
			}else{
				adapter.addDataToFooter(classList);
			}
			
			// An empty page turns off footer loading, which ends paging. A non-empty page keeps
			// footer loading on and advances the adapter's page number for the next load-more.
			if (classList.size() == 0) {
				listView.setIsFooterRefresh(false);
			}else{
				listView.setIsFooterRefresh(true);
				adapter.addPageNumber();
			}
			stopRefreshing();
		}else{
			eView.setEmptyState(2);
			stopRefreshing();
		}
	}
	
	/**
	 * @param isRefresh
	 *            刷新/加载
	 */
	void requestClassList(boolean isRefresh) {
		setRefreshing();
		// A refresh always asks for page 1. A load-more asks for the adapter's current page
		// number. Both ask for 5 rows.
		if (isRefresh) {
			TrainPlanService.getOfficalTrainList(messageHandler, 1, 5);
		}else{
			TrainPlanService.getOfficalTrainList(messageHandler, adapter.getPageNumber(), 5);
		}
	}

	private void setRefreshing() {
		// The guard lets this run before findControls has bound the list.
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
			listView.setIsFooterRefresh(true);
		}

	}

	private void stopRefreshing() {
		listView.onRefreshHeaderComplete(true);
		listView.onRefreshBottomComplete(true);
	}
	
	
}
