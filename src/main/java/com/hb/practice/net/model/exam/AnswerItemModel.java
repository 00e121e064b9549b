package com.hb.practice.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交单题答案的数据
 */
public class AnswerItemModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;// 答卷编号
	private int index;// 试题序号
	private int subIndex;// 大题序号
	private int subQuestionIndex;// 小题序号
	private int submitType;// 试题类型
	private List<String> answersResult;// 答案

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getSubIndex() {
		return subIndex;
	}

	public void setSubIndex(int subIndex) {
		this.subIndex = subIndex;
	}

	public int getSubQuestionIndex() {
		return subQuestionIndex;
	}

	public void setSubQuestionIndex(int subQuestionIndex) {
		this.subQuestionIndex = subQuestionIndex;
	}

	public int getSubmitType() {
		return submitType;
	}

	public void setSubmitType(int submitType) {
		this.submitType = submitType;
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
}
