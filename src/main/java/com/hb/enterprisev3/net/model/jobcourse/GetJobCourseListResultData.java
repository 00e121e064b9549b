/*
 * Holds one page of job-grade course results: the course list, the page number and the total size,
 * set through setters and read through getters.
 */
package com.hb.enterprisev3.net.model.jobcourse;

import com.hb.enterprisev3.net.model.course.CourseCenterModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobCourseListResultData implements Serializable {
    private List<CourseCenterModel> JobGradeCourseList;
    private int totalSize;


    private int pageNo;

    /**
     * A null list yields a new empty ArrayList on each call without storing it, so anything added
     * to the returned list is lost until setJobGradeCourseList runs.
     */
    public List<CourseCenterModel> getJobGradeCourseList() {
        return JobGradeCourseList == null ? new ArrayList<>() : JobGradeCourseList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setJobGradeCourseList(List<CourseCenterModel> jobGradeCourseList) {
        JobGradeCourseList = jobGradeCourseList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
