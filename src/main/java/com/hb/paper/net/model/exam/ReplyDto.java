package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交卷内容：作答试卷 id 与各大题的答案
 */
public class ReplyDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;
	private List<QuestionItems> questionItems;

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public List<QuestionItems> getQuestionItems() {
		if (questionItems == null) {
			questionItems = new ArrayList<QuestionItems>();
		}
		return questionItems;
	}

	public void setQuestionItems(List<QuestionItems> questionItems) {
		this.questionItems = questionItems;
	}
}
