/*
 * Responds to an update check for SettingActivity. Status 1 shows a fixed toast, status 0 hands
 * off to UpdateChecker.pgyUpdate with the two sign keys from AppConfig, and other statuses do
 * nothing.
 */
package com.hb.enterprisev3.ui.home;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.update.OnUpdateListener;
import com.hb.update.UpdateChecker;
import com.hb.update.net.model.UpdateResponseModel;

class UpdateCheckCallback implements OnUpdateListener
{
	final SettingActivity activity;
	
	UpdateCheckCallback(SettingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponseModel updateInfo)
	{
		// Returns early when there is no host activity or the host is finishing, because both
		// branches need a live activity.
		if (activity.getActivity() == null || activity.getActivity().isFinishing()) return;
		if (updateStatus == 1) 
		{
			ToastUtil.showToast(activity.getActivity(), "已是最新版本");
		}
		else if(updateStatus == 0)
		{
			UpdateChecker.pgyUpdate(activity.getActivity(), AppConfig.signKeyOne, AppConfig.signKeyTwo);
		}
	}
}
