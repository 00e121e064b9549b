package com.hb.enterprisev3.account;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.net.model.ResultObject;

import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

/** Network methods the tests hand to HttpTaskManager by class and method name. */
public class SampleNetwork {
    public static ResultObject join(List<Object> items, int count, Object extra) {
        ResultObject r = new ResultObject();
        r.setData(items + "|" + count + "|" + extra);
        return r;
    }

    public static ResultObject pick(Object any) {
        return result("object");
    }

    public static ResultObject pick(String text) {
        return result("string");
    }

    public static ResultObject offline() throws IOException {
        throw new ConnectException("Connection refused");
    }

    public static ResultObject unreadable() {
        return JSON.parseObject("{head:", ResultObject.class);
    }

    public static ResultObject missingValue() {
        String none = null;
        return result(none.trim());
    }

    public static ResultObject broken() {
        throw new IllegalStateException("broken");
    }

    private static ResultObject result(String data) {
        ResultObject r = new ResultObject();
        r.setData(data);
        return r;
    }
}
