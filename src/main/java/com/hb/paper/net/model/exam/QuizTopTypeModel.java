/*
 * Serializable bean for one section of a paper. Its fields go through plain accessors, and only
 * the question list has logic beyond get and set.
 */
package com.hb.paper.net.model.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大题：同一题型的一组试题
 * 
 * count: 题数; score: 本大题总分; type: 题型 (1..6).
 */
public class QuizTopTypeModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemId;
	private String name;
	/**
	 * This value is stored on its own and not derived from the question list, so it need not match
	 * the list's size.
	 */
	private int count;
	private int type;
	private double score;
	private List<QuizModel> answerQuestionDtos;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public List<QuizModel> getAnswerQuestionDtos() {
		// The list is created on first read, so callers can add to it or iterate it without a null
		// check. This holds even after setAnswerQuestionDtos(null), because the next read creates
		// a new empty list.
		if (answerQuestionDtos == null) {
			answerQuestionDtos = new ArrayList<QuizModel>();
		}
		return answerQuestionDtos;
	}

	public void setAnswerQuestionDtos(List<QuizModel> answerQuestionDtos) {
		this.answerQuestionDtos = answerQuestionDtos;
	}
}
