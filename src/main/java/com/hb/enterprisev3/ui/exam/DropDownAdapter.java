/*
 * Backs a drop-down list of plain strings in which one row at a time is shown as chosen, with a
 * checked title and a visible icon. getView binds each row through a holder kept as the view's tag
 * and records the row's position in it. The adapter is the click listener of each row it inflates,
 * so a click reads that position back, stores it as the chosen index and then passes the click on
 * to the registered OnListItemClickListener. getItemViewWidth estimates a row width wide enough
 * for the longest entry.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;

import java.util.List;

/**
 * 下拉框适配器
 * 
 */
public class DropDownAdapter extends BaseListAdapter<String> implements View.OnClickListener {

    /**
     * Index of the chosen row; reads go through getParamCode, which clamps it.
     */
    private int paramCode = 0;
    private OnListItemClickListener clickListener;
    
    public DropDownAdapter(Context context) {
        super(context);
    }
    
    /**
     * Both paging hooks are empty, so adding items at either end leaves this adapter's data
     * unchanged.
     */
    @Override
    public void addDataToFooter(List<String> list) {
    }
    
    @Override
    public void addDataToHeader(List<String> list) {
    }
    
    public int getItemViewWidth() {
        // Inflates a throwaway row only to read its paddings; it is never attached or returned.
        View view = inflater.inflate(R.layout.item_combobox, null);
        TextView txtView = (TextView) view.findViewById(R.id.item_chAttText);
        ImageView imgView = (ImageView) view.findViewById(R.id.item_imgIcon);

        // 获取item布局的padding间距
        int textViewPadding = txtView.getPaddingLeft() + txtView.getPaddingRight();
        int viewPadding = view.getPaddingLeft() + view.getPaddingRight();
        int imgPadding = imgView.getPaddingLeft() + imgView.getPaddingRight();

        // 获取item中textView的长度
        TextPaint paint = txtView.getPaint();
        float maxTextWidth = 0;
        for (String type : getData()) {
            // 截取指定长度的字符[默认取最大值为10]
            int charCount = type.length() > 10 ? 10 : type.length();
            float tempWidth = paint.measureText(type, 0, charCount);
            maxTextWidth = tempWidth > maxTextWidth ? tempWidth : maxTextWidth;
        }
        // Example: text paddings 20, row paddings 16, icon paddings 8 and a widest text of 120
        // give 20 + 120 + 16 + 16 = 172 pixels; with no data only the paddings count.
        float itemViewWidth = textViewPadding + maxTextWidth + viewPadding + (2 * imgPadding);
        LogUtil.d("", "calDropDownWidth()>>" + itemViewWidth);
        return (int) itemViewWidth;
    }
    
    public int getParamCode() {
        // Any index outside 0 to size - 1 falls back to 0: with three items, 5 or -1 both give 0,
        // and an empty list also gives 0.
        return paramCode >= dataList.size() || paramCode < 0 ? 0 : paramCode;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            DropDownViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_combobox, null);
                holder = new DropDownViewHolder(this);

                // The holder is tagged before its fields are filled; onClick later reads it back
                // from this tag.
                convertView.setTag(holder);
                holder.checkedText = (CheckedTextView) convertView.findViewById(R.id.item_chAttText);
                holder.icon = (ImageView) convertView.findViewById(R.id.item_imgIcon);
                holder.divider = convertView.findViewById(R.id.item_divider);
                holder.checkedText.setSelected(true);
                convertView.setOnClickListener(this);
            } else {
                holder = (DropDownViewHolder) convertView.getTag();
            }

            String type = dataList.get(position);
            // Refreshed on every bind, because recycled rows move to new positions and onClick
            // relies on this value.
            holder.position = position;
            holder.checkedText.setText(type);

            if (getParamCode() == position) {
                holder.checkedText.setChecked(true);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.checkedText.setChecked(false);
                holder.icon.setVisibility(View.INVISIBLE);
            }

            // Only the last row hides its divider.
            if (position == dataList.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A failure while binding is only printed, and the row is still returned, possibly
            // half bound.
            e.printStackTrace();
        }
        return convertView;
    }
    
    @Override
    public void onClick(View view) {
        DropDownViewHolder holder = (DropDownViewHolder) view.getTag();
        int position = holder.position;
        // The chosen index is stored before the listener runs, so the listener already sees the
        // new selection; the list itself is not redrawn here.
        this.setParamCode(position);
        if (this.clickListener != null) {
            this.clickListener.onListItemClick(view, position);
        }
    }
    
    public void setOnClickListener(OnListItemClickListener listener) {
        this.clickListener = listener;
    }
    
    public void setParamCode(int paramCode) {
        this.paramCode = paramCode;
    }
}
