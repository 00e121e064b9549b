/*
 * Fetches one page of job courses. It posts the page number, a fixed page size of 10 and a
 * study-state filter to the server. A successful reply's data is converted to
 * GetJobCourseListResultData, with the requested page number written onto it. Exceptions are
 * logged, and the method returns the parsed ResultObject, or null if parsing never finished.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.jobcourse.GetJobCourseListResultData;

import java.util.HashMap;

public class JobCourseNetwork {
    /**
     * 获取岗位课程列表
     *
     * @param pageNo           页码
     * @param isCompleted      学习状态
     */
    public static ResultObject getJobCourseList(String pageNo, String isCompleted) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", "10");
        // isCompleted is sent under the key studyState.
        param.put("studyState", isCompleted);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/mobileMyObligatory/findJobCoursePageByQuery";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            if (resultObject != null&&resultObject.getHead().getCode()==200) {
                GetJobCourseListResultData getJobCourseListResultData = ResultObject.getData(resultObject,GetJobCourseListResultData.class);
                // pageNo is parsed back into an Integer, so "4" gives page 4. A non-numeric value
                // throws, is logged, and the reply is returned as parsed with its untyped data.
                getJobCourseListResultData.setPageNo(Integer.valueOf(pageNo));
                resultObject.setData(getJobCourseListResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getJobCourseList error:", e);
        }
        return resultObject;
    }
}
