/*
 * On a hand-out row tap, reads that row's model and closes the drop-down. It then seeks the player
 * to the model's time point and reports the selection only if seek returns true.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.HandOutModel;

	class HandOutClickHandler implements HandOutItemClickListener
	{
		final VideoPlayerDefaultControlView controlView;

		HandOutClickHandler(VideoPlayerDefaultControlView outer)
		{
			controlView = outer;
		}

		@Override
		public void onListItemClick(View item, int index)
		{
			HandOutModel model = (HandOutModel) controlView.handOutComboBox.getAdapter()
					.getData().get(index);
			controlView.handOutComboBox.closeDropDownView();

			if (model != null)
			{
				if (!controlView.player.seek(model.getTimePoint()))
					return;
				controlView.player.onHandOutSelected(model);
			}
		}

	}
