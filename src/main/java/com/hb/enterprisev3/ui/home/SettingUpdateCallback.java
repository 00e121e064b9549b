/*
 * Applies an update-check result to SettingActivity's views. Status 0 shows the cache text and
 * arrow and puts the returned version name in the cache text. Any other status hides both views
 * and fills versionText from getString.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

import com.hb.update.OnUpdateListener;
import com.hb.update.net.model.UpdateResponseModel;

class SettingUpdateCallback implements OnUpdateListener
{
	final SettingActivity activity;
	
	SettingUpdateCallback(SettingActivity activity)
	{
		this.activity =  activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponseModel updateInfo)
	{
		// 0 is also the status that UpdateCheckCallback answers by calling
		// UpdateChecker.pgyUpdate.
		if (updateStatus == 0)
		{
			activity.cacheText.setVisibility(View.VISIBLE);
			activity.arrowImage.setVisibility(View.VISIBLE);
			activity.cacheText.setText(updateInfo.getVersionName() + "");
		} 
		else
		{
			activity.cacheText.setVisibility(View.GONE);
			activity.arrowImage.setVisibility(View.GONE);
			activity.versionText.setText(activity.getString(2131231208));
		}
	}
}
