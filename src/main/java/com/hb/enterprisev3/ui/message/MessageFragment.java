package com.hb.enterprisev3.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListEmptyView;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.message.GetMessagePagerResultData;
import com.hb.enterprisev3.net.model.message.MessageModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.neeqsz.sqlite.dao.MessageDao;
import com.hb.neeqsz.sqlite.model.DBMessage;

import java.util.List;

/**
 * Notice list with pull-to-refresh. Page 1 replaces the list and later pages append. Each received
 * notice is also passed to MessageDao with read set to 0.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {
    private CustomTitleBar titleBar;
    MessageListAdapter adapter;
    private ListView listView;
    ListEmptyView emptyView;

    private void initViews() {
        titleBar.setPageTitle(getString(R.string.nav_notification),false);
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
        titleBar.setOnTitleClickListener(new MessageFragmentTitleListener(this));
        // The returned view takes the empty-state codes used below.
        emptyView = listView.setEmptyView();

        listView.setIsHeaderRefresh(true);
        listView.setOnRefreshListener(new MessageRefreshListener(this));
        adapter = new MessageListAdapter(getActivity(),this);
        listView.setAdapter(adapter);

    }

    private void bindViews(View view){
        titleBar = (CustomTitleBar) view.findViewById(R.id.message_titlebar);
        listView = (ListView)view.findViewById(R.id.MessageListActivity_ListView_NotificationList);
    }

    /**
     * Empty-state codes here are 0 while loading, 1 on success, 2 for an unexpected identification
     * code, and 3 when the head code is not 200.
     */
    private void handleMessagePage(ResultObject obj){
        if (obj.getHead().getCode() == 200) {
            emptyView.setEmptyState(1);
            GetMessagePagerResultData data = ResultObject.getData(obj,
                    GetMessagePagerResultData.class);
            // cleanData also resets the page counter to 0, and addPageNumber then moves it to 1.
            if (data.getPageNO() == 1) {
                adapter.cleanData();
                adapter.addDataToHeader(data.getNoticeList());
            } else {
                adapter.addDataToFooter(data.getNoticeList());
            }
            adapter.addDataToHeader(data.getNoticeList());
            // The counter now equals the last page received, so the next bottom refresh asks for
            // the page after it.
            adapter.addPageNumber();
            saveDbMessage(data.getNoticeList());
            listView.onRefreshBottomComplete(true);
            listView.onRefreshHeaderComplete(true);
        } else {
            emptyView.setEmptyState(3);
            listView.onRefreshBottomComplete(false);
            // On failure the header refresh is still ended, while the footer is marked as failed.
            listView.onRefreshHeaderComplete(true);
        }
    }

    @Override
    protected void onResult(int identificationCode, Object obj) {
        if (obj != null) {
            switch (identificationCode) {
                case 1281:
                    handleMessagePage((ResultObject) obj);
                    break;
                default:
                    listView.onRefreshBottomComplete(false);
                    listView.onRefreshHeaderComplete(true);
                    this.emptyView.setEmptyState(2);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment,null);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        // Redraws rows on return, picking up read states changed in the detail screen.
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onSelectedFragment(boolean animation) {
        if (animation && listView != null){
            // When the tab is shown with an empty list, starts a bottom refresh, which asks for
            // page 1 (counter 0 + 1).
            if (adapter.getCount() == 0){
                listView.startRefreshFooter();
            }
        }

    }

    public void saveDbMessage (List<MessageModel> model){
        // model must be non-null. An empty list stores nothing.
        for (int i = 0 ;i < model.size();i++){
            DBMessage message =new DBMessage();
            message.setNoticeId(model.get(i).getNoticeId());
            message.setRead(0);
            MessageDao.saveDBExam(message);
        }

    }
}
