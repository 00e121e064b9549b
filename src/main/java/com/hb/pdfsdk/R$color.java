/*
 * Maps 262 color names to int IDs that run consecutively, one per field in declaration order, from
 * 2131099648 (view_light_trans) to 2131099909 (default_title_indicator_text_color). Like the other
 * ID holders here, the fields are non-final. Each use therefore reads the field at run time, and
 * no field can be a switch case label. Only the IDs live in this class; the color values
 * themselves do not appear here.
 */
package com.hb.pdfsdk;

/**
 * Since IDs climb by one per line, a field's ID is 2131099648 plus its distance from
 * view_light_trans. For example, white is 29 fields down, so its ID is 2131099677. Inserting or
 * reordering fields in this list would break that relation for everything below the change.
 */
public final class R$color {
	/**
	 * Lowest ID in the class, 2131099648; each later field adds exactly one.
	 */
	public static int view_light_trans = 2131099648;
	public static int font_btn_white = 2131099649;
	public static int font_btn_blue = 2131099650;
	public static int font_btn_gray = 2131099651;
	public static int view_focused = 2131099652;
	public static int common_bg = 2131099653;
	public static int trains_panel_bg = 2131099654;
	public static int font_content = 2131099655;
	public static int font_list_grey = 2131099656;
	public static int player_font_blue = 2131099657;
	public static int common_blue = 2131099658;
	public static int yahei = 2131099659;
	public static int titlebar_bottomline = 2131099660;
	public static int pdf_bar_bg = 2131099661;
	public static int font_user = 2131099662;
	public static int font_more_light_gray = 2131099663;
	public static int login_button = 2131099664;
	public static int login_button_text = 2131099665;
	public static int register_bg = 2131099666;
	public static int dropdownmenu_line = 2131099667;
	/**
	 * The exam_ and practice_ colors clustered from 2131099668 to 2131099676 are not the only ones
	 * of their kind. exam_black, exam_submit_time_color, exam_text_gray and exam_line sit much
	 * further down (2131099838, 2131099839, 2131099898, 2131099899), so a search of this block
	 * alone misses them.
	 */
	public static int exam_enter_exam_text = 2131099668;
	public static int exam_answer_middlecorrect = 2131099669;
	public static int exam_answer_error = 2131099670;
	public static int exam_answer_correct = 2131099671;
	public static int exam_answer_card_time = 2131099672;
	public static int exam_card_dlg_line = 2131099673;
	public static int exam_line_gray = 2131099674;
	public static int exam_card_read_state = 2131099675;
	public static int practice_card_complete = 2131099676;
	/**
	 * From white at 2131099677 onward comes a long run of generic color names ending with black at
	 * 2131099835. Their IDs say nothing about the colors they name.
	 */
	public static int white = 2131099677;
	public static int green = 2131099678;
	public static int white_transparent = 2131099679;
	public static int light_white = 2131099680;
	public static int blue_deep = 2131099681;
	public static int blue_tint = 2131099682;
	public static int title = 2131099683;
	public static int gallery_backgroud = 2131099684;
	public static int tips_bg = 2131099685;
	public static int ivory = 2131099686;
	public static int lightorange = 2131099687;
	public static int linktext_bg = 2131099688;
	public static int transparent = 2131099689;
	public static int rectangles_backgroud = 2131099690;
	public static int light_grey = 2131099691;
	public static int middle_grey = 2131099692;
	public static int main_content = 2131099693;
	public static int lightyellow = 2131099694;
	public static int yellow = 2131099695;
	public static int snow = 2131099696;
	public static int floralwhite = 2131099697;
	public static int lemonchiffon = 2131099698;
	public static int cornsilk = 2131099699;
	public static int seashell = 2131099700;
	public static int lavenderblush = 2131099701;
	public static int papayawhip = 2131099702;
	public static int blanchedalmond = 2131099703;
	public static int mistyrose = 2131099704;
	public static int bisque = 2131099705;
	public static int moccasin = 2131099706;
	public static int navajowhite = 2131099707;
	public static int peachpuff = 2131099708;
	public static int gold = 2131099709;
	public static int pink = 2131099710;
	public static int lightpink = 2131099711;
	public static int orange = 2131099712;
	public static int lightsalmon = 2131099713;
	public static int darkorange = 2131099714;
	public static int coral = 2131099715;
	public static int hotpink = 2131099716;
	public static int tomato = 2131099717;
	public static int orangered = 2131099718;
	public static int deeppink = 2131099719;
	public static int fuchsia = 2131099720;
	public static int magenta = 2131099721;
	public static int red = 2131099722;
	public static int oldlace = 2131099723;
	public static int lightgoldenrodyellow = 2131099724;
	public static int linen = 2131099725;
	public static int antiquewhite = 2131099726;
	public static int salmon = 2131099727;
	public static int ghostwhite = 2131099728;
	public static int mintcream = 2131099729;
	public static int whitesmoke = 2131099730;
	public static int beige = 2131099731;
	public static int wheat = 2131099732;
	public static int sandybrown = 2131099733;
	public static int azure = 2131099734;
	public static int honeydew = 2131099735;
	public static int aliceblue = 2131099736;
	public static int khaki = 2131099737;
	public static int lightcoral = 2131099738;
	public static int palegoldenrod = 2131099739;
	public static int violet = 2131099740;
	public static int darksalmon = 2131099741;
	public static int lavender = 2131099742;
	public static int lightcyan = 2131099743;
	public static int burlywood = 2131099744;
	public static int plum = 2131099745;
	public static int gainsboro = 2131099746;
	public static int crimson = 2131099747;
	public static int palevioletred = 2131099748;
	public static int goldenrod = 2131099749;
	public static int orchid = 2131099750;
	public static int thistle = 2131099751;
	/**
	 * lightgray (2131099752) and lightgrey (2131099753) are separate fields with separate IDs, so
	 * an ID comparison between them never matches. The same holds for gray/grey, dimgray/dimgrey,
	 * slategray/slategrey, lightslategray/lightslategrey and darkslategray/darkslategrey.
	 */
	public static int lightgray = 2131099752;
	public static int lightgrey = 2131099753;
	public static int tan = 2131099754;
	public static int chocolate = 2131099755;
	public static int peru = 2131099756;
	public static int indianred = 2131099757;
	public static int mediumvioletred = 2131099758;
	public static int silver = 2131099759;
	public static int darkkhaki = 2131099760;
	public static int rosybrown = 2131099761;
	public static int mediumorchid = 2131099762;
	public static int darkgoldenrod = 2131099763;
	public static int firebrick = 2131099764;
	public static int powderblue = 2131099765;
	public static int lightsteelblue = 2131099766;
	public static int paleturquoise = 2131099767;
	public static int greenyellow = 2131099768;
	public static int lightblue = 2131099769;
	public static int darkgray = 2131099770;
	public static int brown = 2131099771;
	public static int sienna = 2131099772;
	public static int darkorchid = 2131099773;
	public static int palegreen = 2131099774;
	public static int darkviolet = 2131099775;
	public static int mediumpurple = 2131099776;
	public static int lightgreen = 2131099777;
	public static int darkseagreen = 2131099778;
	public static int saddlebrown = 2131099779;
	public static int darkmagenta = 2131099780;
	public static int darkred = 2131099781;
	public static int blueviolet = 2131099782;
	public static int lightskyblue = 2131099783;
	public static int skyblue = 2131099784;
	public static int gray = 2131099785;
	public static int grey = 2131099786;
	public static int olive = 2131099787;
	public static int purple = 2131099788;
	public static int maroon = 2131099789;
	public static int aquamarine = 2131099790;
	public static int chartreuse = 2131099791;
	public static int lawngreen = 2131099792;
	public static int mediumslateblue = 2131099793;
	public static int lightslategray = 2131099794;
	public static int lightslategrey = 2131099795;
	public static int slategray = 2131099796;
	public static int slategrey = 2131099797;
	public static int olivedrab = 2131099798;
	public static int slateblue = 2131099799;
	public static int dimgray = 2131099800;
	public static int dimgrey = 2131099801;
	public static int mediumaquamarine = 2131099802;
	public static int cornflowerblue = 2131099803;
	public static int cadetblue = 2131099804;
	public static int darkolivegreen = 2131099805;
	public static int indigo = 2131099806;
	public static int mediumturquoise = 2131099807;
	public static int darkslateblue = 2131099808;
	public static int steelblue = 2131099809;
	public static int royalblue = 2131099810;
	public static int turquoise = 2131099811;
	public static int mediumseagreen = 2131099812;
	public static int limegreen = 2131099813;
	public static int darkslategray = 2131099814;
	public static int darkslategrey = 2131099815;
	public static int seagreen = 2131099816;
	public static int forestgreen = 2131099817;
	public static int lightseagreen = 2131099818;
	public static int dodgerblue = 2131099819;
	public static int midnightblue = 2131099820;
	public static int aqua = 2131099821;
	public static int cyan = 2131099822;
	public static int springgreen = 2131099823;
	public static int lime = 2131099824;
	public static int mediumspringgreen = 2131099825;
	public static int darkturquoise = 2131099826;
	public static int deepskyblue = 2131099827;
	public static int darkcyan = 2131099828;
	public static int teal = 2131099829;
	public static int darkgreen = 2131099830;
	public static int blue = 2131099831;
	public static int mediumblue = 2131099832;
	/**
	 * Fdarkblue (2131099833) and darkblue (2131099900) are distinct IDs 67 apart; one cannot stand
	 * in for the other wherever an ID is compared or stored.
	 */
	public static int Fdarkblue = 2131099833;
	public static int navy = 2131099834;
	public static int black = 2131099835;
	public static int gray_smoke = 2131099836;
	public static int navy_blue = 2131099837;
	public static int exam_black = 2131099838;
	public static int exam_submit_time_color = 2131099839;
	/**
	 * canvas through seek_progress occupy the consecutive IDs 2131099840 to 2131099852.
	 */
	public static int canvas = 2131099840;
	public static int toolbar = 2131099841;
	public static int page_indicator = 2131099842;
	public static int busy_indicator = 2131099843;
	public static int button_normal = 2131099844;
	public static int button_pressed = 2131099845;
	public static int text_normal = 2131099846;
	public static int text_pressed = 2131099847;
	public static int text_border_normal = 2131099848;
	public static int text_border_pressed = 2131099849;
	public static int text_border_focused = 2131099850;
	public static int seek_thumb = 2131099851;
	public static int seek_progress = 2131099852;
	public static int player_bar_bg = 2131099853;
	public static int back = 2131099854;
	public static int pdfview_bg = 2131099855;
	public static int pdf_top_bg = 2131099856;
	public static int pdf_top_line_color = 2131099857;
	public static int update_line = 2131099858;
	public static int update_title = 2131099859;
	public static int update_button = 2131099860;
	public static int divider_top = 2131099861;
	public static int divider_bottom = 2131099862;
	public static int font_btn_near_white = 2131099863;
	public static int font_train_last = 2131099864;
	public static int line_gray = 2131099865;
	public static int font_list_pink = 2131099866;
	public static int course_child_content = 2131099867;
	public static int common_wathet_blue = 2131099868;
	public static int menu_listview_common_line = 2131099869;
	public static int menu_listview_bg = 2131099870;
	public static int course_info = 2131099871;
	public static int forget_pwd_text = 2131099872;
	public static int press_blue = 2131099873;
	public static int register_button = 2131099874;
	public static int press_register_button = 2131099875;
	public static int login_dlg_text = 2131099876;
	public static int register_top = 2131099877;
	public static int find_pwd_text = 2131099878;
	public static int find_pwd_button = 2131099879;
	public static int enjoy_sel = 2131099880;
	/**
	 * The eight vpi__ fields occupy 2131099881 to 2131099888 as dark/light pairs, and each dark
	 * entry is exactly one below its light twin.
	 */
	public static int vpi__background_holo_dark = 2131099881;
	public static int vpi__background_holo_light = 2131099882;
	public static int vpi__bright_foreground_holo_dark = 2131099883;
	public static int vpi__bright_foreground_holo_light = 2131099884;
	public static int vpi__bright_foreground_disabled_holo_dark = 2131099885;
	public static int vpi__bright_foreground_disabled_holo_light = 2131099886;
	public static int vpi__bright_foreground_inverse_holo_dark = 2131099887;
	public static int vpi__bright_foreground_inverse_holo_light = 2131099888;
	public static int courseinfo_catalog_proupitem_bg = 2131099889;
	public static int exit_login = 2131099890;
	public static int view_train_detail_base_info = 2131099891;
	/**
	 * The three round_corner_progress_bar_ defaults sit back to back at 2131099892, 2131099893 and
	 * 2131099894.
	 */
	public static int round_corner_progress_bar_background_default = 2131099892;
	public static int round_corner_progress_bar_progress_default = 2131099893;
	public static int round_corner_progress_bar_secondary_progress_default = 2131099894;
	public static int view_find_pwd = 2131099895;
	public static int change_phone_number = 2131099896;
	public static int phone_number_repeat_warn = 2131099897;
	public static int exam_text_gray = 2131099898;
	public static int exam_line = 2131099899;
	public static int darkblue = 2131099900;
	/**
	 * The nine default_ indicator color IDs close the class, 2131099901 to 2131099909. They share
	 * their naming prefixes with the default bool, dimen and integer IDs held in the neighbouring
	 * classes.
	 */
	public static int default_underline_indicator_selected_color = 2131099901;
	public static int default_circle_indicator_fill_color = 2131099902;
	public static int default_circle_indicator_page_color = 2131099903;
	public static int default_circle_indicator_stroke_color = 2131099904;
	public static int default_line_indicator_selected_color = 2131099905;
	public static int default_line_indicator_unselected_color = 2131099906;
	public static int default_title_indicator_footer_color = 2131099907;
	public static int default_title_indicator_selected_color = 2131099908;
	public static int default_title_indicator_text_color = 2131099909;
}
