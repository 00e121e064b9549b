/*
 * Declares a final class that holds 785 public static int fields, each set from a decimal literal,
 * and an empty public constructor. No method reads or computes anything. The values are assigned
 * once, in declaration order, when the class is first initialised. No field is final, so none is a
 * compile-time constant. Each read goes through the field at run time, no field can appear as a
 * switch case label, and any code can assign a new value.
 */
package com.hb.cas;

/**
 * Being final, the class cannot be subclassed. All its fields are static, so every reference,
 * whether through the class name or through an instance, reads the same shared slot.
 */
public final class R$id {
    /**
     * Because the field is not final, an assignment such as R$id.about = 0 anywhere in the program
     * changes what every later reader sees. Java guarantees that other threads see such a write
     * only through synchronisation or another happens-before edge, whereas the initial literal is
     * visible to all threads once class initialisation completes.
     */
    public static int about = 2131362152;
    /**
     * Declaration order does not follow value order. account (2131362022) is listed after about
     * (2131362152) even though it is smaller, so code must not assume that neighbouring fields
     * hold increasing numbers.
     */
    public static int account = 2131362022;
    public static int account_companyname_img = 2131362376;
    public static int account_companytype_img = 2131362373;
    public static int account_email_img = 2131362371;
    public static int account_info_tv = 2131362021;
    public static int account_name_img = 2131362370;
    public static int account_postname_img = 2131362372;
    public static int account_stockcode_img = 2131362374;
    public static int account_stockname_img = 2131362375;
    /**
     * This literal, 2131362576, is the largest in the listing. It sits 16121071 below
     * Integer.MAX_VALUE (2147483647), so it is a legal int literal without an L suffix.
     */
    public static int action_about = 2131362576;
    public static int adview = 2131362362;
    public static int agreement_ctv = 2131362421;
    public static int answer_card = 2131361845;
    /**
     * answer_card_correct_num and answer_card_error_num hold 2131362401 and 2131362402. Adjacent
     * values like these come only from the literals; nothing here computes one from the other.
     */
    public static int answer_card_correct_num = 2131362401;
    public static int answer_card_error_num = 2131362402;
    public static int answer_card_note = 2131361844;
    /**
     * Code that names these fields must use the spelling exactly as declared. anwer_card_num
     * (2131361842) and answer_card (2131361845) are two separate fields.
     */
    public static int anwer_card_num = 2131361842;
    public static int area_header_center = 2131362414;
    public static int area_header_left = 2131362415;
    public static int area_header_right = 2131362416;
    public static int background = 2131362161;
    public static int bar_status = 2131362294;
    public static int bar_top_status = 2131362139;
    public static int base_info = 2131361825;
    public static int bottom = 2131361798;
    public static int bottomLine = 2131362520;
    public static int boutique_detail_sign_up = 2131362098;
    public static int bt_change_pwd = 2131362393;
    public static int bt_check_code = 2131361872;
    public static int bt_commit = 2131362049;
    public static int bt_edit_info = 2131362392;
    public static int bt_exit_login = 2131362005;
    public static int bt_reset_pwd = 2131362175;
    public static int bt_send_code = 2131361870;
    public static int bt_send_verification_code = 2131362177;
    /**
     * Java names are case- and underscore-sensitive, so btnCancel (2131361995) and btn_cancel
     * (2131361976) are unrelated fields. Choosing the wrong one still compiles and silently yields
     * a different number.
     */
    public static int btnCancel = 2131361995;
    /**
     * btnOk holds 2131361996, while btn_ok further down holds 2131361963. The two spellings are
     * not interchangeable.
     */
    public static int btnOk = 2131361996;
    /**
     * btnCancel and btnOk come before btn_add because the list is ordered by character code: 'C'
     * (67) and 'O' (79) sort before '_' (95). A new field placed by this rule keeps the listing
     * searchable, though Java itself ignores the order.
     */
    public static int btn_add = 2131361927;
    public static int btn_back = 2131361919;
    public static int btn_cancel = 2131361976;
    public static int btn_cancel_exam = 2131361992;
    public static int btn_check_again = 2131362012;
    public static int btn_enter_exam = 2131361991;
    public static int btn_handle = 2131362411;
    public static int btn_header_left = 2131361955;
    public static int btn_header_left_text = 2131361956;
    public static int btn_header_right = 2131361958;
    public static int btn_header_right_text = 2131361959;
    public static int btn_header_static_job = 2131362506;
    public static int btn_img = 2131362323;
    public static int btn_left = 2131361970;
    public static int btn_login = 2131361819;
    public static int btn_middle = 2131361971;
    public static int btn_next = 2131362320;
    public static int btn_next_quiz = 2131362285;
    public static int btn_ok = 2131361963;
    public static int btn_out_login_cancel = 2131362001;
    public static int btn_out_login_ok = 2131362000;
    public static int btn_pick_photo = 2131362009;
    /**
     * btn_player_back, share, setting, play, pre and next hold 2131362550, 2131362553, 2131362554,
     * 2131362558, 2131362559 and 2131362560. Their values are grouped, but each one is still an
     * independent literal.
     */
    public static int btn_player_back = 2131362550;
    public static int btn_player_next = 2131362560;
    public static int btn_player_play = 2131362558;
    public static int btn_player_pre = 2131362559;
    public static int btn_player_setting = 2131362554;
    public static int btn_player_share = 2131362553;
    public static int btn_player_zoomin = 2131362330;
    public static int btn_player_zoomout = 2131362564;
    /**
     * btn_pre (2131362319) and btn_next (2131362320) differ by one, as do btn_pre_quiz
     * (2131362284) and btn_next_quiz (2131362285). Any code that steps from one to the other by
     * adding 1 depends on these exact literals staying as they are.
     */
    public static int btn_pre = 2131362319;
    public static int btn_pre_quiz = 2131362284;
    public static int btn_right = 2131361972;
    public static int btn_search_cleartext = 2131362429;
    public static int btn_showPassword = 2131361816;
    public static int btn_start_exam = 2131362461;
    public static int btn_submit = 2131362013;
    public static int btn_sure = 2131361974;
    public static int btn_take_photo = 2131362008;
    public static int card = 2131362403;
    public static int check_menu_course_center = 2131361892;
    public static int check_result = 2131361874;
    public static int check_version_update = 2131362147;
    public static int chkContent = 2131362258;
    public static int chkRemark = 2131362260;
    public static int chk_coursewareName = 2131361950;
    public static int chk_coursewareTime = 2131361951;
    public static int chk_like = 2131361929;
    public static int chk_no = 2131362508;
    public static int chk_point_content = 2131362495;
    public static int chkv_text = 2131361875;
    public static int ck_item_catagolue_player = 2131361890;
    public static int class_introduce_content = 2131362091;
    public static int cm_my_option_course = 2131362288;
    public static int companyList = 2131362003;
    public static int company_layout = 2131362197;
    public static int company_name = 2131362198;
    public static int company_tv = 2131362040;
    public static int companyname = 2131362041;
    public static int companytype = 2131362032;
    public static int confirm_text = 2131362011;
    public static int consultation = 2131362151;
    public static int consultation_web = 2131361885;
    public static int course_center_titlebar = 2131361896;
    public static int course_detail_base_info_label = 2131362521;
    public static int course_detail_course_info_label = 2131361939;
    public static int course_detail_create_time = 2131361931;
    public static int course_detail_create_time_value = 2131361938;
    public static int course_detail_credit = 2131361932;
    public static int course_detail_credit_value = 2131361933;
    public static int course_detail_sort = 2131361934;
    public static int course_detail_sort_value = 2131361935;
    public static int course_detail_suppose_of_train = 2131362093;
    public static int course_detail_suppose_of_train_label = 2131362522;
    public static int course_detail_teacher = 2131361936;
    public static int course_detail_teacher_value = 2131361937;
    public static int course_exerciseTest = 2131361832;
    public static int courseinfo_catalog_groupitem_helper = 2131361953;
    public static int coursewareScore = 2131361835;
    public static int ct_sequence = 2131361856;
    public static int ctv_default = 2131362512;
    public static int ctv_play = 2131361948;
    public static int ctv_player_course_handout_dir = 2131362555;
    public static int ctv_player_course_handout_file = 2131362556;
    public static int ctv_screening = 2131362515;
    public static int ctv_study_progress = 2131362513;
    public static int ctv_study_time = 2131362514;
    public static int current_sequence = 2131362278;
    public static int custom_header_msg = 2131361957;
    public static int direct_leader = 2131362441;
    public static int dlg_goto_my_post_course = 2131361984;
    public static int dlg_play_hint = 2131361980;
    public static int dlg_play_operate = 2131361982;
    public static int dlg_play_operate_text = 2131361983;
    public static int dlg_play_second_hint = 2131361981;
    public static int docNameText = 2131362354;
    public static int dott_line = 2131362069;
    public static int drawview = 2131362361;
    public static int edit_userInfo = 2131362386;
    public static int edtTxt_login_company = 2131361813;
    public static int edtTxt_login_password = 2131361815;
    public static int edtTxt_login_phone = 2131361811;
    public static int edtTxt_register_password = 2131362418;
    public static int edtTxt_register_phone = 2131362417;
    public static int edtTxt_register_verification_code = 2131362420;
    /**
     * edt_search_keyword (2131362428) and edt_search_keywords (2131362518) differ only by a
     * trailing s, yet they hold unrelated numbers. A typo between them compiles without warning.
     */
    public static int edt_search_keyword = 2131362428;
    public static int edt_search_keywords = 2131362518;
    public static int elv_course_center_filter_second = 2131361902;
    public static int email = 2131362028;
    public static int employees = 2131362440;
    public static int empty_data_icon = 2131362163;
    public static int emptyview = 2131361901;
    public static int end_time = 2131362076;
    public static int enter_evaluation = 2131362444;
    public static int enter_exam = 2131362078;
    public static int enter_time = 2131362077;
    public static int et_account = 2131362176;
    public static int et_answer = 2131362410;
    public static int et_code = 2131361871;
    public static int et_company = 2131362180;
    public static int et_feed_back_content = 2131362089;
    public static int et_feed_back_phone = 2131362090;
    public static int et_new_phone = 2131362043;
    public static int et_new_pwd = 2131362182;
    public static int et_new_pwd_again = 2131362183;
    public static int et_new_text = 2131362050;
    public static int et_phone_code = 2131362046;
    public static int et_pwd = 2131362171;
    public static int et_re_pwd = 2131362172;
    public static int et_tel_num = 2131361867;
    public static int et_value = 2131361973;
    public static int et_verification_code = 2131362178;
    public static int et_verify_code = 2131362173;
    public static int evaluation_icon = 2131362057;
    public static int evaluation_logo = 2131362058;
    public static int evaluation_name = 2131362056;
    public static int evaluation_time = 2131362059;
    public static int evaluation_user_name = 2131362437;
    public static int exam_card_scroll = 2131361843;
    public static int exam_code_num = 2131362216;
    public static int exam_complete_time = 2131362400;
    public static int exam_deadline_time = 2131362219;
    public static int exam_difficulty = 2131362217;
    public static int exam_difft_level = 2131362226;
    public static int exam_duration = 2131362280;
    public static int exam_end_time = 2131362228;
    public static int exam_mode_type = 2131362060;
    public static int exam_name = 2131361838;
    public static int exam_nopublish_score_layout = 2131362067;
    public static int exam_num = 2131362218;
    public static int exam_obtain_score = 2131362068;
    public static int exam_obtain_score_layout = 2131362065;
    public static int exam_pass = 2131362073;
    public static int exam_pass_score = 2131362071;
    public static int exam_pass_type = 2131362070;
    public static int exam_publish_way = 2131362064;
    public static int exam_question = 2131362066;
    public static int exam_score = 2131361840;
    public static int exam_start_time = 2131362227;
    public static int exam_time_clock = 2131362281;
    public static int exam_time_length = 2131362072;
    public static int exam_title_content = 2131361837;
    public static int exam_total_score = 2131361841;
    public static int expand_listview = 2131361947;
    public static int fg_tab_boutique = 2131362253;
    public static int fg_tab_message = 2131362254;
    public static int fg_tab_mytrains = 2131362252;
    public static int fg_tab_personinfo = 2131362256;
    public static int fg_tab_setting = 2131362255;
    public static int filemanager = 2131362363;
    public static int filepath = 2131362369;
    public static int fl_antifake_content = 2131362487;
    public static int fl_content = 2131362160;
    public static int fl_error_player = 2131362054;
    public static int fl_handout_core = 2131362184;
    public static int fl_handout_player = 2131362275;
    public static int fl_handout_status = 2131362185;
    public static int fl_video_player = 2131362274;
    public static int footer_progressBar = 2131362237;
    public static int footer_tipsTextView = 2131362236;
    public static int fragment_container = 2131361895;
    /**
     * fullscreen holds 2131361795, which lies in the small run from 2131361792 to 2131361800
     * traced at left.
     */
    public static int fullscreen = 2131361795;
    public static int gd_train_study_contral = 2131362170;
    public static int grid_view_children = 2131362194;
    public static int gridview = 2131362287;
    public static int gv_answer = 2131361848;
    /**
     * The head_ fields hold consecutive values that do not match their name order.
     * head_contentLayout is 2131362238, head_layout_image 2131362239, head_arrowImageView
     * 2131362240, head_progressBar 2131362241, head_tipsTextView 2131362242,
     * head_lastUpdatedTextView 2131362243 and head_progressBar_Old 2131362244.
     */
    public static int head_arrowImageView = 2131362240;
    public static int head_contentLayout = 2131362238;
    public static int head_lastUpdatedTextView = 2131362243;
    public static int head_layout_image = 2131362239;
    public static int head_progressBar = 2131362241;
    public static int head_progressBar_Old = 2131362244;
    public static int head_tipsTextView = 2131362242;
    public static int ic_login_logo = 2131362575;
    public static int icon = 2131362365;
    public static int img = 2131362359;
    public static int imgSelected = 2131362519;
    public static int imgV_login_company_right = 2131361814;
    public static int imgV_login_remenber = 2131361821;
    public static int img_arrow = 2131362511;
    public static int img_bottom_bg = 2131362277;
    public static int img_clock = 2131362321;
    public static int img_icon = 2131362430;
    public static int img_logo = 2131362485;
    public static int img_menu_header = 2131362263;
    public static int img_pdf_back = 2131362351;
    public static int img_picview_core = 2131362394;
    public static int img_point_content = 2131362494;
    public static int img_progress = 2131361889;
    public static int img_result_content = 2131361965;
    public static int img_right_arrow = 2131362150;
    public static int img_round_bg = 2131362063;
    public static int img_volume = 2131362395;
    public static int imgv_courseLogo = 2131361906;
    public static int imgv_flag = 2131361834;
    public static int indicator = 2131362115;
    public static int info = 2131362358;
    public static int iv_choose_left = 2131362465;
    public static int iv_choose_optionalcourse = 2131362290;
    public static int iv_choose_right = 2131362469;
    public static int iv_choose_type = 2131362117;
    public static int iv_course_center_item_player = 2131361907;
    public static int iv_course_detail_no_course = 2131361942;
    public static int iv_course_logo = 2131362205;
    public static int iv_course_pic = 2131361918;
    public static int iv_course_schedule = 2131362190;
    public static int iv_dialog_close = 2131361961;
    public static int iv_image = 2131362188;
    public static int iv_logo = 2131361808;
    public static int iv_player_lock = 2131362552;
    public static int iv_right_icon = 2131362215;
    public static int iv_time = 2131362192;
    public static int iv_train_detail_back = 2131362528;
    public static int iv_train_logo_masking = 2131362527;
    /**
     * iv_type_01 to iv_type_04 hold 2131362122, 2131362126, 2131362130 and 2131362134, a step of
     * 4. Each is a separate literal, so computing iv_type_02 as iv_type_01 + 4 matches only as
     * long as these exact numbers remain.
     */
    public static int iv_type_01 = 2131362122;
    public static int iv_type_02 = 2131362126;
    public static int iv_type_03 = 2131362130;
    public static int iv_type_04 = 2131362134;
    public static int kindly_remind = 2131361828;
    public static int kingly_remind_content = 2131361827;
    public static int layoutAnswerCard = 2131361855;
    public static int layoutContent = 2131361977;
    public static int layout_account = 2131362020;
    public static int layout_answer_history_item = 2131361849;
    public static int layout_antifake_question = 2131361962;
    public static int layout_background = 2131362232;
    public static int layout_bottom = 2131361921;
    public static int layout_button = 2131361817;
    public static int layout_center_content = 2131361920;
    public static int layout_choose_optionalcourse = 2131362289;
    public static int layout_company = 2131362179;
    public static int layout_companyname = 2131362039;
    public static int layout_companytype = 2131362031;
    public static int layout_condition = 2131362159;
    public static int layout_container = 2131362144;
    public static int layout_content = 2131362210;
    public static int layout_control = 2131362483;
    public static int layout_core = 2131362480;
    public static int layout_courseDetail = 2131361917;
    public static int layout_dotted_line = 2131362269;
    public static int layout_edit = 2131361809;
    public static int layout_edittext = 2131362435;
    public static int layout_empty_introduce_class = 2131362092;
    public static int layout_error = 2131362052;
    public static int layout_evaluation = 2131362055;
    public static int layout_exam_publish_time = 2131362456;
    public static int layout_exam_quiz = 2131362276;
    public static int layout_exam_summary = 2131362079;
    public static int layout_feed_back_content = 2131362088;
    public static int layout_fgcontent = 2131362486;
    public static int layout_help = 2131362484;
    public static int layout_image = 2131362246;
    public static int layout_item = 2131362208;
    public static int layout_kindly_reminder = 2131361826;
    public static int layout_left = 2131362507;
    public static int layout_load = 2131362245;
    public static int layout_loadview = 2131362338;
    public static int layout_login_company = 2131361812;
    public static int layout_login_phone = 2131361810;
    public static int layout_menu_userinfo = 2131362261;
    public static int layout_newVersion = 2131362534;
    public static int layout_new_pwd = 2131362181;
    public static int layout_option = 2131362317;
    public static int layout_options = 2131362283;
    public static int layout_panel_exam = 2131362313;
    public static int layout_panel_optionalCourse = 2131362307;
    public static int layout_panel_requiredCourse = 2131362302;
    public static int layout_panel_state = 2131362297;
    public static int layout_parent_child = 2131362413;
    public static int layout_pdf_bottom = 2131362332;
    public static int layout_pdf_control = 2131362324;
    public static int layout_pdf_flipbottom = 2131362335;
    public static int layout_pdf_img_light = 2131362344;
    public static int layout_pdf_img_night = 2131362346;
    public static int layout_pdf_img_progress = 2131362342;
    public static int layout_phone = 2131362023;
    public static int layout_player = 2131361829;
    public static int layout_player_bottom = 2131362557;
    public static int layout_player_bottom_control = 2131362568;
    public static int layout_player_container = 2131362051;
    public static int layout_player_control = 2131362548;
    public static int layout_player_info = 2131361830;
    public static int layout_player_top = 2131362549;
    public static int layout_postname = 2131362029;
    public static int layout_progress = 2131362235;
    public static int layout_progress_holder = 2131362233;
    public static int layout_quiz = 2131362406;
    public static int layout_reference = 2131362158;
    public static int layout_register_verification_code = 2131362419;
    public static int layout_result_content = 2131361964;
    public static int layout_right = 2131361888;
    public static int layout_score = 2131362062;
    public static int layout_secondary_progress = 2131362234;
    public static int layout_select = 2131362006;
    public static int layout_sequence = 2131362061;
    public static int layout_status = 2131362482;
    public static int layout_stockcode = 2131361879;
    public static int layout_stockname = 2131361882;
    public static int layout_student_account_info = 2131362019;
    public static int layout_studymap_top = 2131362154;
    public static int layout_tab = 2131362137;
    public static int layout_tain_logo = 2131361862;
    public static int layout_text = 2131362432;
    public static int layout_top = 2131362138;
    public static int layout_top_view = 2131362329;
    public static int layout_touch = 2131362481;
    public static int layoutemail = 2131362026;
    /**
     * left (2131361792) is the smallest value here. It starts a run of nine consecutive numbers
     * spread across the alphabetical list: left, right, margin, fullscreen, selected_view, top,
     * bottom, none and triangle hold 2131361792 through 2131361800 in that order.
     */
    public static int left = 2131361792;
    public static int lesson_name = 2131361887;
    public static int line = 2131361852;
    public static int lineTwo = 2131362074;
    public static int ll_bottom = 2131362391;
    public static int ll_change_phone_number = 2131362377;
    public static int ll_company = 2131361806;
    public static int ll_data = 2131362118;
    public static int ll_enjoy_course_count = 2131362120;
    public static int ll_helper_train_index = 2131362015;
    public static int ll_indicator = 2131362114;
    public static int ll_learned_course = 2131362128;
    public static int ll_phone = 2131361804;
    public static int ll_right_bottom_count = 2131362132;
    public static int ll_transparent = 2131361893;
    public static int ll_unlearn_course = 2131362124;
    public static int load_image = 2131362247;
    public static int load_image_failed = 2131362249;
    public static int load_text = 2131362250;
    public static int loading = 2131362248;
    public static int loadview = 2131362339;
    public static int look_title_layout = 2131361839;
    public static int lowerButtons = 2131362355;
    public static int lsv_content = 2131361857;
    public static int lsv_type = 2131362291;
    public static int lv_all_type = 2131362136;
    public static int lv_company = 2131361877;
    public static int lv_content = 2131362470;
    public static int lv_course_center_filter_first = 2131361900;
    public static int lv_coursedetail_catalogue = 2131361930;
    public static int lv_menu = 2131362257;
    public static int lv_my_study_condition = 2131362292;
    public static int lv_select = 2131362007;
    public static int lvs_search_content = 2131362427;
    /**
     * main holds 2131362018. A field name that matches a common word is still just this static int
     * and has no link to any method of the same name.
     */
    public static int main = 2131362018;
    public static int margin = 2131361794;
    public static int message_icons = 2131362211;
    public static int message_read = 2131362212;
    public static int message_receive_time = 2131362214;
    public static int message_title = 2131362213;
    public static int myexams_info_difft_level = 2131361987;
    public static int myexams_info_end_time = 2131361990;
    public static int myexams_info_name = 2131361985;
    public static int myexams_info_open_time = 2131361989;
    public static int myexams_info_quiz_num = 2131361986;
    public static int myexams_info_total_score = 2131361988;
    public static int name = 2131362366;
    public static int new_password = 2131362272;
    /**
     * none is an ordinary field with the value 2131361799, not a sentinel. Code that compares
     * against it gets a plain integer equality check.
     */
    public static int none = 2131361799;
    public static int old_password = 2131362271;
    public static int outlogin = 2131362153;
    public static int page = 2131362364;
    public static int pageNumber = 2131362357;
    public static int pageSlider = 2131362356;
    public static int pageno = 2131362368;
    public static int pager = 2131362135;
    public static int panelAttachLayer = 2131362296;
    public static int panelContent = 2131361946;
    public static int panelHandle = 2131361945;
    public static int panel_courseFilte = 2131361894;
    public static int pb_loading = 2131362431;
    public static int pb_webview = 2131362573;
    public static int pdf_bottom = 2131362333;
    public static int pdf_bottom_default = 2131362340;
    public static int pdf_bottom_flip = 2131362327;
    public static int pdf_bottom_light = 2131362341;
    public static int pdf_flip_seekbar = 2131362337;
    public static int pdf_img_light = 2131362345;
    public static int pdf_img_night = 2131362347;
    public static int pdf_img_progeress = 2131362343;
    public static int pdf_light_seekbar = 2131362350;
    public static int pdf_read_progress = 2131362325;
    public static int pdf_read_progress_fen = 2131362328;
    public static int pdf_read_progress_percent = 2131362326;
    public static int pdf_seekbar_light = 2131362349;
    public static int pdf_seekbar_pageno = 2131362336;
    public static int pdf_top = 2131362334;
    public static int pdf_tv_night = 2131362348;
    public static int phone = 2131362025;
    public static int phone_code_wrong_warn = 2131362048;
    public static int phone_repeat_warn = 2131362045;
    public static int pop_layout = 2131362004;
    public static int postname = 2131362030;
    public static int prg_study = 2131361903;
    public static int progress = 2131361891;
    public static int progress_bar = 2131361873;
    public static int pwv_course = 2131362500;
    public static int pwv_panel_train_state = 2131362298;
    public static int pwv_point = 2131362497;
    public static int pwv_study = 2131362503;
    public static int pwv_train_state = 2131362293;
    public static int qtTitle = 2131361847;
    public static int qtv_analyze = 2131361859;
    public static int qtv_answer = 2131361858;
    public static int qtv_correct_answer = 2131362404;
    public static int qtv_user_answer = 2131362405;
    public static int quiz_name = 2131362282;
    public static int quiz_num = 2131362279;
    public static int rb_boutique_detail_class_information = 2131362095;
    public static int rb_boutique_detail_class_introduce = 2131362094;
    public static int rb_boutique_detail_course_catagolue = 2131362096;
    public static int rb_train_detail_base_information = 2131362164;
    public static int rb_train_detail_class_test = 2131362167;
    public static int rb_train_detail_course_catagolue = 2131362165;
    public static int rb_train_detail_study_situation = 2131362166;
    public static int rb_train_title_left = 2131362525;
    public static int rb_train_title_right = 2131362526;
    public static int rb_type = 2131361886;
    public static int rb_type_complaint = 2131362086;
    public static int rb_type_novice = 2131362084;
    public static int rb_type_other = 2131362087;
    public static int rb_type_suggestions = 2131362085;
    public static int rdg_tab = 2131361922;
    public static int renew_password = 2131362273;
    public static int rg_feed_back_type = 2131362083;
    public static int rg_judgment_question_items = 2131362473;
    public static int rg_multiple_question_items = 2131362476;
    public static int rg_single_question_items = 2131362479;
    public static int rg_train_title = 2131362524;
    public static int rgb_tab = 2131362439;
    /**
     * right holds 2131361793, one more than left. The pair is adjacent in value but far apart in
     * the listing.
     */
    public static int right = 2131361793;
    public static int rightPanel = 2131361944;
    public static int rl_code = 2131361818;
    public static int rl_courseLogo = 2131361905;
    public static int rl_course_center_filter_all_courses = 2131361897;
    public static int rl_course_list_helper = 2131361910;
    public static int rl_course_logo_helper = 2131362204;
    public static int rl_courseinfo_catalog_childitem_helper = 2131361949;
    public static int rl_enjoy_course_count = 2131362119;
    public static int rl_image_helper = 2131362199;
    public static int rl_imgv_courseLogo = 2131361914;
    public static int rl_learned_course = 2131362127;
    public static int rl_learning_course = 2131362131;
    public static int rl_left = 2131362462;
    public static int rl_menu_header_helper = 2131362262;
    public static int rl_right = 2131362466;
    public static int rl_tel = 2131361865;
    public static int rl_top = 2131362388;
    public static int rl_un_learn_course_count = 2131362123;
    public static int round_corner_progress_background = 2131362423;
    public static int round_corner_progress_progress = 2131362425;
    public static int round_corner_progress_secondary_progress = 2131362424;
    public static int round_corner_progress_text = 2131362426;
    public static int scroll_parentchild_child = 2131362412;
    public static int search_result_count = 2131362146;
    public static int select = 2131362532;
    public static int selected_view = 2131361796;
    public static int sequence = 2131362187;
    public static int service_agreenment_content = 2131361836;
    public static int skb_player_brightness = 2131362567;
    public static int skb_player_progress = 2131362561;
    public static int skb_player_volume = 2131362566;
    public static int slidingmenumain = 2131362436;
    public static int start_exam = 2131362445;
    public static int start_exam_info = 2131362446;
    public static int start_time = 2131362075;
    public static int stockcode = 2131362034;
    public static int stockcode_tv = 2131362033;
    public static int stockname = 2131362037;
    public static int stockname_tv = 2131362036;
    public static int student_email = 2131362385;
    public static int student_email_tag = 2131362027;
    public static int student_name = 2131362383;
    public static int student_phone = 2131362384;
    public static int student_phone_tag = 2131362024;
    public static int study_progress = 2131362017;
    public static int submit_exam = 2131361846;
    public static int superior_leader = 2131362442;
    public static int sv_content = 2131362447;
    public static int switcher = 2131362353;
    public static int title = 2131362360;
    public static int titleBar = 2131361864;
    public static int top = 2131361797;
    public static int train_course_count = 2131362016;
    public static int train_detail_sign_up = 2131362168;
    public static int train_line_url = 2131362533;
    public static int train_logo = 2131361860;
    public static int train_name = 2131361861;
    public static int train_purpose = 2131362162;
    public static int train_style = 2131362014;
    public static int train_time = 2131361863;
    public static int triangle = 2131361800;
    public static int tvFirstInfo = 2131361978;
    public static int tvNum = 2131362259;
    public static int tvSecondInfo = 2131361979;
    /**
     * tv_NO sorts first among the tv_ fields because 'N' (78) comes before any lowercase letter,
     * such as 'a' (97), in character-code order.
     */
    public static int tv_NO = 2131362080;
    public static int tv_add_course = 2131361916;
    public static int tv_agreement_content = 2131362422;
    public static int tv_all_type = 2131362116;
    public static int tv_bottom_line = 2131362390;
    public static int tv_changeLog = 2131362537;
    public static int tv_chapterName = 2131361954;
    public static int tv_clock = 2131362322;
    public static int tv_code_text = 2131361869;
    public static int tv_com_type = 2131361878;
    public static int tv_company = 2131361807;
    public static int tv_company_name = 2131362196;
    public static int tv_complete_time = 2131362229;
    public static int tv_content = 2131362002;
    public static int tv_content_big = 2131361975;
    public static int tv_content_small = 2131361969;
    public static int tv_course_center_filter_all_courses = 2131361898;
    public static int tv_course_complete = 2131361912;
    public static int tv_course_detail_course_info = 2131361941;
    public static int tv_course_detail_no_course = 2131361943;
    public static int tv_course_lastStudyTime = 2131361908;
    public static int tv_course_last_study_time = 2131362207;
    public static int tv_course_like = 2131361913;
    public static int tv_course_name = 2131361909;
    public static int tv_course_pwvcontent = 2131362502;
    public static int tv_course_schedule = 2131362200;
    public static int tv_course_type = 2131361911;
    public static int tv_coursewareName = 2131362546;
    public static int tv_coursewareTime = 2131362547;
    public static int tv_credit = 2131362191;
    public static int tv_dialog_message = 2131361967;
    public static int tv_dlg_content = 2131361993;
    public static int tv_dlg_in_train = 2131361997;
    public static int tv_dlg_in_train_confirm = 2131361998;
    public static int tv_duty = 2131362379;
    public static int tv_email = 2131362378;
    public static int tv_enjoy_course_count = 2131362121;
    public static int tv_enjoy_course_type = 2131362202;
    public static int tv_error_lable = 2131362053;
    public static int tv_exam_allow_to_submit_time = 2131362454;
    public static int tv_exam_duration = 2131362450;
    public static int tv_exam_high_score = 2131362459;
    public static int tv_exam_not_enter = 2131362453;
    public static int tv_exam_pass_score = 2131362449;
    public static int tv_exam_publish_time = 2131362458;
    public static int tv_exam_publish_time_tag = 2131362457;
    public static int tv_exam_publish_way = 2131362455;
    public static int tv_exam_rest_count = 2131362460;
    public static int tv_exam_time = 2131362452;
    public static int tv_exam_time_tag = 2131362451;
    public static int tv_exam_total_score = 2131362448;
    public static int tv_examsummary = 2131362081;
    public static int tv_exerciseTestName = 2131361833;
    public static int tv_explain = 2131362443;
    public static int tv_filter_first_class = 2131362209;
    public static int tv_general_progress = 2131362157;
    public static int tv_gridview = 2131362195;
    public static int tv_group_name = 2131362203;
    public static int tv_handout_disc = 2131362398;
    public static int tv_handout_icon = 2131362399;
    public static int tv_handout_time = 2131362397;
    public static int tv_header_center = 2131361960;
    public static int tv_helper_bottom = 2131362097;
    public static int tv_item_helper_top_line = 2131362221;
    public static int tv_judgment_question_content = 2131362472;
    public static int tv_judgment_question_title = 2131362471;
    public static int tv_learned_course = 2131362129;
    public static int tv_like_count = 2131362201;
    public static int tv_line = 2131361868;
    public static int tv_line_tress = 2131362174;
    public static int tv_loading_info = 2131362251;
    public static int tv_menu_userName = 2131362264;
    public static int tv_menu_userPost = 2131362265;
    public static int tv_msg_content = 2131362270;
    public static int tv_msg_person = 2131362267;
    public static int tv_msg_time = 2131362268;
    public static int tv_msg_title = 2131362266;
    public static int tv_multiple_question_content = 2131362475;
    public static int tv_multiple_question_title = 2131362474;
    public static int tv_my_study_condition_course_name = 2131362222;
    public static int tv_newUpdate = 2131362149;
    public static int tv_newVersion = 2131362535;
    public static int tv_option_content = 2131362408;
    /**
     * The tv_panel_ fields for exam, optionalCourse and requiredCourse, each with _ed, _ing and
     * _un variants, fall roughly between 2131362299 and 2131362316. The suffixes carry no numeric
     * rule: tv_panel_exam_ed is 2131362314 while tv_panel_optionalCourse_ed is 2131362310.
     */
    public static int tv_panel_exam = 2131362312;
    public static int tv_panel_exam_ed = 2131362314;
    public static int tv_panel_exam_ing = 2131362316;
    public static int tv_panel_exam_un = 2131362315;
    public static int tv_panel_optionalCourse = 2131362306;
    public static int tv_panel_optionalCourse_ed = 2131362310;
    public static int tv_panel_optionalCourse_ing = 2131362308;
    public static int tv_panel_optionalCourse_un = 2131362309;
    public static int tv_panel_requiredCourse = 2131362301;
    public static int tv_panel_requiredCourse_ed = 2131362305;
    public static int tv_panel_requiredCourse_ing = 2131362303;
    public static int tv_panel_requiredCourse_un = 2131362304;
    public static int tv_panel_train_progress = 2131362299;
    public static int tv_pdf_course_ware = 2131362352;
    public static int tv_pdf_title = 2131362331;
    public static int tv_phone = 2131361805;
    public static int tv_player_course_ware = 2131362565;
    public static int tv_player_duration = 2131362569;
    public static int tv_player_name = 2131362551;
    public static int tv_player_time = 2131362562;
    public static int tv_player_video_level = 2131362563;
    public static int tv_pointName = 2131362509;
    public static int tv_pointNum = 2131362510;
    public static int tv_point_pwvcontent = 2131362499;
    public static int tv_praise_count = 2131362206;
    public static int tv_progress = 2131361904;
    public static int tv_question = 2131362407;
    public static int tv_remanent_class_price = 2131362110;
    public static int tv_remanent_class_price_label = 2131362108;
    public static int tv_remanent_look_num = 2131362112;
    public static int tv_remanent_look_num_label = 2131362111;
    public static int tv_remanent_study_days = 2131362113;
    public static int tv_remanent_study_days_label = 2131362109;
    public static int tv_remarkBottom = 2131362434;
    public static int tv_remarkTop = 2131362433;
    public static int tv_requiredCourse_ed = 2131362225;
    public static int tv_requiredCourse_ing = 2131362224;
    public static int tv_requiredCourse_un = 2131362223;
    public static int tv_result_content = 2131361966;
    public static int tv_right_bottom_count = 2131362133;
    public static int tv_score = 2131361850;
    public static int tv_secondmenu_top = 2131362286;
    public static int tv_select_hint = 2131361876;
    public static int tv_sequence = 2131362409;
    public static int tv_signup_end_time = 2131362102;
    public static int tv_signup_start_end_label = 2131362099;
    public static int tv_signup_start_time = 2131362101;
    public static int tv_single_question_content = 2131362478;
    public static int tv_single_question_title = 2131362477;
    public static int tv_static_course = 2131362501;
    public static int tv_static_point = 2131362498;
    public static int tv_static_progress = 2131362155;
    public static int tv_static_study = 2131362504;
    public static int tv_static_symbol = 2131362156;
    public static int tv_status = 2131362536;
    public static int tv_stock_code = 2131361880;
    public static int tv_stock_name = 2131361883;
    public static int tv_study_progress = 2131362517;
    public static int tv_study_pwvcontent = 2131362505;
    public static int tv_study_time = 2131362516;
    public static int tv_submit_exam_time = 2131361851;
    public static int tv_sure = 2131361999;
    public static int tv_teacher_name = 2131362189;
    public static int tv_team_name = 2131362438;
    public static int tv_tel_text = 2131361866;
    public static int tv_time = 2131362193;
    public static int tv_title = 2131361968;
    public static int tv_titlebar_center = 2131362571;
    public static int tv_top_progress = 2131362140;
    public static int tv_top_status = 2131362141;
    public static int tv_totalScore = 2131362082;
    public static int tv_train_detail_studying_persons = 2131362530;
    public static int tv_train_detail_train_name = 2131362529;
    public static int tv_train_end_time = 2131362105;
    public static int tv_train_progress = 2131362295;
    public static int tv_train_start_end_label = 2131362103;
    public static int tv_train_start_time = 2131362104;
    public static int tv_train_study_situation_label = 2131362231;
    public static int tv_train_study_situation_value = 2131362230;
    public static int tv_train_total_courses = 2131362107;
    public static int tv_train_total_courses_label = 2131362106;
    public static int tv_type_number_left = 2131362463;
    public static int tv_type_number_right = 2131362467;
    public static int tv_type_text_left = 2131362464;
    public static int tv_type_text_right = 2131362468;
    public static int tv_unlearn_course = 2131362125;
    public static int tv_update_text = 2131362148;
    public static int tv_user_name = 2131362389;
    public static int tv_view_answer = 2131361853;
    public static int tv_volume = 2131362396;
    public static int txt_login_forget = 2131361823;
    public static int txt_login_msg = 2131361824;
    public static int txt_login_register = 2131361820;
    public static int underline = 2131361801;
    /**
     * The update_ fields run from update_icon at 2131362538 through
     * update_common_rich_notification_cancel at 2131362545. That run is consecutive, although
     * alphabetical order places update_icon last among them.
     */
    public static int update_common_notification = 2131362539;
    public static int update_common_notification_controller = 2131362543;
    public static int update_common_progress_bar = 2131362542;
    public static int update_common_progress_text = 2131362541;
    public static int update_common_rich_notification_cancel = 2131362545;
    public static int update_common_rich_notification_continue = 2131362544;
    public static int update_common_title = 2131362540;
    public static int update_icon = 2131362538;
    public static int update_password = 2131362387;
    public static int user_name = 2131362381;
    public static int user_photo = 2131362380;
    public static int user_role = 2131362382;
    public static int v_course_detail_bottom_divider = 2131361928;
    public static int v_course_detail_helper = 2131361940;
    public static int v_coursecenter_list_item_helper = 2131361915;
    public static int v_divider_below = 2131361952;
    public static int v_divider_course_detail_base_info_label = 2131362100;
    public static int v_divider_course_detail_suppose_of_train_label = 2131362523;
    public static int v_dlg_in_train = 2131361994;
    public static int v_helper_divider = 2131361925;
    public static int v_helper_first = 2131362044;
    public static int v_helper_train_study_situation = 2131362169;
    public static int v_item_helper_top = 2131362220;
    public static int v_line_helper = 2131362047;
    public static int version_code = 2131361803;
    public static int viewPager_display = 2131362186;
    public static int view_bootom_line = 2131361854;
    public static int view_divider_helper = 2131361831;
    public static int view_left = 2131362488;
    public static int view_line = 2131361899;
    public static int view_line1 = 2131362489;
    /**
     * view_line2 (2131362491) and view_line_2 (2131361881) differ only by an underscore and hold
     * unrelated numbers.
     */
    public static int view_line2 = 2131362491;
    public static int view_line_11 = 2131362035;
    public static int view_line_12 = 2131362038;
    public static int view_line_13 = 2131362042;
    public static int view_line_2 = 2131361881;
    public static int view_line_3 = 2131361884;
    public static int view_line_bottom = 2131362496;
    public static int view_line_top = 2131362493;
    public static int view_line_v3 = 2131362145;
    public static int view_login_remember = 2131361822;
    public static int view_middle = 2131362490;
    public static int view_panel_line1 = 2131362300;
    public static int view_panel_line2 = 2131362311;
    public static int view_right = 2131362492;
    public static int view_tab_left = 2131361923;
    public static int view_tab_middle = 2131362142;
    public static int view_tab_right = 2131361924;
    public static int view_titleBar = 2131361802;
    public static int view_touch = 2131362570;
    public static int vp_content = 2131362318;
    public static int vp_tabs_content = 2131361926;
    public static int vp_tabs_content_exams = 2131362143;
    public static int warn = 2131362531;
    public static int warning = 2131362010;
    /**
     * web_view (2131362572), webview (2131362367) and webview_core (2131362574) are three distinct
     * fields. Only the spelling decides which value a reference gets.
     */
    public static int web_view = 2131362572;
    public static int webview = 2131362367;
    public static int webview_core = 2131362574;

    /**
     * The constructor is public and empty, so an instance can be created but carries no state of
     * its own beyond Object. Every field is static and is reached through the class name.
     */
    public R$id() {
    }
}
