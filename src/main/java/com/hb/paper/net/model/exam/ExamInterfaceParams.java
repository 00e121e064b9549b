/*
 * Plain holder of six strings with no logic. Five are request paths and one is the exam server
 * address pattern.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;

/**
 * 考试接口参数：各接口路径与考试服务地址格式（%s 为考试服务域名）
 */
public class ExamInterfaceParams implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String examLogin;
	private String fetchForExam;
	private String lookForExam;
	private String submitSigleQuestionAnswer;
	private String submitAllQuestionAnswer;
	/**
	 * Unlike the path fields this holds a whole address pattern, so the domain has to be put in
	 * for %s before the value can be used as a host.
	 */
	private String serverHotExamDomain;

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
