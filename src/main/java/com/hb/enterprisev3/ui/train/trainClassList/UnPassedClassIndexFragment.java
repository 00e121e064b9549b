/*
 * Shows a paged list of training classes in a pull-to-refresh ListView. initControls ends by
 * starting a header refresh, and UnPassedClassRefreshListener passes each gesture to
 * loadTrainList. Replies come back through onResult, and handleTrainListResult merges each page
 * into the adapter. The adapter also holds the page number used by the next bottom load.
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
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.train.TrainListAdapter;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训班列表Fragment
 */
public class UnPassedClassIndexFragment extends BaseFragment {
    //////////////////////////////////////////////////////////////[views]
    private ListView listView;
    LoadDataEmptyView emptyView;
    //////////////////////////////////////////////////////////////[Values]
    private List<TrainModel> trainModels;
    private TrainListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_list_view, null);
        findControls(contentView);
        initControls();
        // Set only after the controls exist; onSelectedFragment checks it before touching listView
        // or adapter.
        viewCreated = true;
        return contentView;
    }

    public void findControls(View view) {
        listView = (ListView) view.findViewById(R.id.listView);
    }

    public void initControls() {
        trainModels = new ArrayList<TrainModel>();
        // Created before the refresh listener is set, because the listener writes to emptyView on
        // every gesture.
        emptyView = new LoadDataEmptyView(getActivity());
        emptyView.setEmptyState(4);
        listView.addEmptyView(emptyView);
        adapter = new TrainListAdapter(getActivity());
        enableHeaderRefresh();
        listView.setOnRefreshListener(new UnPassedClassRefreshListener(this));
        listView.setAdapter(adapter);
        // Comes last, once adapter and listener are attached.
        listView.startRefreshHeader();
    }

    private void enableHeaderRefresh() {
        if (listView != null) {
            listView.setIsHeaderRefresh(true);
        }
    }

    @Override
    public void onSelectedFragment(boolean isSelected) {
        // Reloads only while the list is empty, whether the tab is being selected or left.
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
                // Any other message code stops both refresh indicators and sets empty state 1;
                // null data is ignored entirely.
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
            // The empty view's color, message and logo are set on every successful reply, before
            // the rows are applied.
            emptyView.setTextColor(getResources().getColor(R.color.color_password_yello));
            emptyView.setEmptyState(3, getResources().getString(R.string.mytest_list_empty_message));
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.empty_no_class));
            GetTrainListResultData resultData = ResultObject.getData(resultObject, GetTrainListResultData.class);
            trainModels = resultData.getTrainingClassList();
            // Page 1 replaces the whole list and any other page appends; only the indicator for
            // that direction is completed.
            if (resultData.getPageNO() == 1) {
                adapter.cleanData();
                adapter.addDataToHeader(trainModels);
                listView.onRefreshHeaderComplete(true);
            } else {
                adapter.addDataToFooter(trainModels);
                listView.onRefreshBottomComplete(true);
            }
            // Example: page 1 with 5 classes clears the adapter, shows 5 rows, enables footer
            // refresh and calls addPageNumber; a later page with 0 classes adds nothing and
            // disables footer refresh.
            if (trainModels.size() == 0) {
                listView.setIsFooterRefresh(false);
            } else {
                listView.setIsFooterRefresh(true);
                adapter.addPageNumber();
            }
        } else {
            // A reply whose head code is not 200 completes the bottom indicator with false and the
            // header with true.
            emptyView.setEmptyState(2);
            listView.onRefreshBottomComplete(false);
            listView.onRefreshHeaderComplete(true);
        }
    }

    void loadTrainList(boolean isTopRefresh) {
        if (isTopRefresh) {
            // A top refresh always requests page 1; the bottom branch takes the page number from
            // the adapter instead.
            TrainApi.getTrainList(messageHandler, 5, "", 1, 5);
        } else {
            TrainApi.getTrainList(messageHandler, 5, "", adapter.getPageNumber(), 5);
        }
    }
}
