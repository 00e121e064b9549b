/*
 * Closes the fragment's combo box drop-down when an entry is picked, then switches the fragment to
 * the matching child.
 */
package com.hb.enterprisev3.ui.train;

import android.view.View;

import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.exam.OnListItemClickListener;

/**
 * @ClassName: TrainClassItemClickListener
 * @Description: 下拉切换条目事件类
 */
class TrainClassItemClickListener implements OnListItemClickListener {

	final TrainIndexFragment fragment;

	TrainClassItemClickListener(TrainIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onListItemClick(View view, int position) {
		String title = (String) fragment.comboBox.getAdapter().getData().get(position);
		fragment.comboBox.closeDropDownView();
		// The tab index is the picked position minus one: picking position 3 stores selectedTab 2
		// and shows fragment 2, while setParamCode below still receives the unshifted 3.
		fragment.selectedTab = position - 1;
		fragment.showFragment(fragment.selectedTab);
		((DropDownAdapter) fragment.comboBox.getAdapter()).setParamCode(position);
	}

}
