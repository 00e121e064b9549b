/*
 * Gives each dimension name an integer ID under the prefix 0x7f07, covering header sizes, paper
 * and quiz padding, a heading scale, player and PDF control sizes, sliding-menu and list-logo
 * sizes, and indicator defaults. The low indices 0x00 to 0x26 are each used once but declared out
 * of order in places. The fields are mutable statics, not constants.
 */
package com.hb.practice;

/** Dimemsion for paddings, margins, etc */
public final class R$dimen {
	public static int header_height = 0x7f070000;
	public static int header_side_min_width = 0x7f070001;// minimum width
																// of the logo
																// area
	public static int paper_paddingbottom = 0x7f070003;
	public static int quiz_padding_leftright = 0x7f070004;
	public static int base_pad = 0x7f070002; // padding of check cards
	/** H0~H6 */
	public static int h0 = 0x7f070005;
	public static int h1 = 0x7f070006;
	public static int h2 = 0x7f070007;
	public static int h3 = 0x7f070008;
	public static int h4 = 0x7f070009;
	public static int h5 = 0x7f07000a;
	public static int h6 = 0x7f07000b;

	/** 拥有控件的边距，包括前进后退和文本的边距 */
	public static int player_button_margin = 0x7f07000d;
	/** 在一个center文本 */
	public static int player_button_padding = 0x7f07000c;
	public static int player_button_height = 0x7f070011; // 拥有的控件具有的高度
	public static int pdf_small_control_bottom_height = 0x7f07000f; // pdf界面底部播放条的高度
	public static int pdf_control_bottom_height = 0x7f07000e; // pdf界面底部播放条的高度
	public static int player_button_width = 0x7f070010; // 九宫格的按钮宽度
	public static int shadow_width = 0x7f070012;
	public static int slidingmenu_width = 0x7f070013; // 侧滑面板宽度
	public static int mytrains_panel_padding_left = 0x7f070014;
	public static int mytrains_panel_padding_right = 0x7f070015;
	public static int course_list_logo_width = 0x7f070016;
	public static int course_list_logo_height = 0x7f070017;
	public static int panel_checkitem_padding_left = 0x7f070018;
	public static int paper_paddingbottom_negative = 0x7f070019;
	/** Default configuration */
	public static int default_circle_indicator_radius = 0x7f07001a;
	public static int default_circle_indicator_stroke_width = 0x7f07001b;
	public static int default_line_indicator_line_width = 0x7f07001c;
	public static int default_line_indicator_gap_width = 0x7f07001d;
	public static int default_line_indicator_stroke_width = 0x7f07001e;
	public static int default_title_indicator_clip_padding = 0x7f07001f;
	public static int default_title_indicator_footer_line_height = 0x7f070020;
	public static int default_title_indicator_footer_indicator_height = 0x7f070021;
	public static int default_title_indicator_footer_indicator_underline_padding = 0x7f070022;
	public static int default_title_indicator_footer_padding = 0x7f070023;
	public static int default_title_indicator_text_size = 0x7f070024;
	public static int default_title_indicator_title_padding = 0x7f070025;
	/**
	 * 0x26 is the top index here, and every lower index from 0x00 is already in use.
	 */
	public static int default_title_indicator_top_padding = 0x7f070026;
}
