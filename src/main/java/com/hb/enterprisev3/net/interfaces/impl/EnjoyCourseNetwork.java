/*
 * Fetches course-package data from the server: a paged list of the courses in a package, and the
 * list of packages with their course statistics. Both methods serialize a RequestObject, call a
 * path on AppConfig's server host and parse the reply with fastjson into a ResultObject.
 * Exceptions are logged and not rethrown, so callers must handle a missing or partial result.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.enjoy.GetEnjoyListResultData;

import java.util.HashMap;

public class EnjoyCourseNetwork {
    /**
     * 获取课程包课程列表
     *
     * @param pageNo            页码
     * @param courseStudyStatus 学习状态
     * @param packageId         课程包ID
     * @param keyWord           关键字
     */
    public static ResultObject getEnjoyCourseList(String pageNo, String courseStudyStatus, String packageId,String keyWord) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("courseStudyStatus", courseStudyStatus);
        param.put("packageId", packageId);
        param.put("keyWord", keyWord);
        // Page size is fixed at 10 and sent as a string, like pageNo.
        param.put("pageSize", "10");
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/mobileMyObligatory/findCoursePackageCourseInfoList";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // Only a 200 head code triggers the typed conversion. There pageNo is parsed back into
            // an Integer, so "2" stamps page 2, while a non-numeric value such as "a" throws
            // NumberFormatException. That exception is logged, and the reply is returned as
            // parsed.
            if (resultObject != null&&resultObject.getHead().getCode()==200) {
                GetEnjoyListResultData enjoyListResultData = ResultObject.getData(resultObject,GetEnjoyListResultData.class);
                enjoyListResultData.setPageNO(Integer.valueOf(pageNo));
                resultObject.setData(enjoyListResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getEnjoyCourseList error:", e);
        }
        return resultObject;
    }

    /**
     * 获取课程包
     */
    public static ResultObject getEnjoyCoursePackage(String classId) {
        // No parameter map is attached, and the request's string form is sent as it is through the
        // GET helper.
        RequestObject requestObject = new RequestObject();
        ResultObject resultObject = new ResultObject();
        try {
            String input = requestObject.toString();
            String url = "user/mobileMyObligatory/findCoursePackageIncludeCourseStatisticList";
            String result = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getEnjoyCoursePackage error:", e);
        }
        return resultObject;
    }
}
