/*
 * Pull-to-refresh listener for the home fragment. Only a top pull does work; bottom pulls do
 * nothing, so the home list has no paging.
 */
package com.hb.enterprisev3.ui.home;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * 首页下拉刷新：重新加载全部数据
 */
class RefreshListener implements OnRefreshListener {

	final HomeFragmentV2 fragment;

	RefreshListener(HomeFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBottom() {
	}

	@Override
	public void onRefreshTop() {
		fragment.loadData();
	}
}
