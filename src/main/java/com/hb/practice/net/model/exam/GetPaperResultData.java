package com.hb.practice.net.model.exam;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 练习试卷（进入练习与查看作答结果的返回数据）
 */
public class GetPaperResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;// 答卷编号
	private String currentPractiseAnswerInfoId;// 本次练习的作答信息编号
	private String completeTime;// 交卷时间
	private double score;// 得分
	private double totalScore;// 总分
	private List<QuizModel> answerQuestionDtos;// 试题
	/** 按页排好的试题，由 answerQuestionDtos 推出，与它共用同一批 QuizModel */
	private transient List<QuestionModel> quiTopTypeModeList;

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public String getCurrentPractiseAnswerInfoId() {
		return currentPractiseAnswerInfoId;
	}

	public void setCurrentPractiseAnswerInfoId(String currentPractiseAnswerInfoId) {
		this.currentPractiseAnswerInfoId = currentPractiseAnswerInfoId;
	}

	public String getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public double getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(double totalScore) {
		this.totalScore = totalScore;
	}

	public List<QuizModel> getAnswerQuestionDtos() {
		if (answerQuestionDtos == null) {
			answerQuestionDtos = new ArrayList<QuizModel>();
		}
		return answerQuestionDtos;
	}

	public void setAnswerQuestionDtos(List<QuizModel> answerQuestionDtos) {
		this.answerQuestionDtos = answerQuestionDtos;
		this.quiTopTypeModeList = null;
	}

	/**
	 * 每道试题一页，按 answerQuestionDtos 的顺序：题号前缀 "1、"、"2、"…，type 为试题类型；综合题的小题
	 * 以 subType = 10 + 作答形式 交给综合题视图。首次调用时生成，之后返回同一列表。
	 */
	@JSONField(serialize = false)
	public List<QuestionModel> getQuiTopTypeModeList() {
		if (quiTopTypeModeList == null) {
			List<QuizModel> quizzes = getAnswerQuestionDtos();
			List<QuestionModel> pages = new ArrayList<QuestionModel>();
			for (int i = 0; i < quizzes.size(); i++) {
				QuizModel quiz = quizzes.get(i);
				QuestionModel page = new QuestionModel();
				page.setAnswerQuestionDtos(quiz);
				page.setType(quiz.getQuestionType());
				if (quiz.getQuestionType() == 6) {
					page.setSubType(10 + quiz.getSubQuestionType());
				}
				page.setBigIndex(0);
				page.setSmallIndex(i);
				page.setCount(quizzes.size());
				page.setSubQuestionIndex(i);
				page.setSeqNum((i + 1) + "、");
				pages.add(page);
			}
			quiTopTypeModeList = pages;
		}
		return quiTopTypeModeList;
	}
}
