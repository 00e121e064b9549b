/*
 * Serializable holder for the new-version details an update check hands on, such as to
 * UpdateChecker.showUpdateDialog. It carries the file size flat as fsize and both the version code
 * and name as strings. It has no logic beyond getters and setters.
 */
package com.hb.update.net.model;

import java.io.Serializable;

/**
 * 更新检查结果：新版本信息
 */
public class UpdateResponseModel implements Serializable {

	/**
	 * A fixed id keeps serialized copies readable while the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * A string, so any comparison with the installed version code must convert it first.
	 */
	private String versionCode;
	private String versionName;
	private String changelog;
	/**
	 * Boxed, so an unknown size is null, not 0.
	 */
	private Long fsize;
	private String installUrl;
	private String updated_at;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getChangelog() {
		return changelog;
	}

	public void setChangelog(String changelog) {
		this.changelog = changelog;
	}

	public Long getFsize() {
		return fsize;
	}

	public void setFsize(Long fsize) {
		this.fsize = fsize;
	}

	public String getInstallUrl() {
		return installUrl;
	}

	public void setInstallUrl(String installUrl) {
		this.installUrl = installUrl;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}
}
