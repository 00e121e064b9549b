/*
 * Lists resource levels by name for a player combo drop-down, with one checked row at
 * getPlayIndex. Rows are recycled through ResourceItemHolder tags. A row click updates the play
 * index before forwarding the position to the registered ResourceItemClickListener.
 * getItemViewWidth and getListViewHeight size the drop-down from a freshly inflated row and the
 * current data.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.ResourceModel;

import java.util.List;

public class ResourceComboAdapter extends BaseListAdapter<ResourceModel>
		implements OnClickListener
{
	/**
	 * Index of the checked row; getPlayIndex returns 0 instead when it is out of range.
	 */
	private int playIndex = 0;

	private ResourceItemClickListener clickListener;

	public ResourceComboAdapter(Context context) {
		super(context);
	}

	@Override
	public void addDataToFooter(List<ResourceModel> datas)
	{
	}

	@Override
	public void addDataToHeader(List<ResourceModel> datas)
	{
	}

	/**
	 * Width is the text view padding plus the widest level name plus the row padding; with no data
	 * only the paddings remain.
	 */
	public int getItemViewWidth()
	{
		float contentMinWidth = 0;
		float textWidth;
		View view = inflater.inflate(R.layout.player_combobox_item, null);
		TextView textView = (TextView) view.findViewById(R.id.chkContent);

		int paddingLeft = textView.getPaddingLeft();
		int paddingRight = textView.getPaddingRight();

		textWidth = paddingLeft + paddingRight;
		paddingLeft = view.getPaddingLeft();
		paddingRight = view.getPaddingRight();

		int itemPaddingWidth = paddingLeft + paddingRight;

		TextPaint textPaint = textView.getPaint();

		float measureWidth = 0.0f;
		for (ResourceModel item : getData())
		{
			measureWidth = textPaint.measureText(item.getResLevelName(), 0,
					item.getResLevelName().length());
			if (measureWidth > contentMinWidth)
				contentMinWidth = measureWidth;
		}
		textWidth += contentMinWidth;

		contentMinWidth = textWidth + itemPaddingWidth;

		LogUtil.d("", "calDropDownWidth()>>" + contentMinWidth);

		return (int) contentMinWidth;
	}

	/**
	 * Height is both paddings once plus one measured text view height per entry; e.g. 3 entries of
	 * 40px with 10px total padding give 130.
	 */
	public int getListViewHeight()
	{
		int listHeight = 0;
		View view = inflater.inflate(R.layout.player_combobox_item, null);
		TextView textView = (TextView) view.findViewById(R.id.chkContent);

		int paddingTop = textView.getPaddingTop();
		int paddingBottom = textView.getPaddingBottom();

		listHeight = paddingTop + paddingBottom;
		paddingTop = view.getPaddingTop();
		paddingBottom = view.getPaddingBottom();
		listHeight += paddingTop + paddingBottom;
		// The same unattached text view is measured once for all entries, so every row is counted
		// at equal height.
		listHeight += getViewHeight(textView) * getData().size();

		return listHeight;
	}

	public int getPlayIndex()
	{
		if (playIndex >= dataList.size() || playIndex < 0)
			return 0;
		return playIndex;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		// Binding errors are printed and the view is returned anyway.
		try
		{
			ResourceItemHolder itemHolder;
			if (view != null)
			{
				itemHolder = (ResourceItemHolder) view.getTag();
			}
			else
			{
				view = inflater.inflate(R.layout.player_combobox_item, null);

				itemHolder = new ResourceItemHolder(this);

				view.setTag(itemHolder);

				itemHolder.nameView = (CheckedTextView) view
						.findViewById(R.id.chkContent);
				view.setOnClickListener(this);
			}

			// The position is stored on every bind because a recycled view can stand for another
			// row.
			ResourceModel item = dataList.get(position);
			itemHolder.position = position;
			itemHolder.nameView.setText(item.getResLevelName());

			// Only the row at the returned play index is checked, so with a stale index row 0 is
			// checked.
			if (getPlayIndex() == position)
			{
				itemHolder.nameView.setChecked(true);
			}
			else
			{
				itemHolder.nameView.setChecked(false);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return view;
	}

	public int getViewHeight(View view)
	{
		// UNSPECIFIED specs let the view take its natural size with no parent limits.
		int widthMeasureSpec = MeasureSpec
				.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = MeasureSpec
				.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(widthMeasureSpec, heightMeasureSpec);
		int h = view.getMeasuredHeight();
		int w = view.getMeasuredWidth();
		return h;
	}

	@Override
	public void onClick(View v)
	{
		Object object = v.getTag();
		// The play index is set before the listener runs; no notifyDataSetChanged is called here.
		int postion = ((ResourceItemHolder) object).position;
		setPlayIndex(postion);
		if (clickListener != null)
		{
			clickListener.onListItemClick(v, postion);
		}
	}

	public void setOnClickListener(ResourceItemClickListener listener)
	{
		this.clickListener = listener;
	}

	public void setPlayIndex(int index)
	{
		playIndex = index;
	}
}
