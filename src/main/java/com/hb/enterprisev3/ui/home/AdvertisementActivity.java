/*
 * Screen shell with no layout of its own. onCreate runs empty setup hooks in the order views,
 * listeners, saved state, and onDestroy unregisters the screen from the default EventBus.
 */
package com.hb.enterprisev3.ui.home;

import android.os.Bundle;
import android.view.View;

import com.hb.enterprisev3.ui.BaseFragmentActivity;

import org.simple.eventbus.EventBus;

/**
* @ClassName: AdvertisementActivity 
 */
public class AdvertisementActivity extends BaseFragmentActivity implements View.OnClickListener {

	
	private void initViews() {}


	private void initListeners() {}
	
	private void restoreState(Bundle inState) {}
	


	@Override
	public void onClick(View v) {}


	@Override
	protected void onResult(int code, Object result) {}
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initListeners();
		// On a fresh start savedInstanceState is null, so restoreState receives null then.
		restoreState(savedInstanceState);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
