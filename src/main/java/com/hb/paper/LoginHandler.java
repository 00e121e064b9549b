/*
 * Receives results of exam network requests for AppHolder after the superclass handles them, and
 * logs a message only when the payload is a ResultObject, what equals ExamApi.EXAM_LOGIN and the
 * head code is 200; every other message is ignored.
 */
package com.hb.paper;

import android.os.Message;

import com.hb.common.android.util.LogUtil;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.paper.net.interfaces.ResultHandler;
import com.hb.enterprisev3.net.model.ResultObject;

class LoginHandler extends ResultHandler
{
  final AppHolder appHolder;

  LoginHandler(AppHolder appHolder)
  {
    this.appHolder = appHolder;
  }

  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    if ((message == null) || (message.obj == null) || (!(message.obj instanceof ResultObject)))
      return;
    ResultObject result = (ResultObject)message.obj;
    if (result == null)
      return;
    // 39171: result of the exam login request
    if ((message.what == ExamApi.EXAM_LOGIN) && (result.getHead().getCode() == 200))
      LogUtil.d("", "考试服务登录成功");
  }
}
