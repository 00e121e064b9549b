/*
 * Holds five int IDs for integer resources, consecutive from 2131492864 to 2131492868 in
 * declaration order, each carrying a default_ indicator name prefix.
 */
package com.hb.pdfsdk;

public final class R$integer {
	public static int default_underline_indicator_fade_delay = 2131492864;
	public static int default_underline_indicator_fade_length = 2131492865;
	public static int default_circle_indicator_orientation = 2131492866;
	public static int default_title_indicator_footer_indicator_style = 2131492867;
	public static int default_title_indicator_line_position = 2131492868;
}
