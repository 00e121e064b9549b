/*
 * Result holder for a user's reply list, each entry a child comment with its parent, plus an int
 * direct value; getDiscussList() creates and keeps an empty list when none is set.
 */
package com.hb.enterprisev3.net.model.train;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取我的回复列表响应结果
 * 
 */
public class GetMyByCommentListResultData {
    
    private int direct;
    
    private List<ChildCommentModel> discussList;
    
    public int getDirect() {
        return direct;
    }
    
    /**
     * Repeated calls return the same list instance until setDiscussList replaces it.
     */
    public List<ChildCommentModel> getDiscussList() {
        if (discussList == null) {
            discussList = new ArrayList<ChildCommentModel>();
        }
        return discussList;
    }
    
    public void setDirect(int direct) {
        this.direct = direct;
    }
    
    public void setDiscussList(List<ChildCommentModel> discussList) {
        this.discussList = discussList;
    }
    
}
