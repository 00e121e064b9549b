/*
 * Opens the courseware picked from the small control view's drop-down. It passes the item's id,
 * the fragment's platform course id, its type and its first resource URL to the fragment's
 * initStudyPlay.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.ui.videoplayer.ItemClickListener;

/**
 * 课件列表项点击事件
 */
class CourseWareItemClickListener implements ItemClickListener
{
    final PdfReaderSmallControlView smallControlView;

    CourseWareItemClickListener(PdfReaderSmallControlView smallControlView)
    {
        this.smallControlView = smallControlView;
    }


    @Override
    public void onListItemClick(View view, int position)
    {
        CourseWareModel model = (CourseWareModel) smallControlView.comboBox.getAdapter().getData().get(position);
        smallControlView.comboBox.closeDropDownView();
        // The list closes on every click, but an item with no resources starts nothing.
        if (model.getResList().size() != 0)
        {
            // A null URL is sent as an empty string.
            String resUrl = model.getResList().get(0).getResUrl() == null ? "" : model.getResList().get(0).getResUrl();
            smallControlView.fragment.initStudyPlay(model.getCoursewareId(), smallControlView.fragment.getmPlatformCourseId(), model.getType(), resUrl);
        }
    }
}
