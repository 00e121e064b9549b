package com.hb.paper;

import android.content.Context;

import com.hb.common.android.util.LogUtil;
import com.hb.paper.net.interfaces.ExamApi;
import com.hb.paper.net.interfaces.ExamUrls;
import com.hb.paper.net.interfaces.ResultHandler;
import com.hb.paper.net.model.exam.ExamInterfaceParams;
import com.hb.paper.net.model.exam.ExamPlatformInfo;
import com.hb.paper.net.model.user.UserModel;

public class AppHolder
{
  public static String secret = "YOUR_SECRET";
  private static AppHolder instance;
  protected Context context;
  private UserModel currentUser;
  /**
   * One LoginHandler per instance, holding this AppHolder; every examLogin call reports to it.
   */
  private ResultHandler loginCallback = new LoginHandler(this);
  private String serverDomain;
  // Format of the exam server base URL; %s is replaced by the server domain
  private String serverUrlFormat= "%smobile/";
  private boolean userLogin = false;

  private void examLogin(ExamPlatformInfo paramExamPlatformInfo)
  {
    ExamApi.examLogin(this.loginCallback, paramExamPlatformInfo);
  }

  public static AppHolder getInstance()
  {
    if (instance == null)
      instance = new AppHolder();
    return instance;
  }

  public Context getContext()
  {
    return this.context;
  }

  /**
   * Returns null until setCurrentUser is first called; after that the value is never null.
   */
  public UserModel getCurrentUser()
  {
    if (this.currentUser == null);
    return this.currentUser;
  }

  /**
   * Before setUrlParams the domain is null, and %s formats it as "null", giving "nullmobile/".
   * With domain "D/" the default format gives "D/mobile/".
   */
  public String getExamServerHost()
  {
    return String.format(this.serverUrlFormat, new Object[] { getServerDomain() });
  }

  public boolean isUserLogin()
  {
    return this.userLogin;
  }

  public void setContext(Context paramContext)
  {
    this.context = paramContext;
  }

  public void setCurrentUser(UserModel paramUserModel)
  {
    // A null user is replaced by an empty UserModel, which keeps currentUser non-null from here
    // on.
    if (paramUserModel == null)
      paramUserModel = new UserModel();
    this.currentUser = paramUserModel;
    if (!"".equals(this.currentUser.getUserId()));
  }

  public void setUrlParams(ExamPlatformInfo paramExamPlatformInfo, ExamInterfaceParams paramExamInterfaceParams)
  {
    this.serverDomain = paramExamPlatformInfo.getExamServeDomain();
    // Replaces the default format. A format without %s ignores the domain.
    this.serverUrlFormat = paramExamInterfaceParams.getServerHotExamDomain();
    ExamUrls.fetchForExam = paramExamInterfaceParams.getFetchForExam();
    ExamUrls.lookForExam = paramExamInterfaceParams.getLookForExam();
    ExamUrls.submitSingleQuestionAnswer = paramExamInterfaceParams.getSubmitSigleQuestionAnswer();
    ExamUrls.submitAllQuestionAnswer = paramExamInterfaceParams.getSubmitAllQuestionAnswer();
    ExamUrls.examLogin = paramExamInterfaceParams.getExamLogin();
    // Runs last, after the domain, the format and every ExamUrls entry have been replaced.
    examLogin(paramExamPlatformInfo);
  }

  public void setUserLogin(boolean paramBoolean, int paramInt)
  {
    LogUtil.d("", "loginState>>" + paramBoolean);
    this.userLogin = paramBoolean;
    if (this.userLogin);
  }

  private String getServerDomain() {
    return serverDomain;
  }


  private AppHolder() {
  }

}
