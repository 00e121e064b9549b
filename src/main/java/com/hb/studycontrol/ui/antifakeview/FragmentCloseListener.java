/*
 * On a right answer, copies the fragment's curPosition into lastPosition. When the study fragment
 * is a VideoPlayerFragment that is not playing, it also calls startStudy.
 */
package com.hb.studycontrol.ui.antifakeview;

import com.hb.studycontrol.ui.videoplayer.VideoPlayerFragment;

class FragmentCloseListener implements OnCloseListener{
	final AntiFakeFragment fragment;

	FragmentCloseListener(AntiFakeFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClose() {
		fragment.lastPosition = fragment.curPosition;
		if (fragment.studyFragment instanceof VideoPlayerFragment && !fragment.studyFragment.isPlaying()) {
			fragment.studyFragment.startStudy();
		}
	}
}
