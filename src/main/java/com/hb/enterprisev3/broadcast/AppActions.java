/*
 * Builds the broadcast action strings the app sends and listens for, each prefixed with the
 * running package name.
 */
package com.hb.enterprisev3.broadcast;

import com.hb.enterprisev3.EnterpriseApplication;

public class AppActions {
	private static String packageName = "";

	static {
		// Static initializers run in text order, so this block must stay above the constants that
		// concatenate packageName. It also needs getContext() to return a context when the class
		// first loads.
		packageName = EnterpriseApplication.getContext().getPackageName();
	}

	/**
	 * 账号变更
	 */
	public static final String changedAccountAction = packageName
			+ ".changed_account_Broadcast";

	/**
	 * 选修课变更
	 */
	public static final String changedOptionalCourseAction = packageName
			+ ".changed_optional_course";
	/**
	 * 考试变更
	 */
	public static final String changedExamAction = packageName
			+ ".changed_exam";

	/**
	 * 交卷成功
	 */
	public static final String submitPaperAnswerSuccessAction = packageName
			+ ".submit_paperanswer_success";

	/**
	 * 评估提交成功
	 */
	public static final String submitEvaluationSuccessAction = packageName
			+ ".submit_evaluation_success";

	/**
	 * 用户答案修改
	 */
	public static final String changedUserAnswerAction = packageName
			+ ".changed_useranswer";

}
