/*
 * Makes account-related HTTP calls and returns the parsed ResultObject directly to the caller.
 * Login goes through CasLoginClient and copies the CAS head and data into the app's own
 * ResultObject. On code 200 it also records the company domain in AppConfig, which later calls
 * reach through getServerHost. The other methods send a RequestObject, mostly carrying a HashMap
 * of fields. They send its string form to a path with postRequestPortal_hb or getRquestUrl_hb and
 * parse the reply with fastjson. In most methods, an exception during the request or the parse is
 * logged and the method returns null, so callers must null-check.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.cas.client.CasLoginClient;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.interfaces.ApiConstants;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.AccountLoginResultData;
import com.hb.enterprisev3.net.model.account.UpdateUserInfo;
import com.hb.enterprisev3.net.model.user.CompanyModel;

import java.util.HashMap;

public class AccountNetwork {
    /**
     * 账号登陆 CAS
     */
    public static ResultObject accountLogin(String account, String password, CompanyModel companyInfo) {

        // companyInfo must be non-null, because its domain is read here while the client is built.
        // The first two arguments are templates containing a %s placeholder.
        CasLoginClient client = new CasLoginClient("%s/login", "%s/mobile/UserInfo/Logining",
                companyInfo.getCompanyDomain(), AppConfig.port, AppConfig.casUrl, "");
        client.setOnLoginAbnormal(new LoginAbnormalHandler());
        com.hb.cas.net.model.ResultObject resultObjectObject = client.accountLogin(null, account, password);

        //将CAS返回的结果映射到企业端的结果中
        ResultObject result = new ResultObject();
        // CAS returns its own ResultObject type. The head code, the message and the data are
        // copied field by field so that callers only see the app's type.
        result.getHead().setCode(resultObjectObject.getHead().getCode());
        result.getHead().setMessage(resultObjectObject.getHead().getMessage());
        result.setData(resultObjectObject.getData());

        try {
            if (result != null && result.getHead().getCode() == 200) {
                // The server domain changes only after code 200 and only for a non-empty domain,
                // so a failed login leaves the previous domain in AppConfig. An exception here is
                // logged, and the mapped result is still returned.
                if (companyInfo != null && companyInfo.getCompanyDomain() != null && !companyInfo.getCompanyDomain().equals("")) {
                    AppConfig.setServerDomain(companyInfo.getCompanyDomain());
                }
            }
        } catch (Exception e) {
            LogUtil.e("network", "accountLogin  error:", e);
        }
        return result;
    }

    /**
     * 获取用户信息
     */
    public static ResultObject getUserInfo(String account, String password, CompanyModel companyModel) {

        RequestObject requestObject = new RequestObject();
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            // The request carries no fields. account and password are not sent; they are only
            // stamped into the parsed model below.
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/GetUserInfo", requestObject.toString());
            LogUtil.d("lt", "======getUserInfo========" + strHttpResult);
            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
            // The raw data is converted into AccountLoginResultData, and that model replaces the
            // data at the end of the try block.
            AccountLoginResultData model = ResultObject.getData(resultObject, AccountLoginResultData.class);

            // Credentials and company branding are attached when account or password is non-empty.
            // If both are empty, the model stays as parsed. A null account or password throws here
            // and is caught, so the result keeps its data unreplaced.
            if (!account.equals("") || !password.equals("")) {
                model.setAccount(account);
                model.setPassword(password);
                if (companyModel != null) {
                    // The parsed user info and its companyInfo must be non-null. Otherwise the
                    // exception is caught and logged, and the data is not replaced.
                    model.getUserInfo().getCompanyInfo().setCompanyDomain(companyModel.getCompanyDomain());
                    model.getUserInfo().getCompanyInfo().setCompanyLogoUrl(companyModel.getCompanyLogoUrl());
                }
            }
            resultObject.setData(model);
        } catch (Exception e) {
            LogUtil.e("network", "getUserInfo  error:", e);
        }

        return resultObject;
    }


    /**
     * 退出登录
     */
    public static ResultObject outLogin(String account) {

        RequestObject requestObject = new RequestObject();
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            // Logout uses the GET helper with an empty RequestObject. A failed request or parse
            // returns null.
            strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), "UserInfo/LoginOut", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "outLogin  error:", e);
        }

        return resultObject;
    }

    /**
     * 修改用户登录密码
     */
    public static ResultObject modifyPassword(String oldePassword, String password) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        // The body carries the old and the new password side by side under these two keys.
        data.put("oldPassword", oldePassword);
        data.put("newPassword", password);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/UpdateUserPassWord", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "modifyPassword  error:", e);
        }

        return resultObject;
    }

    /**
     * 查询学习信息汇总
     */
    public static ResultObject getStudyInfo(String account) {

        RequestObject requestObject = new RequestObject();
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            // Like outLogin, this uses the GET helper and sends no fields.
            strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.getInstance().getServerHost(), "user/mobileStudySummary/findStudySummaryInfoList", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getStudyInfo  error:", e);
        }
        return resultObject;
    }

    /**
     * 发送手机验证码
     */
    public static ResultObject sendSMSCode(String phoneNumber, Integer type) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("telNumber", phoneNumber);
        // requestType is an Integer here. sendPhoneValidateCode puts a String under the same key
        // for the same ValidateCode/SendPhoneValidateCode path.
        data.put("requestType", type);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "ValidateCode/SendPhoneValidateCode", requestObject.toString());
            LogUtil.d("lt", "==strHttpResult==" + strHttpResult);
            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "sendSMSCode  error:", e);
        }

        return resultObject;
    }

    /**
     * 验证手机验证码
     */
    public static ResultObject checkSMSCode(String phoneNumber, String smsCode, Integer type) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("telNumber", phoneNumber);
        data.put("requestType", type);
        // Sends the same telNumber and requestType pair as sendSMSCode, plus the code being
        // checked.
        data.put("smsCode", smsCode);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "ValidateCode/ValidatePhoneCode", requestObject.toString());
            LogUtil.d("lt", "=========CHECK_SMS_CODE======" + strHttpResult);
            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "checkSMSCode  error:", e);
        }

        return resultObject;
    }

    /**
     * 通过验证码设置新密码
     */
    public static ResultObject findPwdNewPwd(String phoneNumber, String smsCode, String password) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        // Sets a new password from the phone number and SMS code alone. No old password is needed,
        // unlike modifyPassword.
        data.put("telNumber", phoneNumber);
        data.put("smsCode", smsCode);
        data.put("newPassword", password);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/FindUserPassword", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "findPwdNewPwd  error:", e);

        }

        return resultObject;
    }

    /**
     * 提交意见反馈
     */
    public static ResultObject feedBack(String type, String content, String contact) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("type", type);
        // Fields are sent as given; a HashMap accepts null values, so a missing contact is sent as
        // null.
        data.put("content", content);
        data.put("contact", contact);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "message/0/submitFeedback", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "feedBack  error:", e);
        }

        return resultObject;
    }

    /**
     * 注册
     */
    public static ResultObject register(String account, String password, String smsValidateCode) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        // The account value is sent under telNumber. The path comes from ApiConstants.registerPath
        // rather than a literal.
        data.put("telNumber", account);
        data.put("password", password);
        data.put("smsCode", smsValidateCode);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), ApiConstants.registerPath, requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "register  error:", e);
        }

        return resultObject;
    }

    /**
     * 发送手机验证码
     */
    public static ResultObject sendPhoneValidateCode(String account, String requestType) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("telNumber", account);
        // requestType is a String here, while sendSMSCode sends an Integer to the same path.
        data.put("requestType", requestType);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "ValidateCode/SendPhoneValidateCode", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "sendPhoneValidateCode  error:", e);
        }

        return resultObject;
    }

    /**
     * 获取服务端上下文配置
     */
    public static ResultObject getApplicationContext(String memberCode) {

        // The data map stays empty, so the request body carries no fields.
        HashMap<String, Object> data = new HashMap<String, Object>();

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);

        ResultObject resultObject = null;
        String strHttpResult;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/GetServeContext", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getApplicationContext  error:", e);
        }

        return resultObject;
    }

    /**
     * 获取岗位列表
     */
    public static ResultObject getPostList(String account) {

        // Like getApplicationContext, this posts an empty data map and relies on the path alone.
        HashMap<String, Object> data = new HashMap<String, Object>();

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/GetPostList", requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);

        } catch (Exception e) {
            LogUtil.e("network", "getPostList  error:", e);
        }

        return resultObject;
    }

    /**
     * 通过安全码获取完整信息
     */
    public static ResultObject getCompleteInfoBySecurityCode(String securityCode) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("securityCode", securityCode);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            // Only the security code is sent. The path comes from ApiConstants.completeInfoPath.
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), ApiConstants.completeInfoPath, requestObject.toString());

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getCompleteInfoBySecurityCode  error:", e);
        }

        return resultObject;
    }

    /***
     * 根据手机号码获取用户所有的公司列表接口
     **/
    public static ResultObject getCompanyList(String phoneNumber) {

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("phoneNumber", phoneNumber);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            // Unlike every other call here, the host argument is AppConfig.emptyString rather than
            // the server host that a successful accountLogin sets. The request goes through the
            // GET helper.
            strHttpResult = HttpRequestHelper.getRquestUrl_hb(AppConfig.emptyString, "home/mobileHome/findAccountOwnedUnitList", requestObject.toString());
            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getCompanyList  error:", e);
        }

        return resultObject;
    }


    /***
     *  编辑个人信息
     ****/
    public static ResultObject updateUserInfo(UpdateUserInfo userInfo) {
        HashMap<String, Object> data = new HashMap<String, Object>();

        // These getters run outside the try block. A null userInfo therefore throws to the caller
        // instead of being logged and turned into a null return.
        data.put("name", userInfo.getName());//姓名
        data.put("telNumber", userInfo.getTelNumber());//电话号码
        data.put("email", userInfo.getEmail());//邮箱
        data.put("companyInfo", userInfo.getCompanyInfo());//所属公司
        data.put("postId", userInfo.getPostId());//所属岗位ID
        data.put("postName", userInfo.getPostName());//所属岗位名称

        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/UpdateUserInfo", requestObject.toString());
            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "updateUserInfo  error:", e);
        }
        return resultObject;
    }

    /**
     * 更改绑定手机号码
     *
     * @param newTelNumber 换绑后的手机号
     * @param smsCode      换绑验证码
     */
    public static ResultObject changePhoneNumber(String newTelNumber, String smsCode) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        // Only the new number and its verification code are sent.
        data.put("newTelNumber", newTelNumber);
        data.put("smsCode", smsCode);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(data);
        LogUtil.d("lt", "==========换绑手机号===========");
        String strHttpResult;
        ResultObject resultObject = null;
        try {
            strHttpResult = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "UserInfo/UpdateUserInfoTelNumber", requestObject.toString());
            // The raw reply is logged under the "lt" tag before it is parsed.
            LogUtil.d("lt", "==========换绑手机号===========" + strHttpResult);

            resultObject = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            LogUtil.e("network", "getPostList  error:", e);
        }

        return resultObject;
    }
}
