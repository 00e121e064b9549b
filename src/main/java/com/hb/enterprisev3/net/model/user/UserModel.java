/*
 * Serializable profile of the signed-in user, covering the account, contact details, job post,
 * unit, department, duty and the user's company. Every field starts non-null: the strings as empty
 * text and the company as a fresh CompanyModel. Callers can therefore read any getter without a
 * null check until a setter stores null.
 */
package com.hb.enterprisev3.net.model.user;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserModel implements Serializable {

	/**
	 * A fixed version id stops Java serialization from deriving one from the class shape, so saved
	 * instances still load after compatible edits to the fields.
	 */
	private static final long serialVersionUID = 1L;

	private String userId = "";
	private String name = ""; // 姓名
	private String telNumber = ""; // 手机号
	private String email = ""; // 邮箱
	private String displayPhotoUrl = ""; // 头像地址
	private String postId = ""; // 岗位ID
	private String postName = ""; // 岗位名称
	private String loginAccount = ""; // 登录账号
	private String unit = ""; // 单位
	private String department = ""; // 部门
	private String job = ""; // 职务
	/**
	 * Each UserModel gets its own default company object, so two users never share one through
	 * this default.
	 */
	private CompanyModel companyInfo = new CompanyModel(); // 所属公司

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTelNumber() {
		return telNumber;
	}

	public void setTelNumber(String telNumber) {
		this.telNumber = telNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDisplayPhotoUrl() {
		return displayPhotoUrl;
	}

	public void setDisplayPhotoUrl(String displayPhotoUrl) {
		this.displayPhotoUrl = displayPhotoUrl;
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

	public String getLoginAccount() {
		return loginAccount;
	}

	public void setLoginAccount(String loginAccount) {
		this.loginAccount = loginAccount;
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

	public CompanyModel getCompanyInfo() {
		return companyInfo;
	}

	/**
	 * Stores the given reference as is, so later changes to that object show through this user.
	 */
	public void setCompanyInfo(CompanyModel companyInfo) {
		this.companyInfo = companyInfo;
	}
}
