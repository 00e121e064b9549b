/*
 * Shows a pull-to-refresh list of praise records that CommentApi fetches page by page. A header
 * pull, or a forced selection while the list is empty, asks for the first page. A footer pull
 * passes the index id of the last loaded row so that the next page follows it. Responses arrive in
 * onResult under request id 2066, and OnGetMyByPraiseResult uses the response's direct value to
 * choose whether rows go to the top or the bottom of the adapter and which refresh indicators to
 * close. initList must run before any load, because loadPraises and the callbacks use the adapter
 * and empty view it creates.
 */
package com.hb.enterprisev3.ui.interaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.common.android.view.widget.ListView.OnRefreshListener;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.GetMyByPraiseListResultData;
import com.hb.enterprisev3.net.model.train.PraiseModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞列表
 */
public class InteractionThumbsUpFragment extends BaseFragment {

	private ListView listView;
	private PraiseAdapter adapter;
	private List<PraiseModel> praiseList;
	private LoadDataEmptyView emptyView;
	/**
	 * Sent as the page size with every request, whichever direction is loaded.
	 */
	private final int pageSize = 10;
	
	private void findViews(View view) {
		listView = (ListView) view.findViewById(R.id.thumbsup_list);
	}

	/**
	 * 获取我收到的表扬记录
	 */
	private void loadPraises(boolean isFrist) {
		// Builds the paging cursor. A header refresh, or an empty adapter, sends fristRec 1 with
		// an empty id. Otherwise it sends fristRec -1 with the last row's index id, so with three
		// rows loaded the third row's id is sent.
		List<PraiseModel> lists = adapter.getData();
		String id = "";
		int fristRec = 1;
		if (isFrist || lists.size() <= 0) {
			fristRec = 1;
		} else {
			fristRec = -1;
			id = lists.get(lists.size() - 1).getPraiseObjectIndexId();
		}
		// If the last row has no index id, an empty string is sent instead of null.
		if (id == null) {
			id = "";
		}
		CommentApi.getMyByPraiseList(resultHandler, id, fristRec, pageSize);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View convertView = inflater.inflate(R.layout.fragent_thumbsup, null);
		findViews(convertView);
		initList();
		return convertView;
	}
	
	private void initList() {
		praiseList = new ArrayList<PraiseModel>();
		emptyView = new LoadDataEmptyView(getActivity());
		emptyView.setEmptyState(0);
		listView.setIsFooterRefresh(true);
		listView.setIsHeaderRefresh(true);
		adapter = new PraiseAdapter(getActivity());
		listView.addEmptyView(emptyView);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefreshTop() {
				loadPraises(true);
			}

			@Override
			public void onRefreshBottom() {
				loadPraises(false);
			}
		});

		// Called only after the adapter and listener are set, so the first load runs through
		// onRefreshTop.
		listView.startRefreshHeader();
	}
	
	@Override
	protected void onResult(int id, Object ret) {
		// A null result returns at once, so neither the list nor the empty view changes.
		if (ret == null)
			return;

		switch (id) {
		case 2066:
			OnGetMyByPraiseResult((ResultObject) ret);
			break;
		// Any other request id sets empty state 1 and closes both the footer and header indicators
		// as successful.
		default:
			emptyView.setEmptyState(1);
			listView.onRefreshBottomComplete(true);
			listView.onRefreshHeaderComplete(true);
			break;
		}
	}
	
	public void OnGetMyByPraiseResult(ResultObject result) {
		// Only code 200 adds rows. Any other code sets empty state 2, reports the footer refresh
		// as failed and closes the header one.
		if (result.getHead().getCode() == 200) {
			emptyView.setEmptyState(6);
			GetMyByPraiseListResultData data = ResultObject.getData(result, GetMyByPraiseListResultData.class);
			// A direct value of 1 closes both indicators and puts the rows at the top of the
			// adapter. Any other value closes only the footer and appends the rows.
			if (data.getDirect() == 1) {
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				adapter.addDataToHeader(data.getPraiseList());
			} else {
				listView.onRefreshBottomComplete(true);
				adapter.addDataToFooter(data.getPraiseList());
			}
		} else {
			emptyView.setEmptyState(2);
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}
	
	@Override
	public void onSelectedFragment(boolean force) {
		// On a forced selection this reloads from the header only if the view has been created
		// (the adapter exists) and the adapter holds no rows. A list that already has rows is left
		// as it is.
		if (force) {
			if (adapter != null) {
				if (adapter.getData().size() <= 0) {
					listView.startRefreshHeader();
				}
			}
		}
	}
}
