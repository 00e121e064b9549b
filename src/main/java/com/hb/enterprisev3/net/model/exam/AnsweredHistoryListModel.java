/*
 * One entry in an answered-paper history: paper ids, score, state, submit time and a score-display
 * flag. Each String getter replaces a null field with an empty string and stores it, so callers
 * never receive null from them.
 */
package com.hb.enterprisev3.net.model.exam;

public class AnsweredHistoryListModel {
	
	
	/**
	 * 答卷编号
	 */
	private String answerPaperId;
	
	/**
	 * 历史答卷编号
	 */
	private String historyAnswerExamPaperId;
	
	
	/**
	 * 得分
	 */
	private float score;
	
	/**
	 * 状态
	 */
	private int state;
	
	/**
	 * 提交时间
	 */
	private String submitPaperTime;
	
	
	private boolean showLimitPublishScore;


	/**
	 * The empty string is written back into the field. After this, the getter keeps returning ""
	 * until a setter supplies another value.
	 */
	public String getAnswerPaperId() {
		if (answerPaperId == null) {
			answerPaperId = "";
		}
		return answerPaperId;
	}


	public String getHistoryAnswerExamPaperId() {
		if (historyAnswerExamPaperId == null) {
			historyAnswerExamPaperId = "";
		}
		return historyAnswerExamPaperId;
	}


	/**
	 * Unset numeric fields keep their Java defaults, so score reads 0.0 and state reads 0 when the
	 * response omitted them.
	 */
	public float getScore() {
		return score;
	}


	public int getState() {
		return state;
	}


	public String getSubmitPaperTime() {
		if (submitPaperTime == null) {
			submitPaperTime = "";
		}
		return submitPaperTime;
	}


	public boolean isShowLimitPublishScore() {
		return showLimitPublishScore;
	}


	public void setAnswerPaperId(String answerPaperId) {
		this.answerPaperId = answerPaperId;
	}


	public void setHistoryAnswerExamPaperId(String historyAnswerExamPaperId) {
		this.historyAnswerExamPaperId = historyAnswerExamPaperId;
	}


	public void setScore(float score) {
		this.score = score;
	}


	public void setShowLimitPublishScore(boolean showLimitPublishScore) {
		this.showLimitPublishScore = showLimitPublishScore;
	}


	public void setState(int state) {
		this.state = state;
	}


	public void setSubmitPaperTime(String submitPaperTime) {
		this.submitPaperTime = submitPaperTime;
	}
	
	
	
}
