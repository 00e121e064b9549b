/*
 * Holds a course comment's content, its ID and the publishing user's name as plain fields. No
 * defaults are applied, so every getter can return null.
 */
package com.hb.enterprisev3.net.model.course;

/**
 * 课程评论的临时数据
 */
public class CourseTempCommentModel {
    private String commentContent;//	评论内容
    private String discussObjectId;//	评论内容ID
    private String publishUserName;//	发表评论用户名

    public String getCommentContent() {
        return commentContent;
    }

    public String getDiscussObjectId() {
        return discussObjectId;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setDiscussObjectId(String discussObjectId) {
        this.discussObjectId = discussObjectId;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

}
