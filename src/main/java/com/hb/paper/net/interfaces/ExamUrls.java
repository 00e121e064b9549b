package com.hb.paper.net.interfaces;

/**
 * 考试服务的接口路径（相对考试服务地址）；AppHolder.setUrlParams 用考试页面给出的路径替换它们
 */
public class ExamUrls {

	/** 考试服务登录 */
	public static String examLogin = "mobileLogin/login";

	/** 进入考试，取得试卷 */
	public static String fetchForExam = "mobileOnlineExam/enterExamRound";

	/** 查看作答试卷 */
	public static String lookForExam = "mobileOnlineExam/viewExamPaper";

	/** 提交单题答案 */
	public static String submitSingleQuestionAnswer = "mobileOnlineExam/submitQuestion";

	/** 交卷 */
	public static String submitAllQuestionAnswer = "mobileOnlineExam/completeExam";
}
