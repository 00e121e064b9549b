package com.hb.enterprisev3.common;

/**
 * 应用内广播动作
 */
public class AppBroadcast {

	/** 应用状态变更，附带 int 型 "state" */
	public static final String ACTION_APP_STATE = "com.hb.enterprisev3.ACTION_APP_STATE";
}
