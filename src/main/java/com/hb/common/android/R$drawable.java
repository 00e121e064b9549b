/*
 * Maps drawable resource names to the integer ids that the Android resource system uses to find
 * them, with one public static int per drawable. Other code reads a field and passes its value to
 * platform calls that load or apply a drawable, so the table holds no logic and no state beyond
 * these values. Each value packs the package byte 0x7f, the type byte 0x02 and a 16-bit entry
 * index. The 688 fields here cover entry indexes 0x000 through 0x2af, and no index repeats. Fields
 * are listed in name order, and ids rise with that order except for one entry.
 */
package com.hb.common.android;

/**
 * A final class with nothing but static fields, so it serves only as a namespace and never needs
 * an instance. It is declared top-level with a dollar sign in its simple name, so Java source in
 * other packages refers to it as com.hb.common.android.R$drawable. None of the fields is final, so
 * none is a compile-time constant. That means they cannot be switch case labels, and every use
 * reads the field at run time. Because they are public, any code can assign a new value, and every
 * later lookup through that field then gets the new entry.
 */
public final class R$drawable {
    /**
     * Worked layout for this first value, 0x7f020000: (id >>> 24) gives package 0x7f, (id >>> 16)
     * & 0xFF gives type 0x02, and id & 0xFFFF gives entry index 0. Every field below shares the
     * 0x7f02 upper half, so only the low 16 bits tell them apart.
     */
    public static int answer_bottom_bg=0x7f020000;
    public static int answer_item_bg=0x7f020001;
    public static int answer_item_bg_normal=0x7f020002;
    public static int answer_item_bg_selected=0x7f020003;
    public static int answer_item_textcolor=0x7f020004;
    public static int antifake_dialog_close=0x7f020005;
    public static int antifake_img_right=0x7f020006;
    public static int antifake_img_wrong=0x7f020007;
    /**
     * These three ids, 0x008, 0x009 and 0x00a, sit next to each other only because their names
     * sort together. The numbers carry no link between the drawables, so code should name each
     * field and not step from arrow to arrow + 1.
     */
    public static int arrow=0x7f020008;
    public static int arrow_down=0x7f020009;
    public static int arrow_up=0x7f02000a;
    public static int asc_bg=0x7f02000b;
    public static int base_tabpager_indicator_selected=0x7f02000c;
    public static int bg_btn_learn=0x7f02000d;
    public static int bg_btn_send=0x7f02000e;
    public static int bg_btn_send_pressed=0x7f02000f;
    public static int bg_btn_train_start_learn=0x7f020010;
    public static int bg_choose_course=0x7f020011;
    public static int bg_dash_gap=0x7f020012;
    public static int bg_et_clear=0x7f020013;
    public static int bg_more_top=0x7f020014;
    /**
     * bt_play (0x015) sorts before btn_arrow_bg (0x016) because names are ordered by character
     * code, and '_' (0x5f) is lower than 'n' (0x6e). The same rule explains every other place
     * where a shorter stem comes first.
     */
    public static int bt_play=0x7f020015;
    public static int btn_arrow_bg=0x7f020016;
    public static int btn_checkbox_disable=0x7f020017;
    public static int btn_checkbox_pressed=0x7f020018;
    public static int btn_edit_bg=0x7f020019;
    public static int btn_learn_bg=0x7f02001a;
    public static int btn_login=0x7f02001b;
    public static int btn_login_normal=0x7f02001c;
    public static int btn_login_press=0x7f02001d;
    public static int btn_ok_bg=0x7f02001e;
    public static int btn_round_rectangle_normal=0x7f02001f;
    public static int btn_round_rectangle_pressed=0x7f020020;
    public static int btn_select_photo_normal=0x7f020021;
    public static int btn_select_photo_pressed=0x7f020022;
    public static int btn_verification_code=0x7f020023;
    public static int center_tab_bg_selected=0x7f020024;
    public static int check_ascending=0x7f020025;
    public static int check_box_bg=0x7f020026;
    public static int check_screening=0x7f020027;
    public static int combobox_bg_center=0x7f020028;
    public static int combobox_bg_right=0x7f020029;
    public static int combobox_white_bg_center=0x7f02002a;
    public static int condition_textcolor=0x7f02002b;
    /**
     * The two cource_ entries (0x02c, 0x02d) come before every course_ entry because 'c' sorts
     * before 's' at the sixth character. They are separate fields with their own ids, not aliases
     * of any course_ field.
     */
    public static int cource_detail_item_palyer_normal=0x7f02002c;
    public static int cource_detail_item_palyer_selected=0x7f02002d;
    /**
     * This group shows why offsets from a base id are unreliable. course_add is 0x02e, but 0x02f
     * is course_add_list, so course_add_normal lands at 0x030 and course_add_pressed at 0x031, not
     * at base + 1 and base + 2.
     */
    public static int course_add=0x7f02002e;
    public static int course_add_list=0x7f02002f;
    public static int course_add_normal=0x7f020030;
    public static int course_add_pressed=0x7f020031;
    /**
     * Entry index here is 0x032, which is 50. The four course_btn_next fields run 0x032 to 0x035,
     * and the matching course_btn_pre fields follow at 0x036 to 0x039, one block after the other
     * in name order.
     */
    public static int course_btn_next=0x7f020032;
    public static int course_btn_next_dissable=0x7f020033;
    public static int course_btn_next_normal=0x7f020034;
    public static int course_btn_next_pressed=0x7f020035;
    public static int course_btn_pre=0x7f020036;
    public static int course_btn_pre_dissable=0x7f020037;
    public static int course_btn_pre_normal=0x7f020038;
    public static int course_btn_pre_pressed=0x7f020039;
    public static int course_detail_praise=0x7f02003a;
    public static int course_item_bg=0x7f02003b;
    public static int course_like=0x7f02003c;
    public static int course_like_normal=0x7f02003d;
    public static int course_like_selected=0x7f02003e;
    public static int course_list_default_logo=0x7f02003f;
    public static int course_list_default_pic=0x7f020040;
    public static int course_remove=0x7f020041;
    public static int course_remove_normal=0x7f020042;
    public static int course_remove_pressed=0x7f020043;
    public static int course_right_direction=0x7f020044;
    public static int coursecenter_list_default_logo=0x7f020045;
    public static int coursedetail_catalogue_name_textcolor=0x7f020046;
    public static int coursedetail_catalogue_progress_textcolor=0x7f020047;
    public static int courseinfo_catalog_childitem=0x7f020048;
    public static int courseinfo_catalog_childitem_normal=0x7f020049;
    public static int courseinfo_catalog_childitem_selected=0x7f02004a;
    public static int courseinfo_catalog_childitem_text=0x7f02004b;
    public static int coursetype_item_bg_normal=0x7f02004c;
    public static int coursetype_item_bg_selected=0x7f02004d;
    public static int courseware_item_bg=0x7f02004e;
    public static int custom_title_side_bg=0x7f02004f;
    public static int dailog_btn_background=0x7f020050;
    public static int dailog_info_background=0x7f020051;
    public static int dailog_left_btn_background=0x7f020052;
    public static int dailog_right_btn_background=0x7f020053;
    public static int desc_bg=0x7f020054;
    public static int detail_left=0x7f020055;
    public static int detail_right=0x7f020056;
    public static int displayanalyze_bg=0x7f020057;
    public static int dlg_background=0x7f020058;
    public static int dlg_msg_bg=0x7f020059;
    /**
     * dotted_line holds 0x05a. The next id in sequence, 0x05b, belongs to drop_down_selected_icon
     * two lines down, not to the field directly below.
     */
    public static int dotted_line=0x7f02005a;
    /**
     * This is the one field whose place in the list does not match its id. It sits between 0x05a
     * and 0x05b by name, yet holds entry index 0x2af (687), the largest in the class and one above
     * the 0x2ae of the last field. Code that assumes ids rise down the file, or that the last
     * field holds the highest id, breaks on this entry.
     */
    public static int drawable_transparent=0x7f0202af;
    /**
     * The run resumes at 0x05b right after dotted_line's 0x05a, skipping the field above. From
     * here on, entry index = line position in the list minus one for the out-of-place field.
     */
    public static int drop_down_selected_icon=0x7f02005b;
    public static int drop_down_unselected_icon=0x7f02005c;
    public static int dropdownmenu_selected_icon=0x7f02005d;
    public static int edit_userinfo_btn_bg=0x7f02005e;
    public static int enjoy_press_down_bg=0x7f02005f;
    public static int enjoy_selected_left_bottom=0x7f020060;
    public static int enjoy_selected_left_top=0x7f020061;
    public static int enjoy_selected_right_bottom=0x7f020062;
    public static int enjoy_selected_right_top=0x7f020063;
    public static int enter_exam=0x7f020064;
    public static int evaluation_default_logo=0x7f020065;
    public static int exam_card_correct=0x7f020066;
    public static int exam_card_error=0x7f020067;
    public static int exam_card_middle=0x7f020068;
    public static int exam_card_unknown=0x7f020069;
    public static int exam_code_blue_bg=0x7f02006a;
    public static int exam_code_white_bg=0x7f02006b;
    public static int exam_label=0x7f02006c;
    public static int exam_line=0x7f02006d;
    public static int exam_list_type_bg=0x7f02006e;
    public static int exam_mode_bg=0x7f02006f;
    public static int exam_question=0x7f020070;
    public static int examcore_bg=0x7f020071;
    public static int examcore_bottom_bg=0x7f020072;
    public static int examcore_next=0x7f020073;
    public static int examcore_pre=0x7f020074;
    public static int fillet_blue_button=0x7f020075;
    public static int fillet_edittext_crude=0x7f020076;
    public static int fillet_edittext_fine=0x7f020077;
    public static int fillet_gray_button=0x7f020078;
    public static int fillet_white_bg=0x7f020079;
    public static int fullscreen_test=0x7f02007a;
    /**
     * help_1 to help_4 hold the consecutive values 0x7f02007b to 0x7f02007e. Nothing in this class
     * guarantees that spacing, so read each field by name and do not compute help_1 + i.
     */
    public static int help_1=0x7f02007b;
    public static int help_2=0x7f02007c;
    public static int help_3=0x7f02007d;
    public static int help_4=0x7f02007e;
    public static int home_menu_divider=0x7f02007f;
    /**
     * The block of names starting ic_ begins here at entry 0x080 and runs to ic_warn at 0x16c.
     * That is 0x16c - 0x080 + 1 = 237 fields, all in name order.
     */
    public static int ic_about_logo=0x7f020080;
    public static int ic_account=0x7f020081;
    public static int ic_add_course=0x7f020082;
    public static int ic_add_course_normal=0x7f020083;
    public static int ic_add_course_pressed=0x7f020084;
    public static int ic_alarmclock=0x7f020085;
    public static int ic_answer=0x7f020086;
    public static int ic_answer_card_left=0x7f020087;
    public static int ic_answer_card_right=0x7f020088;
    public static int ic_answer_half_right=0x7f020089;
    public static int ic_answer_history=0x7f02008a;
    public static int ic_answer_pressed=0x7f02008b;
    public static int ic_answer_right=0x7f02008c;
    public static int ic_answer_wrong=0x7f02008d;
    public static int ic_app_new=0x7f02008e;
    public static int ic_arrow_right=0x7f02008f;
    public static int ic_arrow_right_big_normal=0x7f020090;
    public static int ic_arrow_right_big_pressed=0x7f020091;
    public static int ic_arrow_right_blue=0x7f020092;
    public static int ic_arrow_right_normal=0x7f020093;
    public static int ic_arrow_right_pressed=0x7f020094;
    public static int ic_asc_normal=0x7f020095;
    public static int ic_asc_pressed=0x7f020096;
    public static int ic_ascending_normal=0x7f020097;
    public static int ic_ascending_selected=0x7f020098;
    public static int ic_brightness=0x7f020099;
    public static int ic_btn_edit=0x7f02009a;
    public static int ic_catalogue_label=0x7f02009b;
    public static int ic_check_normal=0x7f02009c;
    public static int ic_check_selected=0x7f02009d;
    public static int ic_check_wrong=0x7f02009e;
    public static int ic_checked=0x7f02009f;
    public static int ic_choose_normal=0x7f0200a0;
    public static int ic_choose_pressed=0x7f0200a1;
    public static int ic_classify=0x7f0200a2;
    public static int ic_company_type=0x7f0200a3;
    public static int ic_compele=0x7f0200a4;
    public static int ic_course_begin=0x7f0200a5;
    public static int ic_course_center_item_player=0x7f0200a6;
    public static int ic_course_center_list_praise=0x7f0200a7;
    public static int ic_course_center_list_praise_normal=0x7f0200a8;
    public static int ic_course_center_list_praise_selected=0x7f0200a9;
    public static int ic_course_complete=0x7f0200aa;
    public static int ic_course_continue=0x7f0200ab;
    public static int ic_course_count=0x7f0200ac;
    public static int ic_course_detail_add=0x7f0200ad;
    public static int ic_course_detail_add_press=0x7f0200ae;
    public static int ic_course_detail_back=0x7f0200af;
    public static int ic_course_detail_course_name=0x7f0200b0;
    public static int ic_course_detail_praise_normal=0x7f0200b1;
    public static int ic_course_detail_praise_select=0x7f0200b2;
    public static int ic_course_detail_studying_persons=0x7f0200b3;
    public static int ic_course_enjoy_happy=0x7f0200b4;
    public static int ic_course_enjoy_unhappy=0x7f0200b5;
    public static int ic_course_list_like=0x7f0200b6;
    public static int ic_course_list_unlike=0x7f0200b7;
    public static int ic_course_progress=0x7f0200b8;
    public static int ic_course_progress_normal=0x7f0200b9;
    public static int ic_course_progress_selected=0x7f0200ba;
    public static int ic_course_test_analysis=0x7f0200bb;
    public static int ic_course_time=0x7f0200bc;
    public static int ic_course_type=0x7f0200bd;
    public static int ic_coursedetail_begin=0x7f0200be;
    public static int ic_coursedetail_continue=0x7f0200bf;
    public static int ic_coursedetail_test=0x7f0200c0;
    /**
     * These two ids, 0x0c1 and 0x0c2, are distinct from courseinfo_catalog_childitem_normal and
     * _selected at 0x049 and 0x04a. Similar suffixes under a different prefix never share a value.
     */
    public static int ic_courseinfo_catalog_childitem_normal=0x7f0200c1;
    public static int ic_courseinfo_catalog_childitem_selected=0x7f0200c2;
    public static int ic_credit=0x7f0200c3;
    public static int ic_department=0x7f0200c4;
    public static int ic_desc_normal=0x7f0200c5;
    public static int ic_desc_pressed=0x7f0200c6;
    public static int ic_descending_normal=0x7f0200c7;
    public static int ic_descending_selected=0x7f0200c8;
    public static int ic_duty=0x7f0200c9;
    public static int ic_email=0x7f0200ca;
    public static int ic_enter=0x7f0200cb;
    public static int ic_eva_done=0x7f0200cc;
    public static int ic_eva_wait=0x7f0200cd;
    public static int ic_exam_exercise=0x7f0200ce;
    public static int ic_exam_have_done=0x7f0200cf;
    public static int ic_exam_no_power_read=0x7f0200d0;
    public static int ic_exam_not_open=0x7f0200d1;
    public static int ic_exam_past_time=0x7f0200d2;
    public static int ic_exam_wait_done=0x7f0200d3;
    public static int ic_eyes=0x7f0200d4;
    public static int ic_header_answer_card_bg=0x7f0200d5;
    public static int ic_header_answer_card_normal=0x7f0200d6;
    public static int ic_header_answer_card_pressed=0x7f0200d7;
    public static int ic_header_back=0x7f0200d8;
    public static int ic_header_back_normal=0x7f0200d9;
    public static int ic_header_back_pressed=0x7f0200da;
    public static int ic_header_close=0x7f0200db;
    public static int ic_header_close_bg=0x7f0200dc;
    public static int ic_header_close_normal=0x7f0200dd;
    public static int ic_header_close_pressed=0x7f0200de;
    public static int ic_header_del=0x7f0200df;
    public static int ic_header_menu=0x7f0200e0;
    public static int ic_header_menu_normal=0x7f0200e1;
    public static int ic_header_menu_pressed=0x7f0200e2;
    public static int ic_header_new=0x7f0200e3;
    public static int ic_header_pause=0x7f0200e4;
    public static int ic_header_refresh=0x7f0200e5;
    public static int ic_header_refresh_normal=0x7f0200e6;
    public static int ic_header_refresh_pressed=0x7f0200e7;
    public static int ic_header_search=0x7f0200e8;
    public static int ic_header_search_normal=0x7f0200e9;
    public static int ic_header_search_pressed=0x7f0200ea;
    public static int ic_header_start=0x7f0200eb;
    public static int ic_item_link_normal=0x7f0200ec;
    public static int ic_item_link_selected=0x7f0200ed;
    public static int ic_job_item_time=0x7f0200ee;
    public static int ic_kindly_reminder=0x7f0200ef;
    public static int ic_learning=0x7f0200f0;
    public static int ic_lecturer=0x7f0200f1;
    public static int ic_like=0x7f0200f2;
    public static int ic_loading=0x7f0200f3;
    public static int ic_loading_blue=0x7f0200f4;
    public static int ic_loading_light=0x7f0200f5;
    public static int ic_loading_progress=0x7f0200f6;
    public static int ic_login=0x7f0200f7;
    public static int ic_login_logo=0x7f0200f8;
    public static int ic_login_press=0x7f0200f9;
    public static int ic_login_unpress=0x7f0200fa;
    /**
     * The ic_menu_ names span 0x0fb to 0x12f, which is 0x12f - 0x0fb + 1 = 53 fields. Most of them
     * come in threes: a bare name, then _normal, then _selected.
     */
    public static int ic_menu_boutique=0x7f0200fb;
    public static int ic_menu_class=0x7f0200fc;
    public static int ic_menu_class_normal=0x7f0200fd;
    public static int ic_menu_class_selected=0x7f0200fe;
    public static int ic_menu_down=0x7f0200ff;
    public static int ic_menu_down_normal=0x7f020100;
    public static int ic_menu_down_selected=0x7f020101;
    public static int ic_menu_errors=0x7f020102;
    public static int ic_menu_errors_normal=0x7f020103;
    public static int ic_menu_errors_selected=0x7f020104;
    public static int ic_menu_evaluation=0x7f020105;
    public static int ic_menu_evaluation_normal=0x7f020106;
    public static int ic_menu_evaluation_selected=0x7f020107;
    public static int ic_menu_exam=0x7f020108;
    public static int ic_menu_exam_normal=0x7f020109;
    public static int ic_menu_exam_selected=0x7f02010a;
    /**
     * Worked triple: ic_menu_home is 0x10b, ic_menu_home_normal is 0x10c and ic_menu_home_selected
     * is 0x10d. They are adjacent only because "home" < "home_normal" < "home_selected" in
     * character order.
     */
    public static int ic_menu_home=0x7f02010b;
    public static int ic_menu_home_normal=0x7f02010c;
    public static int ic_menu_home_selected=0x7f02010d;
    public static int ic_menu_improvelesson=0x7f02010e;
    public static int ic_menu_improvelesson_normal=0x7f02010f;
    public static int ic_menu_improvelesson_selected=0x7f020110;
    public static int ic_menu_joblesson=0x7f020111;
    public static int ic_menu_joblesson_normal=0x7f020112;
    public static int ic_menu_joblesson_selected=0x7f020113;
    public static int ic_menu_lesson=0x7f020114;
    public static int ic_menu_lesson_normal=0x7f020115;
    public static int ic_menu_lesson_selected=0x7f020116;
    public static int ic_menu_msg=0x7f020117;
    public static int ic_menu_msg_normal=0x7f020118;
    public static int ic_menu_msg_selected=0x7f020119;
    public static int ic_menu_notification=0x7f02011a;
    public static int ic_menu_refresh=0x7f02011b;
    public static int ic_menu_refresh_normal=0x7f02011c;
    public static int ic_menu_refresh_selected=0x7f02011d;
    public static int ic_menu_setting=0x7f02011e;
    public static int ic_menu_setting_normal=0x7f02011f;
    public static int ic_menu_setting_selected=0x7f020120;
    public static int ic_menu_studyarchives=0x7f020121;
    public static int ic_menu_studyarchives_normal=0x7f020122;
    public static int ic_menu_studyarchives_selected=0x7f020123;
    public static int ic_menu_studycollect=0x7f020124;
    public static int ic_menu_studycollect_normal=0x7f020125;
    public static int ic_menu_studycollect_selected=0x7f020126;
    public static int ic_menu_studymap=0x7f020127;
    public static int ic_menu_studymap_normal=0x7f020128;
    public static int ic_menu_studymap_selected=0x7f020129;
    /**
     * This pair breaks the three-field pattern. ic_menu_train (0x12a) has only ic_menu_train_hover
     * (0x12b) after it, and ic_menu_user (0x12c) has no suffixed fields at all, so no fixed stride
     * fits the ic_menu_ block.
     */
    public static int ic_menu_train=0x7f02012a;
    public static int ic_menu_train_hover=0x7f02012b;
    public static int ic_menu_user=0x7f02012c;
    public static int ic_menu_viplesson=0x7f02012d;
    public static int ic_menu_viplesson_normal=0x7f02012e;
    public static int ic_menu_viplesson_selected=0x7f02012f;
    public static int ic_message_company=0x7f020130;
    public static int ic_message_delete=0x7f020131;
    public static int ic_message_no_read=0x7f020132;
    public static int ic_message_read=0x7f020133;
    public static int ic_message_system=0x7f020134;
    public static int ic_multiple_choice_checked=0x7f020135;
    public static int ic_multiple_choice_normal=0x7f020136;
    public static int ic_multiple_choice_wrong=0x7f020137;
    public static int ic_name=0x7f020138;
    public static int ic_next_crude=0x7f020139;
    public static int ic_password_look=0x7f02013a;
    public static int ic_password_unlook=0x7f02013b;
    public static int ic_phone=0x7f02013c;
    public static int ic_play_normal=0x7f02013d;
    public static int ic_play_selected=0x7f02013e;
    public static int ic_point_normal=0x7f02013f;
    public static int ic_point_select=0x7f020140;
    public static int ic_progress=0x7f020141;
    public static int ic_radio_checked=0x7f020142;
    public static int ic_radio_normal=0x7f020143;
    public static int ic_radio_unchecked=0x7f020144;
    public static int ic_rank=0x7f020145;
    public static int ic_read_point=0x7f020146;
    public static int ic_reader_next=0x7f020147;
    public static int ic_reader_next_pressed=0x7f020148;
    public static int ic_register_agreement=0x7f020149;
    public static int ic_register_password=0x7f02014a;
    public static int ic_register_password_show=0x7f02014b;
    public static int ic_register_phone=0x7f02014c;
    public static int ic_register_verification_code=0x7f02014d;
    public static int ic_right_arrow=0x7f02014e;
    public static int ic_screening_normal=0x7f02014f;
    public static int ic_screening_selected=0x7f020150;
    public static int ic_search_no_data_icon=0x7f020151;
    public static int ic_secondmenu_bg=0x7f020152;
    public static int ic_secondmenu_left=0x7f020153;
    public static int ic_secondmenu_right=0x7f020154;
    public static int ic_select=0x7f020155;
    public static int ic_selected=0x7f020156;
    public static int ic_show=0x7f020157;
    public static int ic_show_normal=0x7f020158;
    public static int ic_show_selected=0x7f020159;
    public static int ic_stations=0x7f02015a;
    public static int ic_stock_code=0x7f02015b;
    public static int ic_stock_name=0x7f02015c;
    public static int ic_study_progress=0x7f02015d;
    public static int ic_tel=0x7f02015e;
    public static int ic_temp_no_data=0x7f02015f;
    public static int ic_tick=0x7f020160;
    public static int ic_tick_normal=0x7f020161;
    public static int ic_tick_selected=0x7f020162;
    public static int ic_time=0x7f020163;
    public static int ic_train_course_play=0x7f020164;
    public static int ic_train_course_progress=0x7f020165;
    public static int ic_train_list_to_signup=0x7f020166;
    public static int ic_un_eyes=0x7f020167;
    public static int ic_unit=0x7f020168;
    public static int ic_up=0x7f020169;
    public static int ic_volume=0x7f02016a;
    public static int ic_volume_mute=0x7f02016b;
    public static int ic_warn=0x7f02016c;
    /**
     * icon (0x16d) follows ic_warn (0x16c) rather than sitting among the ic_ names, because the
     * third character '_' (0x5f) sorts below 'o' (0x6f). So every ic_ name comes before every ico
     * name.
     */
    public static int icon=0x7f02016d;
    public static int icon_expandablelist_expanded_right=0x7f02016e;
    public static int icon_expandablelist_unexpand_right=0x7f02016f;
    public static int icon_localtax=0x7f020170;
    public static int icon_praise_job_course=0x7f020171;
    public static int image_progress=0x7f020172;
    public static int image_right=0x7f020173;
    public static int input_bg_bottom=0x7f020174;
    public static int input_bg_mid=0x7f020175;
    public static int input_bg_top=0x7f020176;
    public static int item_listview_pressed=0x7f020177;
    public static int item_train_play=0x7f020178;
    public static int iv_course_center_item_default=0x7f020179;
    public static int iv_coursedetail_nocourse=0x7f02017a;
    public static int like_btn_bg=0x7f02017b;
    public static int line_blue=0x7f02017c;
    public static int linearlayout_bg=0x7f02017d;
    public static int linearlayout_pressed_bg=0x7f02017e;
    public static int list_button_bg=0x7f02017f;
    public static int list_button_bg_normal=0x7f020180;
    public static int list_button_bg_pressed=0x7f020181;
    public static int list_item_bg=0x7f020182;
    /**
     * loading, loading_failed and loading_progress are 0x183 to 0x185. They share no value with
     * ic_loading (0x0f3) or practice_ic_loading (0x23c), and each name resolves only to its own
     * entry.
     */
    public static int loading=0x7f020183;
    public static int loading_failed=0x7f020184;
    public static int loading_progress=0x7f020185;
    public static int login_btn_company_right=0x7f020186;
    public static int login_btn_company_right_sel=0x7f020187;
    public static int login_ic_company=0x7f020188;
    public static int login_ic_password=0x7f020189;
    public static int login_ic_user=0x7f02018a;
    public static int menu_boutique_normal=0x7f02018b;
    public static int menu_boutique_selected=0x7f02018c;
    public static int menu_btn_text=0x7f02018d;
    public static int menu_item_bg_normal=0x7f02018e;
    public static int menu_item_bg_selected=0x7f02018f;
    public static int menu_message_bg=0x7f020190;
    public static int menu_notification_normal=0x7f020191;
    public static int menu_notification_selected=0x7f020192;
    public static int menu_person_info_normal=0x7f020193;
    public static int menu_person_info_selected=0x7f020194;
    /**
     * menu_setting_selected (0x195) comes before menu_settting_normal (0x196) because at the tenth
     * character 'i' sorts below 't'. Both names are used here exactly as declared.
     */
    public static int menu_setting_selected=0x7f020195;
    public static int menu_settting_normal=0x7f020196;
    public static int menu_shadow=0x7f020197;
    public static int menu_train_normal=0x7f020198;
    public static int menu_train_seleted=0x7f020199;
    public static int mine_head_bg=0x7f02019a;
    public static int network_error=0x7f02019b;
    public static int next_test=0x7f02019c;
    public static int no_data=0x7f02019d;
    public static int no_detail=0x7f02019e;
    public static int panel_item_textcolor=0x7f02019f;
    public static int paper_line_bg=0x7f0201a0;
    public static int pdf_btn_praise=0x7f0201a1;
    public static int pdf_img_biglight=0x7f0201a2;
    public static int pdf_img_day=0x7f0201a3;
    public static int pdf_img_night=0x7f0201a4;
    public static int pdf_img_praise_normal=0x7f0201a5;
    public static int pdf_img_praise_pressed=0x7f0201a6;
    public static int pdf_img_progress=0x7f0201a7;
    public static int pdf_img_smalllight=0x7f0201a8;
    /**
     * The pdfsdk_ names cover 0x1a9 to 0x1cf, which is 0x1cf - 0x1a9 + 1 = 39 consecutive fields.
     * The pdfviewer_ names that follow start at 0x1d0, since 's' sorts before 'v'.
     */
    public static int pdfsdk_busy=0x7f0201a9;
    public static int pdfsdk_button=0x7f0201aa;
    public static int pdfsdk_darkdenim3=0x7f0201ab;
    public static int pdfsdk_ex_doc=0x7f0201ac;
    public static int pdfsdk_ex_folder=0x7f0201ad;
    public static int pdfsdk_gotopage=0x7f0201ae;
    public static int pdfsdk_ic_action_about=0x7f0201af;
    public static int pdfsdk_ic_annot=0x7f0201b0;
    public static int pdfsdk_ic_annotation=0x7f0201b1;
    public static int pdfsdk_ic_arrow_left=0x7f0201b2;
    public static int pdfsdk_ic_arrow_right=0x7f0201b3;
    public static int pdfsdk_ic_arrow_up=0x7f0201b4;
    public static int pdfsdk_ic_cancel=0x7f0201b5;
    public static int pdfsdk_ic_check=0x7f0201b6;
    public static int pdfsdk_ic_clipboard=0x7f0201b7;
    public static int pdfsdk_ic_dir=0x7f0201b8;
    public static int pdfsdk_ic_doc=0x7f0201b9;
    public static int pdfsdk_ic_highlight=0x7f0201ba;
    public static int pdfsdk_ic_img=0x7f0201bb;
    public static int pdfsdk_ic_link=0x7f0201bc;
    public static int pdfsdk_ic_list=0x7f0201bd;
    public static int pdfsdk_ic_magnifying_glass=0x7f0201be;
    public static int pdfsdk_ic_more=0x7f0201bf;
    public static int pdfsdk_ic_other=0x7f0201c0;
    public static int pdfsdk_ic_pen=0x7f0201c1;
    public static int pdfsdk_ic_print=0x7f0201c2;
    public static int pdfsdk_ic_reflow=0x7f0201c3;
    public static int pdfsdk_ic_select=0x7f0201c4;
    public static int pdfsdk_ic_strike=0x7f0201c5;
    public static int pdfsdk_ic_trash=0x7f0201c6;
    public static int pdfsdk_ic_underline=0x7f0201c7;
    public static int pdfsdk_ic_updir=0x7f0201c8;
    public static int pdfsdk_icon=0x7f0201c9;
    public static int pdfsdk_open=0x7f0201ca;
    public static int pdfsdk_page_num=0x7f0201cb;
    public static int pdfsdk_search=0x7f0201cc;
    public static int pdfsdk_seek_progress=0x7f0201cd;
    public static int pdfsdk_seek_thumb=0x7f0201ce;
    public static int pdfsdk_tiled_background=0x7f0201cf;
    public static int pdfviewer_btn_back=0x7f0201d0;
    public static int pdfviewer_line=0x7f0201d1;
    public static int pdfviewer_progressbar=0x7f0201d2;
    public static int pdfviewer_seekbar_thumb=0x7f0201d3;
    public static int pdfviewer_seekbar_thumb_pressed=0x7f0201d4;
    public static int person_info_top_bg=0x7f0201d5;
    public static int photo_bg=0x7f0201d6;
    public static int platformbackground=0x7f0201d7;
    /**
     * The player_ names run 0x1d8 to 0x20d, which is 0x20d - 0x1d8 + 1 = 54 fields. Within them,
     * the set of suffixes differs from group to group.
     */
    public static int player_brightness_high=0x7f0201d8;
    public static int player_brightness_low=0x7f0201d9;
    public static int player_btn_back=0x7f0201da;
    public static int player_btn_back_normal=0x7f0201db;
    public static int player_btn_back_pressed=0x7f0201dc;
    /**
     * player_btn_lock has a bare, a _normal and a _pressed field (0x1dd to 0x1df). Compare with
     * the unlock pair further down, which has no bare field.
     */
    public static int player_btn_lock=0x7f0201dd;
    public static int player_btn_lock_normal=0x7f0201de;
    public static int player_btn_lock_pressed=0x7f0201df;
    public static int player_btn_next=0x7f0201e0;
    public static int player_btn_next_dissable=0x7f0201e1;
    public static int player_btn_next_normal=0x7f0201e2;
    public static int player_btn_next_pressed=0x7f0201e3;
    public static int player_btn_pause=0x7f0201e4;
    public static int player_btn_pause_normal=0x7f0201e5;
    public static int player_btn_pause_pressed=0x7f0201e6;
    public static int player_btn_play=0x7f0201e7;
    public static int player_btn_play_normal=0x7f0201e8;
    public static int player_btn_play_pressed=0x7f0201e9;
    public static int player_btn_pre=0x7f0201ea;
    public static int player_btn_pre_dissable=0x7f0201eb;
    public static int player_btn_pre_normal=0x7f0201ec;
    public static int player_btn_pre_pressed=0x7f0201ed;
    public static int player_btn_setting=0x7f0201ee;
    public static int player_btn_setting_normal=0x7f0201ef;
    public static int player_btn_setting_pressed=0x7f0201f0;
    public static int player_btn_share=0x7f0201f1;
    public static int player_btn_share_normal=0x7f0201f2;
    public static int player_btn_share_pressed=0x7f0201f3;
    /**
     * Only player_btn_unlock_normal (0x1f4) and player_btn_unlock_pressed (0x1f5) exist. There is
     * no unsuffixed player_btn_unlock, so a name put together from a stem and a suffix may match
     * no field.
     */
    public static int player_btn_unlock_normal=0x7f0201f4;
    public static int player_btn_unlock_pressed=0x7f0201f5;
    public static int player_btn_zoomin=0x7f0201f6;
    public static int player_btn_zoomin_normal=0x7f0201f7;
    public static int player_btn_zoomin_pressed=0x7f0201f8;
    public static int player_btn_zoomout=0x7f0201f9;
    public static int player_btn_zoomout_normal=0x7f0201fa;
    public static int player_btn_zoomout_pressed=0x7f0201fb;
    public static int player_combox_flag=0x7f0201fc;
    public static int player_combox_flag_checked=0x7f0201fd;
    public static int player_combox_flag_nocheck=0x7f0201fe;
    public static int player_combox_textcolor=0x7f0201ff;
    public static int player_fastforward=0x7f020200;
    public static int player_fastreverse=0x7f020201;
    public static int player_help=0x7f020202;
    public static int player_ic_error=0x7f020203;
    public static int player_progressbar=0x7f020204;
    public static int player_progressbar_bg=0x7f020205;
    public static int player_seekbar_thumb=0x7f020206;
    public static int player_seekbar_thumb_normal=0x7f020207;
    public static int player_seekbar_thumb_pressed=0x7f020208;
    public static int player_setting_progressbar=0x7f020209;
    /**
     * player_setting_seekbar_thumb has a _normal field (0x20b) but no _pressed one. It differs
     * from player_seekbar_thumb above, which has both (0x207, 0x208).
     */
    public static int player_setting_seekbar_thumb=0x7f02020a;
    public static int player_setting_seekbar_thumb_normal=0x7f02020b;
    public static int player_volume=0x7f02020c;
    public static int player_volume_mute=0x7f02020d;
    /**
     * point_select (0x20f) and point_selected (0x210) are separate entries. The shorter name sorts
     * first because it is a prefix of the longer one, and the two never resolve to the same
     * drawable.
     */
    public static int point_normal=0x7f02020e;
    public static int point_select=0x7f02020f;
    public static int point_selected=0x7f020210;
    /**
     * The practice_ names fill 0x211 to 0x24e, which is 0x24e - 0x211 + 1 = 62 fields. Many repeat
     * an earlier name with the prefix added, yet each has its own id: practice_ic_header_back is
     * 0x22b while ic_header_back is 0x0d8.
     */
    public static int practice_answer_item_bg=0x7f020211;
    public static int practice_answer_item_bg_normal=0x7f020212;
    public static int practice_answer_item_bg_selected=0x7f020213;
    public static int practice_answer_item_textcolor=0x7f020214;
    public static int practice_bg_et_clear=0x7f020215;
    public static int practice_btn_checkbox_pressed=0x7f020216;
    public static int practice_btn_select_photo_normal=0x7f020217;
    public static int practice_btn_select_photo_pressed=0x7f020218;
    public static int practice_correct_icon=0x7f020219;
    public static int practice_custom_title_side_bg=0x7f02021a;
    public static int practice_displayanalyze_bg=0x7f02021b;
    public static int practice_dlg_background=0x7f02021c;
    public static int practice_dlg_msg_bg=0x7f02021d;
    public static int practice_error_icon=0x7f02021e;
    public static int practice_exam_card_correct=0x7f02021f;
    public static int practice_exam_card_error=0x7f020220;
    public static int practice_exam_card_middle=0x7f020221;
    public static int practice_exam_card_unknown=0x7f020222;
    public static int practice_fillet_blue_button=0x7f020223;
    public static int practice_fillet_white_bg=0x7f020224;
    public static int practice_ic_alarmclock=0x7f020225;
    public static int practice_ic_check_normal=0x7f020226;
    public static int practice_ic_checked=0x7f020227;
    public static int practice_ic_header_answer_card_bg=0x7f020228;
    public static int practice_ic_header_answer_card_normal=0x7f020229;
    public static int practice_ic_header_answer_card_pressed=0x7f02022a;
    public static int practice_ic_header_back=0x7f02022b;
    public static int practice_ic_header_back_normal=0x7f02022c;
    public static int practice_ic_header_back_pressed=0x7f02022d;
    public static int practice_ic_header_close_bg=0x7f02022e;
    public static int practice_ic_header_close_normal=0x7f02022f;
    public static int practice_ic_header_close_pressed=0x7f020230;
    public static int practice_ic_header_del=0x7f020231;
    public static int practice_ic_header_menu=0x7f020232;
    public static int practice_ic_header_menu_normal=0x7f020233;
    public static int practice_ic_header_menu_pressed=0x7f020234;
    public static int practice_ic_header_new=0x7f020235;
    public static int practice_ic_header_refresh=0x7f020236;
    public static int practice_ic_header_refresh_normal=0x7f020237;
    public static int practice_ic_header_refresh_pressed=0x7f020238;
    public static int practice_ic_header_search=0x7f020239;
    public static int practice_ic_header_search_normal=0x7f02023a;
    public static int practice_ic_header_search_pressed=0x7f02023b;
    public static int practice_ic_loading=0x7f02023c;
    public static int practice_ic_loading_progress=0x7f02023d;
    public static int practice_ic_show=0x7f02023e;
    public static int practice_ic_show_normal=0x7f02023f;
    public static int practice_ic_show_selected=0x7f020240;
    public static int practice_icon=0x7f020241;
    public static int practice_image_right=0x7f020242;
    public static int practice_linearlayout_bg=0x7f020243;
    public static int practice_linearlayout_pressed_bg=0x7f020244;
    public static int practice_login_btn_company_right=0x7f020245;
    public static int practice_login_btn_company_right_sel=0x7f020246;
    public static int practice_login_ic_company=0x7f020247;
    public static int practice_login_ic_password=0x7f020248;
    public static int practice_login_ic_user=0x7f020249;
    public static int practice_paper_line_bg=0x7f02024a;
    public static int practice_press_down_bg=0x7f02024b;
    public static int practice_question_child_bg=0x7f02024c;
    public static int practice_questionview_default=0x7f02024d;
    public static int practice_welcome_bg_logo=0x7f02024e;
    /**
     * press_down_bg (0x24f) follows the practice_ block because "prac" < "pres" at the third
     * character. It is a separate entry from practice_press_down_bg at 0x24b.
     */
    public static int press_down_bg=0x7f02024f;
    public static int press_down_enjoy_package=0x7f020250;
    public static int progressbar_bg=0x7f020251;
    public static int question_child_bg=0x7f020252;
    public static int questionview_default=0x7f020253;
    public static int radio_btn_bg=0x7f020254;
    public static int radio_btn_checked=0x7f020255;
    public static int radio_btn_normal=0x7f020256;
    public static int radio_check=0x7f020257;
    public static int red_round=0x7f020258;
    public static int register_areement_normal=0x7f020259;
    public static int register_areement_selected=0x7f02025a;
    public static int search_editview_bg=0x7f02025b;
    public static int secondmenu_top_bg=0x7f02025c;
    public static int seek_thumb=0x7f02025d;
    public static int sel_bottom=0x7f02025e;
    public static int select_photo_btn_bg=0x7f02025f;
    public static int select_photo_cancel_btn_bg=0x7f020260;
    public static int selector_linearlayout_bg=0x7f020261;
    public static int selector_tabtext=0x7f020262;
    public static int server_error=0x7f020263;
    public static int shape_round_bg=0x7f020264;
    /**
     * The studymap_ names run 0x265 to 0x278, which is 0x278 - 0x265 + 1 = 20 fields. Several
     * groups here have _disable, _normal and _selected variants, with differing members per group.
     */
    public static int studymap_ic_jobpoint=0x7f020265;
    public static int studymap_ic_jobpoint_disable=0x7f020266;
    public static int studymap_ic_jobpoint_normal=0x7f020267;
    public static int studymap_ic_progress=0x7f020268;
    public static int studymap_ic_progress_disable=0x7f020269;
    public static int studymap_ic_progress_normal=0x7f02026a;
    public static int studymap_item_content_bg=0x7f02026b;
    public static int studymap_item_no_textcolor=0x7f02026c;
    public static int studymap_item_nobg=0x7f02026d;
    public static int studymap_item_nobg_disable=0x7f02026e;
    public static int studymap_item_nobg_normal=0x7f02026f;
    public static int studymap_item_nobg_selected=0x7f020270;
    public static int studymap_name_bg=0x7f020271;
    public static int studymap_point_end=0x7f020272;
    public static int studymap_point_item=0x7f020273;
    public static int studymap_point_item_disable=0x7f020274;
    public static int studymap_point_item_normal=0x7f020275;
    public static int studymap_point_item_selected=0x7f020276;
    public static int studymap_point_item_textcolor=0x7f020277;
    public static int studymap_point_start=0x7f020278;
    public static int style_check=0x7f020279;
    public static int style_radio=0x7f02027a;
    /**
     * switch_off (0x27b) and switch_on (0x27c) are two independent ids. Swapping the fields at a
     * call site swaps which drawable is loaded, and the compiler cannot catch that because both
     * are plain ints.
     */
    public static int switch_off=0x7f02027b;
    public static int switch_on=0x7f02027c;
    public static int tab_bg=0x7f02027d;
    public static int tab_bg_left_normal=0x7f02027e;
    public static int tab_bg_middle_normal=0x7f02027f;
    public static int tab_bg_normal=0x7f020280;
    public static int tab_bg_right_normal=0x7f020281;
    public static int tab_bg_selected=0x7f020282;
    public static int tab_indicator=0x7f020283;
    public static int tab_textcolor=0x7f020284;
    public static int title_combobox_textcolor=0x7f020285;
    public static int title_edittext_bg=0x7f020286;
    public static int toggle_button=0x7f020287;
    public static int train_end=0x7f020288;
    public static int train_ing=0x7f020289;
    public static int train_no_start=0x7f02028a;
    public static int train_pass=0x7f02028b;
    public static int train_people_num=0x7f02028c;
    public static int train_right_dlg=0x7f02028d;
    public static int train_state_remark_bg=0x7f02028e;
    public static int train_unpass=0x7f02028f;
    public static int trains_tab_left=0x7f020290;
    public static int trains_tab_middle=0x7f020291;
    public static int trains_tab_right=0x7f020292;
    public static int trains_tab_textcolor=0x7f020293;
    public static int trains_top_bg=0x7f020294;
    public static int txt_message_bg=0x7f020295;
    public static int txt_study_condition_bg=0x7f020296;
    /**
     * These eight consecutive entries, 0x297 to 0x29e, come in two groups of four: focused,
     * normal, selector and tap. Each suffix keeps its own id.
     */
    public static int umeng_update_button_cancel_bg_focused=0x7f020297;
    public static int umeng_update_button_cancel_bg_normal=0x7f020298;
    public static int umeng_update_button_cancel_bg_selector=0x7f020299;
    public static int umeng_update_button_cancel_bg_tap=0x7f02029a;
    public static int umeng_update_button_ok_bg_focused=0x7f02029b;
    public static int umeng_update_button_ok_bg_normal=0x7f02029c;
    public static int umeng_update_button_ok_bg_selector=0x7f02029d;
    public static int umeng_update_button_ok_bg_tap=0x7f02029e;
    public static int update_dialog_bg=0x7f02029f;
    public static int user_photo=0x7f0202a0;
    public static int video_img=0x7f0202a1;
    /**
     * These nine vpi__ fields hold 0x2a2 to 0x2aa. The double underscore is part of each name and
     * must be written as declared when the field is referenced.
     */
    public static int vpi__dark_theme=0x7f0202a2;
    public static int vpi__light_theme=0x7f0202a3;
    public static int vpi__tab_indicator=0x7f0202a4;
    public static int vpi__tab_selected_focused_holo=0x7f0202a5;
    public static int vpi__tab_selected_holo=0x7f0202a6;
    public static int vpi__tab_selected_pressed_holo=0x7f0202a7;
    public static int vpi__tab_unselected_focused_holo=0x7f0202a8;
    public static int vpi__tab_unselected_holo=0x7f0202a9;
    public static int vpi__tab_unselected_pressed_holo=0x7f0202aa;
    /**
     * welcom_bg (0x2ab) and welcome_bg (0x2ac) differ by one letter but are distinct entries. A
     * reference to one never reaches the drawable of the other.
     */
    public static int welcom_bg=0x7f0202ab;
    public static int welcome_bg=0x7f0202ac;
    public static int welcome_bg_logo=0x7f0202ad;
    /**
     * The last field in name order holds 0x2ae, one below drawable_transparent's 0x2af. Together
     * they fill indexes 0x000 to 0x2af with no gaps, so the lowest index not in use by this table
     * is 0x2b0.
     */
    public static int welcome_loading_light=0x7f0202ae;
}
