/*
 * Selection listener that updates HorizontalDisplayView's title text and badge counter whenever
 * the gallery selects an item.
 */
package com.hb.enterprisev3.ui.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * 轮播图切换时更新底栏的标题与序号
 */
class GallerySelectionListener implements AdapterView.OnItemSelectedListener {

	final HorizontalDisplayView displayView;

	GallerySelectionListener(HorizontalDisplayView displayView) {
		this.displayView = displayView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A null list or an out-of-range position is ignored, so a list changed around a selection
		// callback cannot throw.
		if (displayView.items == null || position < 0 || position >= displayView.items.size()) {
			return;
		}
		displayView.titleView.setText(displayView.items.get(position).getTitle());
		// The badge is one-based: position 2 of 5 items shows "3/5".
		displayView.badgeView.setText((position + 1) + "/" + displayView.items.size());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
