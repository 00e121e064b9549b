package com.hb.practice.net.model.exam;

import java.io.Serializable;

/**
 * 练习服务的接口路径
 */
public class PracticeExamInterfaceParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private String examLogin;// 登录
	private String fetchForExam;// 进入练习
	private String lookForExam;// 查看作答结果
	private String submitSigleQuestionAnswer;// 提交单题答案
	private String submitAllQuestionAnswer;// 交卷
	private String serverHotExamDomain;// 练习服务域名

	public String getExamLogin() {
		return examLogin;
	}

	public void setExamLogin(String examLogin) {
		this.examLogin = examLogin;
	}

	public String getFetchForExam() {
		return fetchForExam;
	}

	public void setFetchForExam(String fetchForExam) {
		this.fetchForExam = fetchForExam;
	}

	public String getLookForExam() {
		return lookForExam;
	}

	public void setLookForExam(String lookForExam) {
		this.lookForExam = lookForExam;
	}

	public String getSubmitSigleQuestionAnswer() {
		return submitSigleQuestionAnswer;
	}

	public void setSubmitSigleQuestionAnswer(String submitSigleQuestionAnswer) {
		this.submitSigleQuestionAnswer = submitSigleQuestionAnswer;
	}

	public String getSubmitAllQuestionAnswer() {
		return submitAllQuestionAnswer;
	}

	public void setSubmitAllQuestionAnswer(String submitAllQuestionAnswer) {
		this.submitAllQuestionAnswer = submitAllQuestionAnswer;
	}

	public String getServerHotExamDomain() {
		return serverHotExamDomain;
	}

	public void setServerHotExamDomain(String serverHotExamDomain) {
		this.serverHotExamDomain = serverHotExamDomain;
	}
}
