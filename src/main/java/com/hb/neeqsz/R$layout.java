/*
 * Holds one public static final int per layout resource, giving each layout name the packed
 * resource ID that Android calls such as Activity.setContentView(int) or
 * LayoutInflater.inflate(int, ViewGroup) accept. Nothing here has behaviour or mutable state.
 * Every member is a compile-time constant, so javac copies the number into any class that reads
 * it, and a caller compiled against an older table keeps the old number until it is rebuilt. The
 * values run without gaps from 0x7f030000 to 0x7f030101 in listing order, so the 258 constants
 * occupy entries 0 through 257.
 */
package com.hb.neeqsz;

/**
 * Declared final with only static fields, it works as a namespace rather than something to
 * instantiate or extend. The top byte 0x7f of each value is the package part of an Android
 * resource ID, and the next byte, 0x03, is the type part shared by every layout here. The menu and
 * style tables use 0x0d and 0x09, so a number from one table can never equal one from another,
 * even when the names match.
 */
public final class R$layout {
    /**
     * Decoding follows the 0xPPTTEEEE shape of Android resource IDs: 0x7f030000 splits into
     * package 0x7f, type 0x03 and entry 0x0000, so about is entry 0, the first of the run. Each
     * line below is exactly one above the line before it, so a name's entry equals its position in
     * this listing counted from zero.
     */
    public static final int about = 0x7f030000;
    public static final int accountlogin = 0x7f030001;
    public static final int activity_player = 0x7f030002;
    public static final int after_course_test = 0x7f030003;
    public static final int agreement_content = 0x7f030004;
    public static final int answer_card = 0x7f030005;
    public static final int answer_card_item = 0x7f030006;
    public static final int answer_history_list_item = 0x7f030007;
    public static final int answer_item = 0x7f030008;
    public static final int answered_history_list = 0x7f030009;
    public static final int answerwidget = 0x7f03000a;
    public static final int boutique = 0x7f03000b;
    public static final int boutique_item = 0x7f03000c;
    public static final int change_phone_number = 0x7f03000d;
    public static final int check_new_version = 0x7f03000e;
    public static final int checkbox = 0x7f03000f;
    public static final int checkedmenu_item = 0x7f030010;
    public static final int choose_company = 0x7f030011;
    public static final int company_basic_info = 0x7f030012;
    public static final int consultation = 0x7f030013;
    public static final int coures_type_item = 0x7f030014;
    public static final int course_catagolue_item = 0x7f030015;
    public static final int course_catalog_item = 0x7f030016;
    public static final int course_center = 0x7f030017;
    public static final int course_center_activity = 0x7f030018;
    public static final int course_center_filter = 0x7f030019;
    public static final int course_continueplay_dialog_content = 0x7f03001a;
    public static final int course_list_item = 0x7f03001b;
    public static final int coursecenter_list_item = 0x7f03001c;
    public static final int coursedetail = 0x7f03001d;
    public static final int coursedetail_introduce = 0x7f03001e;
    public static final int coursefilte_panel = 0x7f03001f;
    public static final int courseinfo_catalog = 0x7f030020;
    public static final int courseinfo_catalog_childitem = 0x7f030021;
    public static final int courseinfo_catalog_groupitem = 0x7f030022;
    public static final int custom_title_left = 0x7f030023;
    public static final int custom_title_right = 0x7f030024;
    public static final int custom_titlebar_center = 0x7f030025;
    public static final int dialog_antifake = 0x7f030026;
    public static final int dialog_message = 0x7f030027;
    /**
     * The dlg_ names form one unbroken block, dlg_alert at entry 0x28 (40) through dlg_time_over
     * at 0x3f (63), which is 24 IDs. Because entries follow listing order, a name added inside
     * this block would take over an entry, and every later value in the table would move up by
     * one.
     */
    public static final int dlg_alert = 0x7f030028;
    public static final int dlg_back_paper = 0x7f030029;
    public static final int dlg_blank_input = 0x7f03002a;
    public static final int dlg_confirm = 0x7f03002b;
    public static final int dlg_course_test_warn = 0x7f03002c;
    public static final int dlg_courseplay = 0x7f03002d;
    public static final int dlg_custom_confirm = 0x7f03002e;
    public static final int dlg_delete = 0x7f03002f;
    public static final int dlg_enter_to_exam = 0x7f030030;
    public static final int dlg_in_about = 0x7f030031;
    public static final int dlg_in_train = 0x7f030032;
    public static final int dlg_info = 0x7f030033;
    public static final int dlg_info_two = 0x7f030034;
    public static final int dlg_input_pwd = 0x7f030035;
    public static final int dlg_login_wrong = 0x7f030036;
    public static final int dlg_message = 0x7f030037;
    public static final int dlg_out_login_confirm = 0x7f030038;
    public static final int dlg_paper_confirm = 0x7f030039;
    public static final int dlg_select_company = 0x7f03003a;
    public static final int dlg_select_exit_login = 0x7f03003b;
    public static final int dlg_select_person_info = 0x7f03003c;
    public static final int dlg_select_photo = 0x7f03003d;
    public static final int dlg_submit_answer_confirm = 0x7f03003e;
    public static final int dlg_time_over = 0x7f03003f;
    public static final int doutique_item = 0x7f030040;
    public static final int edit_userinfo = 0x7f030041;
    public static final int edit_userinfo_change_phone = 0x7f030042;
    public static final int edit_userinfo_single_field = 0x7f030043;
    public static final int edittext = 0x7f030044;
    public static final int enjoy_course_list = 0x7f030045;
    public static final int error_status_view = 0x7f030046;
    public static final int error_view_fg = 0x7f030047;
    public static final int evaluation_index_item = 0x7f030048;
    public static final int exam_index_item = 0x7f030049;
    public static final int examcore_summary = 0x7f03004a;
    public static final int feed_back = 0x7f03004b;
    /**
     * fg_antifake at 0x4c (76) through fg_wait_exam at 0x62 (98) are 23 consecutive entries.
     * fg_antifake (0x7f03004c) and dialog_antifake (0x7f030026) are separate layouts with
     * unrelated numbers, so a shared word in two names says nothing about their IDs.
     */
    public static final int fg_antifake = 0x7f03004c;
    public static final int fg_boutique_class_introduce = 0x7f03004d;
    public static final int fg_boutique_situation = 0x7f03004e;
    public static final int fg_boutiqueclass_information = 0x7f03004f;
    public static final int fg_enjoy_course = 0x7f030050;
    public static final int fg_exam_index = 0x7f030051;
    public static final int fg_have_exam = 0x7f030052;
    public static final int fg_home = 0x7f030053;
    public static final int fg_home_top = 0x7f030054;
    public static final int fg_joblesson = 0x7f030055;
    public static final int fg_message = 0x7f030056;
    public static final int fg_my_exams = 0x7f030057;
    public static final int fg_paperquestion = 0x7f030058;
    public static final int fg_search = 0x7f030059;
    public static final int fg_setting = 0x7f03005a;
    public static final int fg_studymap = 0x7f03005b;
    public static final int fg_train_class_exam = 0x7f03005c;
    public static final int fg_train_course_catagolue = 0x7f03005d;
    public static final int fg_train_index = 0x7f03005e;
    public static final int fg_train_purpose = 0x7f03005f;
    public static final int fg_train_situation = 0x7f030060;
    public static final int fg_train_study_situation = 0x7f030061;
    public static final int fg_wait_exam = 0x7f030062;
    public static final int find_pwd_new_pwd = 0x7f030063;
    public static final int find_pwd_send_sms_code = 0x7f030064;
    public static final int forget_pwd = 0x7f030065;
    public static final int handout_fg_viewbase = 0x7f030066;
    public static final int help = 0x7f030067;
    /**
     * The item_ names cover 0x68 (104) to 0x78 (120), 17 entries. item_answer_card (0x68) and
     * answer_card_item (0x06) are distinct constants despite the reordered words. Using one for
     * the other still compiles because both are plain ints, and the mistake shows only when the
     * wrong layout is inflated.
     */
    public static final int item_answer_card = 0x7f030068;
    public static final int item_archives_course = 0x7f030069;
    public static final int item_children_course_center_filter = 0x7f03006a;
    public static final int item_children_course_center_filter_gridview = 0x7f03006b;
    public static final int item_company = 0x7f03006c;
    public static final int item_company_list = 0x7f03006d;
    public static final int item_enjoy_course = 0x7f03006e;
    public static final int item_enjoy_course_type = 0x7f03006f;
    public static final int item_group_course_center_filter = 0x7f030070;
    public static final int item_job_course = 0x7f030071;
    public static final int item_listview_string = 0x7f030072;
    public static final int item_message = 0x7f030073;
    public static final int item_my_exams = 0x7f030074;
    public static final int item_my_study_condition = 0x7f030075;
    public static final int item_search_exam_list = 0x7f030076;
    public static final int item_study_archives_list = 0x7f030077;
    public static final int item_train_study_situation = 0x7f030078;
    public static final int layout_round_corner_progress_bar = 0x7f030079;
    public static final int layout_up = 0x7f03007a;
    public static final int list_footer = 0x7f03007b;
    public static final int list_header = 0x7f03007c;
    public static final int load = 0x7f03007d;
    public static final int loading_progress = 0x7f03007e;
    public static final int main = 0x7f03007f;
    public static final int menu = 0x7f030080;
    public static final int menu_item = 0x7f030081;
    public static final int menu_top = 0x7f030082;
    public static final int message_detail = 0x7f030083;
    public static final int modify_password = 0x7f030084;
    public static final int multi_view_fg = 0x7f030085;
    public static final int my_exam_quiz = 0x7f030086;
    public static final int mycourse_index = 0x7f030087;
    public static final int myexam_panel_content = 0x7f030088;
    public static final int myoptionalcourse_index = 0x7f030089;
    public static final int myoptionalcourse_panel_content = 0x7f03008a;
    public static final int mystudy_condition = 0x7f03008b;
    public static final int mytrains_main = 0x7f03008c;
    public static final int mytrains_panel_content = 0x7f03008d;
    public static final int options = 0x7f03008e;
    public static final int papercore = 0x7f03008f;
    public static final int papercore_answer = 0x7f030090;
    public static final int papercore_time_titlecenter = 0x7f030091;
    public static final int papercore_titlecenter = 0x7f030092;
    /**
     * pdf_control_view through pdf_view_top are entries 0x93 to 0x9d (147 to 157). Because '_'
     * (0x5f) orders before 's' (0x73), every pdf_ name precedes the pdfsdk_ names, which continue
     * directly at 0x9e.
     */
    public static final int pdf_control_view = 0x7f030093;
    public static final int pdf_help_view = 0x7f030094;
    public static final int pdf_small_control_view = 0x7f030095;
    public static final int pdf_small_flipbottom_view = 0x7f030096;
    public static final int pdf_status_view = 0x7f030097;
    public static final int pdf_touch_view = 0x7f030098;
    public static final int pdf_view_bottom = 0x7f030099;
    public static final int pdf_view_defaultbottom = 0x7f03009a;
    public static final int pdf_view_flipbottom = 0x7f03009b;
    public static final int pdf_view_lightbottom = 0x7f03009c;
    public static final int pdf_view_top = 0x7f03009d;
    public static final int pdfsdk_buttons = 0x7f03009e;
    public static final int pdfsdk_listview = 0x7f03009f;
    /**
     * pdfsdk_main also exists in the menu table as 0x7f0d0000. This one, 0x7f0300a0, differs in
     * type byte, 0x03 against 0x0d, so passing the layout value where a menu ID is expected
     * type-checks as an int yet names a different resource.
     */
    public static final int pdfsdk_main = 0x7f0300a0;
    public static final int pdfsdk_outline_entry = 0x7f0300a1;
    public static final int pdfsdk_picker_entry = 0x7f0300a2;
    public static final int pdfsdk_print_dialog = 0x7f0300a3;
    public static final int pdfsdk_textentry = 0x7f0300a4;
    public static final int pdfsdk_topview = 0x7f0300a5;
    public static final int perfect_userinfo = 0x7f0300a6;
    public static final int personal_basic_info = 0x7f0300a7;
    public static final int personal_center = 0x7f0300a8;
    public static final int personal_center_activity = 0x7f0300a9;
    public static final int picture_view_core = 0x7f0300aa;
    public static final int player_brightness = 0x7f0300ab;
    public static final int player_combobox_item = 0x7f0300ac;
    public static final int player_handout_combobox_item = 0x7f0300ad;
    public static final int player_volume = 0x7f0300ae;
    /**
     * The practice_ block, entries 0xaf to 0xc7 (175 to 199), repeats many unprefixed names; for
     * example, practice_papercore is 0x7f0300bd while papercore is 0x7f03008f. Each pair is two
     * independent constants, so switching a screen from one to the other is a one-token edit that
     * compiles either way.
     */
    public static final int practice_answer_card = 0x7f0300af;
    public static final int practice_answer_card_item = 0x7f0300b0;
    public static final int practice_answer_item = 0x7f0300b1;
    public static final int practice_answerwidget = 0x7f0300b2;
    public static final int practice_custom_title_left = 0x7f0300b3;
    public static final int practice_custom_title_right = 0x7f0300b4;
    public static final int practice_custom_titlebar_center = 0x7f0300b5;
    public static final int practice_dlg_blank_input = 0x7f0300b6;
    public static final int practice_dlg_custom_confirm = 0x7f0300b7;
    public static final int practice_dlg_paper_confirm = 0x7f0300b8;
    public static final int practice_examcore_summary = 0x7f0300b9;
    public static final int practice_fg_paperquestion = 0x7f0300ba;
    public static final int practice_item_company = 0x7f0300bb;
    public static final int practice_loading_progress = 0x7f0300bc;
    public static final int practice_papercore = 0x7f0300bd;
    public static final int practice_papercore_answer = 0x7f0300be;
    public static final int practice_papercore_titlecenter = 0x7f0300bf;
    /**
     * The practice_quiz_ names at 0xc0 to 0xc6 line up one for one, in the same order, with the
     * quiz_ names at 0xc8 to 0xce. Adding 8 to a practice_quiz_ entry gives its plain counterpart,
     * for example 0xc0 + 8 = 0xc8 for quiz_fillblank. That offset holds only because
     * practice_titlebar sits between the two runs, so reference each constant by name rather than
     * by arithmetic.
     */
    public static final int practice_quiz_fillblank = 0x7f0300c0;
    public static final int practice_quiz_fillblank_com = 0x7f0300c1;
    public static final int practice_quiz_fillblank_edittext_item = 0x7f0300c2;
    public static final int practice_quiz_option_item = 0x7f0300c3;
    public static final int practice_quiz_parentchild = 0x7f0300c4;
    public static final int practice_quiz_singlechoice = 0x7f0300c5;
    public static final int practice_quiz_subjective_edittext_item = 0x7f0300c6;
    public static final int practice_titlebar = 0x7f0300c7;
    public static final int quiz_fillblank = 0x7f0300c8;
    public static final int quiz_fillblank_com = 0x7f0300c9;
    public static final int quiz_fillblank_edittext_item = 0x7f0300ca;
    public static final int quiz_option_item = 0x7f0300cb;
    public static final int quiz_parentchild = 0x7f0300cc;
    public static final int quiz_singlechoice = 0x7f0300cd;
    public static final int quiz_subjective_edittext_item = 0x7f0300ce;
    public static final int radiobutton = 0x7f0300cf;
    public static final int register = 0x7f0300d0;
    public static final int round_corner_with_text_layout = 0x7f0300d1;
    public static final int search = 0x7f0300d2;
    public static final int search_edittext = 0x7f0300d3;
    public static final int search_list_emptyview = 0x7f0300d4;
    public static final int search_top = 0x7f0300d5;
    public static final int slidingmenumain = 0x7f0300d6;
    public static final int start_evaluation_info = 0x7f0300d7;
    public static final int start_exam_info = 0x7f0300d8;
    public static final int strat_exam_info = 0x7f0300d9;
    public static final int study_archives = 0x7f0300da;
    public static final int study_archives_content = 0x7f0300db;
    public static final int study_archives_list_item = 0x7f0300dc;
    public static final int study_judgment_question = 0x7f0300dd;
    public static final int study_multiple_select_question = 0x7f0300de;
    public static final int study_single_select_question = 0x7f0300df;
    public static final int study_viewbase_fg = 0x7f0300e0;
    public static final int study_viewfactory_fg = 0x7f0300e1;
    public static final int studymap_job = 0x7f0300e2;
    public static final int studymap_job_list_item = 0x7f0300e3;
    public static final int studymap_job_list_item_point = 0x7f0300e4;
    public static final int studymap_job_top = 0x7f0300e5;
    public static final int studymap_list_header = 0x7f0300e6;
    public static final int studymap_list_item = 0x7f0300e7;
    public static final int studymap_point = 0x7f0300e8;
    public static final int studymap_pointinfo_list_item = 0x7f0300e9;
    public static final int title_edittext = 0x7f0300ea;
    public static final int titlebar = 0x7f0300eb;
    public static final int titlebar_combobox_item = 0x7f0300ec;
    public static final int train_base_information = 0x7f0300ed;
    public static final int train_center_title = 0x7f0300ee;
    public static final int train_detail = 0x7f0300ef;
    public static final int train_index_common = 0x7f0300f0;
    public static final int train_index_item = 0x7f0300f1;
    public static final int train_right_title = 0x7f0300f2;
    public static final int train_warn = 0x7f0300f3;
    public static final int update_dialog = 0x7f0300f4;
    public static final int update_download_notification = 0x7f0300f5;
    /**
     * The videoplayer_ names fill entries 0xf6 to 0xfd (246 to 253). videoplayer_catalog_childitem
     * and courseinfo_catalog_childitem (0x21) are separate values.
     */
    public static final int videoplayer_catalog_childitem = 0x7f0300f6;
    public static final int videoplayer_catalog_groupitem = 0x7f0300f7;
    public static final int videoplayer_control_view = 0x7f0300f8;
    public static final int videoplayer_help_view = 0x7f0300f9;
    public static final int videoplayer_setting = 0x7f0300fa;
    public static final int videoplayer_small_control_view = 0x7f0300fb;
    public static final int videoplayer_status_view = 0x7f0300fc;
    public static final int videoplayer_touch_view = 0x7f0300fd;
    public static final int view_titlebar = 0x7f0300fe;
    public static final int webview_client = 0x7f0300ff;
    public static final int webview_view_core = 0x7f030100;
    /**
     * welcome closes the table at entry 0x101, which is 257, so 258 layout IDs exist. Keeping
     * listing order, a new layout whose name sorts after welcome would take 0x7f030102.
     */
    public static final int welcome = 0x7f030101;
}
