/*
 * Plain serializable holder for a comment's content, its own id and its publisher's id and name,
 * with no logic beyond get and set. It is the base of the course comment types and the shape used
 * for a child comment's parent and for a praise's target.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;

/**
 * 评论基本信息实体
 * 
 */
public class CommentParentIndexModel implements Serializable {
    
    private String discussContent;
    
    private String discussObjectId;
    
    private String publishUserId;
    
    private String publishUserName;
    
    public String getDiscussContent() {
        return discussContent;
    }
    
    public String getDiscussObjectId() {
        return discussObjectId;
    }
    
    public String getPublishUserId() {
        return publishUserId;
    }
    
    public String getPublishUserName() {
        return publishUserName;
    }
    
    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }
    
    public void setDiscussObjectId(String discussObjectId) {
        this.discussObjectId = discussObjectId;
    }
    
    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }
    
    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }
    
}
