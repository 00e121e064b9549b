/*
 * Receives the result of an update check for the main screen and, only for status 0, starts the
 * pgy update flow with the app's two sign keys.
 */
package com.hb.enterprisev3.ui.home;

import com.hb.enterprisev3.AppConfig;
import com.hb.update.OnUpdateListener;
import com.hb.update.UpdateChecker;
import com.hb.update.net.model.UpdateResponseModel;

class MainUpdateListener implements OnUpdateListener {
    final MainActivity activity;

    MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponseModel response) {
        switch (updateStatus) {
        case 0:
            // Skipped when the activity is finishing, because the update flow is started against
            // that activity; every other status is ignored.
            if (!activity.isFinishing())
                UpdateChecker.pgyUpdate(activity, AppConfig.signKeyOne, AppConfig.signKeyTwo);
            break;
        default:
            break;
        }
    }
}
