/*
 * Base adapter holding the item list and answering count, item and id; subclasses supply the views
 * and decide how new data is added. addNewToFooter and addNewToHeader merge incoming items,
 * skipping any whose keyOf key matches an item already listed, then refresh the widget.
 */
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

	/** 条目的唯一标识，addNewToFooter / addNewToHeader 按它去重；默认没有 */
	protected String keyOf(T item) {
		return null;
	}

	/** 列表中与 item 标识相同的条目位置，没有时为 -1 */
	protected int indexOf(T item) {
		for (int i = 0; i < dataList.size(); i++) {
			String id = keyOf(dataList.get(i));
			// A null key never matches, so with the default keyOf every item counts as new and
			// nothing is deduplicated.
			if (id != null && id.equals(keyOf(item))) {
				return i;
			}
		}
		return -1;
	}

	/** 把 list 中尚未在列表里的条目追加到尾部 */
	protected void addNewToFooter(List<T> list) {
		if (list != null) {
			for (T item : list) {
				if (indexOf(item) < 0) {
					dataList.add(item);
				}
			}
			notifyDataSetChanged();
		}
	}

	/** 把 list 中尚未在列表里的条目按原顺序插到头部 */
	protected void addNewToHeader(List<T> list) {
		if (list != null) {
			// Going backwards and inserting at index 0 keeps the incoming order: [a, b] in front
			// of [c] gives [a, b, c].
			for (int i = list.size() - 1; i >= 0; i--) {
				if (indexOf(list.get(i)) < 0) {
					dataList.add(0, list.get(i));
				}
			}
			notifyDataSetChanged();
		}
	}

	public void cleanData() {
		dataList = new ArrayList<T>();
		notifyDataSetChanged();
	}

	public void setData(List<T> list) {
		// Keeps the caller's list itself rather than a copy, so later changes to it show after
		// notifyDataSetChanged.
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
		// The position serves as the id, so ids shift when items are inserted at the head.
		return position;
	}
}
