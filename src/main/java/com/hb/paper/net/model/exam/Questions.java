/*
 * One question in the handed-in answers. Both list getters create their list on first read and
 * keep it, so neither returns null.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交卷内容中的一道题：题目 id 与答案；综合题的各小题答案在 replyDtos 中
 */
public class Questions implements Serializable {

	private static final long serialVersionUID = 1L;

	private String questionId;
	private List<String> answersResult;
	/**
	 * Nested entries of the same type. A comprehensive question's answer holds one entry for each
	 * of its sub-questions here.
	 */
	private List<Questions> replyDtos;

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public List<String> getAnswersResult() {
		if (answersResult == null) {
			answersResult = new ArrayList<String>();
		}
		return answersResult;
	}

	public void setAnswersResult(List<String> answersResult) {
		this.answersResult = answersResult;
	}

	public List<Questions> getReplyDtos() {
		if (replyDtos == null) {
			replyDtos = new ArrayList<Questions>();
		}
		return replyDtos;
	}

	public void setReplyDtos(List<Questions> replyDtos) {
		this.replyDtos = replyDtos;
	}
}
