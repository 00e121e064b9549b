/*
 * Page change listener for the advertisement detail pager. When a page is selected, the web view
 * at that index in pageViews loads the URL at the same index in urlList, so the two lists must
 * line up index for index.
 */
package com.hb.enterprisev3.ui.web;

import android.support.v4.view.ViewPager;

/**
 * 广告详情翻页：选中的页面加载它的地址
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final AdvDetailActivity activity;

	PageChangeListener(AdvDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		((MyWebView) activity.pageViews.get(position)).loadUrl(activity.urlList.get(position));
	}
}
