/*
 * Keeps process-wide exam session state in one lazily created instance: the Android context, the
 * current user, the exam server domain and a login flag. setUrlParams drives setup. It stores the
 * domains, copies the endpoint paths into the static fields of ExamApiPaths, and then sends the
 * exam login with an ExamLoginHandler bound to this session, which receives the reply.
 * getExamServerHost builds its URL from the domain stored there, so setUrlParams has to run before
 * it. The login flag changes only through setUserLogin.
 */
package com.hb.practice;

import android.content.Context;

import com.hb.common.android.util.LogUtil;
import com.hb.practice.net.interfaces.ExamApi;
import com.hb.practice.net.interfaces.ExamApiPaths;
import com.hb.practice.net.interfaces.LoadingMessageHandler;
import com.hb.practice.net.model.exam.PracticeExamInterfaceParams;
import com.hb.practice.net.model.exam.PracticeExamPlatformInfo;
import com.hb.enterprisev3.net.model.user.UserModel;

public class PracticeSession {

    private static PracticeSession instance;
    protected Context context;

    private UserModel currentUser;

    private String examDomain;
    private String hotExamDomain = "%smobile/";
    private boolean loggedIn = false;
    /**
     * Created by the field initialisers, so the handler exists before setUrlParams first sends the
     * login request.
     */
    private LoadingMessageHandler loginHandler = new ExamLoginHandler(this);

    public static String secretKey = "YOUR_SECRET_KEY";


    private PracticeSession() {

    }

    private String getExamDomain() {
        return this.examDomain;
    }

    private void loginExam(PracticeExamPlatformInfo info) {
        ExamApi.examLogin(this.loginHandler, info);
    }

    /**
     * The instance is made on the first call, and each later call returns that same object.
     */
    public static PracticeSession getInstance() {
        if (instance == null) {
            instance = new PracticeSession();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null until setCurrentUser has been called.
     */
    public UserModel getCurrentUser() {
        if (currentUser == null)
            return currentUser;
        return currentUser;
    }


    public String getExamServerHost() {
        String temp = this.getExamDomain();
        // The domain comes as host:port; the requests need the scheme.
        if (!temp.contains("://"))
            temp = "http://" + temp;
        if (temp.endsWith("/"))
            temp = temp + "mobile/";
        else
            temp = temp + "/mobile/";
        return temp;
    }


    public boolean isUserLogin() {
        return loggedIn;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A null argument is replaced by a new UserModel, so getCurrentUser does not return null after
     * this call.
     */
    public void setCurrentUser(UserModel currentUser) {
        if (currentUser == null) {
            currentUser = new UserModel();
        }
        this.currentUser = currentUser;
        if(!"".equals(this.currentUser.getUserId())){

        }
    }


    public void setUrlParams(PracticeExamPlatformInfo platformInfo, PracticeExamInterfaceParams practiceExamInterfaceParams) {
        // getExamServerHost later builds its URL from this value.
        this.examDomain = platformInfo.getExamServeDomain();
        this.hotExamDomain = practiceExamInterfaceParams.getServerHotExamDomain();
        // The static ExamApiPaths fields are assigned before loginExam, so they are already set
        // when the login call is made. ExamNetwork reads the upper-case names.
        ExamApiPaths.fetchForExam = practiceExamInterfaceParams.getFetchForExam();
        ExamApiPaths.lookForExam = practiceExamInterfaceParams.getLookForExam();
        ExamApiPaths.submitSingleQuestionAnswer = practiceExamInterfaceParams.getSubmitSigleQuestionAnswer();
        ExamApiPaths.submitAllQuestionAnswer = practiceExamInterfaceParams.getSubmitAllQuestionAnswer();
        ExamApiPaths.examLogin = practiceExamInterfaceParams.getExamLogin();
        ExamApiPaths.FETCH_FOR_EXAM = ExamApiPaths.fetchForExam;
        ExamApiPaths.LOOK_FOR_EXAM = ExamApiPaths.lookForExam;
        ExamApiPaths.SUBMIT_QUIZ_ANSWER = ExamApiPaths.submitSingleQuestionAnswer;
        ExamApiPaths.SUBMIT_EXAM_ANSWER = ExamApiPaths.submitAllQuestionAnswer;
        ExamApiPaths.EXAM_LOGIN = ExamApiPaths.examLogin;

        loginExam(platformInfo);
    }

    /**
     * 重新设置用户登录状态
     */
    public void setUserLogin(boolean loginState, int userId) {
        LogUtil.d("", "loginState>>" + loginState);
        // isUserLogin reports this flag; the userId argument is not stored.
        this.loggedIn = loginState;
        if (this.loggedIn) {

        }

    }


}
