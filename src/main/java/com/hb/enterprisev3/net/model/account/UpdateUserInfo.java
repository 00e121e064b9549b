/*
 * Request data for a user-info update. A mutable bean whose accessors read and write six fields
 * directly, with the company nested as a CompanyModel and the post given as both an id and a name.
 */
package com.hb.enterprisev3.net.model.account;

import com.hb.enterprisev3.net.model.user.CompanyModel;

/**
 * 修改用户信息的请求数据
 */
public class UpdateUserInfo {

	private String name; // 姓名
	private String telNumber; // 电话号码
	private String email; // 邮箱
	private CompanyModel companyInfo; // 所属公司
	/**
	 * postId and postName are set separately; nothing here keeps them consistent with each other.
	 */
	private String postId; // 所属岗位ID
	private String postName; // 所属岗位名称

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

	public CompanyModel getCompanyInfo() {
		return companyInfo;
	}

	public void setCompanyInfo(CompanyModel companyInfo) {
		this.companyInfo = companyInfo;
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
}
