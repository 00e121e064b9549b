/*
 * Pairs a question with the play position at which it should appear. The question stays null until
 * it is set.
 */
package com.hb.studycontrol.net.model.homework;

/**
 * 一道作业题及其出现的播放时间点
 */
public class HomeWorkContentInfoModel {
	/** 出题的播放位置（秒） */
	private int fakeIntervalTime;
	/** 题目内容 */
	private HomeWorkContentModel questionContent;

	public int getFakeIntervalTime() {
		return fakeIntervalTime;
	}

	public void setFakeIntervalTime(int fakeIntervalTime) {
		this.fakeIntervalTime = fakeIntervalTime;
	}

	public HomeWorkContentModel getQuestionContent() {
		return questionContent;
	}

	public void setQuestionContent(HomeWorkContentModel questionContent) {
		this.questionContent = questionContent;
	}
}
