/*
 * Sends course-related requests to the server and turns the replies into ResultObject values. Each
 * static method puts its arguments into a HashMap and wraps that map in a RequestObject. It sends
 * the request's string form to a path on AppConfig's server host through HttpRequestHelper, then
 * parses the reply with fastjson. Several methods then convert the reply's data into a typed model
 * and write a value from the request onto it before storing it back. No state is shared between
 * calls, and any exception is logged rather than thrown, so the method returns whatever
 * ResultObject it had, null if parsing never finished.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.GetCourseCenterResultData;
import com.hb.enterprisev3.net.model.course.GetCourseResourceInfoResultData;

import java.util.HashMap;

/**
 * Has no fields and only static methods, so the calls are independent and can be made in any
 * order.
 */
public class CousreNetwork {

    /***
     * 选修课程点赞
     *
     * @param courseId 课程ID
     * @param isGive   true:点赞，false：取消点赞
     */
    public static ResultObject likeCourse(String courseId, Boolean isGive) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);
        // isPraise is sent as the text "true" or "false" rather than a boolean; a null isGive
        // becomes the text "null" because String.valueOf(Object) is used.
        param.put("isPraise", String.valueOf(isGive));
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Course/UpdateCoursePraise";
            // Posts to the praise endpoint, and the reply is returned as fastjson parsed it, with
            // no typed conversion.
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "likeCourse e rror:", e);
        }
        return resultObject;
    }

    /***
     * 获得我的选修课程列表
     *
     * @param keyWord         关键字
     * @param courseTypeId    课程类型
     * @param orderColumn     排序字段
     * @param orderType       排序方式
     * @param pageNo          页码
     * @param pageSize        每页记录条数
     */
    public static ResultObject getMyOptionalList(String courseTypeId,String keyWord, Integer orderColumn, Integer orderType,Integer pageNo,Integer pageSize) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseTypeId", courseTypeId);
        param.put("keyWord", keyWord);
        param.put("orderColumn", orderColumn);
        param.put("orderType", orderType);
        param.put("pageNo", pageNo);
        // Null arguments are still put into the map under their keys; how they appear in the
        // request depends on RequestObject's string form.
        param.put("pageSize", pageSize);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "user/mobileChooseCourseCenter/findMySelectCourseListByQuery";
             // This list call goes through the GET helper, with the same serialized input the POST
             // calls use.
             String result = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            if (resultObject != null) {
                // Re-reads the generic data as GetCourseCenterResultData and writes the requested
                // page onto it; for example, a call with pageNo 3 yields data whose page number is
                // 3, whatever the server reported.
                GetCourseCenterResultData getCourseCenterResultData = ResultObject.getData(resultObject,GetCourseCenterResultData.class);
                if (getCourseCenterResultData != null) {
                    getCourseCenterResultData.setPageNo(Integer.valueOf(pageNo));
                    resultObject.setData(getCourseCenterResultData);
                }
            }
        } catch (Exception e) {
            LogUtil.e("network", "getOptionalCourseList error:", e);
        }
        return resultObject;
    }

    /***
     * 获取课程详情
     *
     * @param courseId   课程ID
     * @param classId 班级Id
     */
    public static ResultObject getCourseDetail(String courseId, String classId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);
        // An empty classId sends -1 as both objectType and objectValue, while any other value,
        // null included, sends objectType "1" with the classId as objectValue.
        if ("".equals(classId)) {
            param.put("objectType", "-1");
            param.put("objectValue", "-1");
        } else {
            param.put("objectType", "1");
            param.put("objectValue", classId);
        }

        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try
        {
            String input = requestObject.toString();
            String url = "Course/GetCourseById";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // The typed conversion runs only when the head code is 200; any other code returns the
            // parsed reply with its data unchanged.
            if (resultObject != null && resultObject.getHead().getCode() == 200) {
                CourseCenterModel courseCenterModel = ResultObject.getData(resultObject,CourseCenterModel.class);
                if (courseCenterModel != null) {
                    // Copies the classId used in the request onto the model, even when it is the
                    // empty string.
                    courseCenterModel.setClassId(classId);
                    resultObject.setData(courseCenterModel);
                }
            }
        } catch (Exception e) {
            LogUtil.e("network", "getCourseDetail error:", e);
        }
        return resultObject;
    }

    /***
     * 获取课程信息，资源信息
     *
     * @param courseId   课程ID
     * @param coursewareId 课件Id
     * @param playType 播放类型
     */
    public static ResultObject getCourseResourceInfo(String courseId, String coursewareId,Integer playType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);
        param.put("coursewareId", coursewareId);
        param.put("playType", playType);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String result;
            if (playType==2){
                result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Course/GetCoursePlay", input);
            }else {
                result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Course/GetCoursePlay", input);
            }
            resultObject = JSON.parseObject(result, ResultObject.class);
            if (resultObject != null) {
                GetCourseResourceInfoResultData courseCenterModel = ResultObject.getData(resultObject,GetCourseResourceInfoResultData.class);
                if (courseCenterModel != null) {
                    // A null or empty coursewareId keeps the last-played courseware the server
                    // returned; any other value replaces it with the requested one.
                    if (coursewareId!=null&&!"".equals(coursewareId)) {
                        courseCenterModel.setLastPlayCoursewareId(coursewareId);
                    }
                    // playType 2 marks the resource as not a test, and any other value marks it as
                    // a test; for example, playType 1 leads to setTest(true).
                    if (Integer.valueOf(2).equals(playType)) {
                        courseCenterModel.setTest(false);
                    } else {
                        courseCenterModel.setTest(true);
                    }
                    resultObject.setData(courseCenterModel);
                }
            }
        } catch (Exception e) {
            // This method logs through android.util.Log directly, where most methods here use
            // LogUtil.
            Log.e("network", "getCourseResourceInfo  error:", e);
        }
        return resultObject;
    }

    /***
     * 获取课程练习信息
     *
     * @param trainingClassId   班级ID
     * @param courseId 课程ID
     */
    public static ResultObject getCourseTestInfo(String trainingClassId, String courseId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);
        param.put("trainingClassId", trainingClassId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        LogUtil.d("lt", "====getCourseTestInfo======" + requestObject.toString());
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Course/GetCoursePractise";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            LogUtil.d("lt", "=======getCourseTestInfo=======" + result);
            // The practice reply is returned as parsed, with no typed conversion.
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            Log.e("network", "getCourseTestInfo  error:", e);
        }
        return resultObject;
    }


    /***
     * 获取课程章节
     *
     * @param courseId   课程ID
     * @param classId 班级Id
     */
    public static ResultObject getCourseChapterList(String courseId, String classId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("courseId", courseId);
        // Uses the same classId rule as getCourseDetail: an empty string sends -1 and -1, and
        // anything else sends type "1" with the id.
        if ("".equals(classId)) {
            param.put("objectType", "-1");
            param.put("objectValue", "-1");
        } else {
            param.put("objectType", "1");
            param.put("objectValue", classId);
        }
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);

        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "Course/GetCourseOutLine";
            // Posts to the outline endpoint, and the chapter reply is returned without conversion.
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getCourseChapterList error:", e);
        }
        return resultObject;
    }
}
