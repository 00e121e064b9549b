/*
 * Fragment whose whole view is a CustomTitleBar created in onCreateView. getTitleBar returns null
 * before the first view is created, and the most recent bar after that.
 */
package com.hb.enterprisev3.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 文件名：TitleFragment.java
 * 类名称：TitleFragment
 * 类描述：带标题栏的Fragment
 */
public class TitleFragment extends Fragment {
	private CustomTitleBar titleBar;
	
	public CustomTitleBar getTitleBar() {
		return titleBar;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar = new CustomTitleBar(getActivity());
		return titleBar;
	}
}
