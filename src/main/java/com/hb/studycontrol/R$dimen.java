/*
 * Maps dimension resource names to integer IDs in the 0x7f07 block, from entry 0x00 up to 0x26.
 * The fields are static and not final, so each read fetches the current value instead of a number
 * copied in when the reading code is compiled.
 */
package com.hb.studycontrol;

public final class R$dimen {
    /**
     * header_height and header_side_min_width take entries 0 and 1; the list then skips to 0x03,
     * because entry 2 belongs to base_pad further down.
     */
    public static int header_height=0x7f070000;
    public static int header_side_min_width=0x7f070001;
    public static int paper_paddingbottom=0x7f070003;
    public static int quiz_padding_leftright=0x7f070004;
    /**
     * h0 through h6 take consecutive entries 0x05 to 0x0b in listed order.
     */
    public static int h0=0x7f070005;
    public static int h1=0x7f070006;
    public static int h2=0x7f070007;
    public static int h3=0x7f070008;
    public static int h4=0x7f070009;
    public static int h5=0x7f07000a;
    public static int h6=0x7f07000b;
    /**
     * player_button_margin (0x0d) is listed before player_button_padding (0x0c), so do not infer
     * an ID from neighbouring lines.
     */
    public static int player_button_margin=0x7f07000d;
    public static int player_button_padding=0x7f07000c;
    public static int pdf_control_bottom_height=0x7f07000e;
    public static int pdf_small_control_bottom_height=0x7f07000f;
    public static int player_button_width=0x7f070010;
    public static int player_button_height=0x7f070011;
    public static int shadow_width =0x7f070012;
    public static int slidingmenu_width =0x7f070013;
    public static int mytrains_panel_padding_left =0x7f070014;
    public static int mytrains_panel_padding_right =0x7f070015;
    public static int course_list_logo_width=0x7f070016;
    public static int course_list_logo_height=0x7f070017;
    /**
     * paper_paddingbottom_negative (0x19) comes before panel_checkitem_padding_left (0x18),
     * another case where listed order and ID order differ.
     */
    public static int paper_paddingbottom_negative=0x7f070019;
    public static int panel_checkitem_padding_left=0x7f070018;
    public static int base_pad=0x7f070002;
    public static int default_circle_indicator_radius=0x7f07001a;
    public static int default_circle_indicator_stroke_width=0x7f07001b;
    public static int default_line_indicator_line_width=0x7f07001c;
    public static int default_line_indicator_gap_width=0x7f07001d;
    public static int default_line_indicator_stroke_width=0x7f07001e;
    public static int default_title_indicator_clip_padding=0x7f07001f;
    public static int default_title_indicator_footer_line_height=0x7f070020;
    public static int default_title_indicator_footer_indicator_height=0x7f070021;
    public static int default_title_indicator_footer_indicator_underline_padding=0x7f070022;
    public static int default_title_indicator_footer_padding=0x7f070023;
    public static int default_title_indicator_text_size=0x7f070024;
    public static int default_title_indicator_title_padding=0x7f070025;
    /**
     * 0x7f070026 is entry 38, the highest dimension ID in the class.
     */
    public static int default_title_indicator_top_padding=0x7f070026;
}
