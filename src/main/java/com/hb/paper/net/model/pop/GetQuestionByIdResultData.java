/*
 * Serializable wrapper for the list of pop-up questions fetched by id.
 */
package com.hb.paper.net.model.pop;

import com.hb.paper.net.model.exam.QuestionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 按 id 取得的弹题列表
 */
public class GetQuestionByIdResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<QuestionModel> questionList;

	public List<QuestionModel> getQuestionList() {
		// The list is created lazily, so the getter returns an empty list rather than null when
		// nothing was set, and callers can iterate it directly.
		if (questionList == null) {
			questionList = new ArrayList<QuestionModel>();
		}
		return questionList;
	}

	public void setQuestionList(List<QuestionModel> questionList) {
		this.questionList = questionList;
	}
}
