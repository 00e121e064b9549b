/*
 * Deletes a file by path, returning false for a null path or when the deletion fails.
 */
package com.hb.net.download.util;

import java.io.File;

/**
 * 下载文件的辅助方法
 */
public class FileUtil {

	/** 删除文件，不存在时不做处理 */
	public static boolean delFile(String path) {
		return path != null && new File(path).delete();
	}
}
