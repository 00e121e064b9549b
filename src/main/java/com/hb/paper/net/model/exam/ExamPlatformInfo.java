/*
 * Holds the exam server domain, the study server domain and the platform ids.
 * ExamNetwork.examLogin sends eight of these fields as the sign-in body: the seven ids from
 * projectId to userId, plus asyncExaminePaper.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;

/**
 * 考试平台信息：考试服务域名与平台各 id（由应用的服务上下文按字段名复制而来）
 */
public class ExamPlatformInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither domain nor trainSourceId is part of the sign-in body that ExamNetwork builds.
	 */
	private String examServeDomain;
	private String studyServeDomain;
	private String projectId;
	private String subProjectId;
	private String platformId;
	private String platformVersionId;
	private String unitId;
	private String organizationId;
	private String trainSourceId;
	private String userId;
	/**
	 * A primitive, so it reads false until set; examLogin sends it under the key "isAsync".
	 */
	private boolean asyncExaminePaper;

	public String getExamServeDomain() {
		return examServeDomain;
	}

	public void setExamServeDomain(String examServeDomain) {
		this.examServeDomain = examServeDomain;
	}

	public String getStudyServeDomain() {
		return studyServeDomain;
	}

	public void setStudyServeDomain(String studyServeDomain) {
		this.studyServeDomain = studyServeDomain;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSubProjectId() {
		return subProjectId;
	}

	public void setSubProjectId(String subProjectId) {
		this.subProjectId = subProjectId;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getPlatformVersionId() {
		return platformVersionId;
	}

	public void setPlatformVersionId(String platformVersionId) {
		this.platformVersionId = platformVersionId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getTrainSourceId() {
		return trainSourceId;
	}

	public void setTrainSourceId(String trainSourceId) {
		this.trainSourceId = trainSourceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isAsyncExaminePaper() {
		return asyncExaminePaper;
	}

	public void setAsyncExaminePaper(boolean asyncExaminePaper) {
		this.asyncExaminePaper = asyncExaminePaper;
	}

}
