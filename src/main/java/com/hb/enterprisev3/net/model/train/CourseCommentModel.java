/*
 * Full course comment record. To the inherited content and publisher fields it adds the course and
 * training ids, a chief comment id, a creation time kept as text, reply and praise counts, the
 * current praise flag and the publisher's photo path. Each accessor reads or writes one field, so
 * values are never checked, converted or kept in step with each other.
 */
package com.hb.enterprisev3.net.model.train;

import java.io.Serializable;

/**
 * 课程评论信息实体
 * 
 */
public class CourseCommentModel extends CommentParentIndexModel implements Serializable {
    
    /**
     * Stored as given; nothing here compares it with the inherited discussObjectId.
     */
    private String chiefDiscussObjectId;
    
    private String courseId;
    
    /**
     * Kept as the string supplied; no parsing or format check happens here.
     */
    private String createTime;
    
    private int discussCount;
    
    private String discussObjectIndexId;
    
    /**
     * isPraised, praise and praiseCount are stored independently, and setting one never updates
     * another, so callers must change together all the ones they rely on.
     */
    private boolean isPraised;
    
    private int praise;
    
    private int praiseCount;
    
    private String publishUserHeadPhotoPath;
    
    private String trainingId;
    
    public String getChiefDiscussObjectId() {
        return chiefDiscussObjectId;
    }
    
    public String getCourseId() {
        return courseId;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public int getDiscussCount() {
        return discussCount;
    }
    
    public String getDiscussObjectIndexId() {
        return discussObjectIndexId;
    }
    
    public int getPraise() {
        return praise;
    }
    
    public int getPraiseCount() {
        return praiseCount;
    }
    
    public String getPublishUserHeadPhotoPath() {
        return publishUserHeadPhotoPath;
    }
    
    public String getTrainingId() {
        return trainingId;
    }
    
    public boolean isPraised() {
        return isPraised;
    }
    
    public void setChiefDiscussObjectId(String chiefDiscussObjectId) {
        this.chiefDiscussObjectId = chiefDiscussObjectId;
    }
    
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }
    
    public void setDiscussObjectIndexId(String discussObjectIndexId) {
        this.discussObjectIndexId = discussObjectIndexId;
    }
    
    /**
     * Writes the flag that isPraised() reads back.
     */
    public void setIsPraised(boolean isPraised) {
        this.isPraised = isPraised;
    }
    
    public void setPraise(int praise) {
        this.praise = praise;
    }
    
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }
    
    public void setPublishUserHeadPhotoPath(String publishUserHeadPhotoPath) {
        this.publishUserHeadPhotoPath = publishUserHeadPhotoPath;
    }
    
    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }
    
}
