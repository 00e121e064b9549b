/*
 * Carries the study points under one job with that job's progress and paired finished/total
 * counters for points and for lessons, all as plain fields with getters and setters.
 */
package com.hb.enterprisev3.net.model.map;

import java.util.ArrayList;
import java.util.List;

public class GetStudyPointForJobResultData {
    /**
     * 该岗位下学习点
     */
    private List<StudyPointModel> points;
    /**
     * 岗位进度
     */
    private float progress;
    /**
     * The counters come in pairs (finishLessonNum with totalLessonNum, finishNum with totalNum).
     * Nothing here checks that a finished count stays at or below its total, or ties either one to
     * progress.
     */
    private int finishLessonNum;
    private int finishNum;
    private int totalLessonNum;
    private int totalNum;

    public int getFinishLessonNum() {
        return finishLessonNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    /**
     * Lazily stores an empty list when none was set, so this never returns null and repeated calls
     * share one list.
     */
    public List<StudyPointModel> getPoints() {
        if (points == null) {
            points = new ArrayList<>();
        }
        return points;
    }

    public float getProgress() {
        return progress;
    }

    public int getTotalLessonNum() {
        return totalLessonNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFinishLessonNum(int finishLessonNum) {
        this.finishLessonNum = finishLessonNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setPoints(List<StudyPointModel> points) {
        this.points = points;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setTotalLessonNum(int totalLessonNum) {
        this.totalLessonNum = totalLessonNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
