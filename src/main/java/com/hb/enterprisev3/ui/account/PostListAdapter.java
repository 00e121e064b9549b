/*
 * List adapter for PostModel rows that keeps a page counter and reports row taps to an
 * ItemCheckListener. New pages are merged into the inherited dataList at either end. Items already
 * present are skipped, as judged by indexOf and therefore by PostModel.equals. Each row view
 * stores its current position in a ViewHolder tag, and onClick reads that tag back to tell the
 * listener which row was tapped.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.account.PostModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PostListAdapter extends BaseListAdapter<PostModel> implements
		OnClickListener
{
	private ItemCheckListener listener;
	private int pageNumber = 1;

	public PostListAdapter(Context context)
	{
		super(context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addDataToFooter(List<PostModel> arrayList)
	{
		if (dataList == null)
		{
			dataList = new ArrayList<PostModel>();
		}
		// A null list leaves the dataList unchanged and skips the refresh.
		if (arrayList != null)
		{
			PostModel model = null;
			for (Iterator<PostModel> iterator = arrayList.iterator(); iterator
					.hasNext();)
			{
				model = iterator.next();
				// The check runs against the whole list, including items added earlier in this
				// same call, so an item repeated inside arrayList is added only once.
				if (dataList.indexOf(model) < 0)
				{
					dataList.add(dataList.size(), model);
				}
			}
			notifyDataSetChanged();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addDataToHeader(List<PostModel> arrayList)
	{
		if (dataList == null)
		{
			dataList = new ArrayList<PostModel>();
		}
		if (arrayList != null)
		{
			PostModel model = null;
			// Walking arrayList backwards while inserting at index 0 keeps its order at the head.
			// For [a, b, c] the list grows to c, then b c, then a b c, ahead of the old items.
			for (int j = arrayList.size() - 1; j >= 0; j--)
			{
				model = arrayList.get(j);
				if (dataList.indexOf(model) < 0)
				{
					dataList.add(0, model);
				}
			}
			notifyDataSetChanged();
		}
	}

	public void addPageNumber()
	{
		setPageNumber(getPageNumber() + 1);
	}

	public void checkItem(ItemCheckListener listener)
	{
		this.listener = listener;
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
			convertView = inflater.inflate(R.layout.listing_state_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_view);
			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		PostModel model = (PostModel) getItem(position);
		if (model == null)
		{
			model = new PostModel();
		}
		holder.nameView.setText(model.getPostName());
		// The position is rewritten on every bind because a recycled view still carries the holder
		// of the row it showed before.
		holder.position = position;
		return convertView;
	}

	@Override
	public void onClick(View v)
	{
		ViewHolder holder = (ViewHolder) v.getTag();
		listener.checkItem(holder.position);
	}

	public synchronized void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	
}
