/*
 * Hosts child fragments as tabs through a FragmentTabAdapter over the child fragment manager.
 * Activity results and account-change notices received by this fragment are forwarded to each tab.
 */
package com.hb.enterprisev3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.hb.common.android.view.FragmentTabAdapter;

/**
 * 作为根的Tab的fragment
 * 
 *
 */
public abstract class BaseTabFragment extends BaseFragment {

	protected FragmentTabAdapter tabManager;
	
	/**
	 * 添加标签
	 * 
	 * @param tab
	 * @return
	 */
	protected BaseFragment addTab(BaseFragment tab) {
		if (tab != null) {
			// tabManager exists only after onCreate, so tabs can be added only from then on; a
			// null tab is skipped and returned as null.
			tabManager.addTab(tab);
		}
		return tab;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (tabManager != null) {
			// Every non-null tab receives the same request code, so tabs must tell their own
			// requests apart.
			for (Fragment fragment : tabManager.getTabData()) {
				if (fragment != null) {
					fragment.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check keeps an adapter that was already set from being replaced.
		if (tabManager == null) {
			tabManager = new FragmentTabAdapter(getChildFragmentManager());
		}
	}
	
	@Override
	public void onReceiveChangedAccountMSG(int result) {
		super.onReceiveChangedAccountMSG(result);
		if (tabManager != null) {
			for (Fragment fragment : tabManager.getTabData()) {
				if (fragment != null && fragment instanceof BaseFragment) {
					((BaseFragment) fragment).onReceiveChangedAccountMSG(result);
				}
			}
		}
	}
}
