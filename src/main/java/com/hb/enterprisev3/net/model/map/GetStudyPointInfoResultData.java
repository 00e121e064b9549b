/*
 * Holds one page of courses for a study point, with the page number, the total size and a progress
 * value, and is Serializable.
 */
package com.hb.enterprisev3.net.model.map;

import com.hb.enterprisev3.net.model.course.CourseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStudyPointInfoResultData implements Serializable {
    private List<CourseModel> lessonList;

    private float throghProgress;

    private int pageNO;

    private int totalSize;

    /**
     * A null list is replaced on first read by a stored empty ArrayList, so callers can iterate
     * without a null check and always get the same list back.
     */
    public List<CourseModel> getLessonList() {
        if (lessonList == null) {
            lessonList = new ArrayList<>();
        }
        return lessonList;
    }

    public int getPageNO() {
        return pageNO;
    }

    public float getThroghProgress() {
        return throghProgress;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setLessonList(List<CourseModel> lessonList) {
        this.lessonList = lessonList;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public void setThroghProgress(float throghProgress) {
        this.throghProgress = throghProgress;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
