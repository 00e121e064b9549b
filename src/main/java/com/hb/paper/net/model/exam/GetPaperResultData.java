/*
 * The transient page list is derived state. Clearing it in either list setter keeps it in step
 * with the data it was built from, and changing a section list in place does not clear it.
 */
package com.hb.paper.net.model.exam;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试卷：作答试卷 id、名称、成绩、剩余时间（毫秒）和各大题；练习试卷没有大题，各题在 answerQuestionDtos，
 * 本次练习的作答信息编号在 currentPractiseAnswerInfoId
 * 
 * The pages of the paper ({@link #getQuiTopTypeModeList()}) are built here from the sections (or
 * a practice paper's questions), not sent by the server; each page holds the same QuizModel
 * instance as its section, so an answer given on a page is seen by the answer card and by the
 * submission, which read the sections.
 */
public class GetPaperResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;
	private String name;
	private String currentPractiseAnswerInfoId;
	private String completeTime;
	private double score;
	private double totalScore;
	/**
	 * Remaining time in milliseconds, as the class comment gives it; kept as a long.
	 */
	private long surplusTime;
	private List<QuizTopTypeModel> questionItemDtos;
	private List<QuizModel> answerQuestionDtos;
	/**
	 * Being transient and excluded from JSON, the field is null after either kind of
	 * deserialization and is rebuilt on first use.
	 */
	private transient List<QuestionModel> quiTopTypeModeList;

	/**
	 * 按大题顺序列出每一页：每道题一页，综合题的每道小题一页。第一次调用时生成，之后返回同一列表。
	 * 练习试卷的各题之后按顺序各占一页：题号前缀 "1、"、"2、"…，type 为试题类型；综合题的小题以
	 * subType = 10 + 作答形式 交给综合题视图。
	 */
	@JSONField(serialize = false, deserialize = false)
	public List<QuestionModel> getQuiTopTypeModeList() {
		// Built once and then cached; only the two list setters reset it.
		if (quiTopTypeModeList == null) {
			List<QuestionModel> pages = new ArrayList<QuestionModel>();
			// getQuestionItemDtos never returns null, so a paper with no sections just skips this
			// loop.
			List<QuizTopTypeModel> sections = getQuestionItemDtos();
			for (int i = 0; i < sections.size(); i++) {
				QuizTopTypeModel section = sections.get(i);
				List<QuizModel> quizzes = section.getAnswerQuestionDtos();
				for (int j = 0; j < quizzes.size(); j++) {
					QuizModel quiz = quizzes.get(j);
					// Type 6 sections are expanded into one page for each sub-question. A
					// comprehensive question with no sub-questions gets an empty list from
					// getSubQuestionBase and so adds no page at all.
					if (section.getType() == 6) {
						List<QuizModel> subs = quiz.getSubQuestionBase();
						for (int k = 0; k < subs.size(); k++) {
							QuizModel sub = subs.get(k);
							// A sub-question with no shared material takes its parent's topic.
							// This changes the shared QuizModel, so the value stays, and a later
							// rebuild leaves it alone because it is no longer empty.
							if (sub.getRelationExamMotifTopic() == null || "".equals(sub.getRelationExamMotifTopic())) {
								sub.setRelationExamMotifTopic(quiz.getTopic());
							}
							// All sub-pages of one question share bigIndex i and smallIndex j;
							// only k tells them apart. For example, a sub-question of type 3 at
							// k=2 gets subType 13 and subQuestionIndex 2.
							QuestionModel page = newPage(section, i, j, sub);
							page.setSubQuestionIndex(k);
							page.setSubType(10 + sub.getQuestionType());
							pages.add(page);
						}
					} else {
						// A page for any other question type keeps subType 0 and subQuestionIndex
						// 0.
						pages.add(newPage(section, i, j, quiz));
					}
				}
			}
			// Practice questions come after all section pages.
			List<QuizModel> quizzes = getAnswerQuestionDtos();
			for (int i = 0; i < quizzes.size(); i++) {
				QuizModel quiz = quizzes.get(i);
				QuestionModel page = new QuestionModel();
				page.setAnswerQuestionDtos(quiz);
				page.setType(quiz.getQuestionType());
				// A practice question of type 6 answered as single choice (subQuestionType 2) gets
				// subType 12; other types keep 0.
				if (quiz.getQuestionType() == 6) {
					page.setSubType(10 + quiz.getSubQuestionType());
				}
				// Practice pages set no score, so it stays 0.0. With three questions, count is 3
				// on each page, and smallIndex and subQuestionIndex both run 0, 1, 2.
				page.setBigIndex(0);
				page.setSmallIndex(i);
				page.setCount(quizzes.size());
				page.setSubQuestionIndex(i);
				page.setSeqNum((i + 1) + "、");
				pages.add(page);
			}
			// The cache is assigned only after the whole list is built.
			quiTopTypeModeList = pages;
		}
		return quiTopTypeModeList;
	}

	/**
	 * count, score and type come from the section. seqNum is left empty and subType is not set, so
	 * it stays 0.
	 */
	private static QuestionModel newPage(QuizTopTypeModel section, int bigIndex, int smallIndex, QuizModel quiz) {
		QuestionModel page = new QuestionModel();
		page.setAnswerQuestionDtos(quiz);
		page.setBigIndex(bigIndex);
		page.setSmallIndex(smallIndex);
		page.setCount(section.getCount());
		page.setScore(section.getScore());
		page.setType(section.getType());
		page.setSeqNum("");
		return page;
	}

	public String getAnswerExamPaperId() {
		return answerExamPaperId;
	}

	public void setAnswerExamPaperId(String answerExamPaperId) {
		this.answerExamPaperId = answerExamPaperId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public long getSurplusTime() {
		return surplusTime;
	}

	public void setSurplusTime(long surplusTime) {
		this.surplusTime = surplusTime;
	}

	public List<QuizTopTypeModel> getQuestionItemDtos() {
		if (questionItemDtos == null) {
			questionItemDtos = new ArrayList<QuizTopTypeModel>();
		}
		return questionItemDtos;
	}

	public void setQuestionItemDtos(List<QuizTopTypeModel> questionItemDtos) {
		this.questionItemDtos = questionItemDtos;
		this.quiTopTypeModeList = null;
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
}
