/*
 * Holds process-wide app state behind one lazily created instance: the Android context, the
 * current user, a login flag and the exam server address parts. setUrlParams copies the domain,
 * the URL format and the endpoint paths from its two parameter objects, then sends the exam login
 * with a LoginHandler that keeps a reference back to this holder. getExamServerHost builds its
 * result from the stored format and domain, so after setUrlParams it reflects the values from the
 * most recent call.
 */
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
   * Created once per holder with a back-reference to it, and reused for every exam login this
   * holder starts.
   */
  private ResultHandler loginCallback = new LoginHandler(this);
  private String serverDomain;
  // Format of the exam server base URL; %s is replaced by the server domain
  private String serverUrlFormat= "%smobile/";
  private boolean userLogin = false;

  private void examLogin(ExamPlatformInfo platformInfo)
  {
    ExamApi.examLogin(this.loginCallback, platformInfo);
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards; the
   * constructor is private, so this is the only way to obtain one.
   */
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

  public UserModel getCurrentUser()
  {
    if (this.currentUser == null);
    return this.currentUser;
  }

  public String getExamServerHost()
  {
    return String.format(this.serverUrlFormat, new Object[] { getServerDomain() });
  }

  public boolean isUserLogin()
  {
    return this.userLogin;
  }

  public void setContext(Context context)
  {
    this.context = context;
  }

  /**
   * A null user is replaced by a new empty UserModel, so getCurrentUser returns non-null after any
   * call here.
   */
  public void setCurrentUser(UserModel user)
  {
    if (user == null)
      user = new UserModel();
    this.currentUser = user;
    if (!"".equals(this.currentUser.getUserId()));
  }

  /**
   * Both arguments must be non-null because their getters are called directly; the format replaces
   * the default, and the static ExamUrls paths are assigned before the login call.
   */
  public void setUrlParams(ExamPlatformInfo platformInfo, ExamInterfaceParams interfaceParams)
  {
    this.serverDomain = platformInfo.getExamServeDomain();
    this.serverUrlFormat = interfaceParams.getServerHotExamDomain();
    ExamUrls.fetchForExam = interfaceParams.getFetchForExam();
    ExamUrls.lookForExam = interfaceParams.getLookForExam();
    ExamUrls.submitSingleQuestionAnswer = interfaceParams.getSubmitSigleQuestionAnswer();
    ExamUrls.submitAllQuestionAnswer = interfaceParams.getSubmitAllQuestionAnswer();
    ExamUrls.examLogin = interfaceParams.getExamLogin();
    examLogin(platformInfo);
  }

  public void setUserLogin(boolean login, int userId)
  {
    // Logs the new state, then stores it for isUserLogin.
    LogUtil.d("", "loginState>>" + login);
    this.userLogin = login;
    if (this.userLogin);
  }

  private String getServerDomain() {
    return serverDomain;
  }


  private AppHolder() {
  }

}
