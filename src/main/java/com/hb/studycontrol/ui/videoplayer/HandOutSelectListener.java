/*
 * Handles a handout pick from the directory drop-down. It closes the list, seeks the fragment to
 * the handout's time point, and only then tells the fragment which handout was chosen.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.view.View;

import com.hb.studycontrol.net.model.course.HandOutModel;

/**
 * 讲义选择事件监听器
 */

class HandOutSelectListener implements HandOutItemClickListener {

    final VideoPlayerSmallControlView smallControlView;
    HandOutSelectListener(VideoPlayerSmallControlView smallControlView){
        this.smallControlView = smallControlView;
    }
    
    
    @Override
    public void onListItemClick(View view, int position) {


        final HandOutModel handOutModel = (HandOutModel) smallControlView.handOutDirComboBox.getAdapter().getData().get(position);

        // 关闭
        smallControlView.handOutDirComboBox.closeDropDownView();
        // If the entry at the position is null, the pick only closes the drop-down.
        if(handOutModel != null){
            // 设置该时间点
            smallControlView.fragment.seek(handOutModel.getTimePoint());
            // 处理讲义选择
            smallControlView.fragment.onHandOutSelected(handOutModel);
        }
    }
}
