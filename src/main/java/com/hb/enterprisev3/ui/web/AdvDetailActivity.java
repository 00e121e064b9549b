/*
 * Shows a swipeable set of web pages, one MyWebView for each URL in the intent's link list. It
 * opens at the page given by the index extra, which defaults to 0. A missing or empty list closes
 * the activity before any view is bound.
 */
package com.hb.enterprisev3.ui.web;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hb.common.android.view.ViewPagerAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 轮播广告详情页
 */
public class AdvDetailActivity extends BaseFragmentActivity {

	private ViewPager viewPager;
	private CustomTitleBar titleBar;
	List<View> pageViews;
	List<String> urlList;
	private int startIndex;
	private ViewPagerAdapter pagerAdapter;

	private void bindViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
	}

	private void initViewPager() {
		titleBar.setCenterText("培训动态");
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new AdvTitleClickListener(this));

		MyWebView webView;
		int size = urlList.size();
		pageViews = new ArrayList<View>();
		for (int i = 0; i < size; i++) {
			String url = urlList.get(i);
			webView = new MyWebView(this);
			// Only the first page loads its URL here, and only when it is also the start page.
			// Every other page is created in this loop without a URL loaded.
			if (i == 0 && startIndex == 0) {
				webView.loadUrl(url);
			}
			pageViews.add(webView);
		}
		pagerAdapter = new ViewPagerAdapter(this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// The current item is set after the adapter is attached, so the pager opens at startIndex.
		viewPager.setCurrentItem(startIndex);
	}

	@Override
	protected void onResult(int action, Object data) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adv_detail);
		urlList = getIntent().getStringArrayListExtra(".PARAM_ADVLINK_LIST");
		if (urlList != null && urlList.size() != 0) {
			startIndex = getIntent().getIntExtra(".PARAM_INDEX", 0);
			bindViews();
			initViewPager();
		}else{
			finish();
		}

	}

}
