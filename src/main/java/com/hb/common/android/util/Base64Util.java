/*
 * Encodes bytes as a single-line Base64 string; null input gives null.
 */
package com.hb.common.android.util;

import android.util.Base64;

/**
 * Base64 编码
 */
public class Base64Util {

	/** 将字节数组编码为不换行的 Base64 字符串 */
	public static String getBASE64(byte[] data) {
		if (data == null) {
			return null;
		}
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
