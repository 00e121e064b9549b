/*
 * Maps each style resource name to its Android resource ID under type byte 0x09, the int that APIs
 * taking a theme or style, such as Context.setTheme(int) or the Dialog(Context, int) constructor,
 * expect. Like the layout and menu tables, it holds only compile-time constants, which readers
 * inline when they are compiled. Fields are listed in ASCII name order with capitalised names
 * first, but their values are not sorted; the 71 constants still cover every entry from 0x00 to
 * 0x46 exactly once.
 */
package com.hb.neeqsz;

public final class R$style {
    /**
     * AppBaseTheme is 0x7f09000a, entry 10, although it is the first field listed. A style's
     * position in this listing says nothing about its ID, so look a value up by name, never by
     * counting lines.
     */
    public static final int AppBaseTheme = 0x7f09000a;
    public static final int CustomTabPageIndicator = 0x7f090030;
    public static final int CustomTabPageIndicator_Text = 0x7f090034;
    public static final int StyledIndicators = 0x7f09002f;
    public static final int TextAppearance_TabPageIndicator = 0x7f090032;
    public static final int Widget = 0x7f090033;
    public static final int Widget_TabPageIndicator = 0x7f090031;
    /**
     * custom_header_side holds the lowest entry, 0x7f090000, and custom_header_side_text the next
     * one, 0x01. style_boutique_detail_class_introduce_txt at 0x46 (70) holds the highest.
     */
    public static final int custom_header_side = 0x7f090000;
    public static final int custom_header_side_text = 0x7f090001;
    public static final int default_text_view = 0x7f09000c;
    public static final int help_point_rb = 0x7f090038;
    public static final int player_imagebutton = 0x7f09000d;
    public static final int register_line = 0x7f090041;
    public static final int select_company_dialog_style = 0x7f090016;
    public static final int select_photo_dialog_animstyle = 0x7f090004;
    public static final int study_condition_text_item = 0x7f090015;
    /**
     * The names ending in password, sty_input_password (0x12), style_layout_account_info_password
     * (0x26) and style_account_info_password (0x28), are three distinct styles. Any of them
     * type-checks where another is expected, so a swap fails silently.
     */
    public static final int sty_input_password = 0x7f090012;
    public static final int style_account_info_password = 0x7f090028;
    public static final int style_base_info_content = 0x7f09001f;
    public static final int style_base_info_title = 0x7f09001e;
    public static final int style_boutique_detail_class_introduce_txt = 0x7f090046;
    public static final int style_common_edittext = 0x7f090002;
    public static final int style_common_edittext2 = 0x7f090011;
    public static final int style_common_edittext_info = 0x7f090010;
    public static final int style_common_text_course_list = 0x7f090035;
    public static final int style_condition_container = 0x7f09002c;
    public static final int style_condition_item = 0x7f09002b;
    public static final int style_course_detail_common_txt = 0x7f09002e;
    public static final int style_course_list = 0x7f090013;
    public static final int style_course_list_button = 0x7f090019;
    public static final int style_course_list_laststudytime = 0x7f090017;
    public static final int style_course_list_like = 0x7f090018;
    public static final int style_course_list_name = 0x7f090007;
    public static final int style_dialog_info = 0x7f090006;
    public static final int style_exam_list_name = 0x7f09003d;
    public static final int style_exam_list_text = 0x7f09003c;
    public static final int style_exam_pre_text_content_one = 0x7f09003a;
    public static final int style_exam_pre_text_content_two = 0x7f09003b;
    public static final int style_exam_pre_text_secon_heading = 0x7f090039;
    public static final int style_exam_preview_info_content = 0x7f090040;
    public static final int style_exam_preview_info_line = 0x7f09003f;
    public static final int style_exam_preview_info_tag = 0x7f09003e;
    public static final int style_fillet_edittext = 0x7f09000f;
    public static final int style_layout_account_info = 0x7f090020;
    public static final int style_layout_account_info_button = 0x7f090025;
    public static final int style_layout_account_info_labe2 = 0x7f090024;
    public static final int style_layout_account_info_label = 0x7f090022;
    public static final int style_layout_account_info_layout = 0x7f090021;
    public static final int style_layout_account_info_password = 0x7f090026;
    public static final int style_layout_account_info_password_layout = 0x7f090027;
    public static final int style_layout_base_account_info = 0x7f09001d;
    public static final int style_layout_input_account_info_label = 0x7f090023;
    public static final int style_layout_perfect_info = 0x7f090044;
    public static final int style_list_view = 0x7f090003;
    public static final int style_panel_checkitem = 0x7f09001c;
    public static final int style_panel_child_tab = 0x7f09001b;
    public static final int style_panel_table_item = 0x7f090014;
    public static final int style_paper_question = 0x7f090009;
    public static final int style_perfect_info_labe1 = 0x7f090042;
    public static final int style_perfect_info_labe2 = 0x7f090043;
    public static final int style_perfect_info_line = 0x7f090045;
    public static final int style_player_progress_dialog = 0x7f09000b;
    public static final int style_progress_dialog = 0x7f090008;
    public static final int style_secondmenu_textview = 0x7f09001a;
    public static final int style_studymap_list_time = 0x7f09002d;
    public static final int style_tab = 0x7f090029;
    public static final int style_train_detail_base_information_label = 0x7f090036;
    public static final int style_train_detail_base_information_txt = 0x7f090037;
    public static final int style_train_list_studytime = 0x7f09002a;
    public static final int transparentFrameWindowStyle = 0x7f090005;
    /**
     * update_dialog_style closes the listing at entry 0x0e (14), showing again that the last field
     * is not the largest value. The next free entry after the dense run 0x00 to 0x46 is 0x47.
     */
    public static final int update_dialog_style = 0x7f09000e;
}
