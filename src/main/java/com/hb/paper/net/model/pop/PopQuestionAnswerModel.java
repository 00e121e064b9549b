/*
 * Serializable data holder for one pop-question answer submission. It carries the chosen answers,
 * the question and previous answer-record ids, and the user, course, courseware, media,
 * organization, platform, project, sub-project, unit and source ids that go with them. Being
 * Serializable lets it travel as an Intent extra, which is how the pop-question screen receives it
 * before filling in the answer fields and sending it. Two accessors guard against null lists:
 * getObjectList creates a list on first read, and setAnswer swaps a null argument for an empty
 * list.
 */
package com.hb.paper.net.model.pop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain bean with no validation: every string field starts as null and stays so until its setter
 * is called.
 */
public class PopQuestionAnswerModel implements Serializable {

    /**
     * 用户答案
     */
    private List<String> answer;

    /**
     * 回答的题目 ID
     */
    private String answerQuestionId;

    /**
     * 课程ID
     */
    private String courseId;

    /**
     * 课件ID.
     */
    private String courseWareId;

    /**
     * 媒体ID.
     */
    private String mediaId;

    /**
     * 题目信息
     */
    private List<Object> objectList;

    /**
     * 组织ID
     */
    private String organizationId;

    /**
     * 平台ID
     */
    private String platformId;

    /**
     * 平台版本ID
     */
    private String platformVersionId;

    /**
     * 项目ID
     */
    private String projectId;

    /**
     * 题目 ID
     */
    private String questionId;

    /**
     * 数据来源
     */
    private String sourceId;

    /**
     * 子项目ID
     */
    private String subProjectId;

    /**
     * 单元ID
     */
    private String unitId;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * Unlike getObjectList, this does not create a list, so it returns null until setAnswer has
     * been called at least once.
     */
    public List<String> getAnswer() {
        return answer;
    }

    public String getAnswerQuestionId() {
        return answerQuestionId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseWareId() {
        return courseWareId;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Lazily creates and stores an empty ArrayList, so repeated calls return the same instance and
     * callers can add to it directly.
     */
    public List<Object> getObjectList() {
        if (objectList == null) {
            objectList = new ArrayList<>();
        }
        return objectList;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformVersionId() {
        return platformVersionId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSubProjectId() {
        return subProjectId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A null argument is replaced with a fresh empty ArrayList, so after any call to this setter
     * getAnswer does not return null; a non-null list is stored as passed.
     */
    public void setAnswer(List<String> answer) {
        if (answer == null) {
            answer = new ArrayList<>();
        }
        this.answer = answer;
    }

    public void setAnswerQuestionId(String answerQuestionId) {
        this.answerQuestionId = answerQuestionId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Stores the argument as given, null included; a stored null is replaced by a new empty list
     * on the next getObjectList call.
     */
    public void setObjectList(List<Object> objectList) {
        this.objectList = objectList;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setPlatformVersionId(String platformVersionId) {
        this.platformVersionId = platformVersionId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSubProjectId(String subProjectId) {
        this.subProjectId = subProjectId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
