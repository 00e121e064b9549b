/*
 * Holds five int IDs for boolean resources, spanning 2131427328 to 2131427332.
 */
package com.hb.pdfsdk;

public final class R$bool {
	public static int default_circle_indicator_centered = 2131427329;
	public static int default_circle_indicator_snap = 2131427330;
	public static int default_line_indicator_centered = 2131427331;
	public static int default_title_indicator_selected_bold = 2131427332;
	/**
	 * Declared last, yet it holds the lowest ID in this class, 2131427328.
	 */
	public static int default_underline_indicator_fades = 2131427328;
}
