package com.hb.practice.net.model.exam;

import java.io.Serializable;

/**
 * 试卷的一页：一道试题及其在试卷中的位置
 */
public class QuestionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private QuizModel answerQuestionDtos;// 试题
	private int bigIndex;// 大题序号
	private int smallIndex;// 大题内序号
	private int count;// 大题内题数
	private double score;// 分数
	private String seqNum = "";// 题号前缀
	private int subQuestionIndex;// 试题在试卷中的序号
	private int subType;// 综合题小题类型 11..15
	private int type;// 试题类型 1..6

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
