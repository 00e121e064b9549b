/*
 * Binds evaluation items to list rows and reacts to row taps. getView inflates or reuses a row,
 * sizes its image from the screen once, and fills in the title, image, time range and an optional
 * completion icon. onClick uses the position stored in the row's ViewHolder to pick the item, then
 * either opens StartEvaluationInfoActivity or shows a dialog. Paged loading combines the page
 * counter with the append and prepend methods, and cleanData resets the counter before clearing.
 * The EvaluationResultReceiver created here removes completed items once registerReceiver has been
 * called, and unregisterReceiver should be paired with it.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.constant.AppActions;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.net.model.evaluation.EvaluationModel;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListAdapter extends BaseListAdapter<EvaluationModel> implements
        View.OnClickListener
{

    /**
     * Page counter for paged loading: cleanData resets it to 0 and addPageNumber advances it by
     * one.
     */
    private int pageNumber = 0;

    /**
     * Width given to each row's image; -1 is LinearLayout.LayoutParams.MATCH_PARENT, so the image
     * fills the row's width.
     */
    private int itemWidth = -1;

    /**
     * Image height in pixels. It stays 0 until the first row is inflated, is then computed once,
     * and is reused for every later row.
     */
    private int itemHeight = 0;

    /**
     * Whether rows show the completion-status icon; it is changed only through setShowIcon.
     */
    private boolean showIcon = false;

    /**
     * Created together with the adapter but inert until registerReceiver is called; it becomes
     * null after a successful unregisterReceiver.
     */
    private BroadcastReceiver receiver = new EvaluationResultReceiver(this);

    public EvaluationListAdapter(Context context)
    {
        super(context);
    }

    /**
     * 获取短边
     * 
     * @return 返回短边
     */
    private int getScreenMinSide()
    {
        // Reads the default display's pixel metrics and returns the shorter of its two sides, so
        // the result does not depend on orientation.
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        return width <= height ? width : height;
    }

    @Override
    public void addDataToFooter(List<EvaluationModel> datas)
    {
        // The list is created lazily so that appending works before any data was set. A null batch
        // changes nothing and triggers no redraw.
        if (this.dataList == null)
        {
            this.dataList = new ArrayList<EvaluationModel>();
        }
        if (datas != null)
        {
            int size = this.dataList.size();
            this.dataList.addAll(size, datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<EvaluationModel> datas)
    {
        if (this.dataList == null)
        {
            this.dataList = new ArrayList<EvaluationModel>();
        }
        if (datas != null)
        {
            int size = datas.size();
            // Inserting at index 0 puts the whole batch ahead of the existing rows while keeping
            // the batch's own order.
            this.dataList.addAll(0, datas);
            notifyDataSetChanged();
        }
    }

    public void addPageNumber()
    {
        this.setPageNumber(getPageNumber() + 1);
    }

    @Override
    public void cleanData()
    {
        // The page counter is reset together with the data, so the next load starts again from
        // page 0.
        setPageNumber(0);
        super.cleanData();
    }

    public int getPageNumber()
    {
        return pageNumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            holder = new ViewHolder(this);

            convertView = inflater.inflate(R.layout.evaluation_list_item_layout, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.evaluation_title);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.evaluation_background);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.evaluation_status_icon);
            holder.timeText = (TextView) convertView.findViewById(R.id.evaluation_time);

            // Computed once, as the shorter screen side minus this row's left and right padding,
            // divided by a fixed ratio. For example, 720 px with no padding gives 720 /
            // 1.844155844 ≈ 390.4, which is cast down to 390.
            if (this.itemHeight == 0)
            {
                int min = getScreenMinSide();
                int tempWidth = min - convertView.getPaddingLeft() - convertView.getPaddingRight();
                itemHeight = (int) (tempWidth / 1.844155844f);
            }
            int w = this.itemWidth;
            int h = itemHeight;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            holder.thumbImage.setLayoutParams(lp);
            // A single listener, the adapter itself, serves every row and finds the row's data
            // through the holder stored as the view's tag.
            convertView.setOnClickListener(this);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder = (ViewHolder) convertView.getTag();
        // The position is refreshed on every bind because recycled views move between rows;
        // onClick reads it to pick the item.
        holder.position = position;
        EvaluationModel currData = dataList.get(position);

        holder.titleView.setText(currData.getName());
        ImageLoader2.displayImage(currData.getPhoto(), holder.thumbImage, R.drawable.default_image);

        // Only the part before the first '.' is shown, so a suffix such as ".0" is dropped; a
        // value without any '.' is kept whole.
        String beginTime = currData.getOpenTime().split("\\.")[0];
        String endTime = currData.getEndTime().split("\\.")[0];
        holder.timeText.setText(this.context.getString(R.string.evaluation_list_item_time,
                beginTime, endTime));

        // The icon is shown only after setShowIcon(true). Status values other than "0" and "1"
        // hide the icon.
        if (this.showIcon)
        {
            holder.statusIcon.setVisibility(View.VISIBLE);
            if ("0".equals(currData.getCompleteStatus()))
            {
                holder.statusIcon.setImageResource(R.drawable.icon_paper_yikaikao);
            }
            else if ("1".equals(currData.getCompleteStatus()))
            {
                holder.statusIcon.setImageResource(R.drawable.icon_paper_shouquan);

            }
            else
            {
                holder.statusIcon.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            holder.statusIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v)
    {
        ViewHolder holder = (ViewHolder) v.getTag();
        EvaluationModel temp = (EvaluationModel) this.getItem(holder.position);
        if (holder != null)
        {
            String completeStatusStr = temp.getCompleteStatus();
            // An empty or null complete status counts as 0. Any other value has to parse as an
            // integer, otherwise Integer.valueOf throws NumberFormatException.
            int completeStatus = 0;
            if (!"".equals(completeStatusStr))
            {
                completeStatus = completeStatusStr == null ? 0 : Integer.valueOf(completeStatusStr);
            }
            String openTime = temp.getOpenTime().split("\\.")[0];
            String openMsg = context.getString(R.string.evaluation_needTime, openTime);
            int evalStatus = Integer.valueOf(temp.getStatus());
            // With complete status 0, the evaluation status decides: 1 opens the start screen, 2
            // and 3 show a dialog, and other values do nothing. Complete status 1 shows the
            // "complete" dialog, and any other complete status does nothing.
            switch (completeStatus)
            {
                case 0:
                    switch (evalStatus)
                    {
                        case 1:
                            Intent startIntent = new Intent(this.context, StartEvaluationInfoActivity.class);
                            // These extra keys are the same ones that
                            // StartEvaluationInfoActivity.readIntentExtras reads back.
                            startIntent.putExtra(".evaluation_id", temp.getId());
                            startIntent.putExtra(".round_id", temp.getRoundId());
                            startIntent.putExtra(".evaluation_name", temp.getName());
                            startIntent.putExtra(".evaluation_team_name", temp.getTeamName());
                            this.context.startActivity(startIntent);
                            break;
                        case 2:
                            DialogUtils.showDialog(context,
                                    context.getString(R.string.evaluation_not_start), "");
                            break;
                        case 3:
                            // Status 3 adds a message built from the open time, which is trimmed
                            // at its first '.' just like the row text.
                            DialogUtils.showDialog(context,
                                    context.getString(R.string.evaluation_off_line), openMsg);
                            break;
                    }
                    break;
                case 1:
                    DialogUtils.showDialog(context,
                            context.getString(R.string.evaluation_is_complete), "");
                    break;
            }
        }
    }

    public void registerReceiver()
    {
        if (context != null)
        {
            // Listens only for the submit-result action. Pair this call with unregisterReceiver.
            IntentFilter filter = new IntentFilter(AppActions.ACTION_SUBMIT_EVALUATION_RESULT);
            context.registerReceiver(receiver, filter);
        }
    }

    public synchronized void setPageNumber(int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    public void setShowIcon(boolean flag)
    {
        this.showIcon = flag;
        // Redraws the rows so that the icon visibility rule in getView takes effect at once.
        notifyDataSetChanged();
    }

    public void unregisterReceiver()
    {
        try
        {
            // Clearing the receiver after unregistering makes any later call return early.
            if (receiver == null || context == null)
            {
                return;
            }
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        catch (Exception e)
        {
            // 忽略反注册异常
        }
    }
}
