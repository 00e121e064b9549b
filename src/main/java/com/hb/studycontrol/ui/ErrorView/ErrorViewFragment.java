/*
 * A placeholder player fragment for content the app cannot show. findControl wraps an
 * ErrorStatusView as the status view and picks its message from flag. Every playback method does
 * nothing and reports no playback, position zero and length zero. flag is read only in
 * findControl, so setFlag must come before it to have effect.
 */
package com.hb.studycontrol.ui.ErrorView;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.studycontrol.ui.multiview.MultiBaseFragment;

public class ErrorViewFragment extends MultiBaseFragment{

    private int flag = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void findControl(View rootView){
        super.findControl(rootView);
        // Each call builds a new status view, so a later flag change shows only after findControl
        // runs again.
        ErrorStatusView errorStatusView = new ErrorStatusView(getActivity(), this);
        setStatusView(errorStatusView);
        // A flag other than 0 or 1 keeps the text set by the ErrorStatusView constructor, which is
        // the same as flag 0's message.
        if(flag == 0){
            errorStatusView.setErrorText("暂不支持此格式播放"); // 暂不支持此格式播放
        }else if(flag == 1){
            errorStatusView.setErrorText("该类型的媒体讲义，APP无法播放，请访问PC端查阅"); // 媒体讲义
        }

    }

    /**
     * 0：暂不支持此格式播放
     * 1：该类型的媒体讲义，APP无法播放，请访问PC端查阅
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void initStudyPlay(String paramCourseWareId, String studyId, int courseType, String courseWareOutlinePoint) {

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
    public boolean seek(int nextPosition) {
        // Returning false reports that no seek took place.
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
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning false marks the key as not consumed, so the caller handles it.
        return false;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void onPlayUrlEmptyEvent(){

    }
}
