/*
 * Reads and writes string and int values in one private SharedPreferences file named at
 * construction; each put opens its own editor and saves it either at once or in the background.
 */
package com.hb.common.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称读写一个 SharedPreferences 文件
 */
public class SharedPreferencesHelper {

	private final SharedPreferences preferences;

	public SharedPreferencesHelper(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	/**
	 * @param commit true 立即写入，false 后台写入
	 */
	public void putString(String key, String value, boolean commit) {
		save(preferences.edit().putString(key, value), commit);
	}

	public void putInt(String key, int value, boolean commit) {
		save(preferences.edit().putInt(key, value), commit);
	}

	private static void save(SharedPreferences.Editor editor, boolean commit) {
		if (commit) {
			// commit() writes to disk before returning; its success result is not used here.
			editor.commit();
		} else {
			// apply() updates memory at once and writes to disk asynchronously.
			editor.apply();
		}
	}
}
