/*
 * Lists, fetches and submits evaluations on the server. Each static method puts its arguments in a
 * HashMap and wraps the map in a RequestObject. It posts the request's string form to an
 * evaluation path on AppConfig's host through HttpRequestHelper and parses the reply into a
 * ResultObject with fastjson. The list and submit calls convert a successful reply's data into a
 * typed model and write a value from the request onto it. Any exception is logged and the method
 * returns the ResultObject it had, null if parsing had not finished.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.evaluation.GetEvaluationListResultData;
import com.hb.enterprisev3.net.model.evaluation.SubmitEvaluationResultData;

import java.util.HashMap;
import java.util.List;

public class EvaluationNetwork {

    /***
     * 获取评价信息列表
     *
     * @param status   状态
     * @param page     页码
     * @param searchKeyWord 搜索关键字
     */
    public static ResultObject getEvaluationList(String status, String page, String searchKeyWord) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("status", status);
        // The page number is sent under the key page, not pageNo as in the other list calls of
        // this package.
        param.put("page", page);
        param.put("searchKeyWord", searchKeyWord);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "evaluation/0/index";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // On a 200 head code the data becomes GetEvaluationListResultData and its page number
            // is set from the page string; for example, "2" gives page 2. A non-numeric page
            // throws inside the try block, is logged, and the reply is returned as parsed.
            if (resultObject != null && resultObject.getHead().getCode() == 200) {
                GetEvaluationListResultData getEvaluationListResultData = ResultObject.getData(resultObject,GetEvaluationListResultData.class);
                getEvaluationListResultData.setPageNO(Integer.valueOf(page));
                resultObject.setData(getEvaluationListResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "getEvaluationList  error:", e);
        }
        return resultObject;
    }

    /***
     * 获取评价信息
     *
     * @param Id       评价信息ID
     * @param roundId  评价答题记录ID
     */
    public static ResultObject getEvaluation(String Id, String roundId) {
        HashMap<String, Object> param = new HashMap<>();
        // The parameter Id is sent under the lower-case key id.
        param.put("id", Id);
        param.put("roundId", roundId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "evaluation/0/detail";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            // The detail reply is returned as parsed, with no typed conversion.
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getEvaluation  error:", e);
        }
        return resultObject;
    }

    /***
     * 提交评价信息
     *
     * @param id       评价信息ID
     * @param roundId  评价答题记录ID
     * @param teamRole 团队角色
     * @param quizAnswers 答题内容
     */
    public static ResultObject submitEvaluation(String id, String roundId, String teamRole, List<Object> quizAnswers) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("roundId", roundId);
        param.put("teamRole", teamRole);
        // The whole answer list is stored as one map value under the singular key quizAnswer.
        param.put("quizAnswer", quizAnswers);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "evaluation/0/submitEvaluation";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
            // After a 200 reply, the roundId from the request is written onto the typed result and
            // replaces whatever roundId the server's data held.
            if (resultObject != null && resultObject.getHead().getCode() == 200) {
                SubmitEvaluationResultData submitEvaluationResultData = ResultObject.getData(resultObject,SubmitEvaluationResultData.class);
                submitEvaluationResultData.setRoundId(roundId);
                resultObject.setData(submitEvaluationResultData);
            }
        } catch (Exception e) {
            LogUtil.e("network", "submitEvaluation   error:", e);
        }
        return resultObject;
    }
}
