package com.hb.paper.net.model.exam;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试卷：作答试卷 id、名称、成绩、剩余时间（毫秒）和各大题
 * 
 * The pages of the paper ({@link #getQuiTopTypeModeList()}) are built here from the sections, not
 * sent by the server; each page holds the same QuizModel instance as its section, so an answer
 * given on a page is seen by the answer card and by the submission, which read the sections.
 */
public class GetPaperResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String answerExamPaperId;
	private String name;
	private String completeTime;
	private double score;
	private double totalScore;
	private long surplusTime;
	private List<QuizTopTypeModel> questionItemDtos;
	private transient List<QuestionModel> quiTopTypeModeList;

	/**
	 * 按大题顺序列出每一页：每道题一页，综合题的每道小题一页。第一次调用时生成，之后返回同一列表。
	 */
	@JSONField(serialize = false, deserialize = false)
	public List<QuestionModel> getQuiTopTypeModeList() {
		if (quiTopTypeModeList == null) {
			List<QuestionModel> pages = new ArrayList<QuestionModel>();
			List<QuizTopTypeModel> sections = getQuestionItemDtos();
			for (int i = 0; i < sections.size(); i++) {
				QuizTopTypeModel section = sections.get(i);
				List<QuizModel> quizzes = section.getAnswerQuestionDtos();
				for (int j = 0; j < quizzes.size(); j++) {
					QuizModel quiz = quizzes.get(j);
					if (section.getType() == 6) {
						List<QuizModel> subs = quiz.getSubQuestionBase();
						for (int k = 0; k < subs.size(); k++) {
							QuizModel sub = subs.get(k);
							if (sub.getRelationExamMotifTopic() == null || "".equals(sub.getRelationExamMotifTopic())) {
								sub.setRelationExamMotifTopic(quiz.getTopic());
							}
							QuestionModel page = newPage(section, i, j, sub);
							page.setSubQuestionIndex(k);
							page.setSubType(10 + sub.getQuestionType());
							pages.add(page);
						}
					} else {
						pages.add(newPage(section, i, j, quiz));
					}
				}
			}
			quiTopTypeModeList = pages;
		}
		return quiTopTypeModeList;
	}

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
}
