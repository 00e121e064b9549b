/*
 * Holds five integer-resource IDs under prefix 0x7f0c, indices 0 to 4 in declaration order, for
 * indicator defaults; the statics are reassignable, not constants.
 */
package com.hb.practice;

/** Integer definitions */
public final class R$integer {
		/** Default values for ViewPagerIndicator */
		public static int default_underline_indicator_fade_delay = 0x7f0c0000;
		public static int default_underline_indicator_fade_length = 0x7f0c0001;
		public static int default_circle_indicator_orientation = 0x7f0c0002;
		public static int default_title_indicator_footer_indicator_style = 0x7f0c0003;
		public static int default_title_indicator_line_position = 0x7f0c0004;
	}
