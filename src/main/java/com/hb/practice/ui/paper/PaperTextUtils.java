/*
 * Static string helpers for fill-in-blank text: joining parts with a separator, and finding
 * non-overlapping occurrences of a marker.
 */
package com.hb.practice.ui.paper;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题文本工具：查找空位、拼接答案
 */
class PaperTextUtils {

	/**
	 * 以 separator 连接各段（null 作空串）："a","b" 与 "$$" 得 "a$$b"
	 */
	static String mergeString(String[] parts, String separator) {
		StringBuilder sb = new StringBuilder();
		// Null parts become empty but keep their separators: {"a", null, "b"} with "$$" gives
		// "a$$$$b". An empty array gives "".
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			if (parts[i] != null) {
				sb.append(parts[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * target 在 text 中每次出现的位置（不重叠，从左到右）："a$$b$$" 中 "$$" 得 {1, 4}
	 */
	static int[] getRepeatIndexs(String text, String target) {
		List<Integer> found = new ArrayList<Integer>();
		// Null text, null target or an empty target gives an empty array. An empty target would
		// otherwise loop forever.
		if (text != null && target != null && target.length() > 0) {
			int index = text.indexOf(target);
			while (index >= 0) {
				found.add(index);
				// Resuming past the whole match keeps matches from overlapping: "$$$" with "$$"
				// finds only index 0.
				index = text.indexOf(target, index + target.length());
			}
		}
		int[] result = new int[found.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = found.get(i);
		}
		return result;
	}

	/**
	 * target 在 text 中出现的次数（不重叠）
	 */
	static int getRepeatCount(String text, String target) {
		return getRepeatIndexs(text, target).length;
	}
}
