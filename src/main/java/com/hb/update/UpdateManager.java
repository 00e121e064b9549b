/*
 * Runs the app check through UpdateChecker and handles its status. A status of 0 shows the update
 * dialog with the returned model and reports true, and any other status reports false. The result
 * callback is optional.
 */
package com.hb.update;

import android.content.Context;

import com.hb.update.net.model.UpdateResponseModel;

/**
 * 蒲公英方式的版本检查：有新版本时显示更新对话框，并回报是否有新版本
 */
public class UpdateManager {

	/**
	 * 检查是否有新版本
	 * 
	 * @param context
	 * @param appId 应用编号
	 * @param appKey 接口密钥
	 * @param result 结果回调，有新版本为 true
	 */
	public static void checkIsUpdateWithPgy(final Context context, String appId, String appKey, final ICheckPgyResult result) {
		UpdateChecker.checkIsUpdateWithPgy(context, appKey, appId, new OnUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponseModel model) {
				// Only status 0 counts as a new version; the dialog opens before the caller is
				// told.
				if (updateStatus == 0) {
					UpdateChecker.showUpdateDialog(context, model);
				}
				if (result != null) {
					result.onGetResult(updateStatus == 0);
				}
			}
		});
	}

	/**
	 * 检查结果
	 */
	public interface ICheckPgyResult {
		void onGetResult(boolean isUpdate);
	}
}
