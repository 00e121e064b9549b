/*
 * Result holder for a list of top-level course comments and an int direct value; its list getter
 * replaces a missing list with a stored empty ArrayList.
 */
package com.hb.enterprisev3.net.model.train;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取课程评论列表
 * 
 */
public class GetCourseCommentListResultData {
    
    private List<CourseCommentModel> CourseDiscussList;
    
    private int direct;
    
    public List<CourseCommentModel> getCourseDiscussList() {
        if (CourseDiscussList == null) {
            CourseDiscussList = new ArrayList<CourseCommentModel>();
        }
        return CourseDiscussList;
    }
    
    public int getDirect() {
        return direct;
    }
    
    /**
     * Passing null here clears the list; the next getCourseDiscussList() returns a fresh empty
     * list rather than null.
     */
    public void setCourseDiscussList(List<CourseCommentModel> CourseDiscussList) {
        this.CourseDiscussList = CourseDiscussList;
    }
    
    public void setDirect(int direct) {
        this.direct = direct;
    }
    
}
