/*
 * Plain data holder for the latest-version fields a distribution service returns, with only
 * getters and setters and no checks. The package size sits in a nested Binary object, not as a
 * top-level field.
 */
package com.hb.update.net.model;

/**
 * 分发服务返回的最新版本信息
 */
public class FirUpdateModel {

	private String name;
	private String version;
	private String versionShort;
	private String changelog;
	private String installUrl;
	/**
	 * Kept as a raw string; nothing here parses it as a time.
	 */
	private String updated_at;
	/**
	 * This may be null, so code reading the size must check it before calling getFsize.
	 */
	private Binary binary;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersionShort() {
		return versionShort;
	}

	public void setVersionShort(String versionShort) {
		this.versionShort = versionShort;
	}

	public String getChangelog() {
		return changelog;
	}

	public void setChangelog(String changelog) {
		this.changelog = changelog;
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

	public Binary getBinary() {
		return binary;
	}

	public void setBinary(Binary binary) {
		this.binary = binary;
	}

	/** 安装包信息 */
	public static class Binary {

		/**
		 * A boxed Long, so a missing size stays null instead of becoming 0.
		 */
		private Long fsize;

		public Long getFsize() {
			return fsize;
		}

		public void setFsize(Long fsize) {
			this.fsize = fsize;
		}
	}
}
