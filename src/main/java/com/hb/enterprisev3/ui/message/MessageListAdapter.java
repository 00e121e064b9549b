/*
 * Backs the paged notice list. Each row shows a title, publish time, a type icon and an unread
 * dot, whose state comes from the local MessageDao records for that notice id. Pages are merged
 * through addDataToFooter and addDataToHeader, which skip notices already present.
 * MessageRefreshListener reads the page counter to request the next page. Tapping a row opens
 * MessageDetailActivity with the notice id under MSG_ID.
 */
package com.hb.enterprisev3.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.message.MessageModel;
import com.hb.neeqsz.sqlite.dao.MessageDao;
import com.hb.neeqsz.sqlite.model.DBMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseListAdapter<MessageModel> implements View.OnClickListener {

    /**
     * Selected positions exposed by getIsSelected; setIsSelected stores the given list itself
     * rather than a copy.
     */
    List<Integer> selectedPositions = new ArrayList<Integer>();
    /**
     * Page counter; cleanData resets it to 0, and MessageRefreshListener requests this value plus
     * one.
     */
    private int pageNumber = 0 ;
    private Context context;
    private MessageFragment fragment;
    private static boolean isFirstLoad = false;

    public MessageListAdapter(Context context, MessageFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    public List<Integer> getIsSelected() {
        return selectedPositions;
    }


    public void setIsSelected(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }


    @Override
    public void addDataToFooter(List<MessageModel> list) {
        if (dataList == null) {
            dataList = new ArrayList<MessageModel>();
        }

        if (list != null) {
            for (MessageModel item : list) {
                // Entries equal to one already present are skipped, so repeats inside list keep
                // only the first; a null list changes nothing and sends no notification.
                if (dataList.indexOf(item) < 0) {
                    dataList.add(dataList.size(), item);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<MessageModel> list) {
        if (dataList == null) {
            dataList = new ArrayList<MessageModel>();
        }

        if (list != null) {
            // Iterates backwards and inserts at index 0 so the incoming order is kept: [a,b] over
            // [x] yields [a,b,x].
            for (int i = list.size() - 1; i >= 0; i--) {
                MessageModel item = list.get(i);
                if (dataList.indexOf(item) < 0) {
                    dataList.add(0, item);
                }
            }

            notifyDataSetChanged();
        }
    }

    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    @Override
    public void cleanData() {
        setPageNumber(0);
        super.cleanData();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageItemHolder holder;
        if (convertView == null) {
            holder = new MessageItemHolder(this);
            convertView = inflater.inflate(R.layout.message_list_fragment_item, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.MessageListActivity_TextView_MessageTitle);
            holder.timeView= (TextView)convertView.findViewById(R.id.message_list_item_time);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.MessageListActivity_ImageView_MessageIcon);
            holder.unreadDot = (ImageView) convertView.findViewById(R.id.MessageListActivity_ImageView_MessageStatus);

            convertView.setTag(holder);
            convertView.setOnClickListener(this);
        }
        // Read back in both paths, so new and recycled rows get their holder the same way.
        holder = (MessageItemHolder) convertView.getTag();
        // Refreshed on each bind so a click on a recycled row opens the notice now shown there.
        holder.position = position;

        String timeCurrent = DateFormatter.formatToMinute((getData().get(position)).getPublicTime());
        holder.titleView.setText((getData().get(position)).getNoticeTitle());
        holder.timeView.setText(timeCurrent);
        // Only the first stored record for the notice id decides the dot: a read value of 0 shows
        // it and any other value hides it.
        List<DBMessage> message = MessageDao.findDBExamById((getData().get(position)).getNoticeId());
        int run = message.get(0).getRead();

        // Unread messages show the status dot
        if (run == 0){
            holder.unreadDot.setVisibility(View.VISIBLE);
        }else {
            holder.unreadDot.setVisibility(View.GONE);
        }



        // Notice type "0" gets the sltnotice1 icon; every other type gets sltnotice.
        if ((getData().get(position)).getNoticeType().equals("0")){
            holder.typeIcon.setImageResource(R.drawable.icon_1512view1_sltnotice1);
        }else {
            holder.typeIcon.setImageResource(R.drawable.icon_1512view1_sltnotice);
        }

        holder.typeIcon.setTag(holder);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The row view carries the holder as its tag, which gives the position of the notice to
        // open.
        MessageItemHolder holder = (MessageItemHolder) v.getTag();
        Intent intent = new Intent(context,MessageDetailActivity.class);
        intent.putExtra(MessageDetailActivity.MSG_ID,getData().get(holder.position).getNoticeId());
        context.startActivity(intent);
    }
}
