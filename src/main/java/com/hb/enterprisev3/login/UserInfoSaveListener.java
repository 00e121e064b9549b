/*
 * Receives the user-info result: 1 saved, -1 incomplete profile, 0 failed.
 */
package com.hb.enterprisev3.login;

public interface UserInfoSaveListener {
	public void saveUserInfo(int i);
}
