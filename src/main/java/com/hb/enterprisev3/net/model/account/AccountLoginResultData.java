/*
 * Carries the login response: account, password, a completion flag, a level name and nested plan,
 * current-study and user models. The three nested getters create and store an empty model when
 * none is set, so callers can chain calls without null checks. The string getters may return null,
 * and the int flag stays 0 when never set.
 */
package com.hb.enterprisev3.net.model.account;

import com.hb.enterprisev3.net.model.study.CurrentStudyModel;
import com.hb.enterprisev3.net.model.study.PlanModel;
import com.hb.enterprisev3.net.model.user.UserModel;

import java.io.Serializable;

public class AccountLoginResultData implements Serializable {

	private String account;

	private int isCompletionInfo;

	private String password;

	private PlanModel planObject;

	private String studyLevelName;

	private CurrentStudyModel studyObject;

	private UserModel userInfo;

	public String getAccount() {
		return this.account;
	}

	public int getIsCompletionInfo() {
		return this.isCompletionInfo;
	}

	public String getPassword() {
		return this.password;
	}

	public PlanModel getPlanObject() {
		// The created model is stored, so changes made to it persist and later reads see the same
		// instance.
		if (this.planObject == null) {
			this.planObject = new PlanModel();
		}
		return this.planObject;
	}

	public String getStudyLevelName() {
		return this.studyLevelName;
	}

	public CurrentStudyModel getStudyObject() {
		if (this.studyObject == null) {
			this.studyObject = new CurrentStudyModel();
		}
		return this.studyObject;
	}

	public UserModel getUserInfo() {
		if (this.userInfo == null) {
			this.userInfo = new UserModel();
		}
		return this.userInfo;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setIsCompletionInfo(int isCompletionInfo) {
		this.isCompletionInfo = isCompletionInfo;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPlanObject(PlanModel planObject) {
		this.planObject = planObject;
	}

	public void setStudyLevelName(String studyLevelName) {
		this.studyLevelName = studyLevelName;
	}

	public void setStudyObject(CurrentStudyModel studyObject) {
		this.studyObject = studyObject;
	}

	public void setUserInfo(UserModel userInfo) {
		this.userInfo = userInfo;
	}

}
