/*
 * Makes exam-related calls to the server: paper types, exam lists, a preview before the exam, the
 * history of answered exams, a prebuilt answer paper, and a login to the exam server. Most methods
 * put their arguments in a HashMap, wrap it in a RequestObject, send its string form to a path on
 * AppConfig's server host through HttpRequestHelper, and parse the reply with fastjson into a
 * ResultObject. examLogin instead posts through HttpLoginRequestHelper to AppConfig's exam server
 * host, and takes the user id from AppConfig's current user. Exceptions inside each try block are
 * logged, not rethrown, and the method returns its ResultObject, null if parsing had not
 * completed.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpLoginRequestHelper;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.enterprisev3.net.model.exam.GetExamPaperTypeResultData;
import com.hb.enterprisev3.net.model.exam.GetExamPreviewResultData;

import java.util.HashMap;

/**
 * 考试相关的接口实现<br>
 */
public class ExamNetwork {

    /***
     * 获取试卷类型
     *
     * @param type 类型
     */
    public static ResultObject getTypeList(String type) {
        HashMap<String, Object> param = new HashMap<>();
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/exam/getExamPaperType";
            // Uses the GET helper, sending a RequestObject whose data is an empty map.
            String result = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // Only a 200 head code re-reads the data as GetExamPaperTypeResultData; nothing is
            // added to it, so this step changes only the type the data is held as.
            if (resultObject != null && resultObject.getHead().getCode() == 200) {
                GetExamPaperTypeResultData getExamPaperTypeResultData = ResultObject.getData(resultObject, GetExamPaperTypeResultData.class);
                resultObject.setData(getExamPaperTypeResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getTypeList  error:", e);
        }
        return resultObject;
    }

    /***
     * 获取考试列表
     *
     * @param trainingClassId   班级ID
     * @param examType          考试类型
     */
    public static ResultObject getExamList(String trainingClassId, String examType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("trainingClassId", trainingClassId);
        param.put("examType", examType);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Exam/GetExamPaper";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            // The exam list reply is returned as parsed, with no typed conversion.
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getExamList  error:", e);
        }
        return resultObject;
    }

    /***
     * 获取预考信息
     *
     * @param examRoundId        考试批次ID
     * @param trainingClassId   班级ID
     */
    public static ResultObject getPreExamInfo(String examRoundId, String trainingClassId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("examRoundId", examRoundId);
        param.put("trainingClassId", trainingClassId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Exam/GetExamPaperPreview";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // On a 200 head code the data is re-read as GetExamPreviewResultData with nothing
            // added; other codes keep the raw data.
            if (resultObject != null&&resultObject.getHead().getCode()==200) {
                GetExamPreviewResultData examPreviewResultData = ResultObject.getData(resultObject,GetExamPreviewResultData.class);
                resultObject.setData(examPreviewResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getPreExamInfo  error:", e);
        }
        return resultObject;
    }

    /**
     * Logs in to the exam server using the project, platform, unit and organization values from
     * getApplicationContextResultData plus the current user's id. The map is built before the try
     * block, so a null argument or a null current user throws to the caller instead of being
     * logged.
     */
    public static ResultObject examLogin(GetApplicationContextResultData getApplicationContextResultData) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("projectId", getApplicationContextResultData.getProjectId());
        param.put("subProjectId", getApplicationContextResultData.getSubProjectId());
        param.put("platformId", getApplicationContextResultData.getPlatformId());
        param.put("platformVersionId", getApplicationContextResultData.getPlatformVersionId());
        param.put("unitId", getApplicationContextResultData.getUnitId());
        param.put("organizationId", getApplicationContextResultData.getOrganizationId());
        param.put("userId", AppConfig.getInstance().getCurrentUser().getUserId());
        // isAsync takes the context's isAsyncExaminePaper flag.
        param.put("isAsync", getApplicationContextResultData.isAsyncExaminePaper());

        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "mobileLogin/login";
            // This call goes through the login helper to the exam host, not to the server host the
            // other methods use, and its reply is returned as parsed.
            String result = HttpLoginRequestHelper.postRequestPortal_hbLogin(AppConfig.getInstance().getExamServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "examLogin  error:", e);
        }
        return resultObject;

    }

    /***
     * 获取历史考试列表
     *
     * @param trainingClassId   班级ID
     * @param examRoundId  考试批次ID
     */
    public static ResultObject getAnsweredHistoryList(String trainingClassId, String examRoundId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("trainingClassId", trainingClassId);
        param.put("examRoundId", examRoundId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Exam/GetHistoryExamPaper";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            // The history reply is returned as parsed, with no typed conversion.
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getAnsweredHistoryList  error:", e);
        }
        return resultObject;
    }

    /**
     * 获取预生成的答题试卷
     *
     * @param examRoundId 考试批次ID
     * @param trainingClassId 班级ID
     */
    public static ResultObject createExamPaper(String examRoundId, String trainingClassId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("examRoundId", examRoundId);
        req.put("trainingClassId", trainingClassId);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(req);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Exam/GetPrebuiltAnswerExamPaper";
            // Posts to the prebuilt answer-paper endpoint; the reply is returned as parsed, with
            // no typed conversion.
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "createExamPaper  error:", e);
        }
        return resultObject;
    }
}
