/*
 * Holds a mode string, a flag for whether the policy may be modified, and a nested PolicyModel. It
 * is used as the objectives of PlayInitResultData, and policy stays null until set.
 */
package com.hb.enterprisev3.net.model.video;

public class ObjectiveModel {
	
	private String mode;
	private boolean modifyPolicy;
	private PolicyModel policy;
	
	public String getMode() {
		return mode;
	}
	public boolean getModifyPolicy() {
		return modifyPolicy;
	}
	public PolicyModel getPolicy() {
		return policy;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public void setModifyPolicy(boolean modifyPolicy) {
		this.modifyPolicy = modifyPolicy;
	}
	public void setPolicy(PolicyModel policy) {
		this.policy = policy;
	}
}
