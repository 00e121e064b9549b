/*
 * Maps each layout resource name to its Android integer resource ID, so Java code can pass
 * R$layout fields wherever a layout ID is expected, such as when inflating a view or setting an
 * activity's content. Every value shares the 0x7f03 high half, and the low 16 bits go up by one
 * per field in ASCII name order, from about at 0x0000 to welcome at 0x0101, which gives 258
 * entries. The fields are public static int but not final, so none is a compile-time constant:
 * each use reads the field at run time, no field can be a switch case label, and an assignment to
 * one changes the ID that every later reader sees.
 */
package com.hb.download;

/**
 * Declared final, so it cannot be subclassed, and callers reach its IDs only through its static
 * fields.
 */
public final class R$layout {
    /**
     * Entry index 0; each field below holds one more than the field above it, so accountlogin at
     * 0x0001 is index 1 and a field's index is its position counted from zero.
     */
    public static int about = 0x7f030000;
    public static int accountlogin = 0x7f030001;
    public static int activity_player = 0x7f030002;
    public static int after_course_test = 0x7f030003;
    public static int agreement_content = 0x7f030004;
    public static int answer_card = 0x7f030005;
    public static int answer_card_item = 0x7f030006;
    public static int answer_history_list_item = 0x7f030007;
    public static int answer_item = 0x7f030008;
    public static int answered_history_list = 0x7f030009;
    public static int answerwidget = 0x7f03000a;
    public static int boutique = 0x7f03000b;
    public static int boutique_item = 0x7f03000c;
    public static int change_phone_number = 0x7f03000d;
    public static int check_new_version = 0x7f03000e;
    public static int checkbox = 0x7f03000f;
    public static int checkedmenu_item = 0x7f030010;
    public static int choose_company = 0x7f030011;
    public static int company_basic_info = 0x7f030012;
    public static int consultation = 0x7f030013;
    public static int coures_type_item = 0x7f030014;
    /**
     * Names are compared by ASCII code, and the underscore (0x5F) sorts below lowercase letters:
     * course_catagolue_item comes before course_catalog_item because g precedes l, and every
     * course_ name comes before coursecenter_list_item because '_' is lower than 'c'.
     */
    public static int course_catagolue_item = 0x7f030015;
    public static int course_catalog_item = 0x7f030016;
    public static int course_center = 0x7f030017;
    public static int course_center_activity = 0x7f030018;
    public static int course_center_filter = 0x7f030019;
    public static int course_continueplay_dialog_content = 0x7f03001a;
    public static int course_list_item = 0x7f03001b;
    public static int coursecenter_list_item = 0x7f03001c;
    public static int coursedetail = 0x7f03001d;
    public static int coursedetail_introduce = 0x7f03001e;
    public static int coursefilte_panel = 0x7f03001f;
    public static int courseinfo_catalog = 0x7f030020;
    public static int courseinfo_catalog_childitem = 0x7f030021;
    public static int courseinfo_catalog_groupitem = 0x7f030022;
    /**
     * custom_title_left and custom_title_right sort ahead of custom_titlebar_center because '_'
     * ranks below 'b'.
     */
    public static int custom_title_left = 0x7f030023;
    public static int custom_title_right = 0x7f030024;
    public static int custom_titlebar_center = 0x7f030025;
    public static int dialog_antifake = 0x7f030026;
    public static int dialog_message = 0x7f030027;
    /**
     * The dlg_ entries run from 0x28 to 0x3f, decimal 40 to 63, which makes 24 consecutive IDs for
     * the shared prefix.
     */
    public static int dlg_alert = 0x7f030028;
    public static int dlg_back_paper = 0x7f030029;
    public static int dlg_blank_input = 0x7f03002a;
    public static int dlg_confirm = 0x7f03002b;
    public static int dlg_course_test_warn = 0x7f03002c;
    public static int dlg_courseplay = 0x7f03002d;
    public static int dlg_custom_confirm = 0x7f03002e;
    public static int dlg_delete = 0x7f03002f;
    public static int dlg_enter_to_exam = 0x7f030030;
    public static int dlg_in_about = 0x7f030031;
    public static int dlg_in_train = 0x7f030032;
    public static int dlg_info = 0x7f030033;
    public static int dlg_info_two = 0x7f030034;
    public static int dlg_input_pwd = 0x7f030035;
    public static int dlg_login_wrong = 0x7f030036;
    public static int dlg_message = 0x7f030037;
    public static int dlg_out_login_confirm = 0x7f030038;
    public static int dlg_paper_confirm = 0x7f030039;
    public static int dlg_select_company = 0x7f03003a;
    public static int dlg_select_exit_login = 0x7f03003b;
    public static int dlg_select_person_info = 0x7f03003c;
    public static int dlg_select_photo = 0x7f03003d;
    public static int dlg_submit_answer_confirm = 0x7f03003e;
    public static int dlg_time_over = 0x7f03003f;
    /**
     * 0x40 is index 64, directly after dlg_time_over at 0x3f because 'o' follows 'l'; this ID is
     * separate from boutique_item at 0x0c, so the two names refer to different resources.
     */
    public static int doutique_item = 0x7f030040;
    public static int edit_userinfo = 0x7f030041;
    public static int edit_userinfo_change_phone = 0x7f030042;
    public static int edit_userinfo_single_field = 0x7f030043;
    public static int edittext = 0x7f030044;
    public static int enjoy_course_list = 0x7f030045;
    public static int error_status_view = 0x7f030046;
    public static int error_view_fg = 0x7f030047;
    public static int evaluation_index_item = 0x7f030048;
    public static int exam_index_item = 0x7f030049;
    public static int examcore_summary = 0x7f03004a;
    public static int feed_back = 0x7f03004b;
    /**
     * The fg_ entries run from 0x4c to 0x62, decimal 76 to 98, which makes 23 IDs.
     */
    public static int fg_antifake = 0x7f03004c;
    public static int fg_boutique_class_introduce = 0x7f03004d;
    public static int fg_boutique_situation = 0x7f03004e;
    public static int fg_boutiqueclass_information = 0x7f03004f;
    public static int fg_enjoy_course = 0x7f030050;
    public static int fg_exam_index = 0x7f030051;
    public static int fg_have_exam = 0x7f030052;
    public static int fg_home = 0x7f030053;
    public static int fg_home_top = 0x7f030054;
    public static int fg_joblesson = 0x7f030055;
    public static int fg_message = 0x7f030056;
    public static int fg_my_exams = 0x7f030057;
    public static int fg_paperquestion = 0x7f030058;
    public static int fg_search = 0x7f030059;
    public static int fg_setting = 0x7f03005a;
    public static int fg_studymap = 0x7f03005b;
    public static int fg_train_class_exam = 0x7f03005c;
    public static int fg_train_course_catagolue = 0x7f03005d;
    public static int fg_train_index = 0x7f03005e;
    public static int fg_train_purpose = 0x7f03005f;
    public static int fg_train_situation = 0x7f030060;
    public static int fg_train_study_situation = 0x7f030061;
    public static int fg_wait_exam = 0x7f030062;
    public static int find_pwd_new_pwd = 0x7f030063;
    public static int find_pwd_send_sms_code = 0x7f030064;
    public static int forget_pwd = 0x7f030065;
    public static int handout_fg_viewbase = 0x7f030066;
    public static int help = 0x7f030067;
    public static int item_answer_card = 0x7f030068;
    public static int item_archives_course = 0x7f030069;
    public static int item_children_course_center_filter = 0x7f03006a;
    public static int item_children_course_center_filter_gridview = 0x7f03006b;
    public static int item_company = 0x7f03006c;
    public static int item_company_list = 0x7f03006d;
    public static int item_enjoy_course = 0x7f03006e;
    public static int item_enjoy_course_type = 0x7f03006f;
    public static int item_group_course_center_filter = 0x7f030070;
    public static int item_job_course = 0x7f030071;
    public static int item_listview_string = 0x7f030072;
    public static int item_message = 0x7f030073;
    public static int item_my_exams = 0x7f030074;
    public static int item_my_study_condition = 0x7f030075;
    public static int item_search_exam_list = 0x7f030076;
    public static int item_study_archives_list = 0x7f030077;
    public static int item_train_study_situation = 0x7f030078;
    public static int layout_round_corner_progress_bar = 0x7f030079;
    public static int layout_up = 0x7f03007a;
    public static int list_footer = 0x7f03007b;
    public static int list_header = 0x7f03007c;
    public static int load = 0x7f03007d;
    public static int loading_progress = 0x7f03007e;
    /**
     * 0x7f is 7×16+15 = 127; the next field, menu, takes 0x80 = 128 with no gap.
     */
    public static int main = 0x7f03007f;
    public static int menu = 0x7f030080;
    public static int menu_item = 0x7f030081;
    public static int menu_top = 0x7f030082;
    public static int message_detail = 0x7f030083;
    public static int modify_password = 0x7f030084;
    public static int multi_view_fg = 0x7f030085;
    public static int my_exam_quiz = 0x7f030086;
    public static int mycourse_index = 0x7f030087;
    public static int myexam_panel_content = 0x7f030088;
    public static int myoptionalcourse_index = 0x7f030089;
    public static int myoptionalcourse_panel_content = 0x7f03008a;
    public static int mystudy_condition = 0x7f03008b;
    public static int mytrains_main = 0x7f03008c;
    public static int mytrains_panel_content = 0x7f03008d;
    public static int options = 0x7f03008e;
    public static int papercore = 0x7f03008f;
    public static int papercore_answer = 0x7f030090;
    public static int papercore_time_titlecenter = 0x7f030091;
    public static int papercore_titlecenter = 0x7f030092;
    /**
     * The pdf_ entries span 0x93 to 0x9d, decimal 147 to 157, 11 IDs; the pdfsdk_ names that
     * follow take 0x9e to 0xa5 (158 to 165), because '_' sorts before 's'.
     */
    public static int pdf_control_view = 0x7f030093;
    public static int pdf_help_view = 0x7f030094;
    public static int pdf_small_control_view = 0x7f030095;
    public static int pdf_small_flipbottom_view = 0x7f030096;
    public static int pdf_status_view = 0x7f030097;
    public static int pdf_touch_view = 0x7f030098;
    public static int pdf_view_bottom = 0x7f030099;
    public static int pdf_view_defaultbottom = 0x7f03009a;
    public static int pdf_view_flipbottom = 0x7f03009b;
    public static int pdf_view_lightbottom = 0x7f03009c;
    public static int pdf_view_top = 0x7f03009d;
    public static int pdfsdk_buttons = 0x7f03009e;
    public static int pdfsdk_listview = 0x7f03009f;
    /**
     * This layout ID, 0x7f0300a0, is different from R$menu.pdfsdk_main at 0x7f0d0000: the shared
     * name does not give a shared value, because the type byte differs.
     */
    public static int pdfsdk_main = 0x7f0300a0;
    public static int pdfsdk_outline_entry = 0x7f0300a1;
    public static int pdfsdk_picker_entry = 0x7f0300a2;
    public static int pdfsdk_print_dialog = 0x7f0300a3;
    public static int pdfsdk_textentry = 0x7f0300a4;
    public static int pdfsdk_topview = 0x7f0300a5;
    public static int perfect_userinfo = 0x7f0300a6;
    public static int personal_basic_info = 0x7f0300a7;
    public static int personal_center = 0x7f0300a8;
    public static int personal_center_activity = 0x7f0300a9;
    public static int picture_view_core = 0x7f0300aa;
    public static int player_brightness = 0x7f0300ab;
    public static int player_combobox_item = 0x7f0300ac;
    public static int player_handout_combobox_item = 0x7f0300ad;
    public static int player_volume = 0x7f0300ae;
    /**
     * The practice_ entries span 0xaf to 0xc7, decimal 175 to 199, 25 IDs; each has its own value
     * apart from the unprefixed name, for example practice_answer_card at 0xaf against answer_card
     * at 0x05.
     */
    public static int practice_answer_card = 0x7f0300af;
    public static int practice_answer_card_item = 0x7f0300b0;
    public static int practice_answer_item = 0x7f0300b1;
    public static int practice_answerwidget = 0x7f0300b2;
    public static int practice_custom_title_left = 0x7f0300b3;
    public static int practice_custom_title_right = 0x7f0300b4;
    public static int practice_custom_titlebar_center = 0x7f0300b5;
    public static int practice_dlg_blank_input = 0x7f0300b6;
    public static int practice_dlg_custom_confirm = 0x7f0300b7;
    public static int practice_dlg_paper_confirm = 0x7f0300b8;
    public static int practice_examcore_summary = 0x7f0300b9;
    public static int practice_fg_paperquestion = 0x7f0300ba;
    public static int practice_item_company = 0x7f0300bb;
    public static int practice_loading_progress = 0x7f0300bc;
    public static int practice_papercore = 0x7f0300bd;
    public static int practice_papercore_answer = 0x7f0300be;
    public static int practice_papercore_titlecenter = 0x7f0300bf;
    public static int practice_quiz_fillblank = 0x7f0300c0;
    public static int practice_quiz_fillblank_com = 0x7f0300c1;
    public static int practice_quiz_fillblank_edittext_item = 0x7f0300c2;
    public static int practice_quiz_option_item = 0x7f0300c3;
    public static int practice_quiz_parentchild = 0x7f0300c4;
    public static int practice_quiz_singlechoice = 0x7f0300c5;
    public static int practice_quiz_subjective_edittext_item = 0x7f0300c6;
    public static int practice_titlebar = 0x7f0300c7;
    /**
     * The quiz_ entries take 0xc8 to 0xce, decimal 200 to 206, seven IDs.
     */
    public static int quiz_fillblank = 0x7f0300c8;
    public static int quiz_fillblank_com = 0x7f0300c9;
    public static int quiz_fillblank_edittext_item = 0x7f0300ca;
    public static int quiz_option_item = 0x7f0300cb;
    public static int quiz_parentchild = 0x7f0300cc;
    public static int quiz_singlechoice = 0x7f0300cd;
    public static int quiz_subjective_edittext_item = 0x7f0300ce;
    public static int radiobutton = 0x7f0300cf;
    public static int register = 0x7f0300d0;
    public static int round_corner_with_text_layout = 0x7f0300d1;
    public static int search = 0x7f0300d2;
    public static int search_edittext = 0x7f0300d3;
    public static int search_list_emptyview = 0x7f0300d4;
    public static int search_top = 0x7f0300d5;
    public static int slidingmenumain = 0x7f0300d6;
    public static int start_evaluation_info = 0x7f0300d7;
    /**
     * start_exam_info at 0xd8 and strat_exam_info at 0xd9 are distinct entries, ordered because
     * 'a' precedes 'r', so a lookup must name the exact field.
     */
    public static int start_exam_info = 0x7f0300d8;
    public static int strat_exam_info = 0x7f0300d9;
    public static int study_archives = 0x7f0300da;
    public static int study_archives_content = 0x7f0300db;
    public static int study_archives_list_item = 0x7f0300dc;
    public static int study_judgment_question = 0x7f0300dd;
    public static int study_multiple_select_question = 0x7f0300de;
    public static int study_single_select_question = 0x7f0300df;
    public static int study_viewbase_fg = 0x7f0300e0;
    public static int study_viewfactory_fg = 0x7f0300e1;
    public static int studymap_job = 0x7f0300e2;
    public static int studymap_job_list_item = 0x7f0300e3;
    public static int studymap_job_list_item_point = 0x7f0300e4;
    public static int studymap_job_top = 0x7f0300e5;
    public static int studymap_list_header = 0x7f0300e6;
    public static int studymap_list_item = 0x7f0300e7;
    public static int studymap_point = 0x7f0300e8;
    public static int studymap_pointinfo_list_item = 0x7f0300e9;
    public static int title_edittext = 0x7f0300ea;
    public static int titlebar = 0x7f0300eb;
    public static int titlebar_combobox_item = 0x7f0300ec;
    public static int train_base_information = 0x7f0300ed;
    public static int train_center_title = 0x7f0300ee;
    public static int train_detail = 0x7f0300ef;
    public static int train_index_common = 0x7f0300f0;
    public static int train_index_item = 0x7f0300f1;
    public static int train_right_title = 0x7f0300f2;
    public static int train_warn = 0x7f0300f3;
    public static int update_dialog = 0x7f0300f4;
    public static int update_download_notification = 0x7f0300f5;
    /**
     * The videoplayer_ entries take 0xf6 to 0xfd, decimal 246 to 253, eight IDs.
     */
    public static int videoplayer_catalog_childitem = 0x7f0300f6;
    public static int videoplayer_catalog_groupitem = 0x7f0300f7;
    public static int videoplayer_control_view = 0x7f0300f8;
    public static int videoplayer_help_view = 0x7f0300f9;
    public static int videoplayer_setting = 0x7f0300fa;
    public static int videoplayer_small_control_view = 0x7f0300fb;
    public static int videoplayer_status_view = 0x7f0300fc;
    public static int videoplayer_touch_view = 0x7f0300fd;
    public static int view_titlebar = 0x7f0300fe;
    public static int webview_client = 0x7f0300ff;
    public static int webview_view_core = 0x7f030100;
    /**
     * The last and highest index, 0x101 = 257; past 0xff the count carries into the third hex
     * digit of the low half.
     */
    public static int welcome = 0x7f030101;
}
