/*
 * Handles a courseware pick from the drop-down. It clears playEnded and closes the list. If the
 * courseware has resources, it restarts study playback with that courseware and calls
 * offsetPlayIndex(0).
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.ResourceModel;

/**
 * 课件选择事件监听器
 */

class CourseWareSelectListener implements ItemClickListener {

    final VideoPlayerSmallControlView smallControlView;
    CourseWareSelectListener(VideoPlayerSmallControlView smallControlView){
        this.smallControlView = smallControlView;
    }
    
    @Override
    public void onListItemClick(View view, int position) {
        smallControlView.playEnded = false;
        final CourseWareModel courseWare = (CourseWareModel) smallControlView.courseWareComboBox.getAdapter().getData().get(position);

        // 关闭
        smallControlView.courseWareComboBox.closeDropDownView();

        // A courseware with an empty resource list only closes the drop-down.
        if(courseWare.getResList().size() == 0){
            // 不存在音视频资源，不播放
        }else{
            // Only the first resource's URL is used; a null URL becomes an empty string.
            String url = ((ResourceModel) courseWare.getResList().get(0)).getResUrl() == null ? "" : ((ResourceModel) courseWare.getResList().get(0)).getResUrl();

            smallControlView.fragment.initStudyPlay(courseWare.getCoursewareId(), smallControlView.fragment.getmPlatformCourseId(), courseWare.getType(), url);

            smallControlView.offsetPlayIndex(0);
        }
    }
}
