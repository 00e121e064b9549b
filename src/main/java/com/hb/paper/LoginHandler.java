package com.hb.paper;

import android.os.Message;

import com.hb.common.android.util.LogUtil;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.paper.net.interfaces.ResultHandler;
import com.hb.enterprisev3.net.model.ResultObject;

class LoginHandler extends ResultHandler
{
  final AppHolder appHolder;

  LoginHandler(AppHolder paramAppHolder)
  {
    this.appHolder = paramAppHolder;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // A null payload, or one that is not a ResultObject, is dropped after the base handler has
    // already run.
    if ((paramMessage == null) || (paramMessage.obj == null) || (!(paramMessage.obj instanceof ResultObject)))
      return;
    ResultObject localResultObject = (ResultObject)paramMessage.obj;
    if (localResultObject == null)
      return;
    // 39171: result of the exam login request
    if ((paramMessage.what == ExamApi.EXAM_LOGIN) && (localResultObject.getHead().getCode() == 200))
      LogUtil.d("", "考试服务登录成功");
  }
}
