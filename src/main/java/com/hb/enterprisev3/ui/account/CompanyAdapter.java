/*
 * A list adapter of CompanyModel rows that shows each company's name in a single-text item. It
 * merges new pages at the end or the start, skipping companies already present, and keeps a page
 * counter for paged loading. Each row view is its own click listener: its tag holds a
 * CompanyViewHolder whose position is refreshed on every bind, and onClick passes that position to
 * the CompanyItemCheckListener registered through checkItem. cleanData resets the counter to 1
 * along with the data.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.user.CompanyModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends BaseListAdapter<CompanyModel> implements View.OnClickListener{

	/**
	 * Set by checkItem. onClick calls it directly, so it must be set before any row is tapped.
	 */
	private CompanyItemCheckListener itemCheckListener;

	/**
	 * Starts at 1, and cleanData sets it back to 1.
	 */
	private int pageNumber = 1 ; //当前页码

	public CompanyAdapter(Context context) {
		super(context);
	}

	@Override
	public void addDataToFooter(List<CompanyModel> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CompanyModel>();
		}
		if (list != null){
			for (CompanyModel model : list){
				// indexOf relies on CompanyModel.equals, so an item already present is skipped. A
				// null list leaves the data unchanged and sends no change notice.
				if (this.dataList.indexOf(model) < 0) {
					this.dataList.add(this.dataList.size(), model);
				}
			}
			this.notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<CompanyModel> list) {
		if (this.dataList == null) {
			this.dataList = new ArrayList<CompanyModel>();
		}

		if (list != null){
			// Walking the new list backwards and inserting each item at index 0 keeps the block in
			// its own order: adding [A,B] to [C] gives [A,B,C].
			for (int i = list.size() - 1; i >= 0; i--) {
				CompanyModel model = list.get(i);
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

	public void checkItem(CompanyItemCheckListener checkListener){
		this.itemCheckListener = checkListener;
	}

	@Override
	public void cleanData() {
		setPageNumber(1);
		super.cleanData();
	}

	public int getPageNumber() {
		return pageNumber;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_string, null);
			holder = new CompanyViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.list_item_string);
			
			// Only freshly inflated views get the listener and holder; recycled views keep the
			// ones they were given then.
			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		} else{
			holder = (CompanyViewHolder) convertView.getTag();
		}
		
		CompanyModel strOld = (CompanyModel)getItem(position);
		// A null item is replaced by a new CompanyModel, so getCompanyName is never called on
		// null.
		if (strOld == null) {
			strOld = new CompanyModel();
		}
		
		holder.label.setText(strOld.getCompanyName());
		// Recycled views are bound to other rows, so the position is rewritten on each call for
		// onClick to report the current row.
		holder.position=position;
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Object tagObj = v.getTag();
		// Only clicks on views tagged by getView are handled, and only while that position still
		// has an item.
		if (tagObj != null && tagObj instanceof CompanyViewHolder) {
			CompanyViewHolder holder = (CompanyViewHolder) tagObj;
			CompanyModel str = (CompanyModel) getItem(holder.position);
			if(str != null){
				itemCheckListener.checkItem(holder.position);
			}
		}
	}

	/**
	 * Locks on the adapter while the page number is written.
	 */
	public synchronized void setPageNumber(int pageNumber){
		this.pageNumber = pageNumber;
	}
}
