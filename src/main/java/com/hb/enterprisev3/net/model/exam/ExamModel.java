/*
 * Serializable description of one exam: round id, name, timing strings, state, score values, mode,
 * remaining attempts, question count, publish type and three boolean flags. Six String getters
 * substitute and store "" for null: answersId, beginTime, completeTime, endTime, enterTime and
 * examRoundId. getName does not. The numeric and boolean getters return Java defaults (0, 0.0,
 * false) when a field was never set.
 */
package com.hb.enterprisev3.net.model.exam;

import java.io.Serializable;

public class ExamModel implements Serializable {
	
	
	/**
	 * 考试RoundID
	 */
	private String examRoundId;
	
	/**
	 * 考试名称
	 */
	private String name;
	
	/**
	 * 进入考试时间
	 */
	private String enterTime;
	
	/**
	 * 考试时长
	 */
	private int examTimeLength;
	
	/**
	 * 考试状态
	 */
	private int state;
	

	
	/**
	 * 考卷ID
	 */
	private String answersId;
	
	/**
	 * 交卷时间
	 */
	private String completeTime;
	
	/**
	 * 考试开始时间
	 */
	private String beginTime;
	
	/**
	 * 考试结束时间
	 */
	private String endTime;

	
	private boolean showLimitPublishScore;
	
	/**
	 * 考试得分
	 */
	private double score;
	
	/**
	 * 总分
	 */
	private int totalScore;
	
	/**
	 * 通过分数
	 */
	private double passScore;
	
	/**
	 * 考试模式
	 */
	private int examModeType;
	
	/**
	 * 剩余考试次数
	 */
	private int restExamCount;
	
	/**
	 * 试题数量
	 */
	private int questionNumber;
	
	
	/**
	 * 结果发布方式
	 */
	private int publishType;
	
	
	/**
	 * These three flags default to false and are only changed through their setters.
	 */
	private boolean begin;
	
	private boolean end;
	
	private boolean miss;


	/**
	 * Static method that returns the constant 1L for every call. It reads no instance state.
	 */
	public static long getSerialVersionUID() {
		return 1L;
	}

	/**
	 * Stores "" into the field on a null read, so the object is changed by this getter. A later
	 * setAnswersId(null) brings the null back until the next read.
	 */
	public String getAnswersId() {
		if (answersId == null) {
			answersId = "";
		}
		return answersId;
	}

	public String getBeginTime() {
		if (beginTime == null) {
			beginTime = "";
		}
		return beginTime;
	}

	public String getCompleteTime() {
		if (completeTime == null) {
			completeTime = "";
		}
		return completeTime;
	}

	public String getEndTime() {
		if (endTime == null) {
			endTime = "";
		}
		return endTime;
	}

	public String getEnterTime() {
		if (enterTime == null) {
			enterTime = "";
		}
		return enterTime;
	}

	public int getExamModeType() {
		return examModeType;
	}

	public String getExamRoundId() {
		if (examRoundId == null) {
			examRoundId = "";
		}
		return examRoundId;
	}

	public int getExamTimeLength() {
		return examTimeLength;
	}

	/**
	 * Unlike the guarded String getters, this returns name exactly as stored, so it can be null.
	 */
	public String getName() {
		return name;
	}

	public double getPassScore() {
		return passScore;
	}

	public int getPublishType() {
		return publishType;
	}

	public int getQuestionNumber() {
		return questionNumber;
	}

	public int getRestExamCount() {
		return restExamCount;
	}

	public double getScore() {
		return score;
	}

	public int getState() {
		return state;
	}

	/**
	 * totalScore is an int while score and passScore are doubles. Code comparing them mixes
	 * integer and floating values, for example 59.5 against 60.
	 */
	public int getTotalScore() {
		return totalScore;
	}

	public boolean isBegin() {
		return begin;
	}

	public boolean isEnd() {
		return end;
	}

	public boolean isMiss() {
		return miss;
	}

	public boolean isShowLimitPublishScore() {
		return showLimitPublishScore;
	}

	/**
	 * Setters accept null. The matching getter then reports "" rather than null.
	 */
	public void setAnswersId(String answersId) {
		this.answersId = answersId;
	}

	public void setBegin(boolean begin) {
		this.begin = begin;
	}
	
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public void setEnd(boolean end) {
		this.end = end;
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}

	public void setExamModeType(int examModeType) {
		this.examModeType = examModeType;
	}

	public void setExamRoundId(String examRoundId) {
		this.examRoundId = examRoundId;
	}

	public void setExamTimeLength(int examTimeLength) {
		this.examTimeLength = examTimeLength;
	}

	public void setMiss(boolean miss) {
		this.miss = miss;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassScore(double passScore) {
		this.passScore = passScore;
	}

	public void setPublishType(int publishType) {
		this.publishType = publishType;
	}

	public void setQuestionNumber(int questionNumber) {
		this.questionNumber = questionNumber;
	}

	public void setRestExamCount(int restExamCount) {
		this.restExamCount = restExamCount;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setShowLimitPublishScore(boolean showLimitPublishScore) {
		this.showLimitPublishScore = showLimitPublishScore;
	}

	/**
	 * state is a raw int. No values are defined or checked in this class.
	 */
	public void setState(int state) {
		this.state = state;
	}


	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}
	
	
}
