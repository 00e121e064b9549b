/*
 * Shows a paged, pull-to-refresh list of training classes and keeps its rows in step with outside
 * updates. initControls registers the fragment on the default EventBus and starts a header
 * refresh, and UnSignupRefreshListener routes gestures to loadTrainList. Replies return through
 * onResult into handleTrainListResult, and onDestroy unregisters the fragment. Activity results
 * with request 31900 and result 31901, and ".UPDATE_TRAIN_INFO" events, are both passed on to the
 * adapter.
 */
package com.hb.enterprisev3.ui.train.trainClassList;

import android.content.Intent;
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
 * 待报名培训班列表Fragment
 */
public class UnSignupIndexFragment extends BaseFragment {
    //////////////////////////////////////////////////////////////[views]
    private ListView listView;
    /**
     * Package-private because UnSignupRefreshListener resets its state before every load.
     */
    LoadDataEmptyView emptyView;
    //////////////////////////////////////////////////////////////[Values]
    private List<TrainModel> trainModels;
    private TrainListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_list_view, null);
        findControls(contentView);
        initControls();
        viewCreated = true;
        return contentView;
    }

    public void findControls(View view) {
        // Built here, before initControls attaches it to the list and hands the fragment to the
        // listener.
        emptyView = new LoadDataEmptyView(getActivity());
        listView = (ListView) view.findViewById(R.id.listView);
    }

    public void initControls() {
        // Paired with unregister in onDestroy; updateTrainClass receives events only in between.
        EventBus.getDefault().register(this);
        trainModels = new ArrayList<TrainModel>();
        adapter = new TrainListAdapter(getActivity());
        enableHeaderRefresh();
        listView.setOnRefreshListener(new UnSignupRefreshListener(this));
        listView.addEmptyView(emptyView);
        emptyView.setEmptyState(4);
        listView.setAdapter(adapter);
        // Started last, once adapter, listener and empty view are attached.
        listView.startRefreshHeader();

    }

    private void enableHeaderRefresh() {
        if (listView != null) {
            listView.setIsHeaderRefresh(true);
        }
    }

    @Override
    public void onSelectedFragment(boolean isSelected) {
        // Reloads only while the list is empty, regardless of isSelected.
        if (viewCreated && adapter.getCount() == 0) {
            listView.startRefreshHeader();
        }
    }

    @Override
    protected void onResult(int what, Object data) {
        if (data != null) {
            switch (what) {
                case 2049:
                    handleTrainListResult((ResultObject) data);
                    break;
                // Unknown message codes stop both indicators and set empty state 1; null data is
                // ignored.
                default:
                    listView.onRefreshBottomComplete(true);
                    listView.onRefreshHeaderComplete(true);
                    emptyView.setEmptyState(1);
                    break;
            }
        }
    }

    /**
     * 获取最新培训班列表结果处理
     */
    private void handleTrainListResult(ResultObject resultObject) {
        if (resultObject.getHead().getCode() == 200) {
            emptyView.setTextColor(getResources().getColor(R.color.color_password_yello));
            emptyView.setEmptyState(3, getResources().getString(R.string.mytest_list_empty_message));
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.empty_no_class));
            GetTrainListResultData resultData = ResultObject.getData(resultObject, GetTrainListResultData.class);
            trainModels = resultData.getTrainingClassList();
            // Page 1 clears the adapter first, and later pages append. Example: page 1 with 5
            // classes shows 5 rows, enables footer refresh and calls addPageNumber; a later page
            // with 0 classes adds nothing and disables footer refresh.
            if (resultData.getPageNO() == 1) {
                adapter.cleanData();
                adapter.addDataToHeader(trainModels);
            } else {
                adapter.addDataToFooter(trainModels);
            }
            if (trainModels.size() == 0) {
                listView.setIsFooterRefresh(false);
            } else {
                listView.setIsFooterRefresh(true);
                adapter.addPageNumber();
            }
            // Unlike the failure branch, both indicators complete with true whichever direction
            // started the load.
            listView.onRefreshHeaderComplete(true);
            listView.onRefreshBottomComplete(true);
        } else {
            emptyView.setEmptyState(2);
            listView.onRefreshBottomComplete(false);
            listView.onRefreshHeaderComplete(true);
        }
    }

    void loadTrainList(boolean isTopRefresh) {
        // Header refresh is switched on again before every request.
        enableHeaderRefresh();
        if (isTopRefresh) {
            // Passes -1 as the first int; a top refresh always asks for page 1, and a bottom
            // refresh asks for the adapter's page.
            TrainApi.getTrainList(messageHandler, -1, "", 1, 5);
        } else {
            TrainApi.getTrainList(messageHandler, -1, "", adapter.getPageNumber(), 5);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass sees every result; only the 31900/31901 pair is forwarded to the adapter.
        if (requestCode == 31900 && resultCode == 31901) {
            adapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscriber(tag = ".UPDATE_TRAIN_INFO")
    public void updateTrainClass(EventUpdateTrainInfo event) {
        // The adapter is created after registration in initControls, so it is checked before use.
        if (adapter != null) {
            adapter.updateItem(event);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
