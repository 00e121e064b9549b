/*
 * Hashes UTF-8 text with MD5 and keeps the middle 16 of the 32 hex characters; null input or any
 * failure gives null.
 */
package com.hb.common.android.util;

import java.security.MessageDigest;

/**
 * 摘要工具
 */
public class EncryptUtil {

	/**
	 * 16 位 MD5（32 位 MD5 十六进制串的第 9 到 24 位）
	 */
	public static String getPassword16(String text) {
		if (text == null) {
			return null;
		}
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			// Indices 8 to 23, i.e. characters 9 to 24 of the hex string.
			return hex.substring(8, 24);
		} catch (Exception e) {
			return null;
		}
	}
}
