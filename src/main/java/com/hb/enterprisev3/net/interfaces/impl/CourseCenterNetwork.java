/*
 * Queries the course center over HTTP: category lists, a paged and sorted course list, and adding
 * or removing a course. Each method wraps a HashMap in a RequestObject, sends it with the GET
 * helper to a path on AppConfig's server host, and parses the reply with fastjson. The two query
 * methods then convert the data into typed models and stamp request values onto them.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.net.model.course.GetCourseTypeResultData;

import java.util.HashMap;
import java.util.Map;

public class CourseCenterNetwork {
    /**
     * 获取课程中心的课程类别
     */
    public static ResultObject getOptionalCourseTypes(String parentId, Integer type) {
        ResultObject result = null;
        String strHttpResult;
        RequestObject requestObject = new RequestObject();
        Map<String, Object> params = new HashMap<String, Object>();
        // Only parentId is sent. type is not part of the request; it is attached to the parsed
        // result afterwards.
        params.put("parentId", parentId);
        requestObject.setData(params);
        try {
            strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), "user/mobileChooseCourseCenter/getChooseCourseCourseCategory", requestObject.toString());
            result = JSON.parseObject(strHttpResult, ResultObject.class);
            // The data is typed and given type and parentId only when the head code is 200, so the
            // result carries back the values it was requested with. A null parse result makes
            // getHead throw; that is caught, and the method returns null.
            if (result.getHead().getCode() == 200) {
                GetCourseTypeResultData data = ResultObject.getData(result, GetCourseTypeResultData.class);
                data.setType(type);
                data.setParentId(parentId);
                result.setData(data);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getOptionalCourse error:", e);
        }
        return result;
    }

    /**
     * 获取可选课程列表
     */
    public static ResultObject getCourseCenterList(String typeId, String searchKey, Integer sortIndex, Integer asc, Integer pageIndex, Integer pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseTypeId", typeId);
        params.put("keyWord", searchKey);
        params.put("orderColumn", sortIndex);
        params.put("orderType", asc);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(params);
        String strHttpResult;
        ResultObject result = null;
        try {
            strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), "user/mobileChooseCourseCenter/findChooseCourseCenterListByQuery", requestObject.toString());
            result = JSON.parseObject(strHttpResult, ResultObject.class);
            if (result != null) {
                // Unlike the category call, the data is converted whatever the head code. pageNo
                // is overwritten with the requested page, so pageIndex 3 yields data with pageNo
                // 3. A null pageIndex throws at intValue, is caught, and the parsed result is
                // returned with its data unconverted.
                GetCourseCenterResultData data = ResultObject.getData(result, GetCourseCenterResultData.class);
                if (data != null) {
                    data.setPageNo(pageIndex.intValue());
                    result.setData(data);
                }
            }
        } catch (Exception e) {
            LogUtil.e("network", "getOptionalCourseList error:", e);
        }

        return result;
    }

    /***
     * 添加或者移除可选系列课
     ***/
    public static ResultObject addOrRemoveOptionalCourse(String typeId, Integer type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", typeId);
        params.put("type", type);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(params);
        // There is no try block here, so a failed request or parse throws to the caller instead of
        // returning null. typeId is sent under the courseId key.
        String strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), "user/mobileChooseCourseCenter/operateCourseByTypeAndCourseId", requestObject.toString());
        return JSON.parseObject(strHttpResult, ResultObject.class);
    }
}
