/*
 * Handles a pick from the video level drop-down. It marks the row in the resource adapter, closes
 * the list and restarts study playback on the chosen play model's URL.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.enterprisev3.net.model.video.PlayModel;

/**
 * 播放项列表选择事件监听器
 */
class PlayItemSelectListener implements ResourceItemClickListener {
    final VideoPlayerSmallControlView smallControlView;
    /**
     * Captured at construction. Only its type is used; the courseware id comes from the fragment.
     */
    private final CourseWareModel courseWare;

    /**
     * Video levelListView item clicked listener
     *
     * @param courseWare
     */
    PlayItemSelectListener(VideoPlayerSmallControlView smallControlView, CourseWareModel courseWare){
        this.smallControlView = smallControlView;
        this.courseWare = courseWare;
    }
    @Override
    public void onListItemClick(View view, int position) {
        smallControlView.playEnded = false;

        // 更新选中项
        smallControlView.resourceAdapter.setPlayIndex(position);


        // The resource adapter's play index has already been updated, even if this entry turns out
        // to be null.
        final PlayModel res = (PlayModel) smallControlView.videoLevelComboBox.getAdapter().getData().get(position);

        // 关闭
        smallControlView.videoLevelComboBox.closeDropDownView();
        if(res != null){
            String url = res.getUrl();
            int type = courseWare.getType();


            smallControlView.fragment.initStudyPlay(
                    smallControlView.fragment.getParamCourseWareId(), smallControlView.fragment.getmPlatformCourseId(), type, url);

            smallControlView.offsetPlayIndex(0);
        }
    }
}
