/*
 * Sends exam-practice requests to the exam server and turns each reply into a ResultObject. Every
 * method follows the same path: it puts its arguments into a HashMap under fixed keys and wraps
 * that map in a RequestObject. It then posts request.toString() to the host taken from the
 * PracticeSession singleton, at a path from ExamApiPaths, and parses the reply text with fastjson.
 * examLogin posts through HttpLoginRequestHelper and the other four methods post through
 * HttpRequestHelper. If sending or parsing throws inside the try, the method logs the error under
 * the tag "network" and returns null, so callers must check for null.
 */
package com.hb.practice.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.common.android.util.LogUtil;
import com.hb.practice.PracticeSession;
import com.hb.enterprisev3.net.http.HttpLoginRequestHelper;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.practice.net.interfaces.ExamApiPaths;
import com.hb.practice.net.model.ResultObject;
import com.hb.practice.net.model.exam.ExamObjectDtosModel;
import com.hb.practice.net.model.exam.PracticeExamPlatformInfo;
import com.hb.paper.net.model.exam.ReplyDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实训答题网络层接口
 */
public class ExamNetwork {

    /**
     * 实训登录接口
     *
     * @param platform 实训平台基本信息
     * @return 实训登陆接口返回值
     */
    public static ResultObject examLogin(PracticeExamPlatformInfo platform) {
        // Each key must match the field name the login endpoint reads. Every value comes from a
        // platform getter, and these calls run before the try, so a null platform throws
        // NullPointerException to the caller instead of returning null.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("projectId", platform.getProjectId());
        data.put("subProjectId", platform.getSubProjectId());
        data.put("platformId", platform.getPlatformId());
        data.put("platformVersionId", platform.getPlatformVersionId());
        data.put("unitId", platform.getUnitId());
        data.put("organizationId", platform.getOrganizationId());
        data.put("userId", platform.getUserId());
        RequestObject request = new RequestObject();
        request.setData(data);
        try {
            // The host is read from PracticeSession each time the method is called, so a host
            // change takes effect on the next request.
            String result = HttpLoginRequestHelper
                    .postRequestPortal_hbLogin(PracticeSession.getInstance()
                            .getExamServerHost(), ExamApiPaths.EXAM_LOGIN, request.toString());
            // If the reply is not valid JSON for ResultObject, the parse throws, the catch below
            // logs it, and the method returns null.
            return JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "examLogin  error:", e);
        }
        // Reached only when the try threw. Callers cannot tell a network failure from a parse
        // failure.
        return null;
    }

    /**
     * 取本实训所有考试预判题题目
     *
     * @param id       当前实训id
     * @return 实训所有试题
     */
    public static ResultObject fetchForExam(String id, ArrayList<ExamObjectDtosModel> examObjectDtos) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        // The request key is "practiseExamId", not the parameter name id.
        data.put("practiseExamId", id);
        // The list is stored as an object and is serialized together with the rest of the map when
        // request.toString() runs below.
        data.put("examObjectDtos", examObjectDtos);
        RequestObject request = new RequestObject();
        request.setData(data);
        try {
            String result = HttpRequestHelper
                    .postRequestPortal_hb(PracticeSession.getInstance()
                            .getExamServerHost(), ExamApiPaths.FETCH_FOR_EXAM, request.toString());
            return JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "fetchForExam  error:", e);
        }
        return null;
    }

    /**
     * 查看作答结果
     *
     * @param answerExamPaperId  作答试卷ID
     * @param historyAnswerInfoId  历史作答记录ID
     */
    public static ResultObject lookForExam(String isPlay, String answerExamPaperId, String historyAnswerInfoId) {
        HashMap data = new HashMap();
        // The server key "practiseAnswerExamPaperId" differs from the parameter name, so keep it
        // as written when renaming.
        data.put("practiseAnswerExamPaperId", answerExamPaperId);
        data.put("historyAnswerInfoId", historyAnswerInfoId);
        RequestObject request = new RequestObject();
        request.setData((Object) data);
        try {
            String res = HttpRequestHelper
                    .postRequestPortal_hb(PracticeSession.getInstance()
                            .getExamServerHost(), ExamApiPaths.LOOK_FOR_EXAM, request.toString());
            return JSON.parseObject(res, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "lookForExam  error:", e);
        }
        return null;
    }

    /**
     * 实训提交答案
     *
     * @param end     用来标志是否结束作答
     */
    public static ResultObject subExamAnwer(ReplyDto replyDto, String end) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("replyDto", replyDto);
        // Logs the whole replyDto as JSON at debug level before it is sent, so large answer sets
        // produce large log lines.
        LogUtil.d("1511", JSONObject.toJSONString(replyDto));
        // end is passed to the server unchanged as a string.
        data.put("end", end);
        RequestObject request = new RequestObject();
        request.setData(data);
        try {
            String result = HttpRequestHelper
                    .postRequestPortal_hb(PracticeSession.getInstance()
                            .getExamServerHost(), ExamApiPaths.SUBMIT_EXAM_ANSWER, request.toString());
            return JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "subExamAnwer  error:", e);
        }
        return null;
    }

    /**
     * Submits one quiz answer. It sends the answer list together with the paper id, the question
     * index and the sub-question index, all as strings, plus submitType. It uses the same send,
     * parse and return-null-on-error path as the other methods.
     */
    public static ResultObject subQuizAns(List<String> answersResult, String answerExamPaperId, String index, String subQuestionIndex, String submitType) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("answersResult", answersResult);
        data.put("answerExamPaperId", answerExamPaperId);
        data.put("index", index);
        data.put("subQuestionIndex", subQuestionIndex);
        data.put("submitType", submitType);
        RequestObject request = new RequestObject();
        request.setData(data);
        try {
            String result = HttpRequestHelper
                    .postRequestPortal_hb(PracticeSession.getInstance()
                            .getExamServerHost(), ExamApiPaths.SUBMIT_QUIZ_ANSWER, request.toString());
            return JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "subQuizAns  error:", e);
        }
        return null;
    }
}
