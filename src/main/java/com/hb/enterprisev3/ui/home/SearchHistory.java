/*
 * Keeps search history as one comma-separated string per SharedPreferences file and key, appending
 * new values and building a dropdown adapter from the stored list.
 */
package com.hb.enterprisev3.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import com.hb.enterprisev3.R;

public class SearchHistory {

	/**
	 * Upper limit on the entries shown by initArrayAdapter; the stored string itself keeps
	 * growing.
	 */
	private static int maxCount = 30;
	private static String save_Flag = ",";
	
	/**
	 * 初始化搜索记录
	 */
	public static ArrayAdapter<String> initArrayAdapter(Activity activity, String fileName, String key) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
		// When the key is absent, the default history string resource is used. Entries are stored
		// as "a,b,", so split gives ["a","b"], because String.split drops trailing empty parts.
		String loadedString = sharedPreferences.getString(key, activity.getResources().getString(R.string.defaultHistoryDisplay));
		String[] tmpArray = loadedString.split(",");
		ArrayAdapter<String> arr = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, tmpArray);
		// Only the first 30 entries reach the adapter, and these are the oldest because saves
		// append at the end.
		if (tmpArray.length > maxCount) {
			String[] tmp = new String[maxCount];
			System.arraycopy(tmpArray, 0, tmp, 0, maxCount);
			arr = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, tmp);
		}
		return arr;
	}
	
	public static void saveToFile(Activity activity, String value, String fileName, String key) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
		String loadedString = sharedPreferences.getString(key, "");
		// The new value is appended with a trailing comma, which keeps the "value," format that
		// initArrayAdapter splits.
		StringBuilder builder = new StringBuilder(loadedString).append((value+save_Flag));
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// This is a whole-entry test on ",value," against the stored string with a leading comma.
		if(!(save_Flag + loadedString).contains(save_Flag + value + save_Flag)){
			// For example, with "a,b," stored, the value "b" gives ",a,b,", which contains ",b,",
			// so nothing is written; the value "c" is written as "a,b,c,".
			editor.putString(key, builder.toString());
			editor.commit();
		}
	}
}
