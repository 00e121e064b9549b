/*
 * Title bar click handler for the home fragment. A tap on the right button starts
 * ConsultaionActivity, and every other title bar child is ignored.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Intent;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;

/**
 * 首页标题栏：右侧咨询按钮打开在线咨询
 */
class TitleClickListener implements com.hb.enterprisev3.ui.TitleClickListener {

	final HomeFragmentV2 fragment;

	TitleClickListener(HomeFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG position) {
		if (position == TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON) {
			// getActivity() supplies the launch context and returns null while the fragment is
			// detached.
			fragment.startActivity(new Intent(fragment.getActivity(), ConsultaionActivity.class));
		}
	}
}
