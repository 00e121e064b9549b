/*
 * Maps several hundred names to fixed int values, one public static field per name, with no
 * methods and no logic of any kind. The values start at 2130837504 for the first field and rise by
 * exactly one per declaration down to 2130838191 for the last, so each of the 688 fields holds a
 * distinct number and a field's value can be worked out from its position in the list. Other code
 * reads a field by name to get its number; nothing here reads the values back, converts them or
 * checks them. All fields are static, so one copy is shared by the whole program and set when the
 * class is first initialized.
 */
package org.simple.eventbus;

/**
 * The class is final and declares no constructor, so it cannot be extended; Java still supplies a
 * default public constructor, but an instance would carry no state because every member is static.
 * Callers therefore reach the values only through the class name, and touching any field for the
 * first time runs the class initializer that assigns all 688 values in declaration order.
 */
public final class R$drawable
{
  /**
   * First and lowest value of the run. The fields are static but not final, so they are not
   * compile-time constants: another class that reads one fetches the current value at run time
   * instead of having the number copied into it, and any code may assign a new value that every
   * later reader then sees. Each field's value is 2130837504 plus its zero-based position in this
   * list; this one sits at position zero.
   */
  public static int answer_bottom_bg = 2130837504;
  /**
   * Next value is one higher than the line before it, 2130837505, and the same step of one holds
   * for every field that follows. Because the sequence only rises, no two fields share a value,
   * and a number read from one field can be mapped back to exactly one name.
   */
  public static int answer_item_bg = 2130837505;
  public static int answer_item_bg_normal = 2130837506;
  public static int answer_item_bg_selected = 2130837507;
  public static int answer_item_textcolor = 2130837508;
  public static int antifake_dialog_close = 2130837509;
  public static int antifake_img_right = 2130837510;
  public static int antifake_img_wrong = 2130837511;
  /**
   * The three arrow entries take the consecutive values 2130837512, 2130837513 and 2130837514.
   * Only the shared name prefix groups them; the numbers carry no link between them beyond being
   * adjacent in the list.
   */
  public static int arrow = 2130837512;
  public static int arrow_down = 2130837513;
  public static int arrow_up = 2130837514;
  public static int asc_bg = 2130837515;
  public static int base_tabpager_indicator_selected = 2130837516;
  public static int bg_btn_learn = 2130837517;
  public static int bg_btn_send = 2130837518;
  public static int bg_btn_send_pressed = 2130837519;
  public static int bg_btn_train_start_learn = 2130837520;
  public static int bg_choose_course = 2130837521;
  public static int bg_dash_gap = 2130837522;
  public static int bg_et_clear = 2130837523;
  public static int bg_more_top = 2130837524;
  /**
   * Position 21 in the list, so its value is 2130837504 + 21 = 2130837525. The name is used
   * exactly as it stands; other play-related names such as ic_play_normal and item_train_play hold
   * separate, unrelated values.
   */
  public static int bt_play = 2130837525;
  public static int btn_arrow_bg = 2130837526;
  /**
   * The _disable and _pressed entries here get 2130837527 and 2130837528; there is no
   * btn_checkbox_normal field, so code looking up a plain or normal variant by name would find
   * nothing in this class.
   */
  public static int btn_checkbox_disable = 2130837527;
  public static int btn_checkbox_pressed = 2130837528;
  public static int btn_edit_bg = 2130837529;
  public static int btn_learn_bg = 2130837530;
  /**
   * A base name followed by two suffixed variants, holding 2130837531, 2130837532 and 2130837533.
   * The base field is an ordinary int like the others; nothing in this class ties its value to the
   * _normal or _press values.
   */
  public static int btn_login = 2130837531;
  public static int btn_login_normal = 2130837532;
  public static int btn_login_press = 2130837533;
  public static int btn_ok_bg = 2130837534;
  public static int btn_round_rectangle_normal = 2130837535;
  public static int btn_round_rectangle_pressed = 2130837536;
  public static int btn_select_photo_normal = 2130837537;
  public static int btn_select_photo_pressed = 2130837538;
  public static int btn_verification_code = 2130837539;
  public static int center_tab_bg_selected = 2130837540;
  public static int check_ascending = 2130837541;
  public static int check_box_bg = 2130837542;
  public static int check_screening = 2130837543;
  public static int combobox_bg_center = 2130837544;
  public static int combobox_bg_right = 2130837545;
  public static int combobox_white_bg_center = 2130837546;
  public static int condition_textcolor = 2130837547;
  /**
   * Names are matched character for character, so code must refer to this field with the spelling
   * shown; a differently spelled name would be a compile error, not a lookup of this value.
   */
  public static int cource_detail_item_palyer_normal = 2130837548;
  public static int cource_detail_item_palyer_selected = 2130837549;
  public static int course_add = 2130837550;
  public static int course_add_list = 2130837551;
  public static int course_add_normal = 2130837552;
  public static int course_add_pressed = 2130837553;
  /**
   * Four related names, the base and the _dissable, _normal and _pressed variants, occupy
   * 2130837554 through 2130837557. The course_btn_pre group right after repeats the pattern with
   * 2130837558 through 2130837561.
   */
  public static int course_btn_next = 2130837554;
  public static int course_btn_next_dissable = 2130837555;
  public static int course_btn_next_normal = 2130837556;
  public static int course_btn_next_pressed = 2130837557;
  public static int course_btn_pre = 2130837558;
  public static int course_btn_pre_dissable = 2130837559;
  public static int course_btn_pre_normal = 2130837560;
  public static int course_btn_pre_pressed = 2130837561;
  /**
   * Several praise-related names exist in separate places in the list, such as
   * course_detail_praise here and ic_course_detail_praise_normal later; each has its own value,
   * and their numeric distance only reflects where their names fall in the list.
   */
  public static int course_detail_praise = 2130837562;
  public static int course_item_bg = 2130837563;
  public static int course_like = 2130837564;
  public static int course_like_normal = 2130837565;
  public static int course_like_selected = 2130837566;
  public static int course_list_default_logo = 2130837567;
  public static int course_list_default_pic = 2130837568;
  public static int course_remove = 2130837569;
  public static int course_remove_normal = 2130837570;
  public static int course_remove_pressed = 2130837571;
  public static int course_right_direction = 2130837572;
  public static int coursecenter_list_default_logo = 2130837573;
  public static int coursedetail_catalogue_name_textcolor = 2130837574;
  public static int coursedetail_catalogue_progress_textcolor = 2130837575;
  public static int courseinfo_catalog_childitem = 2130837576;
  public static int courseinfo_catalog_childitem_normal = 2130837577;
  public static int courseinfo_catalog_childitem_selected = 2130837578;
  public static int courseinfo_catalog_childitem_text = 2130837579;
  public static int coursetype_item_bg_normal = 2130837580;
  public static int coursetype_item_bg_selected = 2130837581;
  public static int courseware_item_bg = 2130837582;
  public static int custom_title_side_bg = 2130837583;
  /**
   * The dailog entries take 2130837584 through 2130837587; they are referenced exactly as spelled,
   * and the dlg_ entries further down are distinct fields with their own values.
   */
  public static int dailog_btn_background = 2130837584;
  public static int dailog_info_background = 2130837585;
  public static int dailog_left_btn_background = 2130837586;
  public static int dailog_right_btn_background = 2130837587;
  public static int desc_bg = 2130837588;
  public static int detail_left = 2130837589;
  public static int detail_right = 2130837590;
  public static int displayanalyze_bg = 2130837591;
  public static int dlg_background = 2130837592;
  public static int dlg_msg_bg = 2130837593;
  /**
   * Holds 2130837594. The field drawable_transparent, whose name would sort near here, is instead
   * declared at the very end and so takes the highest value; values follow position in the list,
   * not alphabetical order of the name.
   */
  public static int dotted_line = 2130837594;
  public static int drop_down_selected_icon = 2130837595;
  public static int drop_down_unselected_icon = 2130837596;
  public static int dropdownmenu_selected_icon = 2130837597;
  /**
   * Worked check of the rule: this field sits at position 94, and 2130837504 + 94 = 2130837598,
   * matching the value assigned.
   */
  public static int edit_userinfo_btn_bg = 2130837598;
  public static int enjoy_press_down_bg = 2130837599;
  public static int enjoy_selected_left_bottom = 2130837600;
  public static int enjoy_selected_left_top = 2130837601;
  public static int enjoy_selected_right_bottom = 2130837602;
  public static int enjoy_selected_right_top = 2130837603;
  public static int enter_exam = 2130837604;
  public static int evaluation_default_logo = 2130837605;
  /**
   * The four exam_card entries hold 2130837606 through 2130837609. Their practice_ counterparts
   * later in the list carry different numbers, for example practice_exam_card_correct is
   * 2130838047, which is 441 above exam_card_correct.
   */
  public static int exam_card_correct = 2130837606;
  public static int exam_card_error = 2130837607;
  public static int exam_card_middle = 2130837608;
  public static int exam_card_unknown = 2130837609;
  public static int exam_code_blue_bg = 2130837610;
  public static int exam_code_white_bg = 2130837611;
  public static int exam_label = 2130837612;
  public static int exam_line = 2130837613;
  public static int exam_list_type_bg = 2130837614;
  public static int exam_mode_bg = 2130837615;
  public static int exam_question = 2130837616;
  public static int examcore_bg = 2130837617;
  public static int examcore_bottom_bg = 2130837618;
  public static int examcore_next = 2130837619;
  public static int examcore_pre = 2130837620;
  /**
   * The fillet entries hold 2130837621 through 2130837625, with practice_fillet_blue_button and
   * practice_fillet_white_bg later as separate values; renaming one of them here does not affect
   * the others.
   */
  public static int fillet_blue_button = 2130837621;
  public static int fillet_edittext_crude = 2130837622;
  public static int fillet_edittext_fine = 2130837623;
  public static int fillet_gray_button = 2130837624;
  public static int fillet_white_bg = 2130837625;
  public static int fullscreen_test = 2130837626;
  /**
   * Numbered names are ordinary fields too: help_1 through help_4 hold 2130837627 through
   * 2130837630, so help_1 is at position 123 and each following help entry adds one.
   */
  public static int help_1 = 2130837627;
  public static int help_2 = 2130837628;
  public static int help_3 = 2130837629;
  public static int help_4 = 2130837630;
  public static int home_menu_divider = 2130837631;
  /**
   * Start of the largest block sharing a prefix: the ic_ names run from here through ic_warn, 237
   * fields holding 2130837632 through 2130837868 with no gaps.
   */
  public static int ic_about_logo = 2130837632;
  public static int ic_account = 2130837633;
  public static int ic_add_course = 2130837634;
  public static int ic_add_course_normal = 2130837635;
  public static int ic_add_course_pressed = 2130837636;
  public static int ic_alarmclock = 2130837637;
  public static int ic_answer = 2130837638;
  public static int ic_answer_card_left = 2130837639;
  public static int ic_answer_card_right = 2130837640;
  public static int ic_answer_half_right = 2130837641;
  public static int ic_answer_history = 2130837642;
  public static int ic_answer_pressed = 2130837643;
  public static int ic_answer_right = 2130837644;
  public static int ic_answer_wrong = 2130837645;
  public static int ic_app_new = 2130837646;
  public static int ic_arrow_right = 2130837647;
  /**
   * A base name can have _big_normal and _big_pressed variants beside plain _normal and _pressed
   * ones; each of the six ic_arrow_right names here and below is a separate field with its own
   * value.
   */
  public static int ic_arrow_right_big_normal = 2130837648;
  public static int ic_arrow_right_big_pressed = 2130837649;
  public static int ic_arrow_right_blue = 2130837650;
  public static int ic_arrow_right_normal = 2130837651;
  public static int ic_arrow_right_pressed = 2130837652;
  public static int ic_asc_normal = 2130837653;
  public static int ic_asc_pressed = 2130837654;
  public static int ic_ascending_normal = 2130837655;
  public static int ic_ascending_selected = 2130837656;
  public static int ic_brightness = 2130837657;
  public static int ic_btn_edit = 2130837658;
  public static int ic_catalogue_label = 2130837659;
  public static int ic_check_normal = 2130837660;
  public static int ic_check_selected = 2130837661;
  public static int ic_check_wrong = 2130837662;
  /**
   * ic_checked at 2130837663 is a different field from ic_check_normal and ic_check_selected just
   * above; the similar names do not make them share or derive values.
   */
  public static int ic_checked = 2130837663;
  public static int ic_choose_normal = 2130837664;
  public static int ic_choose_pressed = 2130837665;
  public static int ic_classify = 2130837666;
  public static int ic_company_type = 2130837667;
  public static int ic_compele = 2130837668;
  public static int ic_course_begin = 2130837669;
  public static int ic_course_center_item_player = 2130837670;
  public static int ic_course_center_list_praise = 2130837671;
  public static int ic_course_center_list_praise_normal = 2130837672;
  public static int ic_course_center_list_praise_selected = 2130837673;
  public static int ic_course_complete = 2130837674;
  public static int ic_course_continue = 2130837675;
  public static int ic_course_count = 2130837676;
  public static int ic_course_detail_add = 2130837677;
  public static int ic_course_detail_add_press = 2130837678;
  public static int ic_course_detail_back = 2130837679;
  public static int ic_course_detail_course_name = 2130837680;
  public static int ic_course_detail_praise_normal = 2130837681;
  public static int ic_course_detail_praise_select = 2130837682;
  public static int ic_course_detail_studying_persons = 2130837683;
  public static int ic_course_enjoy_happy = 2130837684;
  public static int ic_course_enjoy_unhappy = 2130837685;
  public static int ic_course_list_like = 2130837686;
  public static int ic_course_list_unlike = 2130837687;
  public static int ic_course_progress = 2130837688;
  public static int ic_course_progress_normal = 2130837689;
  public static int ic_course_progress_selected = 2130837690;
  public static int ic_course_test_analysis = 2130837691;
  public static int ic_course_time = 2130837692;
  public static int ic_course_type = 2130837693;
  public static int ic_coursedetail_begin = 2130837694;
  public static int ic_coursedetail_continue = 2130837695;
  public static int ic_coursedetail_test = 2130837696;
  public static int ic_courseinfo_catalog_childitem_normal = 2130837697;
  /**
   * Worked check: position 194 gives 2130837504 + 194 = 2130837698, the value assigned here.
   */
  public static int ic_courseinfo_catalog_childitem_selected = 2130837698;
  public static int ic_credit = 2130837699;
  public static int ic_department = 2130837700;
  public static int ic_desc_normal = 2130837701;
  public static int ic_desc_pressed = 2130837702;
  public static int ic_descending_normal = 2130837703;
  public static int ic_descending_selected = 2130837704;
  public static int ic_duty = 2130837705;
  public static int ic_email = 2130837706;
  public static int ic_enter = 2130837707;
  public static int ic_eva_done = 2130837708;
  public static int ic_eva_wait = 2130837709;
  public static int ic_exam_exercise = 2130837710;
  public static int ic_exam_have_done = 2130837711;
  public static int ic_exam_no_power_read = 2130837712;
  public static int ic_exam_not_open = 2130837713;
  public static int ic_exam_past_time = 2130837714;
  public static int ic_exam_wait_done = 2130837715;
  public static int ic_eyes = 2130837716;
  /**
   * The ic_header entries mostly come in base, _normal and _pressed groups, for example back at
   * 2130837720, 2130837721 and 2130837722. A few, such as ic_header_del and ic_header_new, have no
   * variants.
   */
  public static int ic_header_answer_card_bg = 2130837717;
  public static int ic_header_answer_card_normal = 2130837718;
  public static int ic_header_answer_card_pressed = 2130837719;
  public static int ic_header_back = 2130837720;
  public static int ic_header_back_normal = 2130837721;
  public static int ic_header_back_pressed = 2130837722;
  public static int ic_header_close = 2130837723;
  public static int ic_header_close_bg = 2130837724;
  public static int ic_header_close_normal = 2130837725;
  public static int ic_header_close_pressed = 2130837726;
  public static int ic_header_del = 2130837727;
  public static int ic_header_menu = 2130837728;
  public static int ic_header_menu_normal = 2130837729;
  public static int ic_header_menu_pressed = 2130837730;
  public static int ic_header_new = 2130837731;
  public static int ic_header_pause = 2130837732;
  public static int ic_header_refresh = 2130837733;
  public static int ic_header_refresh_normal = 2130837734;
  public static int ic_header_refresh_pressed = 2130837735;
  public static int ic_header_search = 2130837736;
  public static int ic_header_search_normal = 2130837737;
  public static int ic_header_search_pressed = 2130837738;
  public static int ic_header_start = 2130837739;
  public static int ic_item_link_normal = 2130837740;
  public static int ic_item_link_selected = 2130837741;
  public static int ic_job_item_time = 2130837742;
  public static int ic_kindly_reminder = 2130837743;
  public static int ic_learning = 2130837744;
  public static int ic_lecturer = 2130837745;
  public static int ic_like = 2130837746;
  /**
   * Four loading-related ic_ names hold 2130837747 through 2130837750; loading, loading_failed and
   * loading_progress further down are unrelated fields with their own numbers.
   */
  public static int ic_loading = 2130837747;
  public static int ic_loading_blue = 2130837748;
  public static int ic_loading_light = 2130837749;
  public static int ic_loading_progress = 2130837750;
  public static int ic_login = 2130837751;
  public static int ic_login_logo = 2130837752;
  public static int ic_login_press = 2130837753;
  public static int ic_login_unpress = 2130837754;
  /**
   * The ic_menu entries largely follow a base, _normal, _selected pattern, three consecutive
   * values per menu name, for example class at 2130837756, 2130837757 and 2130837758.
   */
  public static int ic_menu_boutique = 2130837755;
  public static int ic_menu_class = 2130837756;
  public static int ic_menu_class_normal = 2130837757;
  public static int ic_menu_class_selected = 2130837758;
  public static int ic_menu_down = 2130837759;
  public static int ic_menu_down_normal = 2130837760;
  public static int ic_menu_down_selected = 2130837761;
  public static int ic_menu_errors = 2130837762;
  public static int ic_menu_errors_normal = 2130837763;
  public static int ic_menu_errors_selected = 2130837764;
  public static int ic_menu_evaluation = 2130837765;
  public static int ic_menu_evaluation_normal = 2130837766;
  public static int ic_menu_evaluation_selected = 2130837767;
  public static int ic_menu_exam = 2130837768;
  public static int ic_menu_exam_normal = 2130837769;
  public static int ic_menu_exam_selected = 2130837770;
  public static int ic_menu_home = 2130837771;
  public static int ic_menu_home_normal = 2130837772;
  public static int ic_menu_home_selected = 2130837773;
  public static int ic_menu_improvelesson = 2130837774;
  public static int ic_menu_improvelesson_normal = 2130837775;
  public static int ic_menu_improvelesson_selected = 2130837776;
  public static int ic_menu_joblesson = 2130837777;
  public static int ic_menu_joblesson_normal = 2130837778;
  public static int ic_menu_joblesson_selected = 2130837779;
  public static int ic_menu_lesson = 2130837780;
  public static int ic_menu_lesson_normal = 2130837781;
  public static int ic_menu_lesson_selected = 2130837782;
  public static int ic_menu_msg = 2130837783;
  public static int ic_menu_msg_normal = 2130837784;
  public static int ic_menu_msg_selected = 2130837785;
  public static int ic_menu_notification = 2130837786;
  public static int ic_menu_refresh = 2130837787;
  public static int ic_menu_refresh_normal = 2130837788;
  public static int ic_menu_refresh_selected = 2130837789;
  public static int ic_menu_setting = 2130837790;
  public static int ic_menu_setting_normal = 2130837791;
  public static int ic_menu_setting_selected = 2130837792;
  public static int ic_menu_studyarchives = 2130837793;
  public static int ic_menu_studyarchives_normal = 2130837794;
  public static int ic_menu_studyarchives_selected = 2130837795;
  public static int ic_menu_studycollect = 2130837796;
  public static int ic_menu_studycollect_normal = 2130837797;
  /**
   * Worked check: position 294 gives 2130837504 + 294 = 2130837798, the value on this line.
   */
  public static int ic_menu_studycollect_selected = 2130837798;
  public static int ic_menu_studymap = 2130837799;
  public static int ic_menu_studymap_normal = 2130837800;
  public static int ic_menu_studymap_selected = 2130837801;
  public static int ic_menu_train = 2130837802;
  /**
   * Here the variant suffix is _hover, and ic_menu_train has no _normal or _selected fields; code
   * expecting the usual triple for this name would not find it.
   */
  public static int ic_menu_train_hover = 2130837803;
  public static int ic_menu_user = 2130837804;
  public static int ic_menu_viplesson = 2130837805;
  public static int ic_menu_viplesson_normal = 2130837806;
  public static int ic_menu_viplesson_selected = 2130837807;
  public static int ic_message_company = 2130837808;
  public static int ic_message_delete = 2130837809;
  public static int ic_message_no_read = 2130837810;
  public static int ic_message_read = 2130837811;
  public static int ic_message_system = 2130837812;
  /**
   * The three multiple-choice entries hold 2130837813, 2130837814 and 2130837815, and the radio
   * entries below hold 2130837826 through 2130837828; the two groups are independent.
   */
  public static int ic_multiple_choice_checked = 2130837813;
  public static int ic_multiple_choice_normal = 2130837814;
  public static int ic_multiple_choice_wrong = 2130837815;
  public static int ic_name = 2130837816;
  public static int ic_next_crude = 2130837817;
  public static int ic_password_look = 2130837818;
  public static int ic_password_unlook = 2130837819;
  public static int ic_phone = 2130837820;
  public static int ic_play_normal = 2130837821;
  public static int ic_play_selected = 2130837822;
  /**
   * ic_point_normal and ic_point_select at 2130837823 and 2130837824 are separate from
   * point_normal, point_select and point_selected later in the list, which hold 2130838030 through
   * 2130838032.
   */
  public static int ic_point_normal = 2130837823;
  public static int ic_point_select = 2130837824;
  public static int ic_progress = 2130837825;
  public static int ic_radio_checked = 2130837826;
  public static int ic_radio_normal = 2130837827;
  public static int ic_radio_unchecked = 2130837828;
  public static int ic_rank = 2130837829;
  public static int ic_read_point = 2130837830;
  public static int ic_reader_next = 2130837831;
  public static int ic_reader_next_pressed = 2130837832;
  public static int ic_register_agreement = 2130837833;
  public static int ic_register_password = 2130837834;
  public static int ic_register_password_show = 2130837835;
  public static int ic_register_phone = 2130837836;
  public static int ic_register_verification_code = 2130837837;
  public static int ic_right_arrow = 2130837838;
  public static int ic_screening_normal = 2130837839;
  public static int ic_screening_selected = 2130837840;
  public static int ic_search_no_data_icon = 2130837841;
  public static int ic_secondmenu_bg = 2130837842;
  public static int ic_secondmenu_left = 2130837843;
  public static int ic_secondmenu_right = 2130837844;
  public static int ic_select = 2130837845;
  public static int ic_selected = 2130837846;
  public static int ic_show = 2130837847;
  public static int ic_show_normal = 2130837848;
  public static int ic_show_selected = 2130837849;
  public static int ic_stations = 2130837850;
  public static int ic_stock_code = 2130837851;
  public static int ic_stock_name = 2130837852;
  public static int ic_study_progress = 2130837853;
  public static int ic_tel = 2130837854;
  public static int ic_temp_no_data = 2130837855;
  /**
   * ic_tick is its own field at 2130837856, followed by ic_tick_normal and ic_tick_selected at
   * 2130837857 and 2130837858.
   */
  public static int ic_tick = 2130837856;
  public static int ic_tick_normal = 2130837857;
  public static int ic_tick_selected = 2130837858;
  public static int ic_time = 2130837859;
  public static int ic_train_course_play = 2130837860;
  public static int ic_train_course_progress = 2130837861;
  public static int ic_train_list_to_signup = 2130837862;
  public static int ic_un_eyes = 2130837863;
  public static int ic_unit = 2130837864;
  public static int ic_up = 2130837865;
  public static int ic_volume = 2130837866;
  public static int ic_volume_mute = 2130837867;
  /**
   * Last of the ic_ block; the next field, icon, follows at 2130837869. A trailing underscore
   * sorts before letters in this list, which is why the ic_ names come before icon.
   */
  public static int ic_warn = 2130837868;
  public static int icon = 2130837869;
  public static int icon_expandablelist_expanded_right = 2130837870;
  public static int icon_expandablelist_unexpand_right = 2130837871;
  public static int icon_localtax = 2130837872;
  public static int icon_praise_job_course = 2130837873;
  public static int image_progress = 2130837874;
  public static int image_right = 2130837875;
  public static int input_bg_bottom = 2130837876;
  public static int input_bg_mid = 2130837877;
  public static int input_bg_top = 2130837878;
  public static int item_listview_pressed = 2130837879;
  public static int item_train_play = 2130837880;
  public static int iv_course_center_item_default = 2130837881;
  public static int iv_coursedetail_nocourse = 2130837882;
  public static int like_btn_bg = 2130837883;
  public static int line_blue = 2130837884;
  public static int linearlayout_bg = 2130837885;
  public static int linearlayout_pressed_bg = 2130837886;
  public static int list_button_bg = 2130837887;
  public static int list_button_bg_normal = 2130837888;
  public static int list_button_bg_pressed = 2130837889;
  public static int list_item_bg = 2130837890;
  /**
   * The three loading names occupy 2130837891, 2130837892 and 2130837893.
   */
  public static int loading = 2130837891;
  public static int loading_failed = 2130837892;
  public static int loading_progress = 2130837893;
  public static int login_btn_company_right = 2130837894;
  public static int login_btn_company_right_sel = 2130837895;
  public static int login_ic_company = 2130837896;
  public static int login_ic_password = 2130837897;
  public static int login_ic_user = 2130837898;
  public static int menu_boutique_normal = 2130837899;
  public static int menu_boutique_selected = 2130837900;
  public static int menu_btn_text = 2130837901;
  public static int menu_item_bg_normal = 2130837902;
  public static int menu_item_bg_selected = 2130837903;
  public static int menu_message_bg = 2130837904;
  public static int menu_notification_normal = 2130837905;
  public static int menu_notification_selected = 2130837906;
  public static int menu_person_info_normal = 2130837907;
  public static int menu_person_info_selected = 2130837908;
  public static int menu_setting_selected = 2130837909;
  /**
   * This field and menu_setting_selected above it hold 2130837910 and 2130837909; the names differ
   * by more than their suffix, so code building one name from the other by swapping suffixes would
   * not find a match.
   */
  public static int menu_settting_normal = 2130837910;
  public static int menu_shadow = 2130837911;
  public static int menu_train_normal = 2130837912;
  /**
   * Variant suffixes are not uniform across groups; this name and menu_train_normal above it hold
   * 2130837913 and 2130837912.
   */
  public static int menu_train_seleted = 2130837913;
  public static int mine_head_bg = 2130837914;
  public static int network_error = 2130837915;
  public static int next_test = 2130837916;
  public static int no_data = 2130837917;
  public static int no_detail = 2130837918;
  public static int panel_item_textcolor = 2130837919;
  public static int paper_line_bg = 2130837920;
  public static int pdf_btn_praise = 2130837921;
  public static int pdf_img_biglight = 2130837922;
  public static int pdf_img_day = 2130837923;
  public static int pdf_img_night = 2130837924;
  public static int pdf_img_praise_normal = 2130837925;
  public static int pdf_img_praise_pressed = 2130837926;
  public static int pdf_img_progress = 2130837927;
  public static int pdf_img_smalllight = 2130837928;
  /**
   * The pdfsdk_ names run from here to pdfsdk_tiled_background, 39 fields holding 2130837929
   * through 2130837967, followed by five pdfviewer_ names at 2130837968 through 2130837972.
   */
  public static int pdfsdk_busy = 2130837929;
  public static int pdfsdk_button = 2130837930;
  public static int pdfsdk_darkdenim3 = 2130837931;
  public static int pdfsdk_ex_doc = 2130837932;
  public static int pdfsdk_ex_folder = 2130837933;
  public static int pdfsdk_gotopage = 2130837934;
  public static int pdfsdk_ic_action_about = 2130837935;
  public static int pdfsdk_ic_annot = 2130837936;
  public static int pdfsdk_ic_annotation = 2130837937;
  public static int pdfsdk_ic_arrow_left = 2130837938;
  public static int pdfsdk_ic_arrow_right = 2130837939;
  public static int pdfsdk_ic_arrow_up = 2130837940;
  public static int pdfsdk_ic_cancel = 2130837941;
  public static int pdfsdk_ic_check = 2130837942;
  public static int pdfsdk_ic_clipboard = 2130837943;
  public static int pdfsdk_ic_dir = 2130837944;
  public static int pdfsdk_ic_doc = 2130837945;
  public static int pdfsdk_ic_highlight = 2130837946;
  public static int pdfsdk_ic_img = 2130837947;
  public static int pdfsdk_ic_link = 2130837948;
  public static int pdfsdk_ic_list = 2130837949;
  public static int pdfsdk_ic_magnifying_glass = 2130837950;
  public static int pdfsdk_ic_more = 2130837951;
  public static int pdfsdk_ic_other = 2130837952;
  public static int pdfsdk_ic_pen = 2130837953;
  public static int pdfsdk_ic_print = 2130837954;
  public static int pdfsdk_ic_reflow = 2130837955;
  public static int pdfsdk_ic_select = 2130837956;
  public static int pdfsdk_ic_strike = 2130837957;
  public static int pdfsdk_ic_trash = 2130837958;
  public static int pdfsdk_ic_underline = 2130837959;
  public static int pdfsdk_ic_updir = 2130837960;
  public static int pdfsdk_icon = 2130837961;
  public static int pdfsdk_open = 2130837962;
  public static int pdfsdk_page_num = 2130837963;
  public static int pdfsdk_search = 2130837964;
  public static int pdfsdk_seek_progress = 2130837965;
  public static int pdfsdk_seek_thumb = 2130837966;
  public static int pdfsdk_tiled_background = 2130837967;
  public static int pdfviewer_btn_back = 2130837968;
  public static int pdfviewer_line = 2130837969;
  public static int pdfviewer_progressbar = 2130837970;
  public static int pdfviewer_seekbar_thumb = 2130837971;
  public static int pdfviewer_seekbar_thumb_pressed = 2130837972;
  public static int person_info_top_bg = 2130837973;
  public static int photo_bg = 2130837974;
  public static int platformbackground = 2130837975;
  /**
   * The player_ block runs to player_volume_mute, 54 fields holding 2130837976 through 2130838029,
   * the second largest run with a shared prefix after the ic_ names.
   */
  public static int player_brightness_high = 2130837976;
  public static int player_brightness_low = 2130837977;
  public static int player_btn_back = 2130837978;
  public static int player_btn_back_normal = 2130837979;
  public static int player_btn_back_pressed = 2130837980;
  public static int player_btn_lock = 2130837981;
  public static int player_btn_lock_normal = 2130837982;
  public static int player_btn_lock_pressed = 2130837983;
  /**
   * Four next-button names, the base, _dissable, _normal and _pressed, hold 2130837984 through
   * 2130837987; the pre group below repeats the same four suffixes.
   */
  public static int player_btn_next = 2130837984;
  public static int player_btn_next_dissable = 2130837985;
  public static int player_btn_next_normal = 2130837986;
  public static int player_btn_next_pressed = 2130837987;
  public static int player_btn_pause = 2130837988;
  public static int player_btn_pause_normal = 2130837989;
  public static int player_btn_pause_pressed = 2130837990;
  public static int player_btn_play = 2130837991;
  public static int player_btn_play_normal = 2130837992;
  public static int player_btn_play_pressed = 2130837993;
  public static int player_btn_pre = 2130837994;
  public static int player_btn_pre_dissable = 2130837995;
  public static int player_btn_pre_normal = 2130837996;
  public static int player_btn_pre_pressed = 2130837997;
  public static int player_btn_setting = 2130837998;
  public static int player_btn_setting_normal = 2130837999;
  public static int player_btn_setting_pressed = 2130838000;
  public static int player_btn_share = 2130838001;
  public static int player_btn_share_normal = 2130838002;
  public static int player_btn_share_pressed = 2130838003;
  /**
   * The unlock names have _normal and _pressed fields but no base player_btn_unlock, while
   * player_btn_lock above has all three.
   */
  public static int player_btn_unlock_normal = 2130838004;
  public static int player_btn_unlock_pressed = 2130838005;
  public static int player_btn_zoomin = 2130838006;
  public static int player_btn_zoomin_normal = 2130838007;
  public static int player_btn_zoomin_pressed = 2130838008;
  public static int player_btn_zoomout = 2130838009;
  public static int player_btn_zoomout_normal = 2130838010;
  public static int player_btn_zoomout_pressed = 2130838011;
  public static int player_combox_flag = 2130838012;
  public static int player_combox_flag_checked = 2130838013;
  public static int player_combox_flag_nocheck = 2130838014;
  public static int player_combox_textcolor = 2130838015;
  public static int player_fastforward = 2130838016;
  public static int player_fastreverse = 2130838017;
  public static int player_help = 2130838018;
  public static int player_ic_error = 2130838019;
  public static int player_progressbar = 2130838020;
  public static int player_progressbar_bg = 2130838021;
  public static int player_seekbar_thumb = 2130838022;
  public static int player_seekbar_thumb_normal = 2130838023;
  public static int player_seekbar_thumb_pressed = 2130838024;
  public static int player_setting_progressbar = 2130838025;
  public static int player_setting_seekbar_thumb = 2130838026;
  public static int player_setting_seekbar_thumb_normal = 2130838027;
  public static int player_volume = 2130838028;
  public static int player_volume_mute = 2130838029;
  /**
   * Three point names are distinct fields at 2130838030, 2130838031 and 2130838032; point_select
   * and point_selected differ by one letter but never share a value.
   */
  public static int point_normal = 2130838030;
  public static int point_select = 2130838031;
  public static int point_selected = 2130838032;
  /**
   * The practice_ block runs to practice_welcome_bg_logo, 62 fields holding 2130838033 through
   * 2130838094. Many mirror an unprefixed name elsewhere, but every pair carries two different
   * numbers.
   */
  public static int practice_answer_item_bg = 2130838033;
  public static int practice_answer_item_bg_normal = 2130838034;
  public static int practice_answer_item_bg_selected = 2130838035;
  public static int practice_answer_item_textcolor = 2130838036;
  public static int practice_bg_et_clear = 2130838037;
  public static int practice_btn_checkbox_pressed = 2130838038;
  public static int practice_btn_select_photo_normal = 2130838039;
  public static int practice_btn_select_photo_pressed = 2130838040;
  public static int practice_correct_icon = 2130838041;
  public static int practice_custom_title_side_bg = 2130838042;
  public static int practice_displayanalyze_bg = 2130838043;
  public static int practice_dlg_background = 2130838044;
  public static int practice_dlg_msg_bg = 2130838045;
  public static int practice_error_icon = 2130838046;
  public static int practice_exam_card_correct = 2130838047;
  public static int practice_exam_card_error = 2130838048;
  public static int practice_exam_card_middle = 2130838049;
  public static int practice_exam_card_unknown = 2130838050;
  public static int practice_fillet_blue_button = 2130838051;
  public static int practice_fillet_white_bg = 2130838052;
  public static int practice_ic_alarmclock = 2130838053;
  public static int practice_ic_check_normal = 2130838054;
  public static int practice_ic_checked = 2130838055;
  public static int practice_ic_header_answer_card_bg = 2130838056;
  public static int practice_ic_header_answer_card_normal = 2130838057;
  public static int practice_ic_header_answer_card_pressed = 2130838058;
  public static int practice_ic_header_back = 2130838059;
  public static int practice_ic_header_back_normal = 2130838060;
  public static int practice_ic_header_back_pressed = 2130838061;
  public static int practice_ic_header_close_bg = 2130838062;
  public static int practice_ic_header_close_normal = 2130838063;
  public static int practice_ic_header_close_pressed = 2130838064;
  public static int practice_ic_header_del = 2130838065;
  public static int practice_ic_header_menu = 2130838066;
  public static int practice_ic_header_menu_normal = 2130838067;
  public static int practice_ic_header_menu_pressed = 2130838068;
  public static int practice_ic_header_new = 2130838069;
  public static int practice_ic_header_refresh = 2130838070;
  public static int practice_ic_header_refresh_normal = 2130838071;
  public static int practice_ic_header_refresh_pressed = 2130838072;
  public static int practice_ic_header_search = 2130838073;
  public static int practice_ic_header_search_normal = 2130838074;
  public static int practice_ic_header_search_pressed = 2130838075;
  public static int practice_ic_loading = 2130838076;
  public static int practice_ic_loading_progress = 2130838077;
  public static int practice_ic_show = 2130838078;
  public static int practice_ic_show_normal = 2130838079;
  public static int practice_ic_show_selected = 2130838080;
  public static int practice_icon = 2130838081;
  public static int practice_image_right = 2130838082;
  public static int practice_linearlayout_bg = 2130838083;
  public static int practice_linearlayout_pressed_bg = 2130838084;
  public static int practice_login_btn_company_right = 2130838085;
  public static int practice_login_btn_company_right_sel = 2130838086;
  public static int practice_login_ic_company = 2130838087;
  public static int practice_login_ic_password = 2130838088;
  public static int practice_login_ic_user = 2130838089;
  public static int practice_paper_line_bg = 2130838090;
  /**
   * practice_press_down_bg holds 2130838091, while press_down_bg two lines later holds 2130838095;
   * the prefix alone tells the two apart.
   */
  public static int practice_press_down_bg = 2130838091;
  public static int practice_question_child_bg = 2130838092;
  public static int practice_questionview_default = 2130838093;
  public static int practice_welcome_bg_logo = 2130838094;
  public static int press_down_bg = 2130838095;
  public static int press_down_enjoy_package = 2130838096;
  public static int progressbar_bg = 2130838097;
  /**
   * Worked check: position 594 gives 2130837504 + 594 = 2130838098, the value here;
   * practice_question_child_bg holds 2130838092.
   */
  public static int question_child_bg = 2130838098;
  public static int questionview_default = 2130838099;
  public static int radio_btn_bg = 2130838100;
  public static int radio_btn_checked = 2130838101;
  public static int radio_btn_normal = 2130838102;
  public static int radio_check = 2130838103;
  public static int red_round = 2130838104;
  public static int register_areement_normal = 2130838105;
  public static int register_areement_selected = 2130838106;
  public static int search_editview_bg = 2130838107;
  public static int secondmenu_top_bg = 2130838108;
  public static int seek_thumb = 2130838109;
  public static int sel_bottom = 2130838110;
  public static int select_photo_btn_bg = 2130838111;
  public static int select_photo_cancel_btn_bg = 2130838112;
  public static int selector_linearlayout_bg = 2130838113;
  public static int selector_tabtext = 2130838114;
  public static int server_error = 2130838115;
  public static int shape_round_bg = 2130838116;
  /**
   * The studymap_ names run through studymap_point_start, 20 fields holding 2130838117 through
   * 2130838136.
   */
  public static int studymap_ic_jobpoint = 2130838117;
  public static int studymap_ic_jobpoint_disable = 2130838118;
  public static int studymap_ic_jobpoint_normal = 2130838119;
  public static int studymap_ic_progress = 2130838120;
  public static int studymap_ic_progress_disable = 2130838121;
  public static int studymap_ic_progress_normal = 2130838122;
  public static int studymap_item_content_bg = 2130838123;
  public static int studymap_item_no_textcolor = 2130838124;
  public static int studymap_item_nobg = 2130838125;
  public static int studymap_item_nobg_disable = 2130838126;
  public static int studymap_item_nobg_normal = 2130838127;
  public static int studymap_item_nobg_selected = 2130838128;
  public static int studymap_name_bg = 2130838129;
  public static int studymap_point_end = 2130838130;
  public static int studymap_point_item = 2130838131;
  public static int studymap_point_item_disable = 2130838132;
  public static int studymap_point_item_normal = 2130838133;
  public static int studymap_point_item_selected = 2130838134;
  public static int studymap_point_item_textcolor = 2130838135;
  public static int studymap_point_start = 2130838136;
  public static int style_check = 2130838137;
  public static int style_radio = 2130838138;
  /**
   * Two fields, 2130838139 and 2130838140; nothing in this class pairs them or chooses between
   * them.
   */
  public static int switch_off = 2130838139;
  public static int switch_on = 2130838140;
  public static int tab_bg = 2130838141;
  public static int tab_bg_left_normal = 2130838142;
  public static int tab_bg_middle_normal = 2130838143;
  public static int tab_bg_normal = 2130838144;
  public static int tab_bg_right_normal = 2130838145;
  public static int tab_bg_selected = 2130838146;
  /**
   * tab_indicator at 2130838147 is separate from vpi__tab_indicator, which holds 2130838180.
   */
  public static int tab_indicator = 2130838147;
  public static int tab_textcolor = 2130838148;
  public static int title_combobox_textcolor = 2130838149;
  public static int title_edittext_bg = 2130838150;
  public static int toggle_button = 2130838151;
  public static int train_end = 2130838152;
  public static int train_ing = 2130838153;
  public static int train_no_start = 2130838154;
  public static int train_pass = 2130838155;
  public static int train_people_num = 2130838156;
  public static int train_right_dlg = 2130838157;
  public static int train_state_remark_bg = 2130838158;
  public static int train_unpass = 2130838159;
  public static int trains_tab_left = 2130838160;
  public static int trains_tab_middle = 2130838161;
  public static int trains_tab_right = 2130838162;
  public static int trains_tab_textcolor = 2130838163;
  public static int trains_top_bg = 2130838164;
  public static int txt_message_bg = 2130838165;
  public static int txt_study_condition_bg = 2130838166;
  /**
   * The umeng_update names are eight fields, 2130838167 through 2130838174, in two groups of four
   * suffixes, one for cancel and one for ok.
   */
  public static int umeng_update_button_cancel_bg_focused = 2130838167;
  public static int umeng_update_button_cancel_bg_normal = 2130838168;
  public static int umeng_update_button_cancel_bg_selector = 2130838169;
  public static int umeng_update_button_cancel_bg_tap = 2130838170;
  public static int umeng_update_button_ok_bg_focused = 2130838171;
  public static int umeng_update_button_ok_bg_normal = 2130838172;
  public static int umeng_update_button_ok_bg_selector = 2130838173;
  public static int umeng_update_button_ok_bg_tap = 2130838174;
  public static int update_dialog_bg = 2130838175;
  public static int user_photo = 2130838176;
  public static int video_img = 2130838177;
  /**
   * The vpi__ names use a double underscore, and code must refer to them with it; they hold
   * 2130838178 through 2130838186.
   */
  public static int vpi__dark_theme = 2130838178;
  public static int vpi__light_theme = 2130838179;
  public static int vpi__tab_indicator = 2130838180;
  public static int vpi__tab_selected_focused_holo = 2130838181;
  public static int vpi__tab_selected_holo = 2130838182;
  public static int vpi__tab_selected_pressed_holo = 2130838183;
  public static int vpi__tab_unselected_focused_holo = 2130838184;
  public static int vpi__tab_unselected_holo = 2130838185;
  public static int vpi__tab_unselected_pressed_holo = 2130838186;
  /**
   * welcom_bg and welcome_bg on the next line are two different fields, 2130838187 and 2130838188;
   * the one-letter difference is the only way code distinguishes them.
   */
  public static int welcom_bg = 2130838187;
  public static int welcome_bg = 2130838188;
  public static int welcome_bg_logo = 2130838189;
  /**
   * Last field in name order; its value 2130838190 is one below the final field.
   */
  public static int welcome_loading_light = 2130838190;
  /**
   * Declared last, so it takes the highest value, 2130838191, at position 687. The top of the
   * range stays well inside int: Integer.MAX_VALUE is 2147483647, leaving 16645456 unused numbers
   * above it. A new field continuing the run would take 2130838192; reusing any value already
   * listed would make two names map to the same number.
   */
  public static int drawable_transparent = 2130838191;
}
