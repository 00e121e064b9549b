/*
 * Runs UserInfoLoader.onGetUserInfoResult, which writes to SQLite, in AsyncTask's background step.
 * It then passes the -1, 0 or 1 result to the loader's listener in onPostExecute on the main
 * thread. That listener must already be set when the task finishes.
 */
package com.hb.enterprisev3.login;

import android.os.AsyncTask;

import com.hb.enterprisev3.net.model.ResultObject;

class UserInfoLoadTask extends AsyncTask {

	final UserInfoLoader loader;

	final Object result;

	UserInfoLoadTask(UserInfoLoader loader, Object result) {
		super();
		this.loader = loader;
		this.result = result;
	}

	protected Integer computeLoginResult(Void[] params) {
		return UserInfoLoader.onGetUserInfoResult((ResultObject) result);
	}

	protected void deliverLoadResult(Integer code) {
		super.onPostExecute(code);
		loader.listener.saveUserInfo(code);

	}

	protected Object doInBackground(Object[] params) {
		return computeLoginResult((Void[]) params);
	}

	protected void onPostExecute(Object value) {
		deliverLoadResult((Integer) value);
	}
}
