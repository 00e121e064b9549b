/*
 * Lists hand-out entries for the player's hand-out drop-down, each shown as an HH:MM:SS time point
 * plus HTML-rendered sheet text. Rows are recycled with HandOutItemHolder tags. A row click marks
 * that row as the play index and forwards its position to the registered HandOutItemClickListener.
 * The checked state of both text views follows getPlayIndex, and getItemViewWidth estimates a
 * drop-down width from padding, the measured texts and the arrow icon.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

import java.util.List;

public class HandOutComboAdapter extends BaseListAdapter<HandOutModel>
		implements OnClickListener
{
	/**
	 * Index of the highlighted row; getPlayIndex returns 0 instead when it lies outside the list.
	 */
	private int playIndex = 0;

	private HandOutItemClickListener clickListener;

	private StudyViewBaseFragment fragment;

	public HandOutComboAdapter(Context context) {
		super(context);
	}

	/**
	 * Adding data to the header or footer does nothing in this adapter.
	 */
	@Override
	public void addDataToFooter(List<HandOutModel> datas)
	{
	}

	@Override
	public void addDataToHeader(List<HandOutModel> datas)
	{
	}

	/**
	 * Width is the row padding, plus the time view's padding and text, plus the widest sheet text
	 * with its padding, plus the arrow icon bitmap width. The time column's width comes from the
	 * first entry's time string only.
	 */
	public int getItemViewWidth()
	{
		float contentMinWidth = 0;
		View view = inflater.inflate(R.layout.player_handout_combobox_item,
				null);

		CheckedTextView timeView = (CheckedTextView) view
				.findViewById(R.id.tv_handout_time);
		CheckedTextView diskView = (CheckedTextView) view
				.findViewById(R.id.tv_handout_disc);

		// calc time view width
		int paddingLeft = timeView.getPaddingLeft();
		int paddingRight = timeView.getPaddingRight();
		float timeViewWidth = paddingLeft + paddingRight;
		int time = 0;
		String timeString = "";
		TextPaint textPaint = timeView.getPaint();
		// With no data, the time column contributes only its padding.
		if (getData().size() > 0)
		{
			time = getData().get(0).getTimePoint();
			timeString = String.format("%02d:%02d:%02d", time / 3600, time
					% 3600 / 60, time % 60);
			timeViewWidth += textPaint.measureText(timeString, 0,
					timeString.length());
		}

		// calc disc view width
		paddingLeft = diskView.getPaddingLeft();
		paddingRight = diskView.getPaddingRight();
		float textWidth = paddingLeft + paddingRight;
		textPaint = diskView.getPaint();

		float measureWidth = 0.0f;
		for (HandOutModel item : getData())
		{
			measureWidth = textPaint.measureText(item.getSheetText(), 0, item
					.getSheetText().length());
			if (measureWidth > contentMinWidth)
			{
				contentMinWidth = measureWidth;
			}
		}
		textWidth += contentMinWidth;

		// calc item view padding left and padding right
		paddingLeft = view.getPaddingLeft();
		paddingRight = view.getPaddingRight();
		int itemPaddingWidth = paddingLeft + paddingRight;

		// calc arrow icon width
		Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(),
				R.drawable.course_right_direction);
		int iconWidth = bitmap.getWidth();

		contentMinWidth = itemPaddingWidth + timeViewWidth + textWidth
				+ iconWidth;

		return (int) contentMinWidth;
	}

	public int getPlayIndex()
	{
		// Replaces a stale or negative index with 0; e.g. playIndex 5 with three rows gives 0, so
		// row 0 is checked.
		if (playIndex >= dataList.size() || playIndex < 0)
			return 0;
		return playIndex;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		// Any exception while binding is printed and the view is still returned, which is null if
		// inflation itself failed.
		try
		{
			HandOutItemHolder itemHolder;
			if (view != null)
			{
				itemHolder = (HandOutItemHolder) view.getTag();
			}
			else
			{
				view = inflater.inflate(R.layout.player_handout_combobox_item,
						null);

				itemHolder = new HandOutItemHolder(this);

				view.setTag(itemHolder);

				itemHolder.timeView = (CheckedTextView) view
						.findViewById(R.id.tv_handout_time);
				itemHolder.discView = (CheckedTextView) view
						.findViewById(R.id.tv_handout_disc);
				view.setOnClickListener(this);
			}

			// Holder positions are rewritten on every bind because recycled views move between
			// rows.
			HandOutModel item = dataList.get(position);
			itemHolder.position = position;
			int time = item.getTimePoint();
			// E.g. 3725 seconds gives 01:02:05; unlike the catalog format, hours are always shown.
			String timeString = String.format("%02d:%02d:%02d", time / 3600,
					time % 3600 / 60, time % 60);
			// Both texts go through Html.fromHtml, so sheet text may carry markup.
			itemHolder.timeView.setText(Html.fromHtml(timeString));
			itemHolder.discView.setText(Html.fromHtml(item.getSheetText()));

			if (getPlayIndex() == position)
			{
				itemHolder.timeView.setChecked(true);
				itemHolder.discView.setChecked(true);
			}
			else
			{
				itemHolder.timeView.setChecked(false);
				itemHolder.discView.setChecked(false);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return view;
	}

	@Override
	public void onClick(View v)
	{
		Object object = v.getTag();
		// The click marks this row as playing before notifying the listener; no
		// notifyDataSetChanged is called here.
		int postion = ((HandOutItemHolder) object).position;
		setPlayIndex(postion);
		if (clickListener != null)
		{
			clickListener.onListItemClick(v, postion);
		}
	}

	public void setFragment(StudyViewBaseFragment frag)
	{
		fragment = frag;
	}

	public void setOnClickListener(HandOutItemClickListener listener)
	{
		this.clickListener = listener;
	}

	public void setPlayIndex(int index)
	{
		playIndex = index;
	}
}
