/*
 * Result holder for a list of child comments plus an int direct value. The list getter never
 * returns null: with no list set, it creates and keeps an empty ArrayList, so items added through
 * it stay in this object.
 */
package com.hb.enterprisev3.net.model.train;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级评论列表
 * 
 */
public class GetChildCommentListResultData {
    
    private List<ChildCommentModel> courseDiscussChildList;
    
    private int direct;
    
    public List<ChildCommentModel> getCourseDiscussChildList() {
        if (courseDiscussChildList == null) {
            courseDiscussChildList = new ArrayList<ChildCommentModel>();
        }
        return courseDiscussChildList;
    }
    
    public int getDirect() {
        return direct;
    }
    
    /**
     * Stores the given reference as is, null included; a null is replaced by a new empty list on
     * the next get.
     */
    public void setCourseDiscussChildList(List<ChildCommentModel> courseDiscussChildList) {
        this.courseDiscussChildList = courseDiscussChildList;
    }
    
    public void setDirect(int direct) {
        this.direct = direct;
    }
    
}
