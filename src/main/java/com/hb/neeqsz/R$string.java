/*
 * Gives each identifier name a fixed int value, as public static final fields of one final class.
 * The class has no methods and no instance data, and no field refers to any other. Every
 * initializer is an int literal, so each field is a compile-time constant and javac writes its
 * number straight into any class that reads it. File order is neither alphabetical nor numeric.
 * Lookups therefore have to go by exact field name, and several names differ only slightly while
 * holding unrelated values.
 */
package com.hb.neeqsz;

/**
 * Marked final, so it cannot be subclassed. No constructor is declared, so javac adds a public
 * no-argument one: `new R$string()` compiles and gives an object with no instance state. The
 * dollar sign is legal in a top-level name. A nested class `string` inside a class `R` in this
 * same package would get the same binary name, com.hb.neeqsz.R$string, and its class file would
 * collide with this one.
 */
public final  class R$string {

    
        /**
         * Being static, final and set from an int literal makes this a constant variable, and the
         * same holds for every field below. javac copies the number into each class that reads it.
         * Changing a value here has no effect on readers that were already compiled until they are
         * rebuilt. Renaming or removing a field breaks those readers at the next compile.
         */
        public static final int UMAppUpdate = 2131230879;

    
        /**
         * The UM-prefixed fields fill the block 2131230871 to 2131230883 with no gaps, but the
         * file lists them alphabetically rather than by value. UMBreak_Network, second in the
         * file, holds the lowest value of the block.
         */
        public static final int UMBreak_Network = 2131230871;

    
        public static final int UMDialog_InstallAPK = 2131230883;

    
        public static final int UMGprsCondition = 2131230877;

    
        public static final int UMIgnore = 2131230881;

    
        public static final int UMNewVersion = 2131230873;

    
        public static final int UMNotNow = 2131230880;

    
        public static final int UMTargetSize = 2131230876;

    
        public static final int UMToast_IsUpdating = 2131230882;

    
        public static final int UMUpdateContent = 2131230874;

    
        public static final int UMUpdateNow = 2131230878;

    
        public static final int UMUpdateSize = 2131230875;

    
        /**
         * UMUpdateTitle holds 2131230872, the second number of the UM block. The next number after
         * that block, 2131230884, belongs to update_now_new_app far below, so the update_ fields
         * follow this block by value but not by file position.
         */
        public static final int UMUpdateTitle = 2131230872;

    
        /**
         * Under an ASCII sort this name would come before the UM fields, since 'S' precedes 'U'.
         * Its value, 2131230988, also lies above theirs, so neither ordering explains where it
         * sits. Find fields by name search, not by position.
         */
        public static final int SecurityShort_empty = 2131230988;

    
        public static final int about = 2131230914;

    
        public static final int about_hb_enterprise_mobile = 2131231213;

    
        public static final int about_res = 2131230835;

    
        /**
         * A shared prefix does not mean nearby values: accept holds 2131230829, while accept_code,
         * the next field in the file, holds 2131231137, which is 308 higher.
         */
        public static final int accept = 2131230829;

    
        public static final int accept_code = 2131231137;

    
        public static final int account = 2131231131;

    
        public static final int account_info = 2131231139;

    
        public static final int account_name_error = 2131231182;

    
        public static final int account_or_pwd_wrong = 2131230741;

    
        public static final int account_pwd = 2131231138;

    
        public static final int account_setting = 2131231204;

    
        public static final int action_about = 2131230833;

    
        public static final int after_verify_change_phone_number = 2131231198;

    
        public static final int again_check = 2131230751;

    
        public static final int all_courses = 2131231378;

    
        public static final int all_type = 2131231357;

    
        public static final int all_type_enjoy_course_count = 2131231460;

    
        public static final int answer_card_bigtitle = 2131230758;

    
        public static final int answer_card_correct_num = 2131230759;

    
        public static final int answer_card_erro_num = 2131230760;

    
        public static final int answer_card_note = 2131230776;

    
        public static final int answer_card_num = 2131230775;

    
        public static final int answer_card_time = 2131230762;

    
        public static final int answer_display_analyze = 2131231316;

    
        public static final int answer_false = 2131230863;

    
        public static final int answer_history = 2131231321;

    
        public static final int answer_true = 2131230862;

    
        public static final int antifake_dialog_ok = 2131230859;

    
        /**
         * Only the six fields cancel, login, ok, data_error, data_loading and refreshing hold
         * smaller values than this one. They cover 2131230720 to 2131230725, scattered through the
         * file.
         */
        public static final int app_name = 2131230726;

    
        public static final int attention = 2131230908;

    
        public static final int authentication_account_ing = 2131230947;

    
        public static final int autologin_fail = 2131230942;

    
        public static final int back = 2131230910;

    
        public static final int boutique = 2131231010;

    
        public static final int boutique_class_indroduce = 2131231263;

    
        public static final int boutique_class_information = 2131231431;

    
        public static final int boutique_detail_class_price = 2131231419;

    
        public static final int boutique_detail_look_num = 2131231420;

    
        public static final int boutique_detail_remanent_looknum_value = 2131231428;

    
        public static final int boutique_detail_remanent_price_value = 2131231427;

    
        public static final int btn_cancel = 2131231351;

    
        public static final int btn_submit_exam = 2131231070;

    
        public static final int button_nosubimt = 2131231253;

    
        public static final int button_submit_and_back = 2131231251;

    
        /**
         * This holds 2131230720, the smallest value found in the class. btn_cancel is a separate
         * field holding 2131231351, 631 higher. Using one where the other was meant still compiles
         * and yields a different number.
         */
        public static final int cancel = 2131230720;

    
        public static final int cancel_option_course_text = 2131231369;

    
        public static final int cancel_or_sure_back = 2131231129;

    
        public static final int cannot_open_buffer = 2131230822;

    
        public static final int cannot_open_document = 2131230819;

    
        public static final int cannot_open_document_Reason = 2131230820;

    
        public static final int cannot_open_file_Path = 2131230821;

    
        public static final int card_submit_exam = 2131231315;

    
        public static final int card_submit_warn = 2131230766;

    
        /**
         * catalogue (2131231079) and player_catalogue (2131231379) share a word but are 300 apart.
         * player_catalog, with a third value, is different again.
         */
        public static final int catalogue = 2131231079;

    
        public static final int change_company = 2131231203;

    
        public static final int change_phone_success = 2131230952;

    
        public static final int change_tel = 2131231191;

    
        public static final int change_tel_ing = 2131231192;

    
        /**
         * check_again holds 2131231246 and again_check holds 2131230751. The names use the same
         * words in swapped order, but the values are 495 apart, and a mix-up between them compiles
         * without complaint.
         */
        public static final int check_again = 2131231246;

    
        public static final int check_all = 2131230919;

    
        public static final int check_code_ing = 2131231190;

    
        public static final int check_exam = 2131231294;

    
        public static final int check_version_hint = 2131231212;

    
        public static final int check_version_update = 2131231207;

    
        public static final int choose_add_study = 2131231374;

    
        public static final int choose_course = 2131231377;

    
        public static final int choose_enjoy_course = 2131231458;

    
        public static final int choose_optional_course = 2131231376;

    
        public static final int choose_remove_study = 2131231375;

    
        public static final int choose_type = 2131230991;

    
        public static final int choose_value = 2131230825;

    
        public static final int click_like_success = 2131231085;

    
        public static final int clip_qq_success = 2131231195;

    
        public static final int close = 2131230909;

    
        public static final int commit = 2131231160;

    
        public static final int commit_sure = 2131231166;

    
        public static final int companies_list_title = 2131230941;

    
        public static final int company = 2131231134;

    
        public static final int company_info = 2131231140;

    
        public static final int company_password = 2131231176;

    
        public static final int company_type = 2131231133;

    
        public static final int complaint = 2131230992;

    
        public static final int complete = 2131230986;

    
        public static final int confirm_removecourse = 2131231068;

    
        public static final int confirm_second_text = 2131231067;

    
        /**
         * Because each field is a constant variable, it can serve as a case label in a switch on
         * an int. If two fields used in one switch held the same number, javac would reject the
         * duplicate label, so changing a value here can break a switch elsewhere at compile time.
         */
        public static final int confirm_text = 2131231066;

    
        public static final int confirmation_new_pwd = 2131231153;

    
        public static final int consultation = 2131230915;

    
        public static final int content_tolong = 2131231000;

    
        public static final int copied_to_clipboard = 2131230814;

    
        public static final int copy = 2131230797;

    
        /**
         * copy_text (2131230830), copy (2131230797) and copy_text_to_the_clipboard (2131230827)
         * are three separate constants. Picking by the word "copy" alone can select any of them.
         */
        public static final int copy_text = 2131230830;

    
        public static final int copy_text_to_the_clipboard = 2131230827;

    
        public static final int courese_complete = 2131231056;

    
        public static final int courese_last_study_time = 2131231057;

    
        public static final int courese_play_again = 2131231064;

    
        public static final int courese_play_continue = 2131231063;

    
        public static final int courese_play_end = 2131231061;

    
        public static final int courese_play_end_hint = 2131231062;

    
        public static final int courese_play_pause = 2131231060;

    
        public static final int courese_summary = 2131231059;

    
        public static final int courese_type = 2131231054;

    
        public static final int courese_upload_time = 2131231055;

    
        public static final int course_dialog_button1 = 2131231088;

    
        public static final int course_dialog_button2 = 2131231089;

    
        public static final int course_dialog_button3 = 2131231090;

    
        public static final int course_dialog_button4 = 2131231091;

    
        public static final int course_dialog_progress = 2131231092;

    
        public static final int course_finish_learning_empty = 2131231047;

    
        public static final int course_index_title = 2131231077;

    
        public static final int course_introduce = 2131231080;

    
        public static final int course_introduce_content1 = 2131231081;

    
        public static final int course_introduce_content2 = 2131231082;

    
        public static final int course_introduce_credit = 2131231083;

    
        public static final int course_learned = 2131231027;

    
        public static final int course_learning = 2131231025;

    
        public static final int course_learning_empty = 2131231048;

    
        public static final int course_list_complete = 2131231075;

    
        public static final int course_list_laststudytime = 2131231073;

    
        public static final int course_list_like = 2131231076;

    
        public static final int course_list_type = 2131231074;

    
        public static final int course_out_learn_empty = 2131231049;

    
        public static final int course_progress = 2131231403;

    
        public static final int course_score = 2131231094;

    
        public static final int course_test = 2131231093;

    
        public static final int course_test_left_times = 2131231053;

    
        public static final int course_test_times_warn = 2131231095;

    
        public static final int course_timeout_content = 2131231087;

    
        public static final int course_timeout_title = 2131231086;

    
        public static final int course_unlearn = 2131231026;

    
        public static final int course_ware_finish = 2131230836;

    
        public static final int credit = 2131231473;

    
        public static final int cumulative_completion_courses = 2131231471;

    
        public static final int cumulative_completion_credit = 2131231472;

    
        public static final int current_password = 2131231172;

    
        public static final int current_submit = 2131231254;

    
        /**
         * Another class reading one of these fields does not initialise R$string.
         * Constant-variable reads are settled at compile time, and this class has no static
         * initialiser anyway, so no load-time work depends on the order of first access.
         */
        public static final int data_error = 2131230723;

    
        public static final int data_loading = 2131230724;

    
        public static final int delete = 2131230799;

    
        public static final int delete_info_hint = 2131231350;

    
        public static final int department = 2131231186;

    
        public static final int develope_mode = 2131230771;

    
        public static final int dialog_read_from_dir = 2131230834;

    
        public static final int dismiss = 2131230806;

    
        public static final int dlg_back_papecore_text = 2131230781;

    
        public static final int dlg_select_company_find_password = 2131231211;

    
        public static final int dlg_select_company_title = 2131230745;

    
        public static final int document_has_changes_save_them_ = 2131230818;

    
        public static final int draw_annotation = 2131230816;

    
        public static final int duty = 2131231168;

    
        public static final int edit = 2131231103;

    
        public static final int edit_annotations = 2131230802;

    
        public static final int edit_student_email = 2131231109;

    
        public static final int edit_student_name = 2131231107;

    
        public static final int edit_student_phone = 2131231108;

    
        public static final int edit_userinfo = 2131231102;

    
        public static final int edit_userinfo_success = 2131231126;

    
        public static final int email = 2131230961;

    
        public static final int empty = 2131231114;

    
        public static final int empty_companyname = 2131231120;

    
        public static final int empty_companytype = 2131231119;

    
        public static final int empty_format_email = 2131231121;

    
        public static final int empty_format_phone = 2131231122;

    
        public static final int empty_postName = 2131231118;

    
        public static final int empty_student_email = 2131231117;

    
        public static final int empty_student_name = 2131231115;

    
        public static final int empty_student_phone = 2131231116;

    
        public static final int enjoy_course = 2131231469;

    
        public static final int enjoycourse_empty = 2131231466;

    
        public static final int enter = 2131230933;

    
        public static final int enter_evaluation = 2131231439;

    
        public static final int enter_exam = 2131231293;

    
        public static final int enter_password = 2131230790;

    
        public static final int entering_reflow_mode = 2131230810;

    
        public static final int error_format_again = 2131230939;

    
        public static final int error_format_password = 2131230938;

    
        public static final int error_format_phone = 2131230937;

    
        public static final int error_pwd = 2131230936;

    
        public static final int error_toast_company = 2131230940;

    
        public static final int error_warn = 2131231096;

    
        public static final int evaluation = 2131231031;

    
        public static final int evaluation_done_info = 2131231442;

    
        public static final int evaluation_explain = 2131231440;

    
        public static final int evaluation_pass_time_info = 2131231443;

    
        public static final int evaluation_start_time_info = 2131231445;

    
        public static final int evaluation_time_not_start_info = 2131231444;

    
        public static final int evaluation_user_job_level = 2131231435;

    
        public static final int evaluation_user_name = 2131231434;

    
        public static final int exam = 2131231470;

    
        public static final int exam_answer_situation = 2131231283;

    
        public static final int exam_answered_count = 2131231280;

    
        public static final int exam_attemtion = 2131231259;

    
        public static final int exam_card_totalscore = 2131230763;

    
        public static final int exam_card_totalscore_other = 2131230777;

    
        public static final int exam_data = 2131231258;

    
        public static final int exam_deadline_time = 2131231242;

    
        public static final int exam_difficulty = 2131231236;

    
        public static final int exam_difft_level = 2131231337;

    
        public static final int exam_done_count = 2131231286;

    
        public static final int exam_done_no_data = 2131231305;

    
        public static final int exam_done_not_publish_info = 2131231301;

    
        public static final int exam_done_time_publish_info = 2131231302;

    
        public static final int exam_duration = 2131231244;

    
        public static final int exam_end_time = 2131231340;

    
        public static final int exam_enter_time = 2131231341;

    
        public static final int exam_miss = 2131231308;

    
        public static final int exam_miss_enter = 2131231310;

    
        public static final int exam_miss_no_data = 2131231306;

    
        public static final int exam_no = 2131230756;

    
        public static final int exam_no_answered_count = 2131231281;

    
        public static final int exam_no_publish = 2131230764;

    
        public static final int exam_no_start = 2131231307;

    
        public static final int exam_num = 2131231243;

    
        public static final int exam_obtain_score = 2131231279;

    
        public static final int exam_pass_count = 2131231287;

    
        public static final int exam_pass_time_info = 2131231300;

    
        public static final int exam_pre_cannotcenter = 2131231273;

    
        public static final int exam_pre_center = 2131231272;

    
        public static final int exam_pre_continue = 2131231275;

    
        public static final int exam_pre_count_down = 2131231271;

    
        public static final int exam_pre_end_time = 2131231266;

    
        public static final int exam_pre_enter_time = 2131231268;

    
        public static final int exam_pre_hand_time = 2131231269;

    
        public static final int exam_pre_look = 2131231276;

    
        public static final int exam_pre_miss = 2131231274;

    
        public static final int exam_pre_miss_train = 2131231277;

    
        public static final int exam_pre_publish_time = 2131231267;

    
        public static final int exam_pre_publish_way = 2131231270;

    
        public static final int exam_pre_start_time = 2131231265;

    
        public static final int exam_rule = 2131231257;

    
        public static final int exam_start_time = 2131231339;

    
        public static final int exam_start_time_info = 2131231303;

    
        public static final int exam_submit_time = 2131231282;

    
        public static final int exam_time_end_info = 2131231299;

    
        public static final int exam_time_not_start_info = 2131231298;

    
        public static final int exam_time_publish = 2131230765;

    
        /**
         * exam_total_score (2131231338), exams_total_score (2131231311) and pre_exam_total_score
         * (2131231323) differ by one letter or a prefix. exam_card_totalscore, examlist_totalscore
         * and myexams_info_total_score hold still other values, so the exact spelling decides
         * which number a caller gets.
         */
        public static final int exam_total_score = 2131231338;

    
        public static final int exam_total_time = 2131231237;

    
        public static final int exam_train_condition = 2131231309;

    
        public static final int exam_wait_count = 2131231285;

    
        public static final int exam_wait_no_data = 2131231304;

    
        public static final int examcore_no = 2131231260;

    
        public static final int examcore_read_title = 2131231249;

    
        public static final int examcore_submit = 2131231250;

    
        public static final int examlist_totalscore = 2131230754;

    
        public static final int exams_pass_score = 2131231312;

    
        public static final int exams_time_length = 2131231313;

    
        public static final int exams_total_score = 2131231311;

    
        public static final int exit = 2131230911;

    
        public static final int exit_login_success = 2131231194;

    
        public static final int failure_commit = 2131231002;

    
        public static final int fast_forward_remind = 2131230847;

    
        public static final int feed_back = 2131230925;

    
        public static final int fill_out_text_field = 2131230823;

    
        public static final int find_pwd = 2131231149;

    
        public static final int find_pwd_success = 2131230951;

    
        public static final int find_sdcard_none = 2131231125;

    
        public static final int finish = 2131230923;

    
        public static final int forget_account = 2131230962;

    
        public static final int forget_input_account = 2131230963;

    
        /**
         * forget_password (2131231150) and forget_pwd (2131230732), placed just below, are
         * distinct constants 418 apart, not aliases of one value.
         */
        public static final int forget_password = 2131231150;

    
        public static final int forget_pwd = 2131230732;

    
        public static final int format_currently_not_supported = 2131230831;

    
        public static final int get_company_ing = 2131231202;

    
        public static final int get_enjoy_package_empty = 2131231465;

    
        public static final int get_enjoy_package_ing = 2131231464;

    
        public static final int get_sms_code = 2131230958;

    
        public static final int get_tel_sms_code = 2131230957;

    
        public static final int get_user_info_fail = 2131230738;

    
        public static final int get_user_info_ing = 2131230737;

    
        public static final int get_ver_code_again = 2131231163;

    
        public static final int get_verification_code = 2131231146;

    
        public static final int go_to_account_login = 2131230974;

    
        public static final int go_to_my_postcourse = 2131231065;

    
        public static final int handle_ing = 2131231084;

    
        public static final int high_score = 2131231318;

    
        public static final int highlight = 2131230800;

    
        public static final int hint_new_password = 2131231177;

    
        public static final int hint_old_password = 2131231175;

    
        public static final int hint_renew_password = 2131231178;

    
        public static final int home = 2131231012;

    
        public static final int home_title = 2131231022;

    
        public static final int hotline = 2131231217;

    
        public static final int hotline_phone = 2131231218;

    
        public static final int init_wrong = 2131230932;

    
        public static final int ink = 2131230803;

    
        public static final int input_account = 2131231141;

    
        public static final int input_answer_hint = 2131230757;

    
        public static final int input_code = 2131230954;

    
        public static final int input_content = 2131230999;

    
        public static final int input_feed_back_content = 2131230996;

    
        public static final int input_feed_back_tel = 2131230997;

    
        public static final int input_msm_code = 2131231165;

    
        public static final int input_new_password_failed = 2131231180;

    
        public static final int input_new_pwd = 2131231154;

    
        public static final int input_password_warn = 2131231183;

    
        public static final int input_phone = 2131231112;

    
        public static final int input_student_email = 2131231113;

    
        public static final int input_student_name = 2131231110;

    
        public static final int input_student_phone = 2131231111;

    
        public static final int input_type = 2131230998;

    
        public static final int input_verification_code = 2131231144;

    
        public static final int item_false = 2131230931;

    
        /**
         * item_true (2131230930), answer_true (2131230862) and question_true (2131230860) are
         * three separate constants. The same goes for their _false partners, whose values are each
         * one lower or one higher than the matching _true field.
         */
        public static final int item_true = 2131230930;

    
        public static final int kindly_remind = 2131230964;

    
        public static final int kingly_remind_content = 2131230971;

    
        public static final int kingly_remind_content_one = 2131230965;

    
        public static final int kingly_remind_content_two = 2131230966;

    
        public static final int learned_enjoy_course_count = 2131231462;

    
        public static final int learning_enjoy_course_count = 2131231463;

    
        public static final int leaving_reflow_mode = 2131230811;

    
        public static final int lesson_center = 2131231007;

    
        public static final int load_company_info_ing = 2131230734;

    
        public static final int load_data_empty = 2131230851;

    
        public static final int load_data_failed = 2131230848;

    
        public static final int load_file = 2131230852;

    
        public static final int loading = 2131230849;

    
        public static final int loading_failed = 2131230850;

    
        /**
         * Class.getFields() on this class returns these public fields, but the Java platform
         * leaves the order of that array unspecified. Code that walks the fields reflectively must
         * match on getName() rather than rely on position.
         */
        public static final int login = 2131230721;

    
        public static final int login_cas_fail = 2131230739;

    
        public static final int login_company_empty = 2131230733;

    
        public static final int login_company_info = 2131230976;

    
        public static final int login_ing = 2131230735;

    
        /**
         * login_input_company (2131230729) appears here, before login_input_pass (2131230730) and
         * login_input_phone (2131230728). That is file order, not numeric order: phone holds the
         * lowest of the three values although it is listed last.
         */
        public static final int login_input_company = 2131230729;

    
        public static final int login_input_pass = 2131230730;

    
        public static final int login_input_phone = 2131230728;

    
        public static final int login_overdue_remind = 2131230727;

    
        public static final int login_show_forget = 2131230935;

    
        public static final int login_show_remenber = 2131230731;

    
        public static final int login_success = 2131230736;

    
        public static final int look_service_agreenment = 2131230987;

    
        public static final int look_sign_up_content = 2131231433;

    
        public static final int look_sign_up_information = 2131231432;

    
        public static final int make_sure = 2131230934;

    
        public static final int make_sure_exit = 2131231252;

    
        public static final int meng = 2131231459;

    
        public static final int message = 2131231014;

    
        public static final int message_detail = 2131231352;

    
        public static final int message_setting = 2131231205;

    
        public static final int miss_exam = 2131231292;

    
        public static final int modify_password = 2131231171;

    
        public static final int more = 2131230828;

    
        public static final int my_answer_card = 2131230753;

    
        public static final int my_enjoy_course = 2131231457;

    
        public static final int my_errors = 2131231021;

    
        public static final int my_evaluation = 2131231011;

    
        public static final int my_exam = 2131231008;

    
        public static final int my_improvelesson = 2131231020;

    
        public static final int my_joblesson = 2131231016;

    
        public static final int my_train = 2131231009;

    
        public static final int my_trains = 2131231006;

    
        public static final int my_viplesson = 2131231019;

    
        public static final int mycourse = 2131231024;

    
        public static final int myexams_info = 2131231224;

    
        public static final int myexams_info_difft_level = 2131231227;

    
        /**
         * myexams_info_duration (2131231238) and myexams_info_duration_v3 (2131231241) differ only
         * by the suffix, yet the values are 3 apart. The same pattern holds for myexams_info_score
         * and its _v3 field (2131231231 and 2131231232).
         */
        public static final int myexams_info_duration = 2131231238;

    
        public static final int myexams_info_duration_v3 = 2131231241;

    
        public static final int myexams_info_name = 2131231226;

    
        public static final int myexams_info_nopass = 2131231239;

    
        public static final int myexams_info_pass = 2131231240;

    
        public static final int myexams_info_pass_score = 2131231230;

    
        public static final int myexams_info_quiz = 2131231223;

    
        public static final int myexams_info_quiz_num = 2131231228;

    
        public static final int myexams_info_score = 2131231231;

    
        public static final int myexams_info_score_v3 = 2131231232;

    
        public static final int myexams_info_total_score = 2131231229;

    
        public static final int myexams_info_uniform = 2131231222;

    
        public static final int myexams_miss_text = 2131231235;

    
        public static final int myexams_obtain_score = 2131231221;

    
        public static final int myexams_tab_left = 2131231233;

    
        public static final int myexams_tab_right = 2131231234;

    
        public static final int myoptionalcourse_secondmenu_title = 2131231358;

    
        public static final int myoptionalcourse_sort = 2131231361;

    
        public static final int myoptionalcourse_time = 2131231360;

    
        public static final int myoptionalcourse_title = 2131231356;

    
        public static final int myoptionalcourse_type = 2131231359;

    
        public static final int mytrain_examed = 2131231044;

    
        public static final int mytrain_finish = 2131231042;

    
        public static final int mytrain_tested = 2131231046;

    
        public static final int mytrain_training = 2131231041;

    
        public static final int mytrain_unexam = 2131231043;

    
        public static final int mytrain_unlearn = 2131231040;

    
        public static final int mytrain_unsingup = 2131231039;

    
        public static final int mytrain_untest = 2131231045;

    
        /**
         * mytrains_exam (2131231030) shares most of its name with the mytrain_ fields above, which
         * run from 2131231039 to 2131231046. The extra 's' marks a different field, not a variant
         * of the same one.
         */
        public static final int mytrains_exam = 2131231030;

    
        public static final int mytrains_panel_examed = 2131231037;

    
        public static final int mytrains_panel_learned = 2131231036;

    
        public static final int mytrains_panel_learning = 2131231034;

    
        public static final int mytrains_panel_progress = 2131231033;

    
        public static final int mytrains_panel_unexam = 2131231038;

    
        public static final int mytrains_panel_unlearn = 2131231035;

    
        public static final int mytrains_progress = 2131231032;

    
        public static final int need_second = 2131231164;

    
        public static final int network_error = 2131230920;

    
        public static final int network_timeout = 2131231355;

    
        /**
         * new_password (2131231173), new_pwd (2131231151) and input_new_pwd (2131231154) are
         * separate constants, so swapping one spelling for another changes the number passed on.
         */
        public static final int new_password = 2131231173;

    
        public static final int new_phone = 2131231197;

    
        public static final int new_pwd = 2131231151;

    
        public static final int new_user_regiter = 2131231023;

    
        public static final int new_version_text = 2131231208;

    
        public static final int next = 2131230912;

    
        public static final int next_quiz = 2131230747;

    
        public static final int next_step = 2131231161;

    
        public static final int no = 2131230809;

    
        public static final int no_further_occurrences_found = 2131230794;

    
        public static final int no_media_hint = 2131230784;

    
        public static final int no_media_warning = 2131230783;

    
        public static final int no_network = 2131230929;

    
        public static final int no_readed = 2131231319;

    
        public static final int no_text_selected = 2131230815;

    
        public static final int no_train_class_data = 2131231430;

    
        public static final int not_supported = 2131230826;

    
        public static final int nothing_to_save = 2131230817;

    
        public static final int novice = 2131230994;

    
        public static final int now_new_app = 2131230928;

    
        public static final int now_publish = 2131231291;

    
        public static final int now_submit = 2131230752;

    
        public static final int obtain_score = 2131231322;

    
        /**
         * ok holds 2131230722 and okay, on the next field, holds 2131230824: two constants 102
         * apart, with no relationship between them in this class.
         */
        public static final int ok = 2131230722;

    
        public static final int okay = 2131230824;

    
        public static final int only_one_company = 2131231193;

    
        public static final int optional_course = 2131231028;

    
        public static final int optionallesson = 2131231013;

    
        public static final int other = 2131230995;

    
        public static final int out_login_confirm = 2131231210;

    
        public static final int outline_title = 2131230789;

    
        public static final int outlogin_text = 2131231209;

    
        public static final int paper_answer_analyze = 2131230750;

    
        public static final int paper_answer_display_analyze = 2131230778;

    
        public static final int paper_correct_answer = 2131230772;

    
        public static final int paper_exams_pass = 2131231314;

    
        public static final int paper_my_answer = 2131230773;

    
        public static final int paper_now_submit = 2131230774;

    
        public static final int paper_submit_exam = 2131230779;

    
        public static final int paper_submit_fail = 2131231256;

    
        public static final int paper_submit_success = 2131231255;

    
        public static final int paper_title_one = 2131230755;

    
        public static final int parent_directory = 2131230807;

    
        public static final int password_empty = 2131231179;

    
        public static final int pdf_day_mode = 2131230856;

    
        public static final int pdf_light = 2131230858;

    
        public static final int pdf_night_mode = 2131230855;

    
        public static final int pdf_progress = 2131230857;

    
        public static final int perfect_companyname = 2131230984;

    
        public static final int perfect_companytype = 2131230980;

    
        public static final int perfect_email = 2131230978;

    
        public static final int perfect_info = 2131230985;

    
        public static final int perfect_input_companyname = 2131230982;

    
        public static final int perfect_name = 2131230977;

    
        public static final int perfect_postname = 2131230979;

    
        public static final int perfect_stockcode = 2131230981;

    
        public static final int perfect_stockname = 2131230983;

    
        public static final int person_phone_warn = 2131231196;

    
        public static final int personal = 2131231005;

    
        public static final int personal_center = 2131231098;

    
        public static final int personnal_account = 2131231132;

    
        /**
         * 2131231475 is the highest value found here. It is 16252172 below Integer.MAX_VALUE,
         * 2147483647. No literal in the class carries a minus sign, so every value is a positive
         * int and none needs a long.
         */
        public static final int phone_code_warong_warn = 2131231475;

    
        public static final int phone_is_registered_content = 2131230973;

    
        public static final int phone_is_registered_title = 2131230972;

    
        public static final int phone_or_email_tolong = 2131231001;

    
        public static final int phone_out_exist = 2131230943;

    
        public static final int phone_repeat_warn = 2131231474;

    
        public static final int photo = 2131231104;

    
        public static final int pick_photo = 2131231106;

    
        public static final int picker_title_App_Ver_Dir = 2131230788;

    
        public static final int play_url_empty_message = 2131230853;

    
        /**
         * player_catalog (2131230865) and player_catalogue (2131231379), on the next field, differ
         * by two trailing letters and are 514 apart in value.
         */
        public static final int player_catalog = 2131230865;

    
        public static final int player_catalogue = 2131231379;

    
        public static final int player_course_handout_dir = 2131230839;

    
        public static final int player_course_handout_file = 2131230840;

    
        public static final int player_course_ware = 2131230837;

    
        public static final int player_dataerror = 2131230846;

    
        public static final int player_error = 2131230843;

    
        public static final int player_hide_handout = 2131230842;

    
        public static final int player_mobile_notice = 2131230844;

    
        public static final int player_nonsupport = 2131230845;

    
        public static final int player_setting = 2131230866;

    
        public static final int player_setting_label1 = 2131230867;

    
        public static final int player_setting_label2 = 2131230868;

    
        public static final int player_setting_label3 = 2131230869;

    
        public static final int player_setting_label4 = 2131230870;

    
        public static final int player_share = 2131230864;

    
        public static final int player_show_handout = 2131230841;

    
        public static final int player_video_level = 2131230838;

    
        public static final int please_input_mormal_tel_number = 2131231189;

    
        public static final int please_input_new_tel_number = 2131231188;

    
        public static final int please_input_newpwd = 2131230948;

    
        public static final int please_input_newpwd_again = 2131230949;

    
        public static final int please_input_newpwd_unsame = 2131230950;

    
        public static final int please_input_pwd = 2131230743;

    
        public static final int please_input_tel = 2131230742;

    
        public static final int practice = 2131231225;

    
        public static final int practice_answer_card_note = 2131230761;

    
        public static final int practice_answer_display_analyze = 2131230767;

    
        public static final int practice_exit = 2131230770;

    
        public static final int practice_paper_answer_answer = 2131230748;

    
        public static final int practice_paper_user_answer = 2131230749;

    
        public static final int praise_count = 2131231078;

    
        public static final int pre_exam_allow_to_submit_time = 2131231330;

    
        public static final int pre_exam_duration = 2131231325;

    
        public static final int pre_exam_high_score = 2131231333;

    
        public static final int pre_exam_high_score_none = 2131231334;

    
        public static final int pre_exam_not_enter = 2131231328;

    
        public static final int pre_exam_publish_time = 2131231332;

    
        public static final int pre_exam_publish_time_tag = 2131231331;

    
        public static final int pre_exam_publish_way = 2131231329;

    
        public static final int pre_exam_rest_count = 2131231335;

    
        public static final int pre_exam_rest_count_nolimit = 2131231336;

    
        public static final int pre_exam_time = 2131231327;

    
        public static final int pre_exam_time_tag = 2131231326;

    
        public static final int pre_exam_total_score = 2131231323;

    
        public static final int pre_quiz = 2131230746;

    
        public static final int pre_step = 2131230913;

    
        public static final int print = 2131230805;

    
        public static final int print_failed = 2131230812;

    
        public static final int prompt = 2131230916;

    
        public static final int publish = 2131231290;

    
        public static final int publish_limit_time = 2131231288;

    
        public static final int publish_no = 2131231289;

    
        public static final int publish_user = 2131231353;

    
        public static final int qq = 2131231216;

    
        public static final int qq_code = 2131231215;

    
        public static final int question_false = 2131230861;

    
        public static final int question_true = 2131230860;

    
        public static final int rank = 2131231393;

    
        public static final int read_exam = 2131231278;

    
        public static final int refresh = 2131230917;

    
        public static final int refresh_faild = 2131230927;

    
        /**
         * refresh_ok (2131231200) and refresh_success (2131230926) are unrelated numbers despite
         * similar names, 274 apart.
         */
        public static final int refresh_ok = 2131231200;

    
        public static final int refresh_success = 2131230926;

    
        public static final int refreshing = 2131230725;

    
        public static final int register = 2131230922;

    
        public static final int register_agreement = 2131230970;

    
        public static final int register_input_password = 2131230968;

    
        public static final int register_input_phone = 2131230967;

    
        public static final int register_input_sms_code = 2131230990;

    
        public static final int register_input_verification_code = 2131230969;

    
        public static final int register_prefect_userinfo = 2131230989;

    
        /**
         * Like every field here, this holds only an int. No field in this class stores text, so
         * anything its name suggests has to come from whatever the number is looked up in
         * elsewhere.
         */
        public static final int register_url = 2131231004;

    
        public static final int remanet_days_unit = 2131231388;

    
        public static final int reminder = 2131230944;

    
        public static final int renew_password = 2131231174;

    
        public static final int request_ing = 2131231201;

    
        public static final int required_course = 2131231468;

    
        public static final int reset_pw_success = 2131231181;

    
        public static final int reset_pwd = 2131231152;

    
        public static final int save = 2131230804;

    
        public static final int screening = 2131231370;

    
        public static final int search = 2131230796;

    
        public static final int search_backwards = 2131230785;

    
        public static final int search_course_hint = 2131231342;

    
        public static final int search_course_result_count_info = 2131231296;

    
        /**
         * search_eva_result_count_info (2131231441) and search_evaluation_result_count_info
         * (2131231297), on the next field, are separate constants 144 apart, despite the shortened
         * word in the first name.
         */
        public static final int search_eva_result_count_info = 2131231441;

    
        public static final int search_evaluation_result_count_info = 2131231297;

    
        public static final int search_exam_hint = 2131231343;

    
        public static final int search_exam_result_count_info = 2131231295;

    
        public static final int search_forwards = 2131230786;

    
        public static final int search_keyword_empty = 2131231349;

    
        public static final int search_result_init_empty = 2131231347;

    
        public static final int search_result_no_course_data = 2131231344;

    
        public static final int search_result_no_exam_data = 2131231345;

    
        public static final int search_result_no_second_data = 2131231346;

    
        public static final int search_train_result_count_info = 2131231409;

    
        public static final int searching_ = 2131230792;

    
        public static final int searching_info = 2131231348;

    
        public static final int second_re_send = 2131231159;

    
        public static final int select = 2131230795;

    
        public static final int select_again = 2131231072;

    
        public static final int select_ok = 2131231069;

    
        public static final int select_quiz_text = 2131231245;

    
        public static final int select_text = 2131230813;

    
        public static final int send = 2131230907;

    
        public static final int send_code_success = 2131230953;

    
        public static final int send_sms_code = 2131231158;

    
        public static final int send_verification_code_success = 2131231155;

    
        public static final int sending = 2131231143;

    
        public static final int service_agreenment = 2131230975;

    
        public static final int set_network = 2131230921;

    
        public static final int set_new_phone = 2131230946;

    
        public static final int set_new_pwd = 2131230945;

    
        public static final int setting = 2131230924;

    
        public static final int share = 2131230918;

    
        public static final int sms_code = 2131230956;

    
        public static final int sort_asc = 2131231363;

    
        public static final int sort_default = 2131231362;

    
        public static final int sort_desc = 2131231364;

    
        public static final int start_exam = 2131231261;

    
        public static final int start_exam_info = 2131231262;

    
        public static final int start_exam_remark = 2131231284;

    
        public static final int start_exam_v3 = 2131231264;

    
        public static final int stations = 2131231187;

    
        public static final int stock_code = 2131231135;

    
        public static final int stock_name = 2131231136;

    
        public static final int strike_out = 2131230798;

    
        public static final int student_email = 2131231101;

    
        public static final int student_name = 2131231099;

    
        public static final int student_phone = 2131231100;

    
        public static final int study_archives = 2131231051;

    
        public static final int study_archives_empty = 2131231050;

    
        public static final int study_archives_title = 2131231467;

    
        public static final int study_condition = 2131231199;

    
        public static final int study_ok = 2131231058;

    
        public static final int study_progress = 2131231391;

    
        public static final int study_time = 2131231371;

    
        public static final int studycollect = 2131231017;

    
        public static final int studymap = 2131231018;

    
        public static final int studymap_job_level = 2131231447;

    
        public static final int studymap_point_status = 2131231454;

    
        public static final int studymap_point_status1 = 2131231451;

    
        public static final int studymap_point_status2 = 2131231452;

    
        public static final int studymap_point_status3 = 2131231453;

    
        public static final int studymap_point_studyprogress = 2131231456;

    
        public static final int studymap_point_studytime = 2131231455;

    
        public static final int studymap_pointnum_content = 2131231449;

    
        public static final int studymap_pointprogress_content = 2131231450;

    
        public static final int studymap_static_progress = 2131231446;

    
        public static final int studymap_title = 2131231448;

    
        public static final int submit_confirm_text = 2131231247;

    
        public static final int submit_confirm_unfinish_text = 2131231248;

    
        public static final int submit_exam = 2131230768;

    
        public static final int submit_practice_test = 2131230769;

    
        public static final int submit_userinfo_loading = 2131231185;

    
        public static final int submiting = 2131230780;

    
        public static final int success_commit = 2131231003;

    
        public static final int suggestions = 2131230993;

    
        public static final int suppose_fo_training_value = 2131231424;

    
        public static final int sync = 2131231015;

    
        public static final int take_photo = 2131231105;

    
        public static final int takecourse_platform_title = 2131231373;

    
        public static final int technical_support = 2131231219;

    
        public static final int technical_supportt_company = 2131231220;

    
        /**
         * tel (2131231130), tel_number (2131230960) and tel_empty (2131230959) are three
         * constants. Only tel_number and tel_empty are adjacent in value.
         */
        public static final int tel = 2131231130;

    
        public static final int tel_empty = 2131230959;

    
        public static final int tel_number = 2131230960;

    
        public static final int temp_no_train_class_data = 2131231429;

    
        public static final int tested_untest_num = 2131231389;

    
        public static final int text_not_found = 2131230791;

    
        public static final int time_default = 2131231365;

    
        public static final int time_lastthreedays = 2131231366;

    
        public static final int time_lastthreemonths = 2131231368;

    
        public static final int time_lastweek = 2131231367;

    
        public static final int time_over = 2131231071;

    
        public static final int toggle_links = 2131230793;

    
        public static final int toggle_reflow_mode = 2131230832;

    
        public static final int top_txt = 2131230854;

    
        public static final int train = 2131231029;

    
        public static final int train_base_information = 2131231399;

    
        public static final int train_class_introduce = 2131231414;

    
        public static final int train_class_test = 2131231402;

    
        public static final int train_course_catagolue = 2131231400;

    
        public static final int train_course_count = 2131231386;

    
        public static final int train_course_done = 2131231407;

    
        public static final int train_course_list_to_signup = 2131231390;

    
        public static final int train_detail = 2131231398;

    
        public static final int train_detail_base_info = 2131231411;

    
        public static final int train_detail_class_check_condition = 2131231412;

    
        public static final int train_detail_remanent_days = 2131231418;

    
        public static final int train_detail_remanent_days_value = 2131231426;

    
        public static final int train_detail_sign_up_time = 2131231415;

    
        public static final int train_detail_suppose_of_train = 2131231413;

    
        public static final int train_detail_suppose_of_train_value_course = 2131231422;

    
        public static final int train_detail_suppose_of_train_value_test = 2131231423;

    
        public static final int train_detail_suppose_of_train_values = 2131231421;

    
        public static final int train_detail_total_courses = 2131231417;

    
        public static final int train_detail_total_courses_value = 2131231425;

    
        public static final int train_detail_train_time = 2131231416;

    
        public static final int train_learning_count = 2131231404;

    
        public static final int train_line = 2131231380;

    
        public static final int train_line_url = 2131231383;

    
        public static final int train_line_warn = 2131231381;

    
        public static final int train_line_warn_one = 2131231382;

    
        public static final int train_list_un_complete = 2131231392;

    
        public static final int train_no_start_reminder = 2131231410;

    
        public static final int train_pass_time_info = 2131231397;

    
        public static final int train_people_count = 2131231387;

    
        public static final int train_purpose = 2131231317;

    
        public static final int train_remain_day = 2131231408;

    
        public static final int train_start_time_info = 2131231395;

    
        public static final int train_study_progress = 2131231406;

    
        public static final int train_study_rank = 2131231405;

    
        public static final int train_study_situation = 2131231401;

    
        public static final int train_time = 2131231394;

    
        public static final int train_time_not_start_info = 2131231396;

    
        public static final int train_title_signup = 2131231385;

    
        public static final int train_title_un_signup = 2131231384;

    
        public static final int trans_company_login = 2131231206;

    
        public static final int two_pwd_not_same = 2131231162;

    
        public static final int type_default = 2131231052;

    
        public static final int underline = 2131230801;

    
        public static final int unit = 2131231167;

    
        public static final int unlearn_enjoy_course_count = 2131231461;

    
        /**
         * update holds 2131230906, which directly follows update_common_silent_download_finish at
         * 2131230905. Together the update_ fields run without a gap from update_now_new_app at
         * 2131230884 up to this one.
         */
        public static final int update = 2131230906;

    
        public static final int update_common_action_cancel = 2131230896;

    
        public static final int update_common_action_continue = 2131230895;

    
        public static final int update_common_action_info_exist = 2131230892;

    
        public static final int update_common_action_pause = 2131230894;

    
        public static final int update_common_download_failed = 2131230902;

    
        public static final int update_common_download_finish = 2131230903;

    
        public static final int update_common_download_notification_prefix = 2131230897;

    
        public static final int update_common_info_interrupt = 2131230893;

    
        public static final int update_common_network_break_alert = 2131230901;

    
        public static final int update_common_patch_finish = 2131230904;

    
        public static final int update_common_pause_notification_prefix = 2131230898;

    
        public static final int update_common_silent_download_finish = 2131230905;

    
        public static final int update_common_start_download_notification = 2131230899;

    
        public static final int update_common_start_patch_notification = 2131230900;

    
        public static final int update_dialog_changelog = 2131230891;

    
        public static final int update_dialog_newversion = 2131230889;

    
        public static final int update_dialog_status = 2131230890;

    
        /**
         * update_dialog_title holds 2131230886. The other update_dialog_ fields take 2131230889 to
         * 2131230891, with update_now and update_notnow between them at 2131230887 and 2131230888.
         */
        public static final int update_dialog_title = 2131230886;

    
        public static final int update_network_timeout = 2131230885;

    
        public static final int update_notnow = 2131230888;

    
        public static final int update_now = 2131230887;

    
        public static final int update_now_new_app = 2131230884;

    
        public static final int update_password = 2131231169;

    
        public static final int update_password_success = 2131231184;

    
        public static final int upload_photo_loading = 2131231127;

    
        public static final int upload_photo_success = 2131231128;

    
        public static final int user_job_level_direct_leader = 2131231437;

    
        public static final int user_job_level_employees = 2131231436;

    
        public static final int user_job_level_superior_leader = 2131231438;

    
        public static final int user_role = 2131231170;

    
        /**
         * verifaction_code (2131231145), verification_code (2131231142) and verify_code
         * (2131231157) are three distinct constants. Correcting the spelling of the first name
         * would point callers at a different value.
         */
        public static final int verifaction_code = 2131231145;

    
        public static final int verificate = 2131231156;

    
        public static final int verification = 2131230955;

    
        public static final int verification_code = 2131231142;

    
        public static final int verification_code_had_send = 2131231148;

    
        public static final int verification_error = 2131231147;

    
        public static final int verify_code = 2131231157;

    
        public static final int version = 2131230782;

    
        public static final int version_code = 2131231214;

    
        public static final int view_answer = 2131231320;

    
        public static final int warn = 2131231097;

    
        public static final int webview_error = 2131231354;

    
        public static final int without_record = 2131231372;

    
        public static final int wrong_format_name_tolong = 2131231123;

    
        public static final int wrong_format_name_toshort = 2131231124;

    
        /**
         * wrong_prompt (2131230740) and wrong_tel, on the next field (2131230744), are 4 apart.
         */
        public static final int wrong_prompt = 2131230740;

    
        public static final int wrong_tel = 2131230744;

    
        /**
         * yes holds 2131230808 and no, far up the file, holds 2131230809. The pair is adjacent in
         * value although the file places them hundreds of lines apart.
         */
        public static final int yes = 2131230808;
}
