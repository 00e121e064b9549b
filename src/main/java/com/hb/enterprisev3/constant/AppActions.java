package com.hb.enterprisev3.constant;

import com.hb.enterprisev3.common.AppBroadcast;

/**
 * 页面基类与评估页面使用的广播动作
 */
public class AppActions {

	/** 基类页面监听的应用状态广播 */
	public static final String BASE_RECEIVER_ACTION = AppBroadcast.ACTION_APP_STATE;

	/** 评估提交成功 */
	public static final String ACTION_SUBMIT_EVALUATION_RESULT = com.hb.enterprisev3.broadcast.AppActions.submitEvaluationSuccessAction;
}
