/*
 * Adapter that backs the carousel gallery with HorizontalDisplayView's items list. The list is
 * read afresh on every call, so each item becomes one full-size image.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.hb.common.android.util.ImageLoader2;

/**
 * 轮播图的适配器：每项一张铺满的图片
 */
class GalleryAdapter extends BaseAdapter {

	final HorizontalDisplayView displayView;

	private final Context context;

	GalleryAdapter(HorizontalDisplayView displayView, Context context) {
		this.displayView = displayView;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the gallery shows nothing instead of throwing.
		return displayView.items == null ? 0 : displayView.items.size();
	}

	@Override
	public Object getItem(int position) {
		return displayView.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not follow items when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any recycled ImageView is reused. Scale type and layout params are set on every bind, so
		// new and recycled views end up identical.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		DisplayItem item = displayView.items.get(position);
		// The loader fills the view from picUrl, with the item's default resource passed along.
		ImageLoader2.displayImage(item.getPicUrl(), imageView, item.getDefaultRes());
		return imageView;
	}
}
