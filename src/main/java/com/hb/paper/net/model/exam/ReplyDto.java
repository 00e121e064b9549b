package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.List;

/**
 * 交卷内容：作答试卷 id 与各大题的答案（考试，questionItems）或各题的答案（练习，questions）
 * 
 * The list a module does not set stays null, so it is left out of the JSON sent.
 */
public class ReplyDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;
	private List<QuestionItems> questionItems;
	private List<Questions> questions;

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public List<QuestionItems> getQuestionItems() {
		return questionItems;
	}

	public void setQuestionItems(List<QuestionItems> questionItems) {
		this.questionItems = questionItems;
	}

	public List<Questions> getQuestions() {
		return questions;
	}

	public void setQuestions(List<Questions> questions) {
		this.questions = questions;
	}
}
