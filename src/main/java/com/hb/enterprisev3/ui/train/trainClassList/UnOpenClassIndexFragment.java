/*
 * Fills a pull-to-refresh list with training classes from TrainApi.getTrainList called with 0 as
 * its second argument, and applies EventBus updates to single rows. Each load first sets the empty
 * view to state 0 and asks for page 1 or the adapter's page; onResult sends flag 2049 results to
 * handleTrainListResult, which replaces or appends rows. The EventBus subscription lasts from
 * onCreate to onDestroy, spanning the view's life.
 */
package com.hb.enterprisev3.ui.train.trainClassList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventUpdateTrainInfo;
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.train.TrainListAdapter;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @ClassName: UnOpenClassIndexFragment
 * @Description: 未开班
 */
public class UnOpenClassIndexFragment extends BaseFragment {

	private ListView listView;

	/**
	 * 适配器
	 */
	private TrainListAdapter adapter;

	/**
	 * 实体类
	 */
	private List<TrainModel> trainModels;

	/**
	 * 空View
	 */
	LoadDataEmptyView emptyView;

	private void setHeaderRefreshing() {
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
		}
	}

	/**
	 * @Title: handleTrainListResult
	 * @Description: 获取数据后加载数据
	 */
	private void handleTrainListResult(ResultObject result) {
		// The empty view is styled with colour, message and logo only on a 200 code; other codes
		// show state 2 and finish both refreshes.
		if (result.getHead().getCode() == 200) {
			emptyView.setTextColor(getResources().getColor(2131099663));
			emptyView.setEmptyState(3,
					getResources().getString(2131231430));
			emptyView.setLogoDrawable(getResources().getDrawable(2130837685));
			GetTrainListResultData data = (GetTrainListResultData) ResultObject.getData(result,
					GetTrainListResultData.class);
			trainModels = data.getTrainingClassList();
			// Page 1 starts over by clearing the adapter; any other page number appends at the
			// footer.
			if (data.getPageNO() == 1) {
				adapter.cleanData();
				adapter.addDataToHeader(trainModels);
				listView.onRefreshHeaderComplete(true);
			} else {
				adapter.addDataToFooter(trainModels);
				listView.onRefreshBottomComplete(true);
			}
			// Footer refresh continues only after a non-empty page, which also calls addPageNumber
			// so the next bottom load asks for the advanced page number.
			if (trainModels.size() == 0) {
				listView.setIsFooterRefresh(false);
			} else {
				listView.setIsFooterRefresh(true);
				adapter.addPageNumber();
			}

		} else {
			emptyView.setEmptyState(2);
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}

	/**
	 * @Title: loadTrainList
	 * @Description: 加载数据
	 */
	void loadTrainList(boolean isHeader) {
		if (isHeader) {
			// State 0 is set on both branches before the request, replacing whatever state the
			// last result left.
			emptyView.setEmptyState(0);
			TrainApi.getTrainList(messageHandler, 0, "", 1,
					5);
		} else {
			emptyView.setEmptyState(0);
			TrainApi.getTrainList(messageHandler, 0, "", adapter.getPageNumber(),
					5);
		}
	}

	/**
	 * 监听回调数据
	 */
	@Override
	protected void onResult(int flag, Object object) {
		// A null object leaves the list's refresh state as is; unknown flags end both refreshes
		// and set empty state 1.
		if (object != null) {
			switch (flag) {
			case 2049:
				// 获取训练班列表
				handleTrainListResult((ResultObject) object);
				break;
			default:
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1);
				break;
			}
		}
	}

	public void findControls(View parentView) {
		listView = (ListView) parentView.findViewById(R.id.lvGeneral);
	}

	public void initControls() {
		trainModels = new ArrayList<TrainModel>();
		emptyView = new LoadDataEmptyView(getActivity());
		emptyView.setEmptyState(4);
		adapter = new TrainListAdapter(this.getActivity());
		setHeaderRefreshing();
		listView.setOnRefreshListener(new UnOpenClassRefreshListener(this));
		// Here the empty view is attached after the refresh listener, still before the adapter is
		// set and the header refresh starts.
		listView.addEmptyView(emptyView);
		listView.setAdapter(adapter);
		listView.startRefreshHeader();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(2130903280, null);
		findControls(v);
		initControls();
		viewCreated = true;
		return v;
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onSelectedFragment(boolean b) {
		// Selecting the tab reloads only if the view exists and no rows are loaded; the boolean is
		// unused.
		if (viewCreated && adapter.getCount() == 0) {
			listView.startRefreshHeader();
		}
	}

	/**
	 * 订阅消息执行方法
	 */
	@Subscriber(tag = ".UPDATE_TRAIN_INFO")
	public void updateTrainClass(EventUpdateTrainInfo message) {
		// adapter is null until onCreateView, yet the subscription starts in onCreate, so earlier
		// events are skipped.
		if (adapter != null) {
			adapter.updateItem(message);
		}
	}
}
