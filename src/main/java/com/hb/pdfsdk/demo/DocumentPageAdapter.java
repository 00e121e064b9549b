/*
 * Supplies one PageView per document page to the reader. It reuses recycled page views and caches
 * each page's size by position, so the core is asked for a size only once. Changing the core
 * clears that cache and notifies observers.
 */
package com.hb.pdfsdk.demo;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.artifex.mupdfdemo.MuPDFCore;

/**
 * 文档页面适配器：每页一个 PageView
 */
public class DocumentPageAdapter extends BaseAdapter {
	private final Context context;
	private final SparseArray<PointF> pageSizes;
	private MuPDFCore core;

	/**
	 * @param pageSizes 页面尺寸缓存，为 null 时新建
	 */
	public DocumentPageAdapter(Context context, SparseArray<PointF> pageSizes, MuPDFCore core) {
		this.context = context;
		// Passing an existing cache lets page sizes be reused; null starts with an empty one.
		this.pageSizes = pageSizes != null ? pageSizes : new SparseArray<PointF>();
		this.core = core;
	}

	/** 换用另一个文档 */
	public void setPDFCoure(MuPDFCore core) {
		this.core = core;
		// The cached sizes belong to the old document, so they are dropped before observers
		// refresh.
		pageSizes.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With no core, the adapter reports no pages.
		return core == null ? 0 : core.countPages();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageView pageView;
		if (convertView instanceof PageView) {
			pageView = (PageView) convertView;
			// A recycled view may still show another document, so it is given the current core,
			// which also releases its bitmap.
			pageView.setCore(core);
		} else {
			pageView = new PageView(context, core);
		}
		PointF size = pageSizes.get(position);
		// Sizes are fetched on first use. With no core, size stays null and the page measures to
		// the full space it is offered.
		if (size == null && core != null) {
			size = core.getPageSize(position);
			pageSizes.put(position, size);
		}
		pageView.setPage(position, size);
		return pageView;
	}
}
