/*
 * Handles the home fragment's title bar. The left button opens the side menu when the host is a
 * MainActivity, and the right button shows a loading tip and requests the user's study
 * information. Flags other than these two are ignored.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class TitleBarClickListener implements TitleClickListener {
	final HomeFragment homeFragment;

	TitleBarClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onClick(View view, CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
		if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			// 左侧按钮：打开菜单
			FragmentActivity activity = homeFragment.getActivity();
			// If the fragment is detached or hosted by another activity, the left button does
			// nothing.
			if (activity instanceof MainActivity) {
				((MainActivity) activity).showMenu();
			}
		} else if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
			// 右侧按钮：获取学习信息
			homeFragment.lockLoadData(homeFragment
					.getString(R.string.loading_tips_text_getcreditinfo));
			// The study-info response is delivered to the fragment's messageHandler, and the lock
			// set by lockLoadData remains in place until that handling releases it.
			AccountApi.getStudyInfo(homeFragment.messageHandler);
		}
	}
}
