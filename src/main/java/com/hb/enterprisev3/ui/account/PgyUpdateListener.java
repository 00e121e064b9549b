/*
 * Update-check callback for AccountLoginActivity. On result code 0, and only while the activity is
 * not finishing, it starts UpdateChecker.pgyUpdate with the two signing keys from AppConfig; other
 * codes are ignored.
 */
package com.hb.enterprisev3.ui.account;

import com.hb.enterprisev3.AppConfig;
import com.hb.update.OnUpdateListener;
import com.hb.update.UpdateChecker;
import com.hb.update.net.model.UpdateResponseModel;

class PgyUpdateListener implements OnUpdateListener {

    final AccountLoginActivity activity;

    PgyUpdateListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int resultCode, UpdateResponseModel responseModel) {
        if (resultCode == 0){
            // Skips the update flow once the activity is closing, so that a finishing activity is
            // never handed to the update flow.
            if (activity.isFinishing()) {
                return;
            }
            UpdateChecker.pgyUpdate(activity, AppConfig.signKeyOne, AppConfig.signKeyTwo);
        }
    }
}
