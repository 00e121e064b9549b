/*
 * Adds an original ability id, a test flag and a user id to the six platform ids it inherits,
 * which read as "-1" when unset.
 */
package com.hb.enterprisev3.net.model.video;

public class ParamExtendModel extends PlatformModel {
	
	/**
	 * 原始能力Id
	 */
	private String originalAbilityId;
	/**
	 * 是否是测试模式
	 * true-测试模式，不保存记录，但是可以返回记录信息
	 */
	private boolean test;
	
	/**
	 * 用户Id
	 */
	private String usrId;
	
	public String getOriginalAbilityId() {
		return originalAbilityId;
	}
	/**
	 * test is a primitive here and reads false until set, unlike the nullable Boolean in
	 * GetCourseWareListResultData.
	 */
	public boolean getTest() {
		return test;
	}
	public String getUsrId() {
		return usrId;
	}
	public void setOriginalAbilityId(String originalAbilityId) {
		this.originalAbilityId = originalAbilityId;
	}
	public void setTest(boolean test) {
		this.test = test;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
}
