/*
 * Maps each style or theme name to an Android resource ID whose type byte is 0x09. These are the
 * values Android calls take as a style or theme argument. As with the other resource classes, the
 * fields are not final and are read at run time.
 */
package com.hb.common.android;

public final class R$style {
    /**
     * The values do not follow field order. AppBaseTheme is listed first but has entry 0x000a, and
     * the lowest entry, 0x0000, belongs to custom_header_side. Across all 71 fields the entries
     * still cover 0x00 to 0x46 with no gaps or repeats, so an ID can only be found by name, never
     * by position.
     */
    public static int AppBaseTheme = 0x7f09000a;
    public static int CustomTabPageIndicator = 0x7f090030;
    public static int CustomTabPageIndicator_Text = 0x7f090034;
    /**
     * StyledIndicators (0x2f) falls between CustomTabPageIndicator (0x30) and its _Text variant
     * (0x34). Names that share a prefix do not get adjacent or rising IDs.
     */
    public static int StyledIndicators = 0x7f09002f;
    public static int TextAppearance_TabPageIndicator = 0x7f090032;
    public static int Widget = 0x7f090033;
    public static int Widget_TabPageIndicator = 0x7f090031;
    public static int custom_header_side = 0x7f090000;
    public static int custom_header_side_text = 0x7f090001;
    public static int default_text_view = 0x7f09000c;
    public static int help_point_rb = 0x7f090038;
    public static int player_imagebutton = 0x7f09000d;
    public static int register_line = 0x7f090041;
    public static int select_company_dialog_style = 0x7f090016;
    public static int select_photo_dialog_animstyle = 0x7f090004;
    public static int study_condition_text_item = 0x7f090015;
    public static int sty_input_password = 0x7f090012;
    public static int style_account_info_password = 0x7f090028;
    public static int style_base_info_content = 0x7f09001f;
    public static int style_base_info_title = 0x7f09001e;
    public static int style_boutique_detail_class_introduce_txt = 0x7f090046;
    public static int style_common_edittext = 0x7f090002;
    public static int style_common_edittext2 = 0x7f090011;
    public static int style_common_edittext_info = 0x7f090010;
    public static int style_common_text_course_list = 0x7f090035;
    public static int style_condition_container = 0x7f09002c;
    public static int style_condition_item = 0x7f09002b;
    public static int style_course_detail_common_txt = 0x7f09002e;
    public static int style_course_list = 0x7f090013;
    public static int style_course_list_button = 0x7f090019;
    public static int style_course_list_laststudytime = 0x7f090017;
    public static int style_course_list_like = 0x7f090018;
    public static int style_course_list_name = 0x7f090007;
    public static int style_dialog_info = 0x7f090006;
    public static int style_exam_list_name = 0x7f09003d;
    public static int style_exam_list_text = 0x7f09003c;
    public static int style_exam_pre_text_content_one = 0x7f09003a;
    public static int style_exam_pre_text_content_two = 0x7f09003b;
    public static int style_exam_pre_text_secon_heading = 0x7f090039;
    public static int style_exam_preview_info_content = 0x7f090040;
    public static int style_exam_preview_info_line = 0x7f09003f;
    public static int style_exam_preview_info_tag = 0x7f09003e;
    /**
     * Worked example: style_fillet_edittext is 0x7f09000f, which gives package 0x7f, type 0x09 and
     * entry 15. The layout field checkbox has the same low 16 bits (0x000f), but its ID differs in
     * the type byte.
     */
    public static int style_fillet_edittext = 0x7f09000f;
    public static int style_layout_account_info = 0x7f090020;
    public static int style_layout_account_info_button = 0x7f090025;
    public static int style_layout_account_info_labe2 = 0x7f090024;
    public static int style_layout_account_info_label = 0x7f090022;
    public static int style_layout_account_info_layout = 0x7f090021;
    public static int style_layout_account_info_password = 0x7f090026;
    public static int style_layout_account_info_password_layout = 0x7f090027;
    public static int style_layout_base_account_info = 0x7f09001d;
    public static int style_layout_input_account_info_label = 0x7f090023;
    public static int style_layout_perfect_info = 0x7f090044;
    public static int style_list_view = 0x7f090003;
    public static int style_panel_checkitem = 0x7f09001c;
    public static int style_panel_child_tab = 0x7f09001b;
    public static int style_panel_table_item = 0x7f090014;
    public static int style_paper_question = 0x7f090009;
    public static int style_perfect_info_labe1 = 0x7f090042;
    public static int style_perfect_info_labe2 = 0x7f090043;
    public static int style_perfect_info_line = 0x7f090045;
    public static int style_player_progress_dialog = 0x7f09000b;
    public static int style_progress_dialog = 0x7f090008;
    public static int style_secondmenu_textview = 0x7f09001a;
    public static int style_studymap_list_time = 0x7f09002d;
    public static int style_tab = 0x7f090029;
    public static int style_train_detail_base_information_label = 0x7f090036;
    public static int style_train_detail_base_information_txt = 0x7f090037;
    public static int style_train_list_studytime = 0x7f09002a;
    public static int transparentFrameWindowStyle = 0x7f090005;
    /**
     * update_dialog_style (0x0e) and R$layout.update_dialog (0x7f0300f4) are separate IDs of
     * different types. Applying one where the other is expected compiles, because both are ints.
     */
    public static int update_dialog_style = 0x7f09000e;
}
