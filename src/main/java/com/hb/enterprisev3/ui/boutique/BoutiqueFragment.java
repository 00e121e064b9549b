/*
 * Shows the paged list of featured trainings, with a custom title bar and an empty-state view.
 * BoutiqueRefreshListener calls loadTrainList, which sends a TrainApi request through
 * messageHandler. The reply comes back through onResult, and onTrainListLoaded either replaces the
 * list (page 1) or appends to it, then advances the adapter's page number. The adapter's page
 * counter is the state shared between request and reply, so these calls must stay in that order.
 */
package com.hb.enterprisev3.ui.boutique;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueFragment extends BaseFragment implements View.OnClickListener{
	
	
	
	//listview组件
	private ListView refreshListView;
	//自定义titleBar
	private CustomTitleBar titleBar;
	//热门精品课程陈列的adapter
	private BoutiqueTrainAdapter adapter;
	//存储返回的热门精品课程（用于桥梁）
	private List<TrainModel>trainList;
	LoadDataEmptyView emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// findViews has to run before initView, because initView configures titleBar and
		// refreshListView.
		View v  = inflater.inflate(R.layout.boutique_fragment, null);
		findViews(v);
		initView();
		viewCreated = true;
		return v;
	}
	
	@Override
	protected void onResult(int requestWhat, Object msg) {
		// A null message is ignored, which leaves any running refresh indicator untouched.
		if(msg == null) return;
		switch (requestWhat) {
			case 2054:
				onTrainListLoaded((ResultObject) msg);
				break;
			default:
				// Any other result code stops both refresh indicators and puts the empty view into
				// state 1.
				refreshListView.onRefreshBottomComplete(true);
				refreshListView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1);
				break;
		}
		
	}

	/**
	 * 加载数据后，显示数据（或其他）
	 * @param resultObj
	 */
	private void onTrainListLoaded(ResultObject resultObj) {
		// On success the empty view is set up with a "no content" text and image first, so that it
		// is ready if the list turns out to be empty.
		if(resultObj.getHead().getCode() == 200){
			emptyView.setTextColor(getResources().getColor(R.color.home_title_bottom));
			emptyView.setEmptyState(3, getResources().getString(R.string.oops_no_content));
			Drawable logoDraw = getResources().getDrawable(R.drawable.pig_empty);
			emptyView.setLogoDrawable(logoDraw);
			GetTrainListResultData data = ResultObject.getData(resultObj, GetTrainListResultData.class);
			trainList = data.getTrainingClassList();
			int currentPage = data.getPageNO();
			// Page 1 means a fresh load, so old rows are cleared before the batch is added; later
			// pages are appended to the end.
			if(currentPage == 1){
				adapter.cleanData();
				adapter.addDataToHeader(trainList);
			}else{
				adapter.addDataToFooter(trainList);
			}
			// An empty batch turns off footer loading. Otherwise the page advances: on a first
			// load, cleanData sets it to 1 and addPageNumber makes it 2, so the next bottom pull
			// asks for page 2.
			if(trainList.size() == 0){
				refreshListView.setIsFooterRefresh(false);
			}else{
				refreshListView.setIsFooterRefresh(true);
				adapter.addPageNumber();
			}
			refreshListView.onRefreshHeaderComplete(true);
			refreshListView.onRefreshBottomComplete(true);

		}else{
			// On failure the footer is told its load did not complete, while the header is still
			// closed.
			emptyView.setEmptyState(2);
			refreshListView.onRefreshBottomComplete(false);
			refreshListView.onRefreshHeaderComplete(true);
		}
	}
	
	

	/**
	 * 初始化相关控件
	 */
	private void initView(){
		//设置titlebar
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setPageTitle(getString(R.string.home_title_item_boutique), false);
		titleBar.setOnTitleClickListener(new BoutiqueTitleClickListener(this));

		// The empty view is created before it is attached to the list and before the refresh
		// listener can reach it through the package-visible field.
		emptyView = new LoadDataEmptyView(getActivity());
		//构造存储要显示的精品课堂训练的列表		

		trainList = new ArrayList<TrainModel>();
		adapter = new BoutiqueTrainAdapter(getActivity());
		//开启头部刷新
		showHeaderRefresh();
		// The listener, empty view and adapter are all attached before the header refresh starts.
		refreshListView.setOnRefreshListener(new BoutiqueRefreshListener(this));
		refreshListView.addEmptyView(emptyView);
		emptyView.setEmptyState(4);
		refreshListView.setAdapter(adapter);	
		refreshListView.startRefreshHeader();
		
	}


	
	/**
	 * 获取控件
	 * @param v
	 */
	private void findViews(View v) {
		refreshListView = (ListView) v.findViewById(R.id.lv_boutique);
		titleBar = (CustomTitleBar) v.findViewById(R.id.titlebar_boutique);
	}


	/**
	 * 开启头部刷新
	 */
	private void showHeaderRefresh() {
		if (refreshListView != null) {
			refreshListView.setIsHeaderRefresh(true);
		}
	}
	
	/**加载课程列表
	* @param isRefresh 是否刷新数据，ture刷新数据，false加载更多数据
	*/
	void loadTrainList(boolean isRefresh) {
		//开启头部刷新
		showHeaderRefresh();
		
		// A refresh always asks for page 1 as the third argument; loading more uses the adapter's
		// current page, which onTrainListLoaded advanced after the last non-empty batch.
		if (isRefresh) {
			TrainApi.getBoutiqueList(messageHandler, 0, 1, 5);
		} else {
			TrainApi.getBoutiqueList(messageHandler, 0, adapter.getPageNumber(), 5);
		}
	}
	
	@Override
	public void onClick(View v) {
			
	}

	@Override
	public void onSelectedFragment(boolean isSelected) {
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	
}
