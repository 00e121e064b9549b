/*
 * One praise record: who gave it (id, name, photo path), when (as a string), and which object it
 * targets, by id, index id and chief comment id. It also holds an embedded copy of the target's
 * content and publisher in praiseObject, plus an int type and a boolean status. It is a plain bean
 * with no logic, and it does not implement Serializable.
 */
package com.hb.enterprisev3.net.model.train;

/**
 * 点赞实体
 * 
 */
public class PraiseModel {
    
    private String chiefDiscussObjectId;
    
    /**
     * Kept as text and never parsed here.
     */
    private String createTime;
    
    /**
     * Same shape as a child comment's parent; nothing ties its discussObjectId to praiseObjectId.
     */
    private CommentParentIndexModel praiseObject;
    
    private String praiseObjectId;
    
    private String praiseObjectIndexId;
    
    /**
     * Read through isPraiseStatu() and written through setPraiseStatu(); nothing here derives it
     * from other fields.
     */
    private boolean praiseStatu;
    
    /**
     * Plain int whose allowed values are neither listed nor range-checked in this class.
     */
    private int praiseType;
    
    private String praiseUserHeadPhotoPath;
    
    private String praiseUserId;
    
    private String praiseUserName;
    
    public String getChiefDiscussObjectId() {
        return chiefDiscussObjectId;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public CommentParentIndexModel getPraiseObject() {
        return praiseObject;
    }
    
    public String getPraiseObjectId() {
        return praiseObjectId;
    }
    
    public String getPraiseObjectIndexId() {
        return praiseObjectIndexId;
    }
    
    public int getPraiseType() {
        return praiseType;
    }
    
    public String getPraiseUserHeadPhotoPath() {
        return praiseUserHeadPhotoPath;
    }
    
    public String getPraiseUserId() {
        return praiseUserId;
    }
    
    public String getPraiseUserName() {
        return praiseUserName;
    }
    
    public boolean isPraiseStatu() {
        return praiseStatu;
    }
    
    public void setChiefDiscussObjectId(String chiefDiscussObjectId) {
        this.chiefDiscussObjectId = chiefDiscussObjectId;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public void setPraiseObject(CommentParentIndexModel praiseObject) {
        this.praiseObject = praiseObject;
    }
    
    public void setPraiseObjectId(String praiseObjectId) {
        this.praiseObjectId = praiseObjectId;
    }
    
    public void setPraiseObjectIndexId(String praiseObjectIndexId) {
        this.praiseObjectIndexId = praiseObjectIndexId;
    }
    
    public void setPraiseStatu(boolean praiseStatu) {
        this.praiseStatu = praiseStatu;
    }
    
    public void setPraiseType(int praiseType) {
        this.praiseType = praiseType;
    }
    
    public void setPraiseUserHeadPhotoPath(String praiseUserHeadPhotoPath) {
        this.praiseUserHeadPhotoPath = praiseUserHeadPhotoPath;
    }
    
    public void setPraiseUserId(String praiseUserId) {
        this.praiseUserId = praiseUserId;
    }
    
    public void setPraiseUserName(String praiseUserName) {
        this.praiseUserName = praiseUserName;
    }
    
}
