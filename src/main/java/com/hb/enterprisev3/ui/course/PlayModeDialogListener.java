/*
 * Handles the choice made in the dialog about the play mode on the course detail screen. Choice 0
 * tells the study fragment it is selected again. Choice 1 turns off the Wi-Fi-only playback
 * setting and loads the current course into the study fragment with the stored playModel and
 * autoPlay. Any other value only closes the dialog, and the dialog is closed in every case.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Dialog;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.ui.widget.OnConfirmClickListener;

class PlayModeDialogListener implements OnConfirmClickListener {

	final String playModel;
	final boolean autoPlay;
	final CourseDetailActivity activity;

	PlayModeDialogListener(final CourseDetailActivity activity, final String playModel, final boolean autoPlay) {
		this.activity = activity;
		this.playModel = playModel;
		this.autoPlay = autoPlay;
	}

	@Override
	public void onClick(final Dialog dialog, final int which) {
		if (which == 0) {
			if (activity.studyFragment != null) {
				activity.studyFragment.onSelectedFragment(true);
			}
		} else if (which == 1) {
			AppConfig.getInstance().setOnlyWifiPlay(false);
			final String userId = AppConfig.getInstance().getCurrentUser().getUserId();
			// Any exception from loading the study data is printed and swallowed, so the dialog
			// below is still dismissed.
			try {
				activity.studyFragment.setData(userId, activity.trainId, activity.resourceInfo.getCourseId(),
						playModel, activity.resourceInfo, activity.chapterList, autoPlay, true, false, false);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		dialog.dismiss();
	}
}
