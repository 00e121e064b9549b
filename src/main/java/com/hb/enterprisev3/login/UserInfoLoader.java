/*
 * Requests the user's details and turns the reply into a stored local account and the app's
 * current user. getUserInfo sends the request on handler, and the reply arrives at
 * dispatchLoadResult, which starts UserInfoLoadTask for code 272. The task calls
 * onGetUserInfoResult in the background and passes its result to listener. saveUserInfo only
 * records that listener, so it must be called before a reply is dispatched.
 */
package com.hb.enterprisev3.login;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.AccountLoginResultData;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.model.DBAccount;

public class UserInfoLoader {

	UserInfoSaveListener listener;

	protected Handler handler = new UserInfoLoadHandler(this);

	/**
	 * A null obj returns without telling the listener; any code other than 272 reports 0 straight
	 * away.
	 */
	final void dispatchLoadResult(int what, Object obj,
			boolean fromHandler) {
		if (obj != null)
			switch (what) {

			default:
				listener.saveUserInfo(0);
				return;

			case 272: // user info result
				new UserInfoLoadTask(this, obj).execute(new Void[0]);
			}
	}

	/**
	 * Returns -1 when the reply marks the profile incomplete and 1 after saving the user. It
	 * returns 0 for a non-200 code, missing data or missing user info. Example: code 200 with
	 * isCompletionInfo 0 gives -1; code 200 with isCompletionInfo 1 and a user gives 1.
	 */
	public static int onGetUserInfoResult(ResultObject object) {
		int i = 0;
		if (object.getHead().getCode() == 200) {
			AccountLoginResultData data = ResultObject.getData(object,
					AccountLoginResultData.class);
			if (data != null && data.getIsCompletionInfo() == 0) {
				// 未完善信息
				i = -1;
			} else {
				if (data != null && data.getUserInfo() != null) {
					saveUserInfoToSqlite(data.getUserInfo(),
							data.getAccount(), data.getPassword(), null);
					i = 1;
				}
			}

		}

		return i;
	}

	/**
	 * A null entry gives an empty UserModel; otherwise the fields are copied and the company is
	 * parsed back from its stored JSON.
	 */
	public static UserModel readAccountSQLite(DBAccount AccountEntry) {
		UserModel userModel = new UserModel();
		if (AccountEntry != null) {
			userModel.setUserId(AccountEntry.getUserId());
			userModel.setDisplayPhotoUrl(AccountEntry.getHeadImgUrl());
			userModel.setName(AccountEntry.getUsername());
			userModel.setTelNumber(AccountEntry.getPhoneNumber());
			userModel.setCompanyInfo(JSON.parseObject(
					AccountEntry.getCompanyInfoJson(), CompanyModel.class));
			userModel.setEmail(AccountEntry.getEmail());
			userModel.setPostId(AccountEntry.getPostId());
			userModel.setPostName(AccountEntry.getPostName());
			userModel.setUnit(AccountEntry.getUnit());
			userModel.setDepartment(AccountEntry.getDepartment());
			userModel.setJob(AccountEntry.getJob());
		}
		return userModel;
	}

	/**
	 * Saves the user model as a DBAccount row, then sets the current user and the logged-in flag.
	 * The account name defaults to the model's login account and is replaced, together with the
	 * password, only when both arguments are non-null.
	 */
	public static void saveUserInfoToSqlite(UserModel userModel,
			String account, String password, String companyJson) {

		// 转存SQLite
		DBAccount DBAccount = new DBAccount();
		DBAccount.setUserId(userModel.getUserId());
		DBAccount.setHeadImgUrl(userModel.getDisplayPhotoUrl());
		DBAccount.setUsername(userModel.getName());
		DBAccount.setPhoneNumber(userModel.getTelNumber());
		DBAccount.setEmail(userModel.getEmail());
		DBAccount.setPostId(userModel.getPostId());
		DBAccount.setPostName(userModel.getPostName());
		DBAccount.setAccount(userModel.getLoginAccount());
		DBAccount.setUnit(userModel.getUnit());
		DBAccount.setDepartment(userModel.getDepartment());
		DBAccount.setJob(userModel.getJob());

		String companyInfo = JSON.toJSONString(userModel.getCompanyInfo());
		if (companyInfo != null && !companyInfo.equals("")) {
			DBAccount.setCompanyInfoJson(companyInfo);
		}
		// The company id is copied only when company info exists.
		if (userModel.getCompanyInfo() != null) {
			DBAccount.setCompanyId(userModel.getCompanyInfo().getCompanyId());
		}

		if (account != null && password != null) {
			DBAccount.setAccount(account);
			DBAccount.setPassword(password);
		}

		AccountDao.saveDBAccount(DBAccount, false);
		AppConfig.getInstance().setCurrentUser(userModel);
		AppConfig.getInstance().setUserLogin(true);
	}

	public void getUserInfo(String userName, String password,
			CompanyModel companyModel) {
		AccountApi.getUserInfo(handler, userName, password,
				companyModel);
	}

	public void getUserInfoByThirdPartyLogin(String tokenString) {
	}

	/**
	 * Only records the listener; results reach it later through dispatchLoadResult or
	 * UserInfoLoadTask.
	 */
	public void saveUserInfo(UserInfoSaveListener listener) {
		this.listener = listener;

	}

}
