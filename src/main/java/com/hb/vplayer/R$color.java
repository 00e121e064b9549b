/*
 * Maps each color resource name to an integer ID, so code can look colors up through the Android
 * resource system instead of using literal values. Every field holds an ID with the shared 0x7f06
 * prefix for package and type, and only the low 16 bits tell the entries apart. The fields are
 * public, static and not final, so they are not compile-time constants and cannot serve as switch
 * case labels. The table holds only IDs; the color values themselves live in the resources those
 * IDs name.
 */
package com.hb.vplayer;

/**
 * Holds only static fields, read by name as in R$color.white, and because it is final no class can
 * extend it.
 */
public final class R$color {
    /**
     * Fdarkblue (0x7f0600b9) and darkblue (0x7f0600fc) are separate entries with different IDs, so
     * swapping one name for the other changes which resource is resolved, even though the names
     * look alike.
     */
    public static int Fdarkblue = 0x7f0600b9;
    /**
     * Fields are ordered alphabetically by name, not by ID: aliceblue has entry 0x0058 while aqua,
     * a few lines below, has 0x00ad, so neighbouring fields say nothing about each other's
     * numbers.
     */
    public static int aliceblue = 0x7f060058;
    public static int antiquewhite = 0x7f06004e;
    public static int aqua = 0x7f0600ad;
    public static int aquamarine = 0x7f06008e;
    public static int azure = 0x7f060056;
    public static int back = 0x7f0600ce;
    public static int beige = 0x7f060053;
    public static int bisque = 0x7f060039;
    /**
     * An ID such as 0x7f0600bb splits into the package byte 0x7f, the type byte 0x06 and the entry
     * 0x00bb, which is 187 in decimal and picks black out of the color entries.
     */
    public static int black = 0x7f0600bb;
    public static int blanchedalmond = 0x7f060037;
    public static int blue = 0x7f0600b7;
    public static int blue_deep = 0x7f060021;
    public static int blue_tint = 0x7f060022;
    public static int blueviolet = 0x7f060086;
    public static int brown = 0x7f06007b;
    public static int burlywood = 0x7f060060;
    public static int busy_indicator = 0x7f0600c3;
    public static int button_normal = 0x7f0600c4;
    public static int button_pressed = 0x7f0600c5;
    public static int cadetblue = 0x7f06009c;
    public static int canvas = 0x7f0600c0;
    public static int change_phone_number = 0x7f0600f8;
    public static int chartreuse = 0x7f06008f;
    public static int chocolate = 0x7f06006b;
    /**
     * Some names describe a shade, such as white or red, and others describe a use, such as
     * common_bg or login_button. The ID reveals nothing about the value, so two names may resolve
     * to the same color without this table showing it.
     */
    public static int common_bg = 0x7f060005;
    public static int common_blue = 0x7f06000a;
    public static int common_wathet_blue = 0x7f0600dc;
    public static int coral = 0x7f060043;
    public static int cornflowerblue = 0x7f06009b;
    public static int cornsilk = 0x7f060033;
    public static int course_child_content = 0x7f0600db;
    public static int course_info = 0x7f0600df;
    public static int courseinfo_catalog_proupitem_bg = 0x7f0600f1;
    public static int crimson = 0x7f060063;
    public static int cyan = 0x7f0600ae;
    public static int darkblue = 0x7f0600fc;
    public static int darkcyan = 0x7f0600b4;
    public static int darkgoldenrod = 0x7f060073;
    public static int darkgray = 0x7f06007a;
    public static int darkgreen = 0x7f0600b6;
    public static int darkkhaki = 0x7f060070;
    public static int darkmagenta = 0x7f060084;
    public static int darkolivegreen = 0x7f06009d;
    public static int darkorange = 0x7f060042;
    public static int darkorchid = 0x7f06007d;
    public static int darkred = 0x7f060085;
    public static int darksalmon = 0x7f06005d;
    public static int darkseagreen = 0x7f060082;
    public static int darkslateblue = 0x7f0600a0;
    /**
     * Both spellings have their own IDs, 0x7f0600a6 and 0x7f0600a7, so code that compares IDs
     * treats them as two resources. The same holds for dimgray and dimgrey, lightgray and
     * lightgrey, lightslategray and lightslategrey, slategray and slategrey, and gray and grey.
     */
    public static int darkslategray = 0x7f0600a6;
    public static int darkslategrey = 0x7f0600a7;
    public static int darkturquoise = 0x7f0600b2;
    public static int darkviolet = 0x7f06007f;
    public static int deeppink = 0x7f060047;
    public static int deepskyblue = 0x7f0600b3;
    /**
     * The nine default_* colors take the highest entries in this table, 0x00fe to 0x0105, with
     * default_underline_indicator_selected_color just below them at 0x00fd.
     */
    public static int default_circle_indicator_fill_color = 0x7f0600fe;
    public static int default_circle_indicator_page_color = 0x7f0600ff;
    public static int default_circle_indicator_stroke_color = 0x7f060100;
    public static int default_line_indicator_selected_color = 0x7f060101;
    public static int default_line_indicator_unselected_color = 0x7f060102;
    public static int default_title_indicator_footer_color = 0x7f060103;
    public static int default_title_indicator_selected_color = 0x7f060104;
    public static int default_title_indicator_text_color = 0x7f060105;
    public static int default_underline_indicator_selected_color = 0x7f0600fd;
    public static int dimgray = 0x7f060098;
    public static int dimgrey = 0x7f060099;
    public static int divider_bottom = 0x7f0600d6;
    public static int divider_top = 0x7f0600d5;
    public static int dodgerblue = 0x7f0600ab;
    public static int dropdownmenu_line = 0x7f060013;
    public static int enjoy_sel = 0x7f0600e8;
    public static int exam_answer_card_time = 0x7f060018;
    public static int exam_answer_correct = 0x7f060017;
    public static int exam_answer_error = 0x7f060016;
    public static int exam_answer_middlecorrect = 0x7f060015;
    public static int exam_black = 0x7f0600be;
    public static int exam_card_dlg_line = 0x7f060019;
    public static int exam_card_read_state = 0x7f06001b;
    public static int exam_enter_exam_text = 0x7f060014;
    public static int exam_line = 0x7f0600fb;
    public static int exam_line_gray = 0x7f06001a;
    public static int exam_submit_time_color = 0x7f0600bf;
    public static int exam_text_gray = 0x7f0600fa;
    public static int exit_login = 0x7f0600f2;
    public static int find_pwd_button = 0x7f0600e7;
    public static int find_pwd_text = 0x7f0600e6;
    public static int firebrick = 0x7f060074;
    public static int floralwhite = 0x7f060031;
    public static int font_btn_blue = 0x7f060002;
    public static int font_btn_gray = 0x7f060003;
    public static int font_btn_near_white = 0x7f0600d7;
    public static int font_btn_white = 0x7f060001;
    public static int font_content = 0x7f060007;
    public static int font_list_grey = 0x7f060008;
    public static int font_list_pink = 0x7f0600da;
    public static int font_more_light_gray = 0x7f06000f;
    public static int font_train_last = 0x7f0600d8;
    public static int font_user = 0x7f06000e;
    public static int forestgreen = 0x7f0600a9;
    public static int forget_pwd_text = 0x7f0600e0;
    public static int fuchsia = 0x7f060048;
    public static int gainsboro = 0x7f060062;
    public static int gallery_backgroud = 0x7f060024;
    public static int ghostwhite = 0x7f060050;
    public static int gold = 0x7f06003d;
    public static int goldenrod = 0x7f060065;
    public static int gray = 0x7f060089;
    public static int gray_smoke = 0x7f0600bc;
    public static int green = 0x7f06001e;
    public static int greenyellow = 0x7f060078;
    public static int grey = 0x7f06008a;
    public static int honeydew = 0x7f060057;
    public static int hotpink = 0x7f060044;
    public static int indianred = 0x7f06006d;
    public static int indigo = 0x7f06009e;
    public static int ivory = 0x7f060026;
    public static int khaki = 0x7f060059;
    public static int lavender = 0x7f06005e;
    public static int lavenderblush = 0x7f060035;
    public static int lawngreen = 0x7f060090;
    public static int lemonchiffon = 0x7f060032;
    public static int light_grey = 0x7f06002b;
    public static int light_white = 0x7f060020;
    public static int lightblue = 0x7f060079;
    public static int lightcoral = 0x7f06005a;
    public static int lightcyan = 0x7f06005f;
    public static int lightgoldenrodyellow = 0x7f06004c;
    public static int lightgray = 0x7f060068;
    public static int lightgreen = 0x7f060081;
    public static int lightgrey = 0x7f060069;
    public static int lightorange = 0x7f060027;
    public static int lightpink = 0x7f06003f;
    public static int lightsalmon = 0x7f060041;
    public static int lightseagreen = 0x7f0600aa;
    public static int lightskyblue = 0x7f060087;
    public static int lightslategray = 0x7f060092;
    public static int lightslategrey = 0x7f060093;
    public static int lightsteelblue = 0x7f060076;
    public static int lightyellow = 0x7f06002e;
    public static int lime = 0x7f0600b0;
    public static int limegreen = 0x7f0600a5;
    public static int line_gray = 0x7f0600d9;
    public static int linen = 0x7f06004d;
    public static int linktext_bg = 0x7f060028;
    public static int login_button = 0x7f060010;
    public static int login_button_text = 0x7f060011;
    public static int login_dlg_text = 0x7f0600e4;
    public static int magenta = 0x7f060049;
    public static int main_content = 0x7f06002d;
    public static int maroon = 0x7f06008d;
    public static int mediumaquamarine = 0x7f06009a;
    public static int mediumblue = 0x7f0600b8;
    public static int mediumorchid = 0x7f060072;
    public static int mediumpurple = 0x7f060080;
    public static int mediumseagreen = 0x7f0600a4;
    public static int mediumslateblue = 0x7f060091;
    public static int mediumspringgreen = 0x7f0600b1;
    public static int mediumturquoise = 0x7f06009f;
    public static int mediumvioletred = 0x7f06006e;
    public static int menu_listview_bg = 0x7f0600de;
    public static int menu_listview_common_line = 0x7f0600dd;
    public static int middle_grey = 0x7f06002c;
    public static int midnightblue = 0x7f0600ac;
    public static int mintcream = 0x7f060051;
    public static int mistyrose = 0x7f060038;
    public static int moccasin = 0x7f06003a;
    public static int navajowhite = 0x7f06003b;
    public static int navy = 0x7f0600ba;
    public static int navy_blue = 0x7f0600bd;
    public static int oldlace = 0x7f06004b;
    public static int olive = 0x7f06008b;
    public static int olivedrab = 0x7f060096;
    public static int orange = 0x7f060040;
    public static int orangered = 0x7f060046;
    public static int orchid = 0x7f060066;
    public static int page_indicator = 0x7f0600c2;
    public static int palegoldenrod = 0x7f06005b;
    public static int palegreen = 0x7f06007e;
    public static int paleturquoise = 0x7f060077;
    public static int palevioletred = 0x7f060064;
    public static int papayawhip = 0x7f060036;
    public static int pdf_bar_bg = 0x7f06000d;
    public static int pdf_top_bg = 0x7f0600d0;
    public static int pdf_top_line_color = 0x7f0600d1;
    public static int pdfview_bg = 0x7f0600cf;
    public static int peachpuff = 0x7f06003c;
    public static int peru = 0x7f06006c;
    public static int phone_number_repeat_warn = 0x7f0600f9;
    public static int pink = 0x7f06003e;
    public static int player_bar_bg = 0x7f0600cd;
    public static int player_font_blue = 0x7f060009;
    public static int plum = 0x7f060061;
    public static int powderblue = 0x7f060075;
    public static int practice_card_complete = 0x7f06001c;
    public static int press_blue = 0x7f0600e1;
    public static int press_register_button = 0x7f0600e3;
    public static int purple = 0x7f06008c;
    public static int rectangles_backgroud = 0x7f06002a;
    public static int red = 0x7f06004a;
    public static int register_bg = 0x7f060012;
    public static int register_button = 0x7f0600e2;
    public static int register_top = 0x7f0600e5;
    public static int rosybrown = 0x7f060071;
    /**
     * The three round_corner_progress_bar_*_default colors use the consecutive entries 0x00f4 to
     * 0x00f6, apart from the default_* block that starts at 0x00fd.
     */
    public static int round_corner_progress_bar_background_default = 0x7f0600f4;
    public static int round_corner_progress_bar_progress_default = 0x7f0600f5;
    public static int round_corner_progress_bar_secondary_progress_default = 0x7f0600f6;
    public static int royalblue = 0x7f0600a2;
    public static int saddlebrown = 0x7f060083;
    public static int salmon = 0x7f06004f;
    public static int sandybrown = 0x7f060055;
    public static int seagreen = 0x7f0600a8;
    public static int seashell = 0x7f060034;
    public static int seek_progress = 0x7f0600cc;
    public static int seek_thumb = 0x7f0600cb;
    public static int sienna = 0x7f06007c;
    public static int silver = 0x7f06006f;
    public static int skyblue = 0x7f060088;
    public static int slateblue = 0x7f060097;
    public static int slategray = 0x7f060094;
    public static int slategrey = 0x7f060095;
    public static int snow = 0x7f060030;
    public static int springgreen = 0x7f0600af;
    public static int steelblue = 0x7f0600a1;
    public static int tan = 0x7f06006a;
    public static int teal = 0x7f0600b5;
    /**
     * text_normal and text_pressed (0x00c6, 0x00c7) and the three text_border_* colors (0x00c8 to
     * 0x00ca) form a run of consecutive entries, but each is its own resource, so each must be
     * referenced on its own.
     */
    public static int text_border_focused = 0x7f0600ca;
    public static int text_border_normal = 0x7f0600c8;
    public static int text_border_pressed = 0x7f0600c9;
    public static int text_normal = 0x7f0600c6;
    public static int text_pressed = 0x7f0600c7;
    public static int thistle = 0x7f060067;
    public static int tips_bg = 0x7f060025;
    public static int title = 0x7f060023;
    public static int titlebar_bottomline = 0x7f06000c;
    public static int tomato = 0x7f060045;
    public static int toolbar = 0x7f0600c1;
    public static int trains_panel_bg = 0x7f060006;
    /**
     * The ID is not an ARGB value. Resources.getColor or ContextCompat.getColor turns it into the
     * color int, and passing R$color.transparent straight to something like setBackgroundColor
     * would paint with 0x7f060029 as if it were a color.
     */
    public static int transparent = 0x7f060029;
    public static int turquoise = 0x7f0600a3;
    public static int update_button = 0x7f0600d4;
    public static int update_line = 0x7f0600d2;
    public static int update_title = 0x7f0600d3;
    public static int view_find_pwd = 0x7f0600f7;
    public static int view_focused = 0x7f060004;
    /**
     * Entry 0x0000 is the first in this type, but the full ID 0x7f060000 is non-zero, so it stays
     * distinct from 0, which Android uses to mean no resource.
     */
    public static int view_light_trans = 0x7f060000;
    public static int view_train_detail_base_info = 0x7f0600f3;
    public static int violet = 0x7f06005c;
    /**
     * tab page indicators color
     */
    public static int vpi__background_holo_dark = 0x7f0600e9;
    /**
     * tab page indicators color
     */
    public static int vpi__background_holo_light = 0x7f0600ea;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_disabled_holo_dark = 0x7f0600ed;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_disabled_holo_light = 0x7f0600ee;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_holo_dark = 0x7f0600eb;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_holo_light = 0x7f0600ec;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_inverse_holo_dark = 0x7f0600ef;
    /**
     * tab page indicators color
     */
    public static int vpi__bright_foreground_inverse_holo_light = 0x7f0600f0;
    public static int wheat = 0x7f060054;
    /**
     * white (0x7f06001d), white_transparent (0x7f06001f) and light_white (0x7f060020) are three
     * separate resources, and nothing here ties their values together, so editing one leaves the
     * others unchanged.
     */
    public static int white = 0x7f06001d;
    public static int white_transparent = 0x7f06001f;
    public static int whitesmoke = 0x7f060052;
    /**
     * Though its name does not describe a shade, yahei is a color entry like the rest, at
     * 0x7f06000b.
     */
    public static int yahei = 0x7f06000b;
    public static int yellow = 0x7f06002f;
}
