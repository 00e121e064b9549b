/*
 * Runs the app's auto-login. A login request is sent using the last saved account or the given
 * credentials. LoginManagerHandler passes the reply to handleLoginMessage, and on a 200 code
 * UserInfoLoader is asked for the user's details. That result returns through
 * UserInfoSaveCallback, which posts message 0 (success) or 1 (failure) to the resultHandler given
 * to autoLogin. Static helpers handle session timeout, logout and the per-company platform cache
 * that PlatformInfoHandler fills.
 */
package com.hb.enterprisev3.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.interfaces.VideoInterface;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.net.model.video.PlatformModel;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.dao.PlatformDao;
import com.hb.neeqsz.sqlite.model.DBAccount;
import com.hb.neeqsz.sqlite.model.DBPlatform;

import java.util.List;

public class LoginManager {

	private Context context;

	/**
	 * Gets what 0 on success and 1 on failure; while it is null, outcomes are dropped.
	 */
	private Handler resultHandler;

	/**
	 * Set by autoLogin(); handleAccountLoginResult reads its company JSON and credentials again
	 * after the login reply.
	 */
	private DBAccount currentAccount;

	protected Handler loginHandler = new LoginManagerHandler(this);
	protected static Handler platformInfoHandler = new PlatformInfoHandler();

	final void notifyLoginSuccess() {
		if (resultHandler != null) {
			resultHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * A null obj ends here with no notification; only code 258 goes on, and every other code
	 * counts as a failure.
	 */
	final void handleLoginMessage(int what, Object obj,
			boolean fromHandler) {
		if (obj != null) {
			switch (what) {
			default:
				notifyLoginFailure();
				return;
			case 258: { // account login result
				handleAccountLoginResult((ResultObject) obj);
				return;
			}
			}
		}
	}

	/**
	 * On a 200 code the account's stored company JSON is parsed again. If it yields nothing, the
	 * login fails; otherwise user info is requested with the same credentials.
	 */
	private void handleAccountLoginResult(ResultObject object) {
		if (object.getHead().getCode() == 200) {
			UserInfoLoader loader = new UserInfoLoader();
			CompanyModel companyInfo = new CompanyModel();
			companyInfo = JSON.parseObject(currentAccount.getCompanyInfoJson(),
					CompanyModel.class);
			if (companyInfo == null) {
				notifyLoginFailure();
			} else {
				loader.getUserInfo(currentAccount.getAccount(),
						currentAccount.getPassword(), companyInfo);
				// dispatchLoadResult and UserInfoLoadTask read this listener when the reply
				// arrives, so it must be attached before any reply is handled.
				loader.saveUserInfo(new UserInfoSaveCallback(this));
			}
		} else {
			notifyLoginFailure();
		}
	}

	/**
	 * Both values must be non-null and non-empty; they are sent with an empty CompanyModel.
	 */
	private void loginIfCredentialsPresent(String userName, String password) {

		if (userName != null && !userName.equals("") && password != null
				&& !password.equals("")) {
			AccountApi.accountLogin(loginHandler, userName,
					password, new CompanyModel());
		} else {
			notifyLoginFailure();
		}
	}

	/**
	 * Blanks the stored password for the current user, so the next autoLogin() fails its
	 * credentials check, and resets the in-memory user to an empty model.
	 */
	public static void accoutTimeout() {
		AccountDao.updatePasswordByUserId(
				AppConfig.getInstance().getCurrentUser().getUserId(), "");
		AppConfig.getInstance().setUserLogin(false);
		AppConfig.getInstance().setCurrentUser(new UserModel());
	}

	final void notifyLoginFailure() {
		if (resultHandler != null) {
			Log.d("自动登录", "++++++++++++++++++自动登录失败+++++++++++++++++");
			resultHandler.sendEmptyMessage(1);
		}

	}

	/**
	 * Returns the first cached platform row for the current company. If there is none, it returns
	 * null and requests the data; PlatformInfoHandler saves the reply, so a later call finds it.
	 */
	public static PlatformModel getPlatformInfo() {
		PlatformModel model = null;
		List<DBPlatform> platforms = PlatformDao
				.findDBPlatformByCompanyId(String.valueOf(AppConfig
						.getInstance().getCurrentUser().getCompanyInfo()
						.getCompanyId()));
		if (platforms != null && platforms.size() != 0) {
			DBPlatform platform = platforms.get(0);
			model = new PlatformModel();
			model.setPlmId(platform.getPlmId());
			model.setPvmId(platform.getPvmId());
			model.setPrmId(platform.getPrmId());
			model.setSubPrmId(platform.getSubPrmId());
			model.setUnitId(platform.getUnitId());
			model.setOrgId(platform.getOrgId());
		} else { // 本地没有平台信息,则重新获取一遍
			VideoInterface.getPlatformInfo(platformInfoHandler);
		}
		return model;

	}

	/**
	 * Deletes the local account row, unlike accoutTimeout which only blanks the password. It then
	 * opens the login screen with ACTION_FLAG -1 and finishes the hosting activity.
	 */
	public static void logout(BaseFragment activity, Handler handler) {
		AccountApi.outLogin(handler);
		AccountDao.deleteById(AppConfig.getInstance().getCurrentUser()
				.getUserId());
		AppConfig.getInstance().setUserLogin(false);
		AppConfig.getInstance().setCurrentUser(new UserModel());
		Intent intent = new Intent(activity.getActivity(),
				AccountLoginActivity.class);
		intent.putExtra(AccountLoginActivity.ACTION_FLAG, -1);
		activity.startActivity(intent);
		ToastUtil.showToast(activity.getActivity(),
				activity.getResources().getString(R.string.toast_exit_success));
		activity.getActivity().finish();

	}

	/**
	 * Fails at once when there is no last account, when its account or password is null or empty,
	 * or when its company JSON parses to null. Otherwise it logs in with the stored credentials
	 * and company.
	 */
	public void autoLogin() {
		currentAccount = AccountDao.getLastAccount();
		if (currentAccount == null) {
			notifyLoginFailure();

		} else {
			if (currentAccount.getAccount() == null
					|| currentAccount.getAccount().equals("")
					|| currentAccount.getPassword() == null
					|| currentAccount.getPassword().equals("")) {
				notifyLoginFailure();
			} else {// 存在自动填充的账号信息, 开始登录
				CompanyModel companyInfo = new CompanyModel();
				companyInfo = JSON.parseObject(
						currentAccount.getCompanyInfoJson(), CompanyModel.class);
				if (companyInfo == null) {
					notifyLoginFailure();
				} else {
					AccountApi.accountLogin(loginHandler,
							currentAccount.getAccount(),
							currentAccount.getPassword(), companyInfo);
				}
			}
		}

	}

	/**
	 * resultHandler is stored before the login starts, since every outcome is reported through it.
	 */
	public void autoLogin(Context context, Handler resultHandler) {
		this.resultHandler = resultHandler;
		this.context = context;
		autoLogin();
	}

	public void autoLogin(Context context, Handler resultHandler,
			String username, String password) {
		this.resultHandler = resultHandler;
		this.context = context;
		loginIfCredentialsPresent(username, password);
	}

}
