/*
 * Reacts to the study fragment switching courseware. onStudyPlayerChange sets the activity's
 * orientation from the new courseware type, marks the change, and stores the new id. It then
 * reloads the fragment with the activity's stored resource info and chapters rather than the
 * courseData argument. onCourseWareChange ignores its events.
 */
package com.hb.enterprisev3.ui.player;

import com.hb.enterprisev3.AppConfig;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.CourseWareListener;

class PlayerChangeListenerImpl implements CourseWareListener {
    final PlayerActivity activity;

    PlayerChangeListenerImpl(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onCourseWareChange(CourseWareModel courseWareModel) {

    }

    @Override
    public void onStudyPlayerChange(CourseWareModel current, GetCourseResourceInfoResultData courseData) {
        // Both arguments must be non-null; otherwise the switch is ignored and the activity state
        // is left as it was.
        if (current == null || courseData == null) {
            return;
        }
        String userId = AppConfig.getInstance().getCurrentUser().getUserId();

        if (current != null)
            activity.setOrientation(current.getType() != 1 ? 0 : 1);
        activity.courseWareChanged = true;
        activity.courseWareId = current.getCoursewareId();
        try {
            // Passes an empty train id.
            activity.studyFragment.setData(userId, "", activity.resourceInfo.getCourseId(), activity.courseWareId, activity.resourceInfo, activity.chapterList, activity.isTest, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
