/*
 * Maps dimension resource names to IDs in the 0x7f07 range, and the 39 fields use each entry from
 * 0x0000 to 0x0026 exactly once. The fields hold IDs, not sizes: Resources.getDimension or
 * getDimensionPixelSize turns an ID into a measurement scaled for the screen density. Passing the
 * ID itself as a size would use a number such as 0x7f070002 as raw pixels.
 */
package com.hb.vplayer;

public final class R$dimen {
    /**
     * 上下左右的padding
     */
    public static int base_pad = 0x7f070002;
    public static int course_list_logo_height = 0x7f070017;
    /**
     * course logo
     */
    public static int course_list_logo_width = 0x7f070016;
    /**
     * 外圆半径
     */
    public static int default_circle_indicator_radius = 0x7f07001a;
    /**
     * indicator的中心圆边线宽度
     */
    public static int default_circle_indicator_stroke_width = 0x7f07001b;
    public static int default_line_indicator_gap_width = 0x7f07001d;
    public static int default_line_indicator_line_width = 0x7f07001c;
    /** Default indicator attributes */
    public static int default_line_indicator_stroke_width = 0x7f07001e;
    /** Default indicator attributes */
    public static int default_title_indicator_clip_padding = 0x7f07001f;
    /** Default indicator attributes */
    public static int default_title_indicator_footer_indicator_height = 0x7f070021;
    /** Default indicator attributes */
    public static int default_title_indicator_footer_indicator_underline_padding = 0x7f070022;
    /** Default indicator attributes */
    public static int default_title_indicator_footer_line_height = 0x7f070020;
    /** Default indicator attributes */
    public static int default_title_indicator_footer_padding = 0x7f070023;
    public static int default_title_indicator_text_size = 0x7f070024;
    public static int default_title_indicator_title_padding = 0x7f070025;
    /** Padding between the text title and the top of the view. */
    public static int default_title_indicator_top_padding = 0x7f070026;
    /**
     * h0 through h6 take the consecutive entries 0x0005 to 0x000b, but each is a separate
     * resource, so changing one size leaves the rest of the series as it was.
     */
    public static int h0 = 0x7f070005;
    /**
     * h1
     */
    public static int h1 = 0x7f070006;
    /**
     * h2
     */
    public static int h2 = 0x7f070007;
    /**
     * h3
     */
    public static int h3 = 0x7f070008;
    /**
     * h4
     */
    public static int h4 = 0x7f070009;
    /**
     * h5
     */
    public static int h5 = 0x7f07000a;
    /**
     * h6
     */
    public static int h6 = 0x7f07000b;
    /**
     * 状态栏和标题栏的高度
     */
    public static int header_height = 0x7f070000;
    public static int header_side_min_width = 0x7f070001;
    public static int mytrains_panel_padding_left = 0x7f070014;
    /**
     * mytrains_panel_padding_right
     */
    public static int mytrains_panel_padding_right = 0x7f070015;
    public static int panel_checkitem_padding_left = 0x7f070018;
    public static int paper_paddingbottom = 0x7f070003;
    /**
     * This is its own resource at 0x0019, apart from paper_paddingbottom at 0x0003, and nothing in
     * this table links the two values, so changing one dimension does not change the other.
     */
    public static int paper_paddingbottom_negative = 0x7f070019;
    public static int pdf_control_bottom_height = 0x7f07000e;
    public static int pdf_small_control_bottom_height = 0x7f07000f;
    public static int player_button_height = 0x7f070011;
    public static int player_button_margin = 0x7f07000d;
    /**
     * 播放按钮padding
     */
    public static int player_button_padding = 0x7f07000c;
    /**
     * 播放按钮的宽度
     */
    public static int player_button_width = 0x7f070010;
    public static int quiz_padding_leftright = 0x7f070004;
    /**
     * 阴影宽度
     */
    public static int shadow_width = 0x7f070012;
    /**
     * 侧滑菜单宽度
     */
    public static int slidingmenu_width = 0x7f070013;
}
