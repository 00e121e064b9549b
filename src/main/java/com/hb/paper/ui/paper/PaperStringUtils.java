/*
 * String helpers for fill-in-the-blank text: joining answer parts with a separator, and finding
 * the non-overlapping occurrences of a marker.
 */
package com.hb.paper.ui.paper;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题用的字符串工具：按分隔符合并、查找子串出现的位置与次数
 */
class PaperStringUtils {

	/**
	 * 以 separator 连接各部分，null 视为空串：{"a","b",""} 与 "$$" 得 "a$$b$$"
	 */
	static String mergeString(String[] parts, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			// Null parts become empty strings, so the number of separators still matches the
			// number of parts.
			sb.append(parts[i] == null ? "" : parts[i]);
		}
		return sb.toString();
	}

	/**
	 * sub 在 text 中各次（不重叠）出现的起始位置，从左到右
	 */
	static int[] getRepeatIndexs(String text, String sub) {
		List<Integer> found = new ArrayList<Integer>();
		// Null text, or a null or empty sub, yields an empty array. This also keeps an empty sub
		// from looping forever at index 0.
		if (text != null && sub != null && sub.length() > 0) {
			int from = 0;
			int index;
			while ((index = text.indexOf(sub, from)) >= 0) {
				found.add(index);
				// The search resumes after the whole match, so occurrences do not overlap: "aaaa"
				// with "aa" gives [0, 2], not [0, 1, 2].
				from = index + sub.length();
			}
		}
		int[] result = new int[found.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = found.get(i);
		}
		return result;
	}

	/**
	 * sub 在 text 中（不重叠）出现的次数
	 */
	static int getRepeatCount(String text, String sub) {
		return getRepeatIndexs(text, sub).length;
	}
}
