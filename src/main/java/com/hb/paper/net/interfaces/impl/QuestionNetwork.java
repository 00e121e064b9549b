/*
 * Posts pop-up question requests (fetching questions by id and sending one answer) to the app
 * server host from AppConfig rather than to the exam host. The body is a map of named fields
 * wrapped in a RequestObject, as for the exam requests. The paths are final constants here, so
 * unlike ExamUrls they cannot be replaced at run time. Errors are logged under the tag "network".
 */
package com.hb.paper.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.pop.PopQuestionAnswerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 弹题接口实现（学习中弹出的题目，在应用服务器上）。Each method returns the parsed reply, or
 * null when the request or the parsing fails.
 */
public class QuestionNetwork {

	/** 按 id 取题 */
	public static final String GET_QUESTION_BY_ID = "mobilePopQuestion/getQuestionById";

	/** 提交弹题答案 */
	public static final String SUBMIT_SINGLE_QUESTION_ANSWER = "mobilePopQuestion/submitSingleQuestionAnswer";

	/**
	 * The host is read from AppConfig on every call.
	 */
	private static ResultObject post(String path, HashMap<String, Object> data) throws Exception {
		RequestObject request = new RequestObject();
		request.setData(data);
		String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), path,
				request.toString());
		return JSON.parseObject(result, ResultObject.class);
	}

	/**
	 * 按 id 取题
	 * 
	 * @param questionIds 题目 id 列表
	 * @param sourceType 数据来源
	 */
	public static ResultObject getQuestionById(List<String> questionIds, String sourceType) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		// When called through QuestionApi this list is a fresh copy and never null.
		data.put("questionIds", questionIds);
		data.put("sourceType", sourceType);
		try {
			return post(GET_QUESTION_BY_ID, data);
		} catch (Exception e) {
			LogUtil.e("network", "getQuestionById  error:", e);
		}
		return null;
	}

	/**
	 * 提交弹题答案
	 * 
	 * @param answerModel 作答内容
	 * @param sourceType 数据来源
	 * @param question 所答的题（提交其题型）
	 */
	public static ResultObject submitSingleQuestionAnswer(PopQuestionAnswerModel answerModel, String sourceType,
			QuestionModel question) {
		// answerModel is read before the try, so a null model throws to the caller instead of
		// giving null.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("answerQuestionId", answerModel.getAnswerQuestionId());
		data.put("questionId", answerModel.getQuestionId());
		// A null answer becomes an empty list, so the "answer" field is always a list.
		data.put("answer", answerModel.getAnswer() == null ? new ArrayList<String>() : answerModel.getAnswer());
		data.put("userId", answerModel.getUserId());
		data.put("courseId", answerModel.getCourseId());
		data.put("courseWareId", answerModel.getCourseWareId());
		data.put("mediaId", answerModel.getMediaId());
		data.put("sourceId", answerModel.getSourceId());
		data.put("sourceType", sourceType);
		// questionType is added only when both the page and its quiz are present; otherwise the
		// key is left out of the request.
		if (question != null && question.getAnswerQuestionDtos() != null) {
			data.put("questionType", question.getAnswerQuestionDtos().getQuestionType());
		}
		try {
			return post(SUBMIT_SINGLE_QUESTION_ANSWER, data);
		} catch (Exception e) {
			LogUtil.e("network", "submitSingleQuestionAnswer  error:", e);
		}
		return null;
	}
}
