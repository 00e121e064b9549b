package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.AccountNetwork;
import com.hb.enterprisev3.net.model.account.UpdateUserInfo;
import com.hb.enterprisev3.net.model.user.CompanyModel;

/**
 * Api : 网络操作接口
 */
public class AccountApi {
	/**
	 * 
	 * Description: 发送短信验证码
	 * @param handler
	 * @param phoneNumber
	 * @param type
	 */
	public static void sendSMSCode(Handler handler,String phoneNumber, int type) {
		// The method name string must match a method in AccountNetwork and the params order must
		// match its arguments, because the compiler never checks either. type is boxed as Integer
		// here, while feedBack and sendPhoneValidateCode turn their ints into Strings first.
		Object[] params={phoneNumber, type};		 
		HttpTaskManager.getInstance().setTask(275, handler,
		AccountNetwork.class.getName(), "sendSMSCode", params);
	}
	
	/**
	 * 
	 * Description: 校验短信验证码
	 * @param handler
	 * @param phoneNumber
	 * @param code
	 * @param type
	 */
	public static void checkSMSCode(Handler handler,String phoneNumber, String code, int type) {
		Object[] params={phoneNumber, code, type};		 
		HttpTaskManager.getInstance().setTask(274,
				handler, AccountNetwork.class.getName(), "checkSMSCode", params);
	}
	
	/**
	 * <p>登陆</p>
	 *
	 * @param handler
	 * @param account
	 * @param password
	 * @param company
	 */
	public static void accountLogin(Handler handler, String account, String password, CompanyModel company) {
		// company is passed as the whole CompanyModel object, not as one of its fields.
		Object[] params={account, password, company};			
		HttpTaskManager.getInstance().setTask(258,
			handler, AccountNetwork.class.getName(), "accountLogin", params);
	}
	
	/**
	 * 
	 * Description: 修改密码
	 * @param handler
	 * @param oldPassword 原密码
	 * @param newPassword 新密码
	 */
	public static void modifyPassword(Handler handler, String oldPassword, String newPassword) {
		Object[] params={oldPassword, newPassword};				
		HttpTaskManager.getInstance().setTask(260,
		handler, AccountNetwork.class.getName(), "modifyPassword", params);
	}
	
	/**
	 * 
	 * <p>获取企业列表</p>
	 *
	 * @param handler
	 * @param searchKey
	 */
	public static void getCompanyList(Handler handler, String searchKey) {
		Object[] params={searchKey};				
		HttpTaskManager.getInstance().setTask(257,
		handler, AccountNetwork.class.getName(), "getCompanyList", params);
	}
	
	/**
	 * 
	 * <p>获取学习信息</p>
	 *
	 * @param handler
	 */
	public static void getStudyInfo(Handler handler) {
			// This call takes no caller input, but the array still holds one empty string rather
			// than being empty.
			Object[] params={""};				
			HttpTaskManager.getInstance().setTask(261,
			handler, AccountNetwork.class.getName(), "getStudyInfo", params);
	}
	
	/**
	 * 
	 * <p>退出</p>
	 *
	 * @param handler
	 */
	public static void outLogin(Handler handler) {
			Object[] params={""};				
			HttpTaskManager.getInstance().setTask(259,
			handler, AccountNetwork.class.getName(), "outLogin", params);

	}
	
	/**
	 * 
	 * <p>意见反馈</p>
	 *
	 * @param handler
	 * @param feedbackType
	 * @param content
	 * @param contact
	 */
	public static void feedBack(Handler handler, int feedbackType, String content, String contact) {
			// feedbackType is sent as text, so 2 becomes "2". Keep the String form so the argument
			// type reaching AccountNetwork stays the same.
			Object[] params={String.valueOf(feedbackType), content, contact};				
			HttpTaskManager.getInstance().setTask(265,
			handler, AccountNetwork.class.getName(), "feedBack", params);
	}
	
	/**
	 * 
	 * <p>根据登录/工号获取个人信息</p>
	 *
	 * @param handler
	 * @param account        : 登录号：用于外部系统取用户信息调用
	 * @param securityToken  ：安全信息：用于外部系统取用户信息调用
	 * @param companyModel    : 企业：用于外部系统取用户信息调用
	 */
	public static void getUserInfo(Handler handler, String account, String securityToken, CompanyModel companyModel) {
			// All three arguments are forwarded unchanged, nulls included, and nothing is checked
			// here.
			Object[] params={account, securityToken, companyModel};				
			HttpTaskManager.getInstance().setTask(272,
			handler, AccountNetwork.class.getName(), "getUserInfo", params);
	}
	
	/**
	 * 
	 * <p>找回密码-设置新密码</p>
	 *
	 * @param handler
	 * @param userName
	 * @param password
	 * @param confirmPasswd
	 */
	public static void findPwdNewPwd(Handler handler, String userName, String password, String confirmPasswd) {
        // password and confirmPasswd are both forwarded without being compared here.
        Object[] params={userName, password, confirmPasswd};				
        HttpTaskManager.getInstance().setTask(273,
        handler, AccountNetwork.class.getName(), "findPwdNewPwd", params);
	}
	
	 /**
	  * 
	  * <p>修改手机号</p>
	  *
	  * @param handler
	  * @param phoneNumber
	  * @param userName
	  */
	 public static void changePhoneNumber(Handler handler, String phoneNumber, String userName) {
			 Object[] params={phoneNumber, userName};				
		    HttpTaskManager.getInstance().setTask(279,
		    handler, AccountNetwork.class.getName(), "changePhoneNumber", params);
	 }

	 /**
	  *
	  * Description: 获取应用上下文
	  * @param handler
	  */
	 public static void getApplicationContext(Handler handler){
		 // The only parameter is the method name itself, as text.
		 Object[] params={"getApplicationContext"};
		 HttpTaskManager.getInstance().setTask(278, 
			handler, AccountNetwork.class.getName(), "getApplicationContext", params);
	 }


	/**
	 * 获取当前用户的岗位列表
	 * @param handler
	 *
     */
	public static void getPostList(Handler handler){
		Object[] params={""};
		HttpTaskManager.getInstance().setTask(276,
				handler, AccountNetwork.class.getName(), "getPostList", params);
	}

	/**
	 * 修改个人信息 接口
	 * @param handler
	 * @param updateUserInfo
     */
	public static void updateUserInfo(Handler handler,UpdateUserInfo updateUserInfo){
		Object[] params={updateUserInfo};
		HttpTaskManager.getInstance().setTask(277,
				handler, AccountNetwork.class.getName(), "updateUserInfo", params);
	}

	/**
	 *获取短信验证码
	 * @param handler
	 * @param phone
	 * @param codeType
     */
	public static void sendPhoneValidateCode(Handler handler, String phone,int codeType){
		// codeType is sent as a String, so 1 becomes "1", whereas sendSMSCode sends its type as an
		// Integer.
		Object[] params = {phone,String.valueOf(codeType)};
		HttpTaskManager.getInstance().setTask(280,
				handler, AccountNetwork.class.getName(), "sendPhoneValidateCode", params);
	}


	/**
	 *用户注册
	 * @param handler
	 * @param account
	 * @param phone
	 * @param smsCode
     */
	public static void register(Handler handler, String account, String phone, String smsCode){
		Object[] params={account, phone, smsCode};
		HttpTaskManager.getInstance().setTask(281,handler,
				AccountNetwork.class.getName(),"register",params);
	}

	/**
	 *
	 * @param handler
	 * @param securityCode
     */
	public static void getCompleteInfoBySecurityCode(Handler handler, String securityCode){
		// securityCode is forwarded exactly as given, null included.
		Object[] params={securityCode};
		HttpTaskManager.getInstance().setTask(288,handler,
				AccountNetwork.class.getName(),"getCompleteInfoBySecurityCode",params);
	}



}
