/*
 * Holds the course statistics for the study archive as two ints, a course count and a total of
 * course credits, both 0 until set.
 */
package com.hb.enterprisev3.net.model.study.studyarchives;

/**
 * 作用:学习档案-课程统计
 */
public class ArchivesCourseStatisticsModel {

    private int courseCount;
    private int courseCreditTotal;

    public int getCourseCount() {
        return courseCount;
    }

    public int getCourseCreditTotal() {
        return courseCreditTotal;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public void setCourseCreditTotal(int courseCreditTotal) {
        this.courseCreditTotal = courseCreditTotal;
    }
}
