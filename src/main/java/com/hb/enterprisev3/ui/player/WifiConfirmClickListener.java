/*
 * Handles the button chosen in PlayerActivity's mobile-network confirm dialog. Caption 0 calls
 * onSelectedFragment(true) on the study fragment. Caption 1 turns off wifi-only play, sets the
 * orientation, and loads the stored courseware into the fragment. The dialog is dismissed for
 * every caption, including unknown ones.
 */
package com.hb.enterprisev3.ui.player;

import android.app.Dialog;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.ui.widget.OnConfirmClickListener;

class WifiConfirmClickListener implements OnConfirmClickListener {
    final PlayerActivity activity;
    final String courseWareId;

    WifiConfirmClickListener(PlayerActivity playerActivity, String courseWareId) {
        this.activity = playerActivity;
        this.courseWareId = courseWareId;
    }

    @Override
    public void onClick(Dialog dialog, int captionId) {
        if (captionId == 0) {
            if (activity.studyFragment != null) {
                activity.studyFragment.onSelectedFragment(true);
            }
        } else if (captionId == 1) {
            // With the flag cleared, later playCourseWare calls go straight to playback without
            // showing this dialog again.
            AppConfig.getInstance().setOnlyWifiPlay(false);
            activity.setOrientationByCourseWare(courseWareId);
            String userId = AppConfig.getInstance().getCurrentUser().getUserId();
            try {
                // Uses an empty train id, as PlayerChangeListenerImpl does, unlike
                // PlayerActivity.playCourseWare, which passes the intent's train id.
                activity.studyFragment.setData(userId, "", activity.resourceInfo.getCourseId(), courseWareId, activity.resourceInfo, activity.chapterList, activity.isTest, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
