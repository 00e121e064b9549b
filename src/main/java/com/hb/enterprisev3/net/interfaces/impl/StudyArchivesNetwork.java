/*
 * Requests a user's learning-achievement data: statistics filtered by a type, and a paged list of
 * records. The statistics call goes through the GET helper and the list call through the POST
 * helper, both to AppConfig's server host, with the reply parsed by fastjson into a ResultObject.
 * Exceptions are logged, and each method returns its ResultObject, or null if parsing had not
 * completed.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.study.studyarchives.GetStudyArchivesResultData;

import java.util.HashMap;

/**
 * 个人学习档案相关的http请求
 */
public class StudyArchivesNetwork {

    /**
     * 获取个人学习相关的统计条件
     */
    public static ResultObject getStudyArchivesStatistics(String type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", type);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/mobileStudySummary/getLearningAchieveByType";
            // Uses the GET helper, and the statistics reply is returned as parsed, with no typed
            // conversion.
            String result = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getStudyArchivesStatistics error:", e);
        }
        return resultObject;
    }

    /**
     * 请求学习档案列表展示内容
     */
    public static ResultObject getStudyArchivesList(String pageNo, String source, String studyState) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        // The source argument is sent under the key type and studyState under the key keyWord; the
        // page size is fixed at the string "10".
        param.put("type", source);
        param.put("keyWord", studyState);
        param.put("pageSize", "10");

        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);

        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/mobileStudySummary/findLearningAchieve";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // On a 200 head code the data becomes GetStudyArchivesResultData with pageNo parsed
            // onto it, so "2" gives page 2. A non-numeric pageNo throws, is logged, and the reply
            // is returned as parsed.
            if (resultObject != null&&resultObject.getHead().getCode()==200) {
                GetStudyArchivesResultData getStudyArchivesResultData = ResultObject.getData(resultObject,GetStudyArchivesResultData.class);
                getStudyArchivesResultData.setPageNO(Integer.valueOf(pageNo));
                resultObject.setData(getStudyArchivesResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getStudyArchivesList error:", e);
        }
        return resultObject;
    }
}
