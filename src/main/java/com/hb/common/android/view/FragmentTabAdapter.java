/*
 * Pager adapter serving fragments from an ordered list built with addTab; position n shows the
 * n-th added fragment.
 */
package com.hb.common.android.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器：按加入顺序持有各标签的 Fragment
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

	private final List<Fragment> tabs = new ArrayList<Fragment>();

	public FragmentTabAdapter(FragmentManager fm) {
		super(fm);
	}

	/** 添加一个标签 */
	public void addTab(Fragment fragment) {
		tabs.add(fragment);
		notifyDataSetChanged();
	}

	public List<Fragment> getTabData() {
		return tabs;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
		// that position yet.
		return tabs.get(position);
	}

	@Override
	public int getCount() {
		return tabs.size();
	}
}
