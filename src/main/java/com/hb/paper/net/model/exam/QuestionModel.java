/*
 * Has no logic apart from mapping a null seqNum to "". GetPaperResultData fills these pages from
 * the sections.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;

/**
 * 试卷中的一页：一道题（综合题为其中一道小题）及其在试卷中的位置
 * 
 * bigIndex: 大题序号; smallIndex: 大题内的题号; subQuestionIndex: 综合题内的小题号; type: 大题题型
 * (1..6); subType: 综合题小题的题型 10 + questionType (11..15), 其他题为 0.
 */
public class QuestionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds a reference to the QuizModel, not a copy, so an answer stored through a page changes
	 * the paper's own question.
	 */
	private QuizModel answerQuestionDtos;
	private int bigIndex;
	private int smallIndex;
	/**
	 * For section pages this is the section's count; for practice pages it is the total number of
	 * practice questions.
	 */
	private int count;
	/**
	 * Copied from the section; practice pages leave it at 0.0.
	 */
	private double score;
	/**
	 * It starts as "" and the setter turns null into "", so getSeqNum never returns null.
	 */
	private String seqNum = "";
	private int subQuestionIndex;
	private int subType;
	private int type;

	public QuestionModel() {
	}

	public QuizModel getAnswerQuestionDtos() {
		return answerQuestionDtos;
	}

	public void setAnswerQuestionDtos(QuizModel answerQuestionDtos) {
		this.answerQuestionDtos = answerQuestionDtos;
	}

	public int getBigIndex() {
		return bigIndex;
	}

	public void setBigIndex(int bigIndex) {
		this.bigIndex = bigIndex;
	}

	public int getSmallIndex() {
		return smallIndex;
	}

	public void setSmallIndex(int smallIndex) {
		this.smallIndex = smallIndex;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public String getSeqNum() {
		return seqNum;
	}

	public void setSeqNum(String seqNum) {
		this.seqNum = seqNum == null ? "" : seqNum;
	}

	public int getSubQuestionIndex() {
		return subQuestionIndex;
	}

	public void setSubQuestionIndex(int subQuestionIndex) {
		this.subQuestionIndex = subQuestionIndex;
	}

	public int getSubType() {
		return subType;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
