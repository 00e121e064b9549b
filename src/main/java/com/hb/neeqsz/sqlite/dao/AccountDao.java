/*
 * Stores and reads DBAccount rows through ActiveAndroid queries, keeping the password column
 * encrypted with EncryptUtil and AppConfig.appSecret. saveDBAccount clears every stored account
 * before saving, and getLastAccount reads the newest row back with its password decrypted. Most
 * methods catch exceptions and return null, a blank DBAccount, an empty list or false instead of
 * throwing. findDBAccountListByUserId lets exceptions through.
 */
package com.hb.neeqsz.sqlite.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.util.EncryptUtil;
import com.hb.neeqsz.sqlite.model.DBAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountDao {

	public static void deleteById(String userId) {
		try {
			// A null userId skips the query entirely; any other value deletes every row with that
			// userId, and failures are only printed.
			if (null != userId) {
				new Delete().from(DBAccount.class).where("userId = ?", userId)
						.execute();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static DBAccount findDBAccountByUserId(String userId) {
		DBAccount dbAccount = null;
		try {
			// Rows arrive newest first by Id, and the loop keeps reading index 0, so the newest
			// match wins. With no match a new empty DBAccount is returned, while a throwing query
			// leaves null.
			List<DBAccount> dbAccounts = new Select().from(DBAccount.class)
					.where("userId = ?  ", userId).orderBy("Id desc")
					.execute();
			if (dbAccounts != null && dbAccounts.size() > 0) {
				for (int i = 0; i < dbAccounts.size(); i++) {
					dbAccount = dbAccounts.get(0);
				}
			}
			if (dbAccount == null) {
				dbAccount = new DBAccount();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dbAccount;
	}

	public static List<DBAccount> findDBAccountListByUserId(String userId) {
		// No try block, so query errors reach the caller, and passwords come back as stored, still
		// encrypted.
		List<DBAccount> dbAccounts = new Select().from(DBAccount.class)
				.where("userId = ?  ", userId).orderBy("Id desc").execute();

		return dbAccounts;
	}

	public static List<DBAccount> findDBAccountsByUserId(String userId,
			String companyId) {
		List<DBAccount> dbAccounts = null;
		try {
			dbAccounts = new Select().from(DBAccount.class)
					.where("userId = ? and companyId = ? ", userId, companyId)
					.orderBy("Id desc").execute();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the caller gets an empty list rather than null.
			dbAccounts = new ArrayList<DBAccount>();
		}
		return dbAccounts;
	}

	public static DBAccount getLastAccount() {
		List<DBAccount> dbAccounts;
		try {
			dbAccounts = new Select().from(DBAccount.class)
					.orderBy("Id desc").execute();
			// An empty table gives null before any decrypt is tried.
			if (dbAccounts.size() <= 0) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		String correctPassword;
		try {
			// getInstance() is called for its effect before the static appSecret is read; its
			// return value is unused.
			AppConfig.getInstance();
			correctPassword = EncryptUtil.decrypt(AppConfig.appSecret,
					dbAccounts.get(0).getPassword());
		} catch (Exception e) {
			// A decrypt failure returns null without printing a trace.
			return null;
		}
		try {
			dbAccounts.get(0).setPassword(correctPassword);
			return dbAccounts.get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * When isEncry is true the password is taken as already encrypted and stored as is; when false
	 * it is encrypted first. Every existing account is deleted before that step, whatever its
	 * userId, so a later encrypt or save failure leaves the table empty and returns false.
	 */
	public static boolean saveDBAccount(DBAccount dbAccount, boolean isEncry) {
		boolean isSuccess = false;
		String str = null;
		try {
			List<DBAccount> dbAccounts = new Select().from(DBAccount.class)
					.orderBy("Id desc").execute();
			if (dbAccounts != null && dbAccounts.size() > 0) {
				// 删除之前保存的
				new Delete().from(DBAccount.class).execute();
			}
			if (isEncry) {
				str = dbAccount.getPassword();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return isSuccess;
		}
		if (!isEncry) {
			try {
				AppConfig.getInstance();
				str = EncryptUtil.encrypt(AppConfig.appSecret,
						dbAccount.getPassword());
			} catch (Exception e) {
				return isSuccess;
			}
		}
		try {
			dbAccount.setPassword(str);
			dbAccount.save();
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Encrypts the password the same way saveDBAccount does and writes it to every row with that
	 * userId. A null userId returns false untouched, and true only means the update ran, even if
	 * no row matched.
	 */
	public static boolean updatePasswordByUserId(String userId, String password) {
		boolean isSuccess = false;
		if (userId != null) {
			try {
				// 加密后保存password
				AppConfig.getInstance();
				String correctPassword = EncryptUtil.encrypt(
						AppConfig.appSecret, password);
				new Update(DBAccount.class).set("password = ? ", correctPassword)
						.where("userId = ? ", userId).execute();
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}
}
