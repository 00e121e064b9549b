/*
 * Base for views without playback, such as web pages and error notices. Every playback hook is a
 * no-op, position and length read 0, and seek, key handling and isPlaying return false.
 */
package com.hb.studycontrol.ui.multiview;

import android.view.KeyEvent;
import android.view.View;

import com.hb.studycontrol.net.model.course.HandOutModel;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

/**
 * 讲义、网页与错误提示等不计学习进度的视图的基类：没有播放过程，各播放操作不做处理
 */
public class MultiBaseFragment extends StudyViewBaseFragment {

	@Override
	public void findControl(View rootView) {
		// Adds nothing, and the base findControl creates no layers.
		super.findControl(rootView);
	}

	/**
	 * 显示一份讲义（网页）
	 */
	public void setData(HandOutModel data) {
	}

	@Override
	public void initStudyPlay(String coursewareId, String platformCourseId, int type, String url) {
	}

	@Override
	public void startStudy() {
	}

	@Override
	public void pauseStudy() {
	}

	@Override
	public void stopStudy() {
	}

	@Override
	public boolean seek(int position) {
		// false tells callers that no seek took place.
		return false;
	}

	@Override
	public int getCurPosition() {
		return 0;
	}

	@Override
	public int getLength() {
		return 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean isPlaying() {
		return false;
	}

	@Override
	public void onPlayUrlEmptyEvent() {
	}
}
