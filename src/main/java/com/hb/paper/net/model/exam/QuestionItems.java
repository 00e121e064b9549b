/*
 * One section of the handed-in answers. Its list getter never returns null and keeps the list it
 * creates, so answers can be added in place.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交卷内容中的一道大题：大题 id 与其中各题的答案
 */
public class QuestionItems implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemId;
	private List<Questions> questions;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public List<Questions> getQuestions() {
		if (questions == null) {
			questions = new ArrayList<Questions>();
		}
		return questions;
	}

	public void setQuestions(List<Questions> questions) {
		this.questions = questions;
	}
}
