package com.hb.practice.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题
 * 
 * questionType: 1 判断, 2 单选, 3 多选, 4 填空, 5 简答, 6 综合题的一个小题 (题干在
 * relationExamMotifTopic, 作答形式在 subQuestionType 1..5). answersResultState: 0 未作答, 1 答对, 2
 * 答错, 3 部分正确. The list getters create their list once and keep it, so callers may change it in
 * place.
 */
public class QuizModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String questionId;// 试题编号
	private int questionType;// 试题类型
	private int subQuestionType;// 综合题小题的作答形式
	private String topic = "";// 题干
	private String relationExamMotifTopic;// 综合题题干
	private String description;// 解析
	private int fillNum;// 填空数
	private List<String> answersResult;// 用户答案
	private int answersResultState;// 答题结果
	private boolean anwerHistory;// 是否已作答（本地）
	private boolean answered;// 是否已作答（服务端）
	private List<String> correctAnswer;// 正确答案
	private List<OptionModel> configurationItems;// 选项
	private String userPassage = "";// 填空答案，以分隔符连接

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

	public String getUserPassage() {
		return userPassage;
	}

	public void setUserPassage(String userPassage) {
		this.userPassage = userPassage == null ? "" : userPassage;
	}

	/**
	 * 填空答案置为 count 个空答案，以 separator 连接（3 个、"$$" 得 "$$$$"）
	 */
	public void initUserPassage(int count, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < count; i++) {
			sb.append(separator);
		}
		this.userPassage = sb.toString();
	}
}
