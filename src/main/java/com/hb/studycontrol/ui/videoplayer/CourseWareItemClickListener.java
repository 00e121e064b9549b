/*
 * Handles a tap on a row of the resource list by restarting study playback of the current
 * courseware with the URL of the PlayModel at that row. It clears playEnded, moves the list
 * highlight to the row and closes the level drop-down first. After the restart it refreshes the
 * previous and next button state.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.enterprisev3.net.model.video.PlayModel;

class CourseWareItemClickListener implements ResourceItemClickListener {
   final CourseWareModel courseWare;
   final VideoPlayerDefaultControlView controlView;
	
	CourseWareItemClickListener(VideoPlayerDefaultControlView controlView, CourseWareModel courseWare) {
		this.controlView = controlView;
		this.courseWare = courseWare;
	}

	@Override
	public void onListItemClick(View view, int position) {
		controlView.playEnded=false;
		controlView.resourceAdapter.setPlayIndex(position);
		//更新播放的视频
		PlayModel playModel= (PlayModel)(controlView.videoLevelComboBox.getAdapter().getData().get(position));
		controlView.videoLevelComboBox.closeDropDownView();
		if(playModel != null){
			String url = playModel.getUrl();
			int type=courseWare.getType(); 
			controlView.fragment.initStudyPlay(controlView.fragment.getParamCourseWareId(),controlView.fragment.getmPlatformCourseId(), type, url);
			// 刷新当前课件序号及前后按钮状态
			controlView.offsetPlayIndex(0);
		}
	}
	

}
