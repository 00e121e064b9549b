package com.hb.practice.net.interfaces;

/**
 * 练习服务的接口路径（相对于练习服务地址）
 * 
 * PracticeSession.setUrlParams writes the lower-case names from the caller's interface params and
 * copies them into the upper-case names, which ExamNetwork reads. Both start with the paths the
 * course detail hands over.
 */
public class ExamApiPaths {

	/** 登录 */
	public static String examLogin = "mobileLogin/login";
	/** 进入练习，取试题 */
	public static String fetchForExam = "mobileOnlinePractise/enterPractise";
	/** 查看作答结果 */
	public static String lookForExam = "mobileOnlinePractise/viewPractiseAnswerExamPaperHistoryAnswerInfo";
	/** 提交单题答案 */
	public static String submitSingleQuestionAnswer = "mobileOnlinePractise/submitQuestion";
	/** 交卷 */
	public static String submitAllQuestionAnswer = "mobileOnlinePractise/completeExam";

	public static String EXAM_LOGIN = examLogin;
	public static String FETCH_FOR_EXAM = fetchForExam;
	public static String LOOK_FOR_EXAM = lookForExam;
	public static String SUBMIT_QUIZ_ANSWER = submitSingleQuestionAnswer;
	public static String SUBMIT_EXAM_ANSWER = submitAllQuestionAnswer;
}
