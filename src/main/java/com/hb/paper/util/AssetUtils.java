/*
 * Reads a whole asset file into a String.
 */
package com.hb.paper.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的文本文件
 */
public class AssetUtils {

	/**
	 * 以 UTF-8 读取 assets 中的文件全文
	 * 
	 * @throws IOException 文件不存在或读取失败
	 */
	public static String getFromAssets(Context context, String fileName) throws IOException {
		InputStream in = context.getResources().getAssets().open(fileName);
		try {
			// All bytes are collected before decoding, so a multi-byte UTF-8 character split
			// across two 4096-byte reads is still decoded intact.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			// The stream is closed in finally, so it is also closed when reading or decoding
			// throws.
			in.close();
		}
	}
}
