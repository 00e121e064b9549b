/*
 * Maps a user-info result to the login outcome: 1 means success, while -1 (incomplete profile) and
 * every other value mean failure.
 */
package com.hb.enterprisev3.login;

class UserInfoSaveCallback implements UserInfoSaveListener {
	final LoginManager manager;

	UserInfoSaveCallback(LoginManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void saveUserInfo(int result) {
		if (result == 1) {
			manager.notifyLoginSuccess();
		} else if (result == -1) {
			manager.notifyLoginFailure();
		} else {
			manager.notifyLoginFailure();
		}
	}
}
