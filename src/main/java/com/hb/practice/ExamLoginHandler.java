/*
 * Receives the results of the exam login request that PracticeSession sends. After the base
 * LoadingMessageHandler processing, it logs success only when the message type is 0x9903 and the
 * result head code is 200.
 */
package com.hb.practice;

import android.os.Message;

import com.hb.common.android.util.LogUtil;
import com.hb.practice.net.interfaces.LoadingMessageHandler;
import com.hb.practice.net.model.ResultObject;

class ExamLoginHandler extends LoadingMessageHandler {
    final PracticeSession session;

    ExamLoginHandler(PracticeSession practiceSession) {
        this.session = practiceSession;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null && msg.obj != null && msg.obj instanceof ResultObject) {
            ResultObject resultObject = (ResultObject) msg.obj;
            // Only the success case is acted on; other codes and message types get nothing beyond
            // the base handling.
            if (resultObject != null && msg.what == 0x9903
                    && resultObject.getHead().getCode() == 200) {
                LogUtil.d("", "考试服务登录成功");

            }
        }
    }
}
