/*
 * Handles a pick in the courseware drop-down. It reads the chosen CourseWareModel from the combo
 * box adapter by position and closes the drop-down. It then asks the fragment to start studying
 * that courseware, passing the platform course id, the type and the first resource's URL.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.View;

import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.ResourceModel;
import com.hb.studycontrol.ui.videoplayer.ItemClickListener;

class DefaultControlCourseWareItemClickListener implements ItemClickListener {
    final PdfReaderDefaultControlView view;

    DefaultControlCourseWareItemClickListener(PdfReaderDefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onListItemClick(View view1, int position) {
        CourseWareModel model = (CourseWareModel) view.comboBox.getAdapter().getData().get(position);
        view.comboBox.closeDropDownView();
        // An item with no resources only closes the drop-down; nothing is loaded.
        if (model.getResList().size() != 0) {
            // A null resource URL is passed on as an empty string.
            String url = ((ResourceModel) model.getResList().get(0)).getResUrl() == null ? "" : ((ResourceModel) model.getResList().get(0)).getResUrl();
            view.fragment.initStudyPlay(model.getCoursewareId(), view.fragment.getmPlatformCourseId(), model.getType(), url);
        }
    }
}
