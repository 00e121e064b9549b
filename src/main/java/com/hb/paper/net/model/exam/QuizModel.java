/*
 * Holds one question, or one sub-question, as parsed from the server together with the user's
 * answer state. topic and userPassage are never null through their setters, and their initial
 * value is "".
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题实体
 * 
 * questionType: 1 判断, 2 单选, 3 多选, 4 填空, 5 简答, 6 综合 (sub-questions in subQuestionBase; in
 * a practice paper 6 is one sub-question itself, answered in the form subQuestionType 1..5).
 * answersResultState: 0 未作答, 1 正确, 2 错误, 3 部分正确. Every list getter creates its list once
 * and keeps it, so callers may change the returned list in place.
 */
public class QuizModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String questionId;
	private int questionType;
	/**
	 * Read only when a practice paper's question has type 6; GetPaperResultData adds 10 to it to
	 * get the page subType.
	 */
	private int subQuestionType;
	/**
	 * It starts as "" and the setter turns null into "". GetPaperResultData copies this value into
	 * sub-questions that have no shared material of their own.
	 */
	private String topic = "";
	/**
	 * May be null or empty. GetPaperResultData fills it from the parent question's topic when it
	 * builds the pages.
	 */
	private String relationExamMotifTopic;
	private String description;
	private int fillNum;
	private List<String> answersResult;
	private int answersResultState;
	private boolean anwerHistory;
	private boolean answered;
	private List<String> correctAnswer;
	private List<OptionModel> configurationItems;
	private List<OptionModel> items;
	private List<QuizModel> subQuestionBase;
	/**
	 * It starts as "" and the setter turns null into "", so getUserPassage never returns null.
	 */
	private String userPassage = "";

	/**
	 * 以 n 个空答案初始化填空内容，各部分以 separator 分隔
	 */
	public void initUserPassage(int n, String separator) {
		StringBuilder sb = new StringBuilder();
		// Joining n empty parts needs n - 1 separators. For example, n = 3 with separator "#"
		// gives "##", while n = 0 or 1 leaves an empty string.
		for (int i = 1; i < n; i++) {
			sb.append(separator);
		}
		this.userPassage = sb.toString();
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public int getQuestionType() {
		return questionType;
	}

	public void setQuestionType(int questionType) {
		this.questionType = questionType;
	}

	public int getSubQuestionType() {
		return subQuestionType;
	}

	public void setSubQuestionType(int subQuestionType) {
		this.subQuestionType = subQuestionType;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic == null ? "" : topic;
	}

	public String getRelationExamMotifTopic() {
		return relationExamMotifTopic;
	}

	public void setRelationExamMotifTopic(String relationExamMotifTopic) {
		this.relationExamMotifTopic = relationExamMotifTopic;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getFillNum() {
		return fillNum;
	}

	public void setFillNum(int fillNum) {
		this.fillNum = fillNum;
	}

	public List<String> getAnswersResult() {
		if (answersResult == null) {
			answersResult = new ArrayList<String>();
		}
		return answersResult;
	}

	/**
	 * Storing null here is allowed; the next read creates a new empty list, and callers that kept
	 * the old list no longer share it.
	 */
	public void setAnswersResult(List<String> answersResult) {
		this.answersResult = answersResult;
	}

	public int getAnswersResultState() {
		return answersResultState;
	}

	public void setAnswersResultState(int answersResultState) {
		this.answersResultState = answersResultState;
	}

	public boolean isAnwerHistory() {
		return anwerHistory;
	}

	public void setAnwerHistory(boolean anwerHistory) {
		this.anwerHistory = anwerHistory;
	}

	public boolean isAnswered() {
		return answered;
	}

	public void setAnswered(boolean answered) {
		this.answered = answered;
	}

	public List<String> getCorrectAnswer() {
		if (correctAnswer == null) {
			correctAnswer = new ArrayList<String>();
		}
		return correctAnswer;
	}

	public void setCorrectAnswer(List<String> correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public List<OptionModel> getConfigurationItems() {
		if (configurationItems == null) {
			configurationItems = new ArrayList<OptionModel>();
		}
		return configurationItems;
	}

	public void setConfigurationItems(List<OptionModel> configurationItems) {
		this.configurationItems = configurationItems;
	}

	public List<OptionModel> getItems() {
		if (items == null) {
			items = new ArrayList<OptionModel>();
		}
		return items;
	}

	public void setItems(List<OptionModel> items) {
		this.items = items;
	}

	public List<QuizModel> getSubQuestionBase() {
		if (subQuestionBase == null) {
			subQuestionBase = new ArrayList<QuizModel>();
		}
		return subQuestionBase;
	}

	/**
	 * A new list set here is not seen by a page list that GetPaperResultData has already cached.
	 */
	public void setSubQuestionBase(List<QuizModel> subQuestionBase) {
		this.subQuestionBase = subQuestionBase;
	}

	public String getUserPassage() {
		return userPassage;
	}

	public void setUserPassage(String userPassage) {
		this.userPassage = userPassage == null ? "" : userPassage;
	}
}
