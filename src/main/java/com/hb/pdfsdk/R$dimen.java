/*
 * Maps 39 dimension names to consecutive int IDs, 2131165184 through 2131165222, rising by one per
 * field in declaration order. The fields are non-final, so callers read them at run time and
 * cannot use them as compile-time constants.
 */
package com.hb.pdfsdk;

public final class R$dimen {
	public static int header_height = 2131165184;
	public static int header_side_min_width = 2131165185;
	public static int base_pad = 2131165186;
	public static int paper_paddingbottom = 2131165187;
	public static int quiz_padding_leftright = 2131165188;
	public static int h0 = 2131165189;
	public static int h1 = 2131165190;
	public static int h2 = 2131165191;
	public static int h3 = 2131165192;
	public static int h4 = 2131165193;
	public static int h5 = 2131165194;
	public static int h6 = 2131165195;
	public static int player_button_padding = 2131165196;
	public static int player_button_margin = 2131165197;
	public static int pdf_control_bottom_height = 2131165198;
	public static int pdf_small_control_bottom_height = 2131165199;
	public static int player_button_width = 2131165200;
	public static int player_button_height = 2131165201;
	public static int shadow_width = 2131165202;
	public static int slidingmenu_width = 2131165203;
	public static int mytrains_panel_padding_left = 2131165204;
	public static int mytrains_panel_padding_right = 2131165205;
	public static int course_list_logo_width = 2131165206;
	public static int course_list_logo_height = 2131165207;
	public static int panel_checkitem_padding_left = 2131165208;
	/**
	 * paper_paddingbottom_negative (2131165209) is an ID separate from paper_paddingbottom
	 * (2131165187); each names its own resource, so a change to one does not carry over to the
	 * other.
	 */
	public static int paper_paddingbottom_negative = 2131165209;
	/**
	 * The thirteen default_ indicator dimension IDs end the class, running 2131165210 to
	 * 2131165222.
	 */
	public static int default_circle_indicator_radius = 2131165210;
	public static int default_circle_indicator_stroke_width = 2131165211;
	public static int default_line_indicator_line_width = 2131165212;
	public static int default_line_indicator_gap_width = 2131165213;
	public static int default_line_indicator_stroke_width = 2131165214;
	public static int default_title_indicator_clip_padding = 2131165215;
	public static int default_title_indicator_footer_line_height = 2131165216;
	public static int default_title_indicator_footer_indicator_height = 2131165217;
	public static int default_title_indicator_footer_indicator_underline_padding = 2131165218;
	public static int default_title_indicator_footer_padding = 2131165219;
	public static int default_title_indicator_text_size = 2131165220;
	public static int default_title_indicator_title_padding = 2131165221;
	public static int default_title_indicator_top_padding = 2131165222;
}
