/*
 * Connects the featured list's pull gestures to BoutiqueFragment by resetting its empty view to
 * state 0 and calling loadTrainList. A top pull reloads from page 1, and a bottom pull loads the
 * next page.
 */
package com.hb.enterprisev3.ui.boutique;

import com.hb.common.android.view.widget.OnRefreshListener;

class BoutiqueRefreshListener implements OnRefreshListener{

	final BoutiqueFragment fragment;

	BoutiqueRefreshListener(BoutiqueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshTop() {
		fragment.emptyView.setEmptyState(0);
		fragment.loadTrainList(true);
	}

	@Override
	public void onRefreshBottom() {
		fragment.emptyView.setEmptyState(0);
		fragment.loadTrainList(false);

	}

}
