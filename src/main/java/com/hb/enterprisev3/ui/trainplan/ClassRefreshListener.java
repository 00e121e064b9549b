/*
 * Refresh listener for the sign-up fragment's class list. Each direction first sets the fragment's
 * empty view to state 0, then requests the class list: true for a top pull, false for a bottom
 * pull.
 */
package com.hb.enterprisev3.ui.trainplan;

import com.hb.common.android.view.widget.OnRefreshListener;

/**
 * @Description 官方班列表刷新：下拉重新加载第一页，上拉加载下一页
 */
class ClassRefreshListener implements OnRefreshListener {

	final SignUpIndexFragment fragment;

	ClassRefreshListener(SignUpIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshTop() {
		fragment.eView.setEmptyState(0);
		fragment.requestClassList(true);
	}

	@Override
	public void onRefreshBottom() {
		fragment.eView.setEmptyState(0);
		fragment.requestClassList(false);
	}
}
