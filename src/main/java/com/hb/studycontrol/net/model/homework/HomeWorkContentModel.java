/*
 * One question, with its type, HTML stem, the correct answer for true-false questions and the
 * options for choice questions, plus the learner's current answer state.
 */
package com.hb.studycontrol.net.model.homework;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业题-数据模型
 */
public class HomeWorkContentModel {
	/** 题型：1 判断，2 单选，3 多选 */
	private int workType;
	/** 题干（HTML） */
	private String qtTitle;
	/** 判断题的正确答案 */
	private boolean correct;
	/** 选项 */
	private List<HomeWorkContentOptionModel> optionsJson = new ArrayList<HomeWorkContentOptionModel>();
	/** 判断题的作答：0 对，1 错，-1 未答 */
	private int answerContentBool = -1;

	public int getWorkType() {
		return workType;
	}

	public void setWorkType(int workType) {
		this.workType = workType;
	}

	public String getQtTitle() {
		return qtTitle;
	}

	public void setQtTitle(String qtTitle) {
		this.qtTitle = qtTitle;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	/**
	 * A null option list becomes empty on read.
	 */
	public List<HomeWorkContentOptionModel> getOptionsJson() {
		if (optionsJson == null) {
			optionsJson = new ArrayList<HomeWorkContentOptionModel>();
		}
		return optionsJson;
	}

	public void setOptionsJson(List<HomeWorkContentOptionModel> optionsJson) {
		this.optionsJson = optionsJson;
	}

	/**
	 * Starts at -1, so a true-false question counts as unanswered until set. Choice questions keep
	 * their answers on the options instead.
	 */
	public int getAnswerContentBool() {
		return answerContentBool;
	}

	public void setAnswerContentBool(int answerContentBool) {
		this.answerContentBool = answerContentBool;
	}
}
