/*
 * Converts server time strings into display patterns and floats into one-decimal strings. parse
 * tries six strict patterns in turn and accepts one only if it consumes the whole trimmed text.
 * format falls back to the text itself when no pattern fits, so a malformed time is shown
 * unchanged and null is shown as empty. Every public date method accepts either separator.
 */
package com.hb.enterprisev3.util;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与数值的显示格式
 */
public class DateFormatter {

	private static final String[] INPUT_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd" };

	/**
	 * 解析服务器返回的时间（以 '-' 或 '/' 分隔，可带时分秒），失败返回 null
	 */
	private static Date parse(String text) {
		if (text == null) {
			return null;
		}
		String value = text.trim();
		for (String pattern : INPUT_PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
			format.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = format.parse(value, position);
			// Requiring the whole text keeps yyyy-MM-dd from matching only the date part of a
			// longer string, so a time with hours is never cut to midnight.
			if (date != null && position.getIndex() == value.length()) {
				return date;
			}
		}
		return null;
	}

	private static String format(String text, String pattern) {
		Date date = parse(text);
		if (date == null) {
			// 不是日期的文字原样返回
			return text == null ? "" : text;
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/** 格式为 yyyy-MM-dd HH:mm */
	public static String formatToMinute(String time) {
		return format(time, "yyyy-MM-dd HH:mm");
	}

	/** 格式为 yyyy-MM-dd */
	public static String formatToLineYear(String time) {
		return format(time, "yyyy-MM-dd");
	}

	/** 由斜线分隔的时间（yyyy/MM/dd HH:mm:ss）转为 yyyy-MM-dd HH:mm */
	public static String FomSlashFormatToMinute(String time) {
		return format(time, "yyyy-MM-dd HH:mm");
	}

	/** 格式为 MM月dd日 HH:mm */
	public static String formatToShortCNMinute(String time) {
		return format(time, "MM月dd日 HH:mm");
	}

	/**
	 * 学习进度的显示文字：保留一位小数（舍去），整数不带小数，如 33.36 为 "33.3"，100 为 "100"
	 */
	public static String getProgressText(float progress) {
		// Float.toString gives the shortest decimal form, so 33.36f is read as 33.36 and not its
		// binary expansion. ROUND_DOWN truncates toward zero, so -1.27 gives -1.2.
		BigDecimal value = new BigDecimal(Float.toString(progress)).setScale(1, BigDecimal.ROUND_DOWN);
		return value.stripTrailingZeros().toPlainString();
	}

	/**
	 * 分数保留一位小数（四舍五入），整数不带小数，如 85.25 为 "85.3"，90 为 "90"
	 */
	public static String transOnePoint(float value) {
		// Half-up rounding goes away from zero on ties, so -2.25 gives -2.3.
		BigDecimal decimal = new BigDecimal(Float.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP);
		return decimal.stripTrailingZeros().toPlainString();
	}
}
