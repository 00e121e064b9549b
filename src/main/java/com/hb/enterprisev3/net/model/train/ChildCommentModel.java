/*
 * Course comment that also carries, in parentObject, the content and publisher of the comment it
 * answers; nothing links or checks the two.
 */
package com.hb.enterprisev3.net.model.train;

/**
 * 二级评论
 * 
 */
public class ChildCommentModel extends CourseCommentModel {
    
    private CommentParentIndexModel parentObject;
    
    public CommentParentIndexModel getParentObject() {
        return parentObject;
    }
    
    public void setParentObject(CommentParentIndexModel parentObject) {
        this.parentObject = parentObject;
    }
    
}
