/*
 * Supplies basic data without contacting a server. The activity-list call parses a fixed JSON
 * reply with head code 200 and an empty activityList. If that parse throws, it falls back to a
 * ResultObject with code 600.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础数据
 */
public class BasicDataNetwork {

    /**
     * 获取活动列表，当前返回固定的空列表
     *
     * @param activityName 活动名称
     */
    public static ResultObject getActivityList(String activityName) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("type", activityName);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject result = null;
        try {
            // The reply is a literal string, so every call returns the same success result with no
            // activities, whatever activityName is.
            strHttpResult = "{\n" +
                    "    \"head\": {\n" +
                    "        \"code\": 200,\n" +
                    "        \"message\": \"\"\n" +
                    "    },\n" +
                    "    \"data\": {\n" +
                    "        \"activityList\": [\n" +
                    "        ]\n" +
                    "    }\n" +
                    "}";

            result = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getActivityList  error:", e);
        }
        // Guarantees a non-null return. If parsing threw, a fresh ResultObject is returned with
        // head code 600 instead.
        if (result == null) {
            result = new ResultObject();
            result.getHead().setCode(600);
        }
        return result;
    }

}
