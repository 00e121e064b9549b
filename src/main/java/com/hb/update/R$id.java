/*
 * Binds 785 names to int values in one class, with every value written as a hexadecimal literal
 * starting 0x7f0a. All members are static int fields, so callers read a value by name, such as
 * R$id.about, and never need an instance. The fields are not final. The values are therefore read
 * from the class at run time rather than copied into the calling code, and any code with access
 * can reassign them. Nothing in the class reads or combines the values, and there are no methods,
 * so no call order is needed beyond the first field access, which initializes the class.
 */
package com.hb.update;

/**
 * The class is final, so it cannot be subclassed, and it has no explicit constructor, so Java
 * supplies a public no-argument one. An instance would still carry no state, because every field
 * is static. Because no field is final, none is a compile-time constant: a value cannot serve as a
 * case label in a switch, so callers must compare with if/else or ==. A write to any field changes
 * the value every reader sees afterwards, but with no volatile or locking, a write made on one
 * thread is not guaranteed to be visible to another.
 */
public final class R$id {
    /**
     * Fields are declared in name order, not value order. For example, about is 0x7f0a0168 while
     * the next field, account, is the smaller 0x7f0a00e6, so neither neighbouring names nor
     * neighbouring lines tell anything about relative values. Every literal is below 0x80000000
     * and so fits in a positive int: 0x7f0a0000 is 2131361792, which makes about 2131361792 +
     * 0x168 (360) = 2131362152.
     */
    public static int about=0x7f0a0168;
    public static int account=0x7f0a00e6;
    /**
     * The seven account_*_img fields hold the consecutive values 0x7f0a0242 through 0x7f0a0248,
     * but not in the order they are listed. name_img is 0x242, email_img 0x243, postname_img
     * 0x244, companytype_img 0x245, stockcode_img 0x246, stockname_img 0x247 and companyname_img
     * 0x248. Any loop that walks this range gets them in that value order.
     */
    public static int account_companyname_img=0x7f0a0248;
    public static int account_companytype_img=0x7f0a0245;
    public static int account_email_img=0x7f0a0243;
    public static int account_info_tv=0x7f0a00e5;
    public static int account_name_img=0x7f0a0242;
    public static int account_postname_img=0x7f0a0244;
    public static int account_stockcode_img=0x7f0a0246;
    public static int account_stockname_img=0x7f0a0247;
    /**
     * At 0x7f0a0310, this value is 0x310, or 784, above left (0x7f0a0000). The span from left to
     * this field therefore covers 785 ints, the same as the number of fields in the class.
     */
    public static int action_about=0x7f0a0310;
    public static int adview=0x7f0a023a;
    public static int agreement_ctv=0x7f0a0275;
    public static int answer_card=0x7f0a0035;
    public static int answer_card_correct_num=0x7f0a0261;
    public static int answer_card_error_num=0x7f0a0262;
    public static int answer_card_note=0x7f0a0034;
    public static int anwer_card_num=0x7f0a0032;
    /**
     * The three area_header_* fields are consecutive, but center comes first by value (0x26e),
     * then left (0x26f), then right (0x270). Code that assumes left < center < right by value
     * would get the wrong order.
     */
    public static int area_header_center=0x7f0a026e;
    public static int area_header_left=0x7f0a026f;
    public static int area_header_right=0x7f0a0270;
    public static int background=0x7f0a0171;
    public static int bar_status=0x7f0a01f6;
    public static int bar_top_status=0x7f0a015b;
    public static int base_info=0x7f0a0021;
    /**
     * bottom holds the small value 0x7f0a0006, while bottomLine on the next line holds 0x7f0a02d8.
     * A shared name prefix implies no closeness in value.
     */
    public static int bottom=0x7f0a0006;
    public static int bottomLine=0x7f0a02d8;
    public static int boutique_detail_sign_up=0x7f0a0132;
    public static int bt_change_pwd=0x7f0a0259;
    public static int bt_check_code=0x7f0a0050;
    public static int bt_commit=0x7f0a0101;
    public static int bt_edit_info=0x7f0a0258;
    public static int bt_exit_login=0x7f0a00d5;
    public static int bt_reset_pwd=0x7f0a017f;
    public static int bt_send_code=0x7f0a004e;
    public static int bt_send_verification_code=0x7f0a0181;
    /**
     * btnCancel (0x00cb) and btnOk (0x00cc) are separate fields from btn_cancel (0x00b8) and
     * btn_ok (0x00ab). The camelCase and underscore spellings give different ints, so swapping one
     * spelling for the other changes which value a caller compares against.
     */
    public static int btnCancel=0x7f0a00cb;
    public static int btnOk=0x7f0a00cc;
    public static int btn_add=0x7f0a0087;
    public static int btn_back=0x7f0a007f;
    public static int btn_cancel=0x7f0a00b8;
    public static int btn_cancel_exam=0x7f0a00c8;
    public static int btn_check_again=0x7f0a00dc;
    public static int btn_enter_exam=0x7f0a00c7;
    public static int btn_handle=0x7f0a026b;
    /**
     * The header fields interleave by value. btn_header_left is 0x00a3 and btn_header_left_text
     * 0x00a4. custom_header_msg takes 0x00a5 between them and the right pair. Then come
     * btn_header_right (0x00a6), btn_header_right_text (0x00a7) and tv_header_center (0x00a8).
     */
    public static int btn_header_left=0x7f0a00a3;
    public static int btn_header_left_text=0x7f0a00a4;
    public static int btn_header_right=0x7f0a00a6;
    public static int btn_header_right_text=0x7f0a00a7;
    public static int btn_header_static_job=0x7f0a02ca;
    public static int btn_img=0x7f0a0213;
    public static int btn_left=0x7f0a00b2;
    public static int btn_login=0x7f0a001b;
    public static int btn_middle=0x7f0a00b3;
    public static int btn_next=0x7f0a0210;
    public static int btn_next_quiz=0x7f0a01ed;
    public static int btn_ok=0x7f0a00ab;
    public static int btn_out_login_cancel=0x7f0a00d1;
    public static int btn_out_login_ok=0x7f0a00d0;
    public static int btn_pick_photo=0x7f0a00d9;
    /**
     * The btn_player_* fields mostly fall between 0x02f6 (btn_player_back) and 0x0304
     * (btn_player_zoomout), mixed with other player fields such as tv_player_name (0x02f7) and
     * iv_player_lock (0x02f8). So a range check over these values would also include non-button
     * fields.
     */
    public static int btn_player_back=0x7f0a02f6;
    public static int btn_player_next=0x7f0a0300;
    public static int btn_player_play=0x7f0a02fe;
    public static int btn_player_pre=0x7f0a02ff;
    public static int btn_player_setting=0x7f0a02fa;
    public static int btn_player_share=0x7f0a02f9;
    /**
     * btn_player_zoomin is 0x7f0a021a, well outside the 0x02f6–0x0304 span of its sibling player
     * buttons, including btn_player_zoomout at 0x0304.
     */
    public static int btn_player_zoomin=0x7f0a021a;
    public static int btn_player_zoomout=0x7f0a0304;
    public static int btn_pre=0x7f0a020f;
    public static int btn_pre_quiz=0x7f0a01ec;
    public static int btn_right=0x7f0a00b4;
    public static int btn_search_cleartext=0x7f0a027d;
    /**
     * btn_showPassword (0x0018) directly follows the login fields by value. layout_login_phone
     * 0x12, edtTxt_login_phone 0x13, layout_login_company 0x14, edtTxt_login_company 0x15,
     * imgV_login_company_right 0x16 and edtTxt_login_password 0x17 run in sequence up to it.
     */
    public static int btn_showPassword=0x7f0a0018;
    public static int btn_start_exam=0x7f0a029d;
    public static int btn_submit=0x7f0a00dd;
    public static int btn_sure=0x7f0a00b6;
    public static int btn_take_photo=0x7f0a00d8;
    public static int card=0x7f0a0263;
    public static int check_menu_course_center=0x7f0a0064;
    public static int check_result=0x7f0a0052;
    public static int check_version_update=0x7f0a0163;
    public static int chkContent=0x7f0a01d2;
    public static int chkRemark=0x7f0a01d4;
    public static int chk_coursewareName=0x7f0a009e;
    public static int chk_coursewareTime=0x7f0a009f;
    public static int chk_like=0x7f0a0089;
    public static int chk_no=0x7f0a02cc;
    public static int chk_point_content=0x7f0a02bf;
    public static int chkv_text=0x7f0a0053;
    public static int ck_item_catagolue_player=0x7f0a0062;
    public static int class_introduce_content=0x7f0a012b;
    public static int cm_my_option_course=0x7f0a01f0;
    public static int companyList=0x7f0a00d3;
    public static int company_layout=0x7f0a0195;
    public static int company_name=0x7f0a0196;
    public static int company_tv=0x7f0a00f8;
    public static int companyname=0x7f0a00f9;
    public static int companytype=0x7f0a00f0;
    public static int confirm_text=0x7f0a00db;
    public static int consultation=0x7f0a0167;
    /**
     * consultation_web (0x005d) and consultation (0x0167) share a prefix but are unrelated values,
     * so one cannot be derived from the other.
     */
    public static int consultation_web=0x7f0a005d;
    public static int course_center_titlebar=0x7f0a0068;
    public static int course_detail_base_info_label=0x7f0a02d9;
    public static int course_detail_course_info_label=0x7f0a0093;
    public static int course_detail_create_time=0x7f0a008b;
    public static int course_detail_create_time_value=0x7f0a0092;
    public static int course_detail_credit=0x7f0a008c;
    public static int course_detail_credit_value=0x7f0a008d;
    public static int course_detail_sort=0x7f0a008e;
    public static int course_detail_sort_value=0x7f0a008f;
    public static int course_detail_suppose_of_train=0x7f0a012d;
    public static int course_detail_suppose_of_train_label=0x7f0a02da;
    public static int course_detail_teacher=0x7f0a0090;
    public static int course_detail_teacher_value=0x7f0a0091;
    public static int course_exerciseTest=0x7f0a0028;
    public static int courseinfo_catalog_groupitem_helper=0x7f0a00a1;
    /**
     * coursewareScore (0x002b) sits among low values next to imgv_flag (0x002a) and
     * service_agreenment_content (0x002c), far from tv_coursewareName (0x02f2) and
     * tv_coursewareTime (0x02f3).
     */
    public static int coursewareScore=0x7f0a002b;
    public static int ct_sequence=0x7f0a0040;
    public static int ctv_default=0x7f0a02d0;
    public static int ctv_play=0x7f0a009c;
    public static int ctv_player_course_handout_dir=0x7f0a02fb;
    public static int ctv_player_course_handout_file=0x7f0a02fc;
    public static int ctv_screening=0x7f0a02d3;
    public static int ctv_study_progress=0x7f0a02d1;
    public static int ctv_study_time=0x7f0a02d2;
    public static int current_sequence=0x7f0a01e6;
    public static int custom_header_msg=0x7f0a00a5;
    public static int direct_leader=0x7f0a0289;
    public static int dlg_goto_my_post_course=0x7f0a00c0;
    public static int dlg_play_hint=0x7f0a00bc;
    public static int dlg_play_operate=0x7f0a00be;
    public static int dlg_play_operate_text=0x7f0a00bf;
    public static int dlg_play_second_hint=0x7f0a00bd;
    public static int docNameText=0x7f0a0232;
    public static int dott_line=0x7f0a0115;
    public static int drawview=0x7f0a0239;
    public static int edit_userInfo=0x7f0a0252;
    /**
     * The three edtTxt_login_* fields take every second value, 0x13, 0x15 and 0x17. The
     * layout_login_* and imgV_login_* fields fill the gaps between them, so the login fields form
     * one run from 0x12 to 0x18.
     */
    public static int edtTxt_login_company=0x7f0a0015;
    public static int edtTxt_login_password=0x7f0a0017;
    public static int edtTxt_login_phone=0x7f0a0013;
    public static int edtTxt_register_password=0x7f0a0272;
    public static int edtTxt_register_phone=0x7f0a0271;
    public static int edtTxt_register_verification_code=0x7f0a0274;
    /**
     * edt_search_keyword (0x027c) and edt_search_keywords (0x02d6) differ by one trailing letter
     * but by 0x5a (90) in value. A typo between them silently yields a different valid int rather
     * than a compile error.
     */
    public static int edt_search_keyword=0x7f0a027c;
    public static int edt_search_keywords=0x7f0a02d6;
    public static int elv_course_center_filter_second=0x7f0a006e;
    public static int email=0x7f0a00ec;
    public static int employees=0x7f0a0288;
    public static int empty_data_icon=0x7f0a0173;
    public static int emptyview=0x7f0a006d;
    public static int end_time=0x7f0a011c;
    public static int enter_evaluation=0x7f0a028c;
    public static int enter_exam=0x7f0a011e;
    public static int enter_time=0x7f0a011d;
    public static int et_account=0x7f0a0180;
    public static int et_answer=0x7f0a026a;
    public static int et_code=0x7f0a004f;
    public static int et_company=0x7f0a0184;
    public static int et_feed_back_content=0x7f0a0129;
    public static int et_feed_back_phone=0x7f0a012a;
    public static int et_new_phone=0x7f0a00fb;
    public static int et_new_pwd=0x7f0a0186;
    public static int et_new_pwd_again=0x7f0a0187;
    public static int et_new_text=0x7f0a0102;
    public static int et_phone_code=0x7f0a00fe;
    public static int et_pwd=0x7f0a017b;
    public static int et_re_pwd=0x7f0a017c;
    public static int et_tel_num=0x7f0a004b;
    public static int et_value=0x7f0a00b5;
    public static int et_verification_code=0x7f0a0182;
    public static int et_verify_code=0x7f0a017d;
    public static int evaluation_icon=0x7f0a0109;
    public static int evaluation_logo=0x7f0a010a;
    public static int evaluation_name=0x7f0a0108;
    public static int evaluation_time=0x7f0a010b;
    public static int evaluation_user_name=0x7f0a0285;
    /**
     * The exam_* fields are spread across separate runs. exam_title_content 0x2d, exam_name 0x2e,
     * exam_score 0x30 and exam_total_score 0x31 sit low. exam_mode_type 0x10c through exam_pass
     * 0x119 form a middle run, and exam_code_num 0x1a8 through exam_end_time 0x1b4 form another.
     */
    public static int exam_card_scroll=0x7f0a0033;
    public static int exam_code_num=0x7f0a01a8;
    public static int exam_complete_time=0x7f0a0260;
    public static int exam_deadline_time=0x7f0a01ab;
    public static int exam_difficulty=0x7f0a01a9;
    public static int exam_difft_level=0x7f0a01b2;
    public static int exam_duration=0x7f0a01e8;
    public static int exam_end_time=0x7f0a01b4;
    public static int exam_mode_type=0x7f0a010c;
    public static int exam_name=0x7f0a002e;
    public static int exam_nopublish_score_layout=0x7f0a0113;
    public static int exam_num=0x7f0a01aa;
    public static int exam_obtain_score=0x7f0a0114;
    public static int exam_obtain_score_layout=0x7f0a0111;
    public static int exam_pass=0x7f0a0119;
    public static int exam_pass_score=0x7f0a0117;
    public static int exam_pass_type=0x7f0a0116;
    public static int exam_publish_way=0x7f0a0110;
    public static int exam_question=0x7f0a0112;
    /**
     * exam_score (0x0030) and exam_total_score (0x0031) are adjacent, with look_title_layout
     * (0x002f) just before them and anwer_card_num (0x0032) just after.
     */
    public static int exam_score=0x7f0a0030;
    public static int exam_start_time=0x7f0a01b3;
    public static int exam_time_clock=0x7f0a01e9;
    public static int exam_time_length=0x7f0a0118;
    public static int exam_title_content=0x7f0a002d;
    public static int exam_total_score=0x7f0a0031;
    public static int expand_listview=0x7f0a009b;
    public static int fg_tab_boutique=0x7f0a01cd;
    public static int fg_tab_message=0x7f0a01ce;
    public static int fg_tab_mytrains=0x7f0a01cc;
    public static int fg_tab_personinfo=0x7f0a01d0;
    public static int fg_tab_setting=0x7f0a01cf;
    public static int filemanager=0x7f0a023b;
    public static int filepath=0x7f0a0241;
    public static int fl_antifake_content=0x7f0a02b7;
    public static int fl_content=0x7f0a0170;
    public static int fl_error_player=0x7f0a0106;
    public static int fl_handout_core=0x7f0a0188;
    public static int fl_handout_player=0x7f0a01e3;
    public static int fl_handout_status=0x7f0a0189;
    public static int fl_video_player=0x7f0a01e2;
    public static int footer_progressBar=0x7f0a01bd;
    public static int footer_tipsTextView=0x7f0a01bc;
    public static int fragment_container=0x7f0a0067;
    /**
     * fullscreen is 0x7f0a0003. It is one of the very small values, along with left 0, right 1,
     * margin 2, selected_view 4, top 5, bottom 6, none 7, triangle 8 and underline 9.
     */
    public static int fullscreen=0x7f0a0003;
    public static int gd_train_study_contral=0x7f0a017a;
    public static int grid_view_children=0x7f0a0192;
    public static int gridview=0x7f0a01ef;
    public static int gv_answer=0x7f0a0038;
    public static int head_arrowImageView=0x7f0a01c0;
    public static int head_contentLayout=0x7f0a01be;
    public static int head_lastUpdatedTextView=0x7f0a01c3;
    public static int head_layout_image=0x7f0a01bf;
    public static int head_progressBar=0x7f0a01c1;
    public static int head_progressBar_Old=0x7f0a01c4;
    public static int head_tipsTextView=0x7f0a01c2;
    /**
     * ic_login_logo is 0x7f0a030f, exactly one below action_about (0x7f0a0310) and one above
     * webview_core (0x7f0a030e).
     */
    public static int ic_login_logo=0x7f0a030f;
    public static int icon=0x7f0a023d;
    public static int img=0x7f0a0237;
    public static int imgSelected=0x7f0a02d7;
    public static int imgV_login_company_right=0x7f0a0016;
    public static int imgV_login_remenber=0x7f0a001d;
    public static int img_arrow=0x7f0a02cf;
    public static int img_bottom_bg=0x7f0a01e5;
    public static int img_clock=0x7f0a0211;
    public static int img_icon=0x7f0a027e;
    public static int img_logo=0x7f0a02b5;
    public static int img_menu_header=0x7f0a01d7;
    public static int img_pdf_back=0x7f0a022f;
    public static int img_picview_core=0x7f0a025a;
    public static int img_point_content=0x7f0a02be;
    public static int img_progress=0x7f0a0061;
    public static int img_result_content=0x7f0a00ad;
    public static int img_right_arrow=0x7f0a0166;
    public static int img_round_bg=0x7f0a010f;
    public static int img_volume=0x7f0a025b;
    public static int imgv_courseLogo=0x7f0a0072;
    public static int imgv_flag=0x7f0a002a;
    public static int indicator=0x7f0a0143;
    public static int info=0x7f0a0236;
    public static int iv_choose_left=0x7f0a02a1;
    public static int iv_choose_optionalcourse=0x7f0a01f2;
    public static int iv_choose_right=0x7f0a02a5;
    public static int iv_choose_type=0x7f0a0145;
    public static int iv_course_center_item_player=0x7f0a0073;
    public static int iv_course_detail_no_course=0x7f0a0096;
    public static int iv_course_logo=0x7f0a019d;
    public static int iv_course_pic=0x7f0a007e;
    public static int iv_course_schedule=0x7f0a018e;
    public static int iv_dialog_close=0x7f0a00a9;
    public static int iv_image=0x7f0a018c;
    public static int iv_logo=0x7f0a0010;
    public static int iv_player_lock=0x7f0a02f8;
    public static int iv_right_icon=0x7f0a01a7;
    public static int iv_time=0x7f0a0190;
    public static int iv_train_detail_back=0x7f0a02e0;
    public static int iv_train_logo_masking=0x7f0a02df;
    /**
     * The four iv_type_0N fields step by 4: 0x14a, 0x14e, 0x152 and 0x156. The three values
     * between each pair belong to other fields; for example, iv_type_01 0x14a is followed by
     * rl_un_learn_course_count 0x14b, tv_unlearn_course 0x14d wait.
     */
    public static int iv_type_01=0x7f0a014a;
    public static int iv_type_02=0x7f0a014e;
    public static int iv_type_03=0x7f0a0152;
    public static int iv_type_04=0x7f0a0156;
    public static int kindly_remind=0x7f0a0024;
    public static int kingly_remind_content=0x7f0a0023;
    public static int layoutAnswerCard=0x7f0a003f;
    public static int layoutContent=0x7f0a00b9;
    public static int layout_account=0x7f0a00e4;
    public static int layout_answer_history_item=0x7f0a0039;
    public static int layout_antifake_question=0x7f0a00aa;
    public static int layout_background=0x7f0a01b8;
    public static int layout_bottom=0x7f0a0081;
    public static int layout_button=0x7f0a0019;
    public static int layout_center_content=0x7f0a0080;
    public static int layout_choose_optionalcourse=0x7f0a01f1;
    public static int layout_company=0x7f0a0183;
    public static int layout_companyname=0x7f0a00f7;
    public static int layout_companytype=0x7f0a00ef;
    public static int layout_condition=0x7f0a016f;
    public static int layout_container=0x7f0a0160;
    public static int layout_content=0x7f0a01a2;
    public static int layout_control=0x7f0a02b3;
    public static int layout_core=0x7f0a02b0;
    public static int layout_courseDetail=0x7f0a007d;
    public static int layout_dotted_line=0x7f0a01dd;
    public static int layout_edit=0x7f0a0011;
    public static int layout_edittext=0x7f0a0283;
    public static int layout_empty_introduce_class=0x7f0a012c;
    public static int layout_error=0x7f0a0104;
    public static int layout_evaluation=0x7f0a0107;
    public static int layout_exam_publish_time=0x7f0a0298;
    public static int layout_exam_quiz=0x7f0a01e4;
    public static int layout_exam_summary=0x7f0a011f;
    public static int layout_feed_back_content=0x7f0a0128;
    public static int layout_fgcontent=0x7f0a02b6;
    public static int layout_help=0x7f0a02b4;
    public static int layout_image=0x7f0a01c6;
    public static int layout_item=0x7f0a01a0;
    public static int layout_kindly_reminder=0x7f0a0022;
    public static int layout_left=0x7f0a02cb;
    public static int layout_load=0x7f0a01c5;
    public static int layout_loadview=0x7f0a0222;
    public static int layout_login_company=0x7f0a0014;
    public static int layout_login_phone=0x7f0a0012;
    public static int layout_menu_userinfo=0x7f0a01d5;
    public static int layout_newVersion=0x7f0a02e6;
    public static int layout_new_pwd=0x7f0a0185;
    public static int layout_option=0x7f0a020d;
    public static int layout_options=0x7f0a01eb;
    public static int layout_panel_exam=0x7f0a0209;
    public static int layout_panel_optionalCourse=0x7f0a0203;
    public static int layout_panel_requiredCourse=0x7f0a01fe;
    public static int layout_panel_state=0x7f0a01f9;
    public static int layout_parent_child=0x7f0a026d;
    public static int layout_pdf_bottom=0x7f0a021c;
    public static int layout_pdf_control=0x7f0a0214;
    public static int layout_pdf_flipbottom=0x7f0a021f;
    public static int layout_pdf_img_light=0x7f0a0228;
    public static int layout_pdf_img_night=0x7f0a022a;
    public static int layout_pdf_img_progress=0x7f0a0226;
    public static int layout_phone=0x7f0a00e7;
    public static int layout_player=0x7f0a0025;
    public static int layout_player_bottom=0x7f0a02fd;
    public static int layout_player_bottom_control=0x7f0a0308;
    public static int layout_player_container=0x7f0a0103;
    public static int layout_player_control=0x7f0a02f4;
    public static int layout_player_info=0x7f0a0026;
    public static int layout_player_top=0x7f0a02f5;
    public static int layout_postname=0x7f0a00ed;
    public static int layout_progress=0x7f0a01bb;
    public static int layout_progress_holder=0x7f0a01b9;
    public static int layout_quiz=0x7f0a0266;
    public static int layout_reference=0x7f0a016e;
    public static int layout_register_verification_code=0x7f0a0273;
    public static int layout_result_content=0x7f0a00ac;
    public static int layout_right=0x7f0a0060;
    public static int layout_score=0x7f0a010e;
    public static int layout_secondary_progress=0x7f0a01ba;
    public static int layout_select=0x7f0a00d6;
    public static int layout_sequence=0x7f0a010d;
    public static int layout_status=0x7f0a02b2;
    public static int layout_stockcode=0x7f0a0057;
    public static int layout_stockname=0x7f0a005a;
    public static int layout_student_account_info=0x7f0a00e3;
    public static int layout_studymap_top=0x7f0a016a;
    public static int layout_tab=0x7f0a0159;
    public static int layout_tain_logo=0x7f0a0046;
    public static int layout_text=0x7f0a0280;
    public static int layout_top=0x7f0a015a;
    public static int layout_top_view=0x7f0a0219;
    public static int layout_touch=0x7f0a02b1;
    public static int layoutemail=0x7f0a00ea;
    /**
     * left holds the lowest offset, 0x7f0a0000, which is 2131361792 as a signed int. right
     * (0x0001) and margin (0x0002) follow directly.
     */
    public static int left=0x7f0a0000;
    public static int lesson_name=0x7f0a005f;
    public static int line=0x7f0a003c;
    public static int lineTwo=0x7f0a011a;
    public static int ll_bottom=0x7f0a0257;
    public static int ll_change_phone_number=0x7f0a0249;
    public static int ll_company=0x7f0a000e;
    public static int ll_data=0x7f0a0146;
    public static int ll_enjoy_course_count=0x7f0a0148;
    public static int ll_helper_train_index=0x7f0a00df;
    public static int ll_indicator=0x7f0a0142;
    public static int ll_learned_course=0x7f0a0150;
    public static int ll_phone=0x7f0a000c;
    public static int ll_right_bottom_count=0x7f0a0154;
    public static int ll_transparent=0x7f0a0065;
    public static int ll_unlearn_course=0x7f0a014c;
    public static int load_image=0x7f0a01c7;
    public static int load_image_failed=0x7f0a01c9;
    public static int load_text=0x7f0a01ca;
    public static int loading=0x7f0a01c8;
    public static int loadview=0x7f0a0223;
    public static int look_title_layout=0x7f0a002f;
    public static int lowerButtons=0x7f0a0233;
    public static int lsv_content=0x7f0a0041;
    public static int lsv_type=0x7f0a01f3;
    public static int lv_all_type=0x7f0a0158;
    public static int lv_company=0x7f0a0055;
    public static int lv_content=0x7f0a02a6;
    public static int lv_course_center_filter_first=0x7f0a006c;
    public static int lv_coursedetail_catalogue=0x7f0a008a;
    public static int lv_menu=0x7f0a01d1;
    public static int lv_my_study_condition=0x7f0a01f4;
    public static int lv_select=0x7f0a00d7;
    public static int lvs_search_content=0x7f0a027b;
    public static int main=0x7f0a00e2;
    /**
     * margin is 0x7f0a0002, sitting between right (0x0001) and fullscreen (0x0003), even though
     * those names are far apart in the listing.
     */
    public static int margin=0x7f0a0002;
    public static int message_icons=0x7f0a01a3;
    public static int message_read=0x7f0a01a4;
    public static int message_receive_time=0x7f0a01a6;
    public static int message_title=0x7f0a01a5;
    public static int myexams_info_difft_level=0x7f0a00c3;
    public static int myexams_info_end_time=0x7f0a00c6;
    public static int myexams_info_name=0x7f0a00c1;
    public static int myexams_info_open_time=0x7f0a00c5;
    public static int myexams_info_quiz_num=0x7f0a00c2;
    public static int myexams_info_total_score=0x7f0a00c4;
    public static int name=0x7f0a023e;
    public static int new_password=0x7f0a01e0;
    /**
     * none is 0x7f0a0007, a positive non-zero int like every other field here, so a zero check
     * cannot tell whether a field was assigned.
     */
    public static int none=0x7f0a0007;
    public static int old_password=0x7f0a01df;
    public static int outlogin=0x7f0a0169;
    public static int page=0x7f0a023c;
    public static int pageNumber=0x7f0a0235;
    public static int pageSlider=0x7f0a0234;
    public static int pageno=0x7f0a0240;
    public static int pager=0x7f0a0157;
    public static int panelAttachLayer=0x7f0a01f8;
    public static int panelContent=0x7f0a009a;
    public static int panelHandle=0x7f0a0099;
    public static int panel_courseFilte=0x7f0a0066;
    public static int pb_loading=0x7f0a027f;
    public static int pb_webview=0x7f0a030d;
    /**
     * The pdf_* fields cluster between 0x0214 and 0x022e. For example, pdf_bottom is 0x21d,
     * pdf_top 0x21e, pdf_seekbar_pageno 0x220, pdf_flip_seekbar 0x221, pdf_seekbar_light 0x22d and
     * pdf_light_seekbar 0x22e, interleaved with layout_pdf_* fields.
     */
    public static int pdf_bottom=0x7f0a021d;
    public static int pdf_bottom_default=0x7f0a0224;
    public static int pdf_bottom_flip=0x7f0a0217;
    public static int pdf_bottom_light=0x7f0a0225;
    public static int pdf_flip_seekbar=0x7f0a0221;
    public static int pdf_img_light=0x7f0a0229;
    public static int pdf_img_night=0x7f0a022b;
    /**
     * The field names pdf_img_progeress (0x0227) and layout_pdf_img_progress (0x0226) differ in
     * spelling, so a reference must use each spelling exactly as declared.
     */
    public static int pdf_img_progeress=0x7f0a0227;
    public static int pdf_light_seekbar=0x7f0a022e;
    public static int pdf_read_progress=0x7f0a0215;
    public static int pdf_read_progress_fen=0x7f0a0218;
    public static int pdf_read_progress_percent=0x7f0a0216;
    public static int pdf_seekbar_light=0x7f0a022d;
    public static int pdf_seekbar_pageno=0x7f0a0220;
    public static int pdf_top=0x7f0a021e;
    public static int pdf_tv_night=0x7f0a022c;
    public static int phone=0x7f0a00e9;
    public static int phone_code_wrong_warn=0x7f0a0100;
    public static int phone_repeat_warn=0x7f0a00fd;
    public static int pop_layout=0x7f0a00d4;
    public static int postname=0x7f0a00ee;
    public static int prg_study=0x7f0a006f;
    public static int progress=0x7f0a0063;
    public static int progress_bar=0x7f0a0051;
    public static int pwv_course=0x7f0a02c4;
    public static int pwv_panel_train_state=0x7f0a01fa;
    public static int pwv_point=0x7f0a02c1;
    public static int pwv_study=0x7f0a02c7;
    public static int pwv_train_state=0x7f0a01f5;
    /**
     * qtTitle (0x0037) is mixed case, while the neighbouring question fields use a qtv_ prefix:
     * qtv_answer 0x42, qtv_analyze 0x43, qtv_correct_answer 0x264 and qtv_user_answer 0x265.
     */
    public static int qtTitle=0x7f0a0037;
    public static int qtv_analyze=0x7f0a0043;
    public static int qtv_answer=0x7f0a0042;
    public static int qtv_correct_answer=0x7f0a0264;
    public static int qtv_user_answer=0x7f0a0265;
    public static int quiz_name=0x7f0a01ea;
    public static int quiz_num=0x7f0a01e7;
    public static int rb_boutique_detail_class_information=0x7f0a012f;
    public static int rb_boutique_detail_class_introduce=0x7f0a012e;
    public static int rb_boutique_detail_course_catagolue=0x7f0a0130;
    public static int rb_train_detail_base_information=0x7f0a0174;
    public static int rb_train_detail_class_test=0x7f0a0177;
    public static int rb_train_detail_course_catagolue=0x7f0a0175;
    public static int rb_train_detail_study_situation=0x7f0a0176;
    public static int rb_train_title_left=0x7f0a02dd;
    public static int rb_train_title_right=0x7f0a02de;
    public static int rb_type=0x7f0a005e;
    public static int rb_type_complaint=0x7f0a0126;
    public static int rb_type_novice=0x7f0a0124;
    public static int rb_type_other=0x7f0a0127;
    public static int rb_type_suggestions=0x7f0a0125;
    public static int rdg_tab=0x7f0a0082;
    public static int renew_password=0x7f0a01e1;
    public static int rg_feed_back_type=0x7f0a0123;
    public static int rg_judgment_question_items=0x7f0a02a9;
    public static int rg_multiple_question_items=0x7f0a02ac;
    public static int rg_single_question_items=0x7f0a02af;
    public static int rg_train_title=0x7f0a02dc;
    public static int rgb_tab=0x7f0a0287;
    /**
     * right is 0x7f0a0001, one above left, while rightPanel on the previous line is 0x7f0a0098.
     */
    public static int right=0x7f0a0001;
    public static int rightPanel=0x7f0a0098;
    public static int rl_code=0x7f0a001a;
    public static int rl_courseLogo=0x7f0a0071;
    public static int rl_course_center_filter_all_courses=0x7f0a0069;
    public static int rl_course_list_helper=0x7f0a0076;
    public static int rl_course_logo_helper=0x7f0a019c;
    public static int rl_courseinfo_catalog_childitem_helper=0x7f0a009d;
    public static int rl_enjoy_course_count=0x7f0a0147;
    public static int rl_image_helper=0x7f0a0197;
    public static int rl_imgv_courseLogo=0x7f0a007a;
    public static int rl_learned_course=0x7f0a014f;
    public static int rl_learning_course=0x7f0a0153;
    public static int rl_left=0x7f0a029e;
    public static int rl_menu_header_helper=0x7f0a01d6;
    public static int rl_right=0x7f0a02a2;
    public static int rl_tel=0x7f0a0049;
    public static int rl_top=0x7f0a0254;
    public static int rl_un_learn_course_count=0x7f0a014b;
    /**
     * The round_corner_progress_* fields are consecutive, but not in listing order. background is
     * 0x277, secondary_progress 0x278, progress 0x279 and text 0x27a.
     */
    public static int round_corner_progress_background=0x7f0a0277;
    public static int round_corner_progress_progress=0x7f0a0279;
    public static int round_corner_progress_secondary_progress=0x7f0a0278;
    public static int round_corner_progress_text=0x7f0a027a;
    public static int scroll_parentchild_child=0x7f0a026c;
    public static int search_result_count=0x7f0a0162;
    public static int select=0x7f0a02e4;
    public static int selected_view=0x7f0a0004;
    public static int sequence=0x7f0a018b;
    public static int service_agreenment_content=0x7f0a002c;
    public static int skb_player_brightness=0x7f0a0307;
    public static int skb_player_progress=0x7f0a0301;
    public static int skb_player_volume=0x7f0a0306;
    public static int slidingmenumain=0x7f0a0284;
    public static int start_exam=0x7f0a028d;
    public static int start_exam_info=0x7f0a028e;
    public static int start_time=0x7f0a011b;
    public static int stockcode=0x7f0a00f2;
    public static int stockcode_tv=0x7f0a00f1;
    public static int stockname=0x7f0a00f5;
    public static int stockname_tv=0x7f0a00f4;
    public static int student_email=0x7f0a0251;
    public static int student_email_tag=0x7f0a00eb;
    public static int student_name=0x7f0a024f;
    public static int student_phone=0x7f0a0250;
    public static int student_phone_tag=0x7f0a00e8;
    public static int study_progress=0x7f0a00e1;
    public static int submit_exam=0x7f0a0036;
    public static int superior_leader=0x7f0a028a;
    public static int sv_content=0x7f0a028f;
    public static int switcher=0x7f0a0231;
    public static int title=0x7f0a0238;
    public static int titleBar=0x7f0a0048;
    /**
     * top is 0x7f0a0005, only one below bottom (0x0006). Any ordering of the four edge fields by
     * value gives left, right, top, bottom.
     */
    public static int top=0x7f0a0005;
    public static int train_course_count=0x7f0a00e0;
    public static int train_detail_sign_up=0x7f0a0178;
    public static int train_line_url=0x7f0a02e5;
    public static int train_logo=0x7f0a0044;
    public static int train_name=0x7f0a0045;
    public static int train_purpose=0x7f0a0172;
    public static int train_style=0x7f0a00de;
    public static int train_time=0x7f0a0047;
    /**
     * triangle is 0x7f0a0008 and underline 0x7f0a0009, the last two of the ten single-digit
     * offsets, just before view_titleBar at 0x000a.
     */
    public static int triangle=0x7f0a0008;
    public static int tvFirstInfo=0x7f0a00ba;
    public static int tvNum=0x7f0a01d3;
    public static int tvSecondInfo=0x7f0a00bb;
    public static int tv_NO=0x7f0a0120;
    public static int tv_add_course=0x7f0a007c;
    public static int tv_agreement_content=0x7f0a0276;
    public static int tv_all_type=0x7f0a0144;
    public static int tv_bottom_line=0x7f0a0256;
    public static int tv_changeLog=0x7f0a02e9;
    public static int tv_chapterName=0x7f0a00a2;
    public static int tv_clock=0x7f0a0212;
    public static int tv_code_text=0x7f0a004d;
    public static int tv_com_type=0x7f0a0056;
    public static int tv_company=0x7f0a000f;
    public static int tv_company_name=0x7f0a0194;
    public static int tv_complete_time=0x7f0a01b5;
    public static int tv_content=0x7f0a00d2;
    public static int tv_content_big=0x7f0a00b7;
    public static int tv_content_small=0x7f0a00b1;
    public static int tv_course_center_filter_all_courses=0x7f0a006a;
    public static int tv_course_complete=0x7f0a0078;
    public static int tv_course_detail_course_info=0x7f0a0095;
    public static int tv_course_detail_no_course=0x7f0a0097;
    public static int tv_course_lastStudyTime=0x7f0a0074;
    public static int tv_course_last_study_time=0x7f0a019f;
    public static int tv_course_like=0x7f0a0079;
    public static int tv_course_name=0x7f0a0075;
    public static int tv_course_pwvcontent=0x7f0a02c6;
    public static int tv_course_schedule=0x7f0a0198;
    public static int tv_course_type=0x7f0a0077;
    public static int tv_coursewareName=0x7f0a02f2;
    public static int tv_coursewareTime=0x7f0a02f3;
    public static int tv_credit=0x7f0a018f;
    public static int tv_dialog_message=0x7f0a00af;
    public static int tv_dlg_content=0x7f0a00c9;
    public static int tv_dlg_in_train=0x7f0a00cd;
    public static int tv_dlg_in_train_confirm=0x7f0a00ce;
    public static int tv_duty=0x7f0a024b;
    public static int tv_email=0x7f0a024a;
    public static int tv_enjoy_course_count=0x7f0a0149;
    public static int tv_enjoy_course_type=0x7f0a019a;
    public static int tv_error_lable=0x7f0a0105;
    /**
     * The tv_exam_* fields run from tv_exam_total_score 0x290 to tv_exam_rest_count 0x29c in an
     * order unrelated to their names. For example, tv_exam_pass_score is 0x291, tv_exam_duration
     * 0x292 and tv_exam_time_tag 0x293.
     */
    public static int tv_exam_allow_to_submit_time=0x7f0a0296;
    public static int tv_exam_duration=0x7f0a0292;
    public static int tv_exam_high_score=0x7f0a029b;
    public static int tv_exam_not_enter=0x7f0a0295;
    public static int tv_exam_pass_score=0x7f0a0291;
    public static int tv_exam_publish_time=0x7f0a029a;
    public static int tv_exam_publish_time_tag=0x7f0a0299;
    public static int tv_exam_publish_way=0x7f0a0297;
    public static int tv_exam_rest_count=0x7f0a029c;
    public static int tv_exam_time=0x7f0a0294;
    public static int tv_exam_time_tag=0x7f0a0293;
    public static int tv_exam_total_score=0x7f0a0290;
    public static int tv_examsummary=0x7f0a0121;
    public static int tv_exerciseTestName=0x7f0a0029;
    public static int tv_explain=0x7f0a028b;
    public static int tv_filter_first_class=0x7f0a01a1;
    public static int tv_general_progress=0x7f0a016d;
    public static int tv_gridview=0x7f0a0193;
    public static int tv_group_name=0x7f0a019b;
    public static int tv_handout_disc=0x7f0a025e;
    public static int tv_handout_icon=0x7f0a025f;
    public static int tv_handout_time=0x7f0a025d;
    public static int tv_header_center=0x7f0a00a8;
    public static int tv_helper_bottom=0x7f0a0131;
    public static int tv_item_helper_top_line=0x7f0a01ad;
    public static int tv_judgment_question_content=0x7f0a02a8;
    public static int tv_judgment_question_title=0x7f0a02a7;
    public static int tv_learned_course=0x7f0a0151;
    public static int tv_like_count=0x7f0a0199;
    public static int tv_line=0x7f0a004c;
    public static int tv_line_tress=0x7f0a017e;
    public static int tv_loading_info=0x7f0a01cb;
    public static int tv_menu_userName=0x7f0a01d8;
    public static int tv_menu_userPost=0x7f0a01d9;
    public static int tv_msg_content=0x7f0a01de;
    public static int tv_msg_person=0x7f0a01db;
    public static int tv_msg_time=0x7f0a01dc;
    public static int tv_msg_title=0x7f0a01da;
    public static int tv_multiple_question_content=0x7f0a02ab;
    public static int tv_multiple_question_title=0x7f0a02aa;
    public static int tv_my_study_condition_course_name=0x7f0a01ae;
    public static int tv_newUpdate=0x7f0a0165;
    public static int tv_newVersion=0x7f0a02e7;
    public static int tv_option_content=0x7f0a0268;
    public static int tv_panel_exam=0x7f0a0208;
    public static int tv_panel_exam_ed=0x7f0a020a;
    public static int tv_panel_exam_ing=0x7f0a020c;
    public static int tv_panel_exam_un=0x7f0a020b;
    public static int tv_panel_optionalCourse=0x7f0a0202;
    public static int tv_panel_optionalCourse_ed=0x7f0a0206;
    public static int tv_panel_optionalCourse_ing=0x7f0a0204;
    public static int tv_panel_optionalCourse_un=0x7f0a0205;
    /**
     * The three tv_panel_* groups each hold four values around a header. requiredCourse is 0x1fd,
     * with ing 0x1ff, un 0x200 and ed 0x201. optionalCourse is 0x202, with ing 0x204, un 0x205 and
     * ed 0x206. exam is 0x208, with ed 0x20a, un 0x20b and ing 0x20c. The ing/un/ed suffix order
     * is therefore not the same across groups.
     */
    public static int tv_panel_requiredCourse=0x7f0a01fd;
    public static int tv_panel_requiredCourse_ed=0x7f0a0201;
    public static int tv_panel_requiredCourse_ing=0x7f0a01ff;
    public static int tv_panel_requiredCourse_un=0x7f0a0200;
    public static int tv_panel_train_progress=0x7f0a01fb;
    public static int tv_pdf_course_ware=0x7f0a0230;
    public static int tv_pdf_title=0x7f0a021b;
    public static int tv_phone=0x7f0a000d;
    public static int tv_player_course_ware=0x7f0a0305;
    public static int tv_player_duration=0x7f0a0309;
    public static int tv_player_name=0x7f0a02f7;
    public static int tv_player_time=0x7f0a0302;
    public static int tv_player_video_level=0x7f0a0303;
    public static int tv_pointName=0x7f0a02cd;
    public static int tv_pointNum=0x7f0a02ce;
    public static int tv_point_pwvcontent=0x7f0a02c3;
    public static int tv_praise_count=0x7f0a019e;
    public static int tv_progress=0x7f0a0070;
    public static int tv_question=0x7f0a0267;
    public static int tv_remanent_class_price=0x7f0a013e;
    public static int tv_remanent_class_price_label=0x7f0a013c;
    public static int tv_remanent_look_num=0x7f0a0140;
    public static int tv_remanent_look_num_label=0x7f0a013f;
    public static int tv_remanent_study_days=0x7f0a0141;
    public static int tv_remanent_study_days_label=0x7f0a013d;
    public static int tv_remarkBottom=0x7f0a0282;
    public static int tv_remarkTop=0x7f0a0281;
    public static int tv_requiredCourse_ed=0x7f0a01b1;
    public static int tv_requiredCourse_ing=0x7f0a01b0;
    public static int tv_requiredCourse_un=0x7f0a01af;
    public static int tv_result_content=0x7f0a00ae;
    public static int tv_right_bottom_count=0x7f0a0155;
    public static int tv_score=0x7f0a003a;
    public static int tv_secondmenu_top=0x7f0a01ee;
    public static int tv_select_hint=0x7f0a0054;
    public static int tv_sequence=0x7f0a0269;
    public static int tv_signup_end_time=0x7f0a0136;
    public static int tv_signup_start_end_label=0x7f0a0133;
    public static int tv_signup_start_time=0x7f0a0135;
    public static int tv_single_question_content=0x7f0a02ae;
    public static int tv_single_question_title=0x7f0a02ad;
    public static int tv_static_course=0x7f0a02c5;
    public static int tv_static_point=0x7f0a02c2;
    public static int tv_static_progress=0x7f0a016b;
    public static int tv_static_study=0x7f0a02c8;
    public static int tv_static_symbol=0x7f0a016c;
    public static int tv_status=0x7f0a02e8;
    public static int tv_stock_code=0x7f0a0058;
    public static int tv_stock_name=0x7f0a005b;
    public static int tv_study_progress=0x7f0a02d5;
    public static int tv_study_pwvcontent=0x7f0a02c9;
    public static int tv_study_time=0x7f0a02d4;
    public static int tv_submit_exam_time=0x7f0a003b;
    public static int tv_sure=0x7f0a00cf;
    public static int tv_teacher_name=0x7f0a018d;
    public static int tv_team_name=0x7f0a0286;
    public static int tv_tel_text=0x7f0a004a;
    public static int tv_time=0x7f0a0191;
    public static int tv_title=0x7f0a00b0;
    public static int tv_titlebar_center=0x7f0a030b;
    public static int tv_top_progress=0x7f0a015c;
    public static int tv_top_status=0x7f0a015d;
    public static int tv_totalScore=0x7f0a0122;
    public static int tv_train_detail_studying_persons=0x7f0a02e2;
    public static int tv_train_detail_train_name=0x7f0a02e1;
    public static int tv_train_end_time=0x7f0a0139;
    public static int tv_train_progress=0x7f0a01f7;
    public static int tv_train_start_end_label=0x7f0a0137;
    public static int tv_train_start_time=0x7f0a0138;
    public static int tv_train_study_situation_label=0x7f0a01b7;
    public static int tv_train_study_situation_value=0x7f0a01b6;
    public static int tv_train_total_courses=0x7f0a013b;
    public static int tv_train_total_courses_label=0x7f0a013a;
    /**
     * The left and right type fields form two runs of four. rl_left is 0x29e, tv_type_number_left
     * 0x29f, tv_type_text_left 0x2a0 and iv_choose_left 0x2a1. rl_right is 0x2a2,
     * tv_type_number_right 0x2a3, tv_type_text_right 0x2a4 and iv_choose_right 0x2a5. So each
     * right value is its left counterpart plus 4.
     */
    public static int tv_type_number_left=0x7f0a029f;
    public static int tv_type_number_right=0x7f0a02a3;
    public static int tv_type_text_left=0x7f0a02a0;
    public static int tv_type_text_right=0x7f0a02a4;
    public static int tv_unlearn_course=0x7f0a014d;
    public static int tv_update_text=0x7f0a0164;
    public static int tv_user_name=0x7f0a0255;
    public static int tv_view_answer=0x7f0a003d;
    public static int tv_volume=0x7f0a025c;
    public static int txt_login_forget=0x7f0a001f;
    public static int txt_login_msg=0x7f0a0020;
    public static int txt_login_register=0x7f0a001c;
    /**
     * underline is 0x7f0a0009. Like every field here, it can be reassigned because it is not
     * final.
     */
    public static int underline=0x7f0a0009;
    /**
     * The update_common_* fields run consecutively after update_icon (0x2ea). notification is
     * 0x2eb, title 0x2ec, progress_text 0x2ed, progress_bar 0x2ee, notification_controller 0x2ef,
     * rich_notification_continue 0x2f0 and rich_notification_cancel 0x2f1.
     */
    public static int update_common_notification=0x7f0a02eb;
    public static int update_common_notification_controller=0x7f0a02ef;
    public static int update_common_progress_bar=0x7f0a02ee;
    public static int update_common_progress_text=0x7f0a02ed;
    public static int update_common_rich_notification_cancel=0x7f0a02f1;
    public static int update_common_rich_notification_continue=0x7f0a02f0;
    public static int update_common_title=0x7f0a02ec;
    public static int update_icon=0x7f0a02ea;
    public static int update_password=0x7f0a0253;
    public static int user_name=0x7f0a024d;
    public static int user_photo=0x7f0a024c;
    public static int user_role=0x7f0a024e;
    public static int v_course_detail_bottom_divider=0x7f0a0088;
    public static int v_course_detail_helper=0x7f0a0094;
    public static int v_coursecenter_list_item_helper=0x7f0a007b;
    public static int v_divider_below=0x7f0a00a0;
    public static int v_divider_course_detail_base_info_label=0x7f0a0134;
    public static int v_divider_course_detail_suppose_of_train_label=0x7f0a02db;
    public static int v_dlg_in_train=0x7f0a00ca;
    public static int v_helper_divider=0x7f0a0085;
    public static int v_helper_first=0x7f0a00fc;
    public static int v_helper_train_study_situation=0x7f0a0179;
    public static int v_item_helper_top=0x7f0a01ac;
    public static int v_line_helper=0x7f0a00ff;
    /**
     * version_code is 0x7f0a000b, directly after view_titleBar (0x000a) and before ll_phone
     * (0x000c).
     */
    public static int version_code=0x7f0a000b;
    public static int viewPager_display=0x7f0a018a;
    public static int view_bootom_line=0x7f0a003e;
    public static int view_divider_helper=0x7f0a0027;
    public static int view_left=0x7f0a02b8;
    public static int view_line=0x7f0a006b;
    /**
     * view_line1 (0x2b9) and view_line2 (0x2bb) are not adjacent, because view_middle takes 0x2ba
     * between them. view_left (0x2b8) and view_right (0x2bc) close the run.
     */
    public static int view_line1=0x7f0a02b9;
    public static int view_line2=0x7f0a02bb;
    public static int view_line_11=0x7f0a00f3;
    public static int view_line_12=0x7f0a00f6;
    public static int view_line_13=0x7f0a00fa;
    public static int view_line_2=0x7f0a0059;
    public static int view_line_3=0x7f0a005c;
    public static int view_line_bottom=0x7f0a02c0;
    public static int view_line_top=0x7f0a02bd;
    public static int view_line_v3=0x7f0a0161;
    public static int view_login_remember=0x7f0a001e;
    public static int view_middle=0x7f0a02ba;
    public static int view_panel_line1=0x7f0a01fc;
    public static int view_panel_line2=0x7f0a0207;
    public static int view_right=0x7f0a02bc;
    /**
     * view_tab_left (0x0083) and view_tab_right (0x0084) are adjacent, but view_tab_middle is
     * 0x015e, so the three tab fields do not form one range.
     */
    public static int view_tab_left=0x7f0a0083;
    public static int view_tab_middle=0x7f0a015e;
    public static int view_tab_right=0x7f0a0084;
    public static int view_titleBar=0x7f0a000a;
    public static int view_touch=0x7f0a030a;
    public static int vp_content=0x7f0a020e;
    public static int vp_tabs_content=0x7f0a0086;
    public static int vp_tabs_content_exams=0x7f0a015f;
    public static int warn=0x7f0a02e3;
    public static int warning=0x7f0a00da;
    /**
     * web_view (0x030c), webview (0x023f) and webview_core (0x030e) are three distinct values
     * despite near-identical names. pb_webview (0x030d) sits between web_view and webview_core.
     */
    public static int web_view=0x7f0a030c;
    public static int webview=0x7f0a023f;
    public static int webview_core=0x7f0a030e;
}
