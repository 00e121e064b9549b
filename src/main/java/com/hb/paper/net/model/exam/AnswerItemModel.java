/*
 * Carries one answer together with where it sits in the paper. There is no logic beyond the answer
 * list, which its getter creates on first read and keeps, so callers can add to it in place.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单题作答：作答试卷 id、题目位置（大题 index、题号 subIndex、综合题小题号 subQuestionIndex）、
 * 小题题型 submitType 与答案
 */
public class AnswerItemModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;
	/**
	 * The int positions default to 0, which is also the first entry in the zero-based positions
	 * GetPaperResultData gives its pages.
	 */
	private int index;
	private int subIndex;
	private int subQuestionIndex;
	private int submitType;
	private List<String> answersResult;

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
		// The setter may store null; the next read replaces it with a new empty list.
		if (answersResult == null) {
			answersResult = new ArrayList<String>();
		}
		return answersResult;
	}

	public void setAnswersResult(List<String> answersResult) {
		this.answersResult = answersResult;
	}
}
