/*
 * Holds context values for the app: several ids, an exam server domain, a study server domain and
 * the asyncExaminePaper flag. The getters for the two domains and for projectId turn null into an
 * empty string and store it. Every other string getter returns null when unset, and the flag
 * defaults to false.
 */
package com.hb.enterprisev3.net.model.basicdata;

import java.io.Serializable;

public class GetApplicationContextResultData implements Serializable {

	/**
	 * Exposed through isAsyncExaminePaper, so bean-style tools see the property as
	 * asyncExaminePaper.
	 */
	private boolean asyncExaminePaper;

	private String examServeDomain;

	private String organizationId;

	private String platformId;

	private String platformVersionId;

	private String projectId;

	private String studyServeDomain;

	private String subProjectId;

	private String trainSourceId;

	private String unitId;

	private String userId;

	public String getExamServeDomain() {
		// An empty default keeps string joins clean. For example, "" + "/path" gives "/path",
		// while a null domain would give "null/path".
		if (this.examServeDomain == null) {
			this.examServeDomain = "";
		}
		return this.examServeDomain;
	}

	public String getOrganizationId() {
		return this.organizationId;
	}

	public String getPlatformId() {
		return this.platformId;
	}

	public String getPlatformVersionId() {
		return this.platformVersionId;
	}

	public String getProjectId() {
		// Same null-to-empty rule as the domains, so callers can compare or join the id without
		// checking for null first.
		if (this.projectId == null) {
			this.projectId = "";
		}
		return this.projectId;
	}

	public String getStudyServeDomain() {
		// Stored back like the exam domain, so repeated reads return the same empty instance.
		if (this.studyServeDomain == null) {
			this.studyServeDomain = "";
		}
		return this.studyServeDomain;
	}

	public String getSubProjectId() {
		return this.subProjectId;
	}

	public String getTrainSourceId() {
		return this.trainSourceId;
	}

	public String getUnitId() {
		return this.unitId;
	}

	public String getUserId() {
		return this.userId;
	}

	public boolean isAsyncExaminePaper() {
		return this.asyncExaminePaper;
	}

	public void setAsyncExaminePaper(boolean asyncExaminePaper) {
		this.asyncExaminePaper = asyncExaminePaper;
	}

	public void setExamServeDomain(String examServeDomain) {
		this.examServeDomain = examServeDomain;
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

	public void setStudyServeDomain(String studyServeDomain) {
		this.studyServeDomain = studyServeDomain;
	}

	public void setSubProjectId(String subProjectId) {
		this.subProjectId = subProjectId;
	}

	public void setTrainSourceId(String trainSourceId) {
		this.trainSourceId = trainSourceId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
