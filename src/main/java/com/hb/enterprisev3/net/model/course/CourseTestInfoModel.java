/*
 * Holds a course's practice exam state: completion percent, history flags and ids, remaining
 * attempts, exam id and name, the precondition result, question count, score and whether a
 * practice has started. Only the answer paper id getter turns null into an empty string. Primitive
 * fields read 0 or false when the response leaves them out.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;

public class CourseTestInfoModel implements Serializable {

	private int courseCompletedPercent; // 课程完成率
	private boolean havePractiseHistory; // 是否有历史练习记录
	private String historyAnswerInfoId; // 历史练习记录答卷信息编号
	/**
	 * Reads 0 when never set, which looks the same as having no attempts left.
	 */
	private int leftPractise; // 剩余答卷次数
	private String practiseAnswerExamPaperId; // 练习答卷编号
	private String practiseExamId; // 练习试卷编号
	private String practiseExamName; // 练习试卷名称
	/**
	 * A Boolean wrapper, so it can be true, false or null. Unboxing a null value, as in if
	 * (getPreCondition()), throws a NullPointerException.
	 */
	private Boolean preCondition; // 是否满足考试前置条件
	private int questionAmount; // 答题数量
	/**
	 * A plain double. It reads 0.0 when not given.
	 */
	private double score; // 练习试卷分数
	private boolean startPractiseExam; // 是否开始作答练习试卷

	public int getCourseCompletedPercent() {
		return this.courseCompletedPercent;
	}

	public String getHistoryAnswerInfoId() {
		return this.historyAnswerInfoId;
	}

	public int getLeftPractise() {
		return this.leftPractise;
	}

	public String getPractiseAnswerExamPaperId() {
		// The empty string is stored back, so later reads and string checks such as isEmpty work
		// without a null test.
		if (this.practiseAnswerExamPaperId == null) {
			this.practiseAnswerExamPaperId = "";
		}
		return this.practiseAnswerExamPaperId;
	}

	public String getPractiseExamId() {
		return this.practiseExamId;
	}

	public String getPractiseExamName() {
		return this.practiseExamName;
	}

	public Boolean getPreCondition() {
		return this.preCondition;
	}

	public int getQuestionAmount() {
		return this.questionAmount;
	}

	public double getScore() {
		return this.score;
	}

	public boolean isHavePractiseHistory() {
		return this.havePractiseHistory;
	}

	public boolean isStartPractiseExam() {
		return this.startPractiseExam;
	}

	public void setCourseCompletedPercent(int courseCompletedPercent) {
		this.courseCompletedPercent = courseCompletedPercent;
	}

	public void setHavePractiseHistory(boolean havePractiseHistory) {
		this.havePractiseHistory = havePractiseHistory;
	}

	public void setHistoryAnswerInfoId(String historyAnswerInfoId) {
		this.historyAnswerInfoId = historyAnswerInfoId;
	}

	public void setLeftPractise(int leftPractise) {
		this.leftPractise = leftPractise;
	}

	public void setPractiseAnswerExamPaperId(String practiseAnswerExamPaperId) {
		this.practiseAnswerExamPaperId = practiseAnswerExamPaperId;
	}

	public void setPractiseExamId(String practiseExamId) {
		this.practiseExamId = practiseExamId;
	}

	public void setPractiseExamName(String practiseExamName) {
		this.practiseExamName = practiseExamName;
	}

	public void setPreCondition(Boolean preCondition) {
		this.preCondition = preCondition;
	}

	public void setQuestionAmount(int questionAmount) {
		this.questionAmount = questionAmount;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setStartPractiseExam(boolean startPractiseExam) {
		this.startPractiseExam = startPractiseExam;
	}

}
