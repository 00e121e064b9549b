/*
 * Shows quiz questions at set playback positions of a courseware. setData records the courseware
 * id and requests its question list, and a reply handled in dispatchMessage under code 2050
 * refills workContents. Callers pass the playing fragment to onCourseWareProgressUpdate. When its
 * position equals a question's fake interval time, the method picks a question view by work type,
 * pauses playback and shows the question in one reused AntiFakeDialog. setFragment must be called
 * before the first question appears, because the pause step reads studyFragment.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.VideoInterface;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.studycontrol.net.model.homework.GetHomeWorkContentListResultData;
import com.hb.studycontrol.net.model.homework.HomeWorkContentInfoModel;
import com.hb.studycontrol.net.model.homework.HomeWorkContentModel;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AntiFakeFragment extends Fragment {
    private List<HomeWorkContentInfoModel> workContents = new ArrayList<>();    //本课件的所有习题内容
    private AntiFakeDialog dialog;      //习题

    private View rootView;
    private String courseWareId;
    /**
     * Holds the view that setHomeWorkQuestion chose for the latest question, or null when that
     * question's type has no view.
     */
    StudyBaseHomeWorkQuestion question;
    StudyViewBaseFragment studyFragment;
    private StudySingleSelectQuestionView singleSelectView;
    private MultipleSelectQuestionView multipleSelectView;
    private StudyJudgmentQuestionView judgmentView;
    int curPosition = 0;
    /**
     * -1 differs from any playback position, so the first comparison in onCourseWareProgressUpdate
     * passes even at position 0.
     */
    int lastPosition = -1;
    protected Handler handler = new AntiFakeHandler(this);

    private void handleHomeWorkList(ResultObject result) {
        // The list is cleared before the result code is checked, so a failed or empty reply leaves
        // no questions rather than the old ones.
        workContents.clear();
        if (result.getHead().getCode() == 200) {
            GetHomeWorkContentListResultData data = ResultObject.getData(result, GetHomeWorkContentListResultData.class);
            if (data != null) {
                List<HomeWorkContentInfoModel> list = data.getWorkContent();
                for (HomeWorkContentInfoModel model : list) {
                    workContents.add(model);
                }
            }
        }
    }

    /**
     * Sorts handler messages by what. Only 2050, the question-list reply, is acted on, and any
     * other code is ignored.
     */
    protected void dispatchMessage(int what, Object obj) {
        switch (what) {
            case 2050:
                handleHomeWorkList((ResultObject) obj);
                break;
        }

    }

    /**
     * Returns the first question whose fake interval time equals time. For example, with entries
     * at 30 and 60, a time of 60 returns the second one. It returns null when the courseware id
     * differs or nothing matches. courseId must not be null, because equals is called on it.
     */
    public HomeWorkContentModel getHomeWorkContentModel(String courseId, int time) {
        if(workContents != null  && courseId.equals(courseWareId)) {
            for (int i = 0; i < workContents.size(); i++) {
                if (workContents.get(i).getFakeIntervalTime() == time) {
                    return workContents.get(i).getQuestionContent();

                }
            }
        }
        return null;
    }

    public void onCourseWareProgressUpdate(StudyViewBaseFragment fragment){
        if(fragment == null){
            return;
        }

        String paramCourseWareId = fragment.getParamCourseWareId();
        // The position must be in the same unit as getFakeIntervalTime, because only an exact
        // match shows a question.
        curPosition = fragment.getCurPosition();

        //判断是否跟最后一次播放时间间隔
        if(lastPosition != curPosition){
            HomeWorkContentModel contentModel = getHomeWorkContentModel(paramCourseWareId, curPosition);
            // While the dialog is showing, no new question replaces it, so a matching position
            // reached then is skipped.
            if(dialog == null || !dialog.isShowing()){
                if(contentModel != null){
                    setHomeWorkQuestion(contentModel);

                    if(question != null){
                        if(dialog == null){
                            // The dialog is built once and reused. Its close listener is given
                            // this fragment.
                            dialog = new AntiFakeDialog(getActivity());
                            dialog.setOnDialogCloseListener(new FragmentCloseListener(this));
                        }

                        // Playback is paused before the dialog opens, so it does not keep running
                        // under the question.
                        if(studyFragment.isPlaying()){
                            studyFragment.pauseStudy();
                        }

                        dialog.setData(question);
                        dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. It is first removed from its old
        // parent, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // With a null root, inflate returns the view unattached, and the container attaches
            // it.
            rootView = inflater.inflate(R.layout.fg_antifake, null);
        }

        return rootView;
    }

    /**
     * Keeps courseUnionGuid, the courseware id that getHomeWorkContentModel matches against, and
     * loads that courseware's questions; the list comes back to handler as message 2050.
     */
    public void setData(String classId, String courseId, String studyId, String courseUnionGuid) {
        this.courseWareId = courseUnionGuid;
        VideoInterface.getHomeWorkContentList(handler, courseId, courseUnionGuid);
    }

    public void setFragment(StudyViewBaseFragment fragment) {
        // A null argument is ignored, keeping any fragment set earlier.
        if (fragment != null) {
            this.studyFragment = fragment;
        }
    }

    public void setHomeWorkQuestion(HomeWorkContentModel model) {

        // Work types 1, 2 and 3 map to the judgment, single-select and multiple-select views, and
        // each view is built once and then reused. Any other type sets question to null, so no
        // dialog opens.
        if (model.getWorkType() == 1) {
            if (judgmentView == null) {
                judgmentView = new StudyJudgmentQuestionView(getActivity());
            }
            question = judgmentView;
        } else if (model.getWorkType() == 2) {
            if (singleSelectView == null) {
                singleSelectView = new StudySingleSelectQuestionView(getActivity());
            }
            question = singleSelectView;
        } else if (model.getWorkType() == 3) {
            if (multipleSelectView == null) {
                multipleSelectView = new MultipleSelectQuestionView(getActivity());
            }
            question = multipleSelectView;
        } else {
            question = null;
            return;
        }
        // The model must be set before initControl, because initControl builds the options from
        // it.
        question.setHomeWorkContentModel(model);
        question.initControl();

    }

}
