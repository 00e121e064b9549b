/*
 * A list adapter of plain strings that shows each one in a single-text row. It appends or prepends
 * new lists while skipping strings already present, and keeps a page counter for paged loading.
 * Row views listen to their own clicks and carry a StringViewHolder tag whose position is
 * refreshed on each bind. onClick passes that position to the StringItemCheckListener registered
 * through checkItem.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;

import java.util.ArrayList;
import java.util.List;

public class StringAdapter extends BaseListAdapter<String> implements View.OnClickListener {

	/**
	 * Set through checkItem. onClick calls it directly, so it must be set before any row is
	 * clicked.
	 */
	private StringItemCheckListener itemCheckListener;
	
    /**
     * Starts at 1 and changes only through setPageNumber and addPageNumber.
     */
    private int pageNumber = 1 ; //当前页码
    
	public StringAdapter(Context context) {
		super(context);
	}

	@Override
    public void addDataToFooter(List<String> list) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<String>();
        }
        if (list != null){
            for (String model : list){
                // Duplicates are found with String.equals, so an "a" already in the list blocks
                // another "a". A null list changes nothing and sends no change notice.
                if (this.dataList.indexOf(model) < 0) {
                    this.dataList.add(this.dataList.size(), model);
                }
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<String> list) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<String>();
        }

        if (list != null){
            // Inserting at index 0 while walking backwards keeps the added block in its own order:
            // adding [x,y] in front of [z] gives [x,y,z].
            for (int i = list.size() - 1; i >= 0; i--) {
                String model = list.get(i);
                if (this.dataList.indexOf(model) < 0) {
                    this.dataList.add(0, model);
                }
            }
            notifyDataSetChanged();
        }
    }
    
    public void addPageNumber(){
    	this.setPageNumber(getPageNumber()+1);
    }
    
    public void checkItem(StringItemCheckListener checkListener){
    	this.itemCheckListener = checkListener;
    }
    
    public int getPageNumber() {
		return pageNumber;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StringViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_string, null);
			holder = new StringViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.list_item_string);
			
			// Set only when a view is inflated; recycled views already carry both.
			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		} else{
			holder = (StringViewHolder) convertView.getTag();
		}
		
		String strOld = (String)getItem(position);
		// A null item is shown as an empty label.
		if (strOld == null) {
			strOld = new String();
		}
		
		holder.label.setText(strOld);
		// Rewritten on each bind because recycled views move between positions.
		holder.position=position;
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Expects every clicked view to carry the tag set in getView.
		StringViewHolder holder = (StringViewHolder) v.getTag();
		itemCheckListener.checkItem(holder.position);
	}
	
	/**
	 * Locks on the adapter while the page number is written.
	 */
	public synchronized void setPageNumber(int pageNumber){
		this.pageNumber = pageNumber;
	}
}
