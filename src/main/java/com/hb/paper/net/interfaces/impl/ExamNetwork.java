/*
 * Sends the exam service's requests (signing in, entering a round, viewing an answered paper,
 * saving one answer and handing in), each built as a map of named fields wrapped in a
 * RequestObject and posted to the exam host held by AppHolder. Every method except the sign-in
 * goes through post, which reads the host and the ExamUrls path when it is called, so a host or
 * path changed later is used by the next request. The sign-in posts through HttpLoginRequestHelper
 * instead. Failures are logged under the tag "network" and become null, so a caller cannot tell a
 * network error from a reply that would not parse.
 */
package com.hb.paper.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.net.http.HttpLoginRequestHelper;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.paper.AppHolder;
import com.hb.paper.net.interfaces.ExamUrls;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.paper.net.model.exam.ExamPlatformInfo;
import com.hb.paper.net.model.exam.ReplyDto;

import java.util.HashMap;
import java.util.List;

/**
 * 考试服务接口实现：地址为 AppHolder 的考试服务地址，路径见 {@link ExamUrls}。
 * 
 * Requests carry the app's session cookies (the shared cookie jar). Each method returns the
 * parsed reply, or null when the request or the parsing fails.
 */
public class ExamNetwork {

	/**
	 * Lets exceptions through; each caller catches them and logs under its own method name. The
	 * reply text is parsed into the app's common ResultObject envelope.
	 */
	private static ResultObject post(String path, HashMap<String, Object> data) throws Exception {
		RequestObject request = new RequestObject();
		request.setData(data);
		// The host is read from AppHolder on every call, not cached here.
		String result = HttpRequestHelper.postRequestPortal_hb(AppHolder.getInstance().getExamServerHost(), path,
				request.toString());
		return JSON.parseObject(result, ResultObject.class);
	}

	/**
	 * 考试服务登录
	 * 
	 * @param platform 考试平台信息
	 */
	public static ResultObject examLogin(ExamPlatformInfo platform) {
		// The platform getters run before the try, so a null platform throws NullPointerException
		// to the caller instead of giving null.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("projectId", platform.getProjectId());
		data.put("subProjectId", platform.getSubProjectId());
		data.put("platformId", platform.getPlatformId());
		data.put("platformVersionId", platform.getPlatformVersionId());
		data.put("unitId", platform.getUnitId());
		data.put("organizationId", platform.getOrganizationId());
		data.put("userId", platform.getUserId());
		// The boolean goes out under the key "isAsync", not under its field name.
		data.put("isAsync", platform.isAsyncExaminePaper());
		RequestObject request = new RequestObject();
		request.setData(data);
		try {
			// Same host as post, but sent through the login helper, so this request does not go
			// through post.
			String result = HttpLoginRequestHelper.postRequestPortal_hbLogin(AppHolder.getInstance().getExamServerHost(),
					ExamUrls.examLogin, request.toString());
			return JSON.parseObject(result, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("network", "examLogin  error:", e);
		}
		return null;
	}

	/**
	 * 进入考试，取得试卷
	 * 
	 * @param examRoundId 考试批次 id
	 */
	public static ResultObject fetchForExam(String examRoundId) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("examRoundId", examRoundId);
		try {
			return post(ExamUrls.fetchForExam, data);
		} catch (Exception e) {
			LogUtil.e("network", "fetchForExam  error:", e);
		}
		return null;
	}

	/**
	 * 查看作答试卷
	 * 
	 * @param viewLastOne 是否查看最近一次作答（"true"/"false"）
	 * @param answerExamPaperId 作答试卷 id
	 * @param historyAnswerExamPaperId 历史作答试卷 id
	 */
	public static ResultObject lookForExam(String viewLastOne, String answerExamPaperId, String historyAnswerExamPaperId) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		// Both ids are always put, even when one of them is null.
		data.put("answerExamPaperId", answerExamPaperId);
		data.put("historyAnswerExamPaperId", historyAnswerExamPaperId);
		data.put("viewLastOne", viewLastOne);
		try {
			return post(ExamUrls.lookForExam, data);
		} catch (Exception e) {
			LogUtil.e("network", "lookForExam  error:", e);
		}
		return null;
	}

	/**
	 * 交卷
	 * 
	 * @param replyDto 全部答案
	 * @param end 是否结束作答（"true"/"false"）
	 */
	public static ResultObject subExamAnwer(ReplyDto replyDto, String end) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("replyDto", replyDto);
		data.put("end", end);
		try {
			return post(ExamUrls.submitAllQuestionAnswer, data);
		} catch (Exception e) {
			LogUtil.e("network", "subExamAnwer  error:", e);
		}
		return null;
	}

	/**
	 * 提交单题答案
	 * 
	 * @param answersResult 答案
	 * @param answerExamPaperId 作答试卷 id
	 * @param index 大题序号
	 * @param subIndex 大题内题号
	 * @param subQuestionIndex 综合题小题号
	 * @param submitType 综合题小题题型（11..15），其他题为 0
	 */
	public static ResultObject subQuizAns(List<String> answersResult, String answerExamPaperId, String index,
			String subIndex, String subQuestionIndex, String submitType) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("answersResult", answersResult);
		data.put("answerExamPaperId", answerExamPaperId);
		// The three positions together locate the answer: two pages for sub-questions of the same
		// comprehensive question differ only in subQuestionIndex, so that value has to be sent as
		// well for those.
		data.put("index", index);
		data.put("subIndex", subIndex);
		data.put("subQuestionIndex", subQuestionIndex);
		data.put("submitType", submitType);
		try {
			return post(ExamUrls.submitSingleQuestionAnswer, data);
		} catch (Exception e) {
			LogUtil.e("network", "subQuizAns  error:", e);
		}
		return null;
	}
}
