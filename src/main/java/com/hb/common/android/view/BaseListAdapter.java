package com.hb.common.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类负责追加数据与生成条目视图
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;

	protected LayoutInflater inflater;

	protected List<T> dataList = new ArrayList<T>();

	public BaseListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/** 在列表尾部追加数据 */
	public abstract void addDataToFooter(List<T> list);

	/** 在列表头部插入数据 */
	public abstract void addDataToHeader(List<T> list);

	public void cleanData() {
		dataList = new ArrayList<T>();
		notifyDataSetChanged();
	}

	public void setData(List<T> list) {
		dataList = list != null ? list : new ArrayList<T>();
		notifyDataSetChanged();
	}

	public List<T> getData() {
		return dataList;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
