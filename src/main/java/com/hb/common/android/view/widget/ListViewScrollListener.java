package com.hb.common.android.view.widget;

import android.widget.AbsListView;

import com.hb.common.android.util.LogUtil;

/**
 * Sole platform scroll listener of ListView. It forwards every callback to the list's extra
 * listeners and keeps the list's firstVisibleItem current for pull detection. On each stop it
 * decides whether to load more at the bottom or, in spinner mode, refresh at the top.
 */
class ListViewScrollListener implements AbsListView.OnScrollListener {
	
	
	final ListView listView;
	
	ListViewScrollListener(ListView listView) {
		this.listView = listView;
	}
	
	
	
	@Override
	public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

		for (AbsListView.OnScrollListener listener : this.listView.scrollListeners) {
			listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}

		this.listView.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, int scrollState) {
		for (AbsListView.OnScrollListener listener : this.listView.scrollListeners) {
			listener.onScrollStateChanged(view, scrollState);
		}

		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

			final int currentHeadIndex = listView.getFirstVisiblePosition();
			final int count = listView.getChildCount();
			final int total = listView.getCount();
			LogUtil.i("", "count:" + count + " total:" + total);
			// When every row fits on screen during a header refresh, the bottom check below would
			// also pass; returning here keeps it from starting a footer load.
			if (total <= count && listView.headerState == ListView.TIP_REFRESHING) {
				return;
			}

			// The bottom is reached when the first visible index plus the visible child count
			// covers the total; with first 10, 8 children and total 18, the footer loads.
			if (currentHeadIndex + count >= total && listView.footerRefreshEnabled) {
				listView.startRefreshFooter();
			} else if (listView.headerRefreshEnabled) {
				if (listView.headerRefreshMode == 1) {
					if (listView.headerState == ListView.TIP_REFRESH_COMPLETE && currentHeadIndex == 0) {
						listView.headerState = ListView.TIP_REFRESHING;
						listView.updateHeaderView();
						listView.triggerTopRefresh();
					}
				}

			}

		}
	}
}
