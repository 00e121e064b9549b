/*
 * Pages through, deletes and fetches news messages. Each method builds a HashMap, wraps it in a
 * RequestObject, posts its string form to a path on AppConfig's host through HttpRequestHelper,
 * and parses the reply with fastjson into a ResultObject. Only the paged call converts the data to
 * a typed model. Exceptions are logged, and the method returns its ResultObject, null if parsing
 * had not completed.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.message.GetMessagePagerResultData;

import java.util.HashMap;

/**
 * 消息相关的接口实现<br>
 */
public class MessageNetwork {

    /***
     * 分页获取消息
     *
     * @param id     页码
     */
    public static ResultObject getMessagePager(String id) {
        HashMap<String, Object> param = new HashMap<>();
        // The parameter id is the page number and is sent as pageNo. The page size 10 is sent as a
        // number here, while the other list calls in this package send the string "10".
        param.put("pageNo", id);
        param.put("pageSize", 10);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "News/GetNewsPageList";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject =JSON.parseObject(result, ResultObject.class);
            if (resultObject != null && resultObject.getHead().getCode() == 200) {
                GetMessagePagerResultData pagerResultData = ResultObject.getData(resultObject,GetMessagePagerResultData.class);
                // The null check skips the page stamp when conversion yields no data. Otherwise
                // Integer.parseInt sets the page, so id "1" gives page 1. A non-numeric id throws,
                // is logged, and leaves the reply as parsed.
                if (pagerResultData != null) {
                pagerResultData.setPageNO(Integer.parseInt(id));
                resultObject.setData(pagerResultData);
                }
            }
        } catch (Exception e) {
            LogUtil.e("network", "getMessagePager  error:", e);
        }
        return resultObject;
    }

    /***
     * 删除消息
     *
     * @param id     消息id
     */
    public static ResultObject deleteMsg(String id) {
        HashMap<String, Object> param = new HashMap<>();
        // The id is sent as messageId to the delete path, and the reply is returned as parsed.
        param.put("messageId", id);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "message/0/delete";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "deleteMsg  error:", e);
        }
        return resultObject;
    }

    /***
     * 获取消息详情
     *
     * @param messageId     消息id
     */
    public static ResultObject getMessageDetail(String messageId) {
        HashMap<String, Object> param = new HashMap<>();
        // The messageId argument is sent under the key noticeId.
        param.put("noticeId", messageId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(param);
        ResultObject resultObject = null;
        try {
            String input = requestObject.toString();
            String url = "News/GetNewsById";
            String result = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), url, input);
            // The detail reply is returned as parsed, with no typed conversion.
            resultObject = JSON.parseObject(result, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "findSingleMessage  error:", e);
        }
        return resultObject;
    }
}
