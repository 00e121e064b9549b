package com.hb.practice.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交卷数据：答卷编号与每道试题的答案
 */
public class ReplyDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;// 答卷编号
	private List<Questions> questions;// 试题答案

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public List<Questions> getQuestions() {
		if (questions == null) {
			questions = new ArrayList<Questions>();
		}
		return questions;
	}

	public void setQuestions(List<Questions> questions) {
		this.questions = questions;
	}
}
