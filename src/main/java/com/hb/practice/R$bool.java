/*
 * Holds five mutable int IDs under prefix 0x7f0b, numbered 0 to 4 in declaration order, each
 * naming a default flag for an indicator.
 */
package com.hb.practice;

public final class R$bool {
		/** Default values for ViewPagerIndicator */
		public static int default_underline_indicator_fades = 0x7f0b0000;
		public static int default_circle_indicator_centered = 0x7f0b0001;
		public static int default_circle_indicator_snap = 0x7f0b0002;
		public static int default_line_indicator_centered = 0x7f0b0003;
		public static int default_title_indicator_selected_bold = 0x7f0b0004;
	}
