/*
 * Carries one page of a course catalogue: its page number and the CourseCatagolueModel entries on
 * it.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCourseCatagolueResultData implements Serializable{

    private int pageNO;
    private List<CourseCatagolueModel> courseList;


    public List<CourseCatagolueModel> getCourseList() {
        // A missing list is replaced by an empty one that is kept in the field, so later calls
        // return that same list and additions to it persist.
        if(courseList==null){
            courseList =new ArrayList<>();
        }
        return courseList;
    }

    public int getPageNO() {
        return pageNO;
    }

    public void setCourseList(List<CourseCatagolueModel> courseList) {
        this.courseList = courseList;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

}
