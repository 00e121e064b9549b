/*
 * Formats numbers for display.
 */
package com.hb.paper.util;

import java.math.BigDecimal;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

	/**
	 * 保留一位小数（四舍五入），如 92.25 为 "92.3"，80 为 "80.0"
	 */
	public static String transOnePoint(float value) {
		// Building the BigDecimal from Float.toString rounds the decimal as printed, not the
		// float's exact binary value.
		return new BigDecimal(Float.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
