/*
 * Maps one saved login account to a row of the DBAccount table through ActiveAndroid, with each
 * annotated field stored in the column of the same name. Every value is a String, so ids and the
 * phone number are kept as text. The company appears twice: as a JSON string and as a separate id
 * column. The rest is plain getters and setters with no validation or conversion, so stored values
 * are exactly what callers set.
 */
package com.hb.neeqsz.sqlite.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 本机保存的登录账号
 */
@Table(name = "DBAccount")
public class DBAccount extends Model {

	@Column(name = "userId")
	private String userId;

	@Column(name = "headImgUrl")
	private String headImgUrl; // 头像

	@Column(name = "username")
	private String username; // 姓名

	@Column(name = "phoneNumber")
	private String phoneNumber; // 手机号

	@Column(name = "email")
	private String email;

	@Column(name = "postId")
	private String postId;

	@Column(name = "postName")
	private String postName;

	@Column(name = "account")
	private String account; // 登录账号

	/**
	 * Stored as given, so any encryption has to happen before setPassword is called.
	 */
	@Column(name = "password")
	private String password; // 加密后的密码

	@Column(name = "unit")
	private String unit;

	@Column(name = "department")
	private String department;

	@Column(name = "job")
	private String job;

	/**
	 * Kept as raw text; any JSON parsing is left to callers.
	 */
	@Column(name = "companyInfoJson")
	private String companyInfoJson; // 所属公司（JSON）

	/**
	 * This field has no getter; it is written through setCompanyId and saved with the row.
	 */
	@Column(name = "companyId")
	private String companyId; // 所属公司ID，供按公司查找

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getCompanyInfoJson() {
		return companyInfoJson;
	}

	public void setCompanyInfoJson(String companyInfoJson) {
		this.companyInfoJson = companyInfoJson;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
}
