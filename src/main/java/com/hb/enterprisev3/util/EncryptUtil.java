/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding, drawing a new random 16-byte IV on
 * each call. The IV is placed before the ciphertext and the whole is Base64-encoded without line
 * breaks. decrypt reverses this, taking the first 16 decoded bytes as the IV. Both derive the key
 * from the same key string, so decrypt needs exactly the string that encrypt used.
 */
package com.hb.enterprisev3.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本机保存的密码加密：AES（密钥由 key 的 SHA-256 得出），随机向量放在密文前，Base64 编码。
 * 没有密码（null）时加密、解密都得到 null。
 */
public class EncryptUtil {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encrypt(String key, String text) throws Exception {
		if (text == null) {
			return null;
		}
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(UTF8));
		// copyOf grows the IV into the full output buffer, and the ciphertext then fills the bytes
		// after it.
		byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
		System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public static String decrypt(String key, String text) throws Exception {
		if (text == null) {
			return null;
		}
		byte[] data = Base64.decode(text, Base64.NO_WRAP);
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, 16));
		return new String(cipher.doFinal(data, 16, data.length - 16), UTF8);
	}

	private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
		// Only the first 16 bytes of the SHA-256 digest are kept, giving an AES-128 key. A null
		// key throws at getBytes.
		byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF8)), 16);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
		return cipher;
	}
}
