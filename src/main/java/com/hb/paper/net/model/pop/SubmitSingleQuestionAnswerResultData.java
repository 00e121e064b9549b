/*
 * Serializable result of answering one pop-up question, read through its two getters.
 */
package com.hb.paper.net.model.pop;

import java.io.Serializable;

/**
 * 弹题作答结果：作答记录 id 与是否答对
 */
public class SubmitSingleQuestionAnswerResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answeredQuestionId;
	/**
	 * This defaults to false, so a result whose flag was never set reads as a wrong answer.
	 */
	private boolean answerResult;

	public String getAnsweredQuestionId() {
		return answeredQuestionId;
	}

	public void setAnsweredQuestionId(String answeredQuestionId) {
		this.answeredQuestionId = answeredQuestionId;
	}

	public boolean isAnswerResult() {
		return answerResult;
	}

	public void setAnswerResult(boolean answerResult) {
		this.answerResult = answerResult;
	}

}
