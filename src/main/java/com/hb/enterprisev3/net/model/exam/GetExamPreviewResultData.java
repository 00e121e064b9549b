/*
 * Preview data for entering an exam: round and paper ids, mode, duration, begin, end and exam-end
 * times, remaining time and attempts, pass and total scores, state, best grade and score-publish
 * details. Only beginTime, historyAnswerExamPaperId and scorePublishTime are null-guarded: their
 * getters store and return "". The other String getters can return null. Numeric fields fall back
 * to Java defaults when absent.
 */
package com.hb.enterprisev3.net.model.exam;

public class GetExamPreviewResultData {
	
	/**
	 * 考试RoundID
	 */
	private String examRoundId;
	
	/**
	 * 试卷ID
	 */
	private String answerExamPaperId;
	
	/**
	 * 考试模式
	 */
	private int examModeType;
	
	/**
	 * 答题时长
	 */
	private int examTimeLength;
	
	/**
	 * 考试名称
	 */
	private String name;
	
	/**
	 * 开始时间
	 */
	private String beginTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 考试结束时间
	 */
	private String examEndTime;
	
	/**
	 * 剩余时间
	 */
	private long restTime;
	
	/**
	 * 通过分值
	 */
	private double passScore;
	
	/**
	 * 考试状态
	 */
	private int examState;
	
	/**
	 * 总分
	 */
	private double totalScore;
	
	/**
	 * 剩余考试次数
	 */
	private long restExamCount;
	
	/**
	 * Both values are doubles with no unit stated in this class. They are stored and returned
	 * unchanged.
	 */
	private double cannotHandExamTime;
	
	private double cannotExamTime;
	
	/**
	 * 最高得分
	 */
	private float maxGrade;
	
	/**
	 * 成绩的发布时间
	 */
	private String scorePublishTime;
	
	private boolean showLimitPublishScore;
	
	private int publishType;
	
	/**
	 * historyAnswerExamPaperId 答卷id
	 */
	private String historyAnswerExamPaperId;

	/**
	 * May return null, since this getter has no null guard, unlike getBeginTime below.
	 */
	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	/**
	 * A null beginTime becomes "" and is kept in the field. The matching endTime and examEndTime
	 * getters do no such replacement.
	 */
	public String getBeginTime() {
		if (beginTime == null) {
			beginTime = "";
		}
		return beginTime;
	}

	public double getCannotExamTime() {
		return cannotExamTime;
	}

	public double getCannotHandExamTime() {
		return cannotHandExamTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getExamEndTime() {
		return examEndTime;
	}

	public int getExamModeType() {
		return examModeType;
	}

	public String getExamRoundId() {
		return examRoundId;
	}

	public int getExamState() {
		return examState;
	}

	public int getExamTimeLength() {
		return examTimeLength;
	}

	/**
	 * Stores and returns "" when unset, so a caller testing for a missing paper id must check for
	 * an empty string, not null.
	 */
	public String getHistoryAnswerExamPaperId() {
		if (historyAnswerExamPaperId == null) {
			historyAnswerExamPaperId = "";
		}
		return historyAnswerExamPaperId;
	}

	/**
	 * maxGrade is a float while passScore and totalScore are doubles. Comparisons between them
	 * widen the float to double.
	 */
	public float getMaxGrade() {
		return maxGrade;
	}

	public String getName() {
		return name;
	}

	public double getPassScore() {
		return passScore;
	}

	public int getPublishType() {
		return publishType;
	}

	/**
	 * restExamCount is a long here, whereas ExamModel keeps the remaining attempt count as an int.
	 */
	public long getRestExamCount() {
		return restExamCount;
	}

	/**
	 * restTime is a long. The unit is not stated in this class, and it is returned as stored.
	 */
	public long getRestTime() {
		return restTime;
	}

	/**
	 * Replaces a null publish time with "" and stores it, so later reads see the same empty
	 * string.
	 */
	public String getScorePublishTime() {
		if (scorePublishTime == null) {
			scorePublishTime = "";
		}
		return scorePublishTime;
	}

	public double getTotalScore() {
		return totalScore;
	}

	public boolean isShowLimitPublishScore() {
		return showLimitPublishScore;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setCannotExamTime(double cannotExamTime) {
		this.cannotExamTime = cannotExamTime;
	}

	public void setCannotHandExamTime(double cannotHandExamTime) {
		this.cannotHandExamTime = cannotHandExamTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setExamEndTime(String examEndTime) {
		this.examEndTime = examEndTime;
	}

	public void setExamModeType(int examModeType) {
		this.examModeType = examModeType;
	}

	public void setExamRoundId(String examRoundId) {
		this.examRoundId = examRoundId;
	}

	public void setExamState(int examState) {
		this.examState = examState;
	}

	public void setExamTimeLength(int examTimeLength) {
		this.examTimeLength = examTimeLength;
	}

	public void setHistoryAnswerExamPaperId(String historyAnswerExamPaperId) {
		this.historyAnswerExamPaperId = historyAnswerExamPaperId;
	}

	public void setMaxGrade(float maxGrade) {
		this.maxGrade = maxGrade;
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

	/**
	 * Setters assign directly, with no range check. Negative counts or times are kept as given.
	 */
	public void setRestExamCount(long restExamCount) {
		this.restExamCount = restExamCount;
	}

	public void setRestTime(long restTime) {
		this.restTime = restTime;
	}

	public void setScorePublishTime(String scorePublishTime) {
		this.scorePublishTime = scorePublishTime;
	}

	public void setShowLimitPublishScore(boolean showLimitPublishScore) {
		this.showLimitPublishScore = showLimitPublishScore;
	}

	public void setTotalScore(double totalScore) {
		this.totalScore = totalScore;
	}
	
	
}
