package com.hb.paper;

public final class R {

    public static final class anim {
        public static int photo_dialog_in_anim=0x7f040000;
        public static int photo_dialog_out_anim=0x7f040001;
        public static int practice_photo_dialog_in_anim=0x7f040002;
        public static int practice_photo_dialog_out_anim=0x7f040003;
        public static int rotate_progress=0x7f040004;
    }
    public static final class animator {
        public static int pdfsdk_linfo=0x7f050000;
    }
    public static final class attr {
        public static int animationDuration=0x7f010012;
        public static int auto_play=0x7f010001;
        public static int barColor=0x7f01001e;
        public static int barLength=0x7f010026;
        public static int barWidth=0x7f010025;
        public static int behindOffset=0x7f010006;
        public static int behindScrollScale=0x7f010008;
        public static int behindWidth=0x7f010007;
        public static int centered=0x7f01004f;
        public static int circleColor=0x7f010023;
        public static int clipPadding=0x7f01003c;
        public static int closedHandle=0x7f010019;
        public static int delayMillis=0x7f010022;
        public static int fadeDegree=0x7f01000e;
        public static int fadeEnabled=0x7f01000d;
        public static int fadeDelay=0x7f010048;
        public static int fadeLength=0x7f010049;
        public static int fades=0x7f010047;
        public static int fillColor=0x7f010053;
        public static int footerColor=0x7f01003d;
        public static int footerIndicatorHeight=0x7f010040;
        public static int footerIndicatorStyle=0x7f01003f;
        public static int footerIndicatorUnderlinePadding=0x7f010041;
        public static int footerLineHeight=0x7f01003e;
        public static int footerPadding=0x7f010042;
        public static int gapWidth=0x7f010058;
        public static int linePosition=0x7f010043;
        public static int lineWidth=0x7f010057;
        public static int linearFlying=0x7f010016;
        public static int logo=0x7f010011;
        public static int mcontent=0x7f010015;
        public static int mhandle=0x7f010014;
        public static int mode=0x7f010003;
        public static int openedHandle=0x7f010018;
        public static int pageColor=0x7f010054;
        public static int position=0x7f010013;
        public static int radius=0x7f010024;
        public static int rcAutoTextChange=0x7f010037;
        public static int rcBackgroundColor=0x7f010030;
        public static int rcBackgroundPadding=0x7f010028;
        public static int rcBackgroundRadius=0x7f010029;
        public static int rcHeaderColor=0x7f01002e;
        public static int rcIconPadding=0x7f01002d;
        public static int rcIconSize=0x7f01002c;
        public static int rcIconSrc=0x7f01002b;
        public static int rcMax=0x7f01002a;
        public static int rcProgress=0x7f010027;
        public static int rcProgressColor=0x7f01002f;
        public static int rcRadius=0x7f01003a;
        public static int rcReverse=0x7f01003b;
        public static int rcSecondaryProgress=0x7f010038;
        public static int rcSecondaryProgressColor=0x7f010039;
        public static int rcTextProgress=0x7f010032;
        public static int rcTextProgressColor=0x7f010031;
        public static int rcTextProgressPadding=0x7f010036;
        public static int rcTextProgressSize=0x7f010034;
        public static int rcTextProgressUnit=0x7f010033;
        public static int rcTextProgressWidth=0x7f010035;
        public static int rimColor=0x7f01001f;
        public static int rimWidth=0x7f010020;
        public static int selectedBold=0x7f010044;
        public static int titlePadding=0x7f010045;
        public static int topPadding=0x7f010046;
        public static int selectedColor=0x7f010050;
        public static int selectorDrawable=0x7f010010;
        public static int selectorEnabled=0x7f01000f;
        public static int shadowDrawable=0x7f01000b;
        public static int shadowWidth=0x7f01000c;
        public static int snap=0x7f010055;
        public static int spinSpeed=0x7f010021;
        public static int src=0x7f010000;
        public static int src_lib=0x7f010002;
        public static int sriv_border_color=0x7f01005e;
        public static int sriv_border_width=0x7f01005d;
        public static int sriv_left_bottom_corner_radius=0x7f01005b;
        public static int sriv_left_top_corner_radius=0x7f010059;
        public static int sriv_oval=0x7f01005f;
        public static int sriv_right_bottom_corner_radius=0x7f01005c;
        public static int sriv_right_top_corner_radius=0x7f01005a;
        public static int strokeColor=0x7f010056;
        public static int strokeWidth=0x7f010051;
        public static int text=0x7f01001b;
        public static int textColor=0x7f01001c;
        public static int textSize=0x7f01001d;
        public static int touchModeAbove=0x7f010009;
        public static int touchModeBehind=0x7f01000a;
        public static int unselectedColor=0x7f010052;
        public static int viewAbove=0x7f010004;
        public static int viewBehind=0x7f010005;
        public static int vpiCirclePageIndicatorStyle=0x7f01004a;
        public static int vpiIconPageIndicatorStyle=0x7f01004b;
        public static int vpiLinePageIndicatorStyle=0x7f01004c;
        public static int vpiTitlePageIndicatorStyle=0x7f01004d;
        public static int vpiTabPageIndicatorStyle=0x7f01004e;
        public static int vpiUnderlinePageIndicatorStyle=0x7f01001a;
        public static int weight=0x7f010017;
    }
    public static final class bool {
        public static int default_circle_indicator_centered=0x7f0b0001;
        public static int default_circle_indicator_snap=0x7f0b0002;
        public static int default_line_indicator_centered=0x7f0b0003;
        public static int default_title_indicator_selected_bold=0x7f0b0004;
        public static int default_underline_indicator_fades=0x7f0b0000;
    }
    public static final class color {
        public static int Fdarkblue=0x7f0600b9;
        public static int aliceblue=0x7f060058;
        public static int antiquewhite=0x7f06004e;
        public static int aqua=0x7f0600ad;
        public static int aquamarine=0x7f06008e;
        public static int azure=0x7f060056;
        public static int back=0x7f0600ce;
        public static int beige=0x7f060053;
        public static int bisque=0x7f060039;
        public static int button_normal=0x7f0600c4;
        public static int button_pressed=0x7f0600c5;
        public static int text_normal=0x7f0600c6;
        public static int text_pressed=0x7f0600c7;
        public static int text_border_normal=0x7f0600c8;
        public static int text_border_pressed=0x7f0600c9;
        public static int text_border_focused=0x7f0600ca;
        public static int blanchedalmond=0x7f060037;
        public static int blue=0x7f0600b7;
        public static int blueviolet=0x7f060086;
        public static int brown=0x7f06007b;
        public static int burlywood=0x7f060060;
        public static int cadetblue=0x7f06009c;
        public static int chartreuse=0x7f06008f;
        public static int chocolate=0x7f06006b;
        public static int coral=0x7f060043;
        public static int cornflowerblue=0x7f06009b;
        public static int cornsilk=0x7f060033;
        public static int crimson=0x7f060063;
        public static int cyan=0x7f0600ae;
        public static int darkblue=0x7f0600fc;
        public static int darkcyan=0x7f0600b4;
        public static int darkgoldenrod=0x7f060073;
        public static int darkgray=0x7f06007a;
        public static int darkgreen=0x7f0600b6;
        public static int darkkhaki=0x7f060070;
        public static int slategray=0x7f060094;
        public static int darkmagenta=0x7f060084;
        
        public static int seagreen=0x7f0600a8;
        public static int darkviolet=0x7f06007f;
        public static int midnightblue=0x7f0600ac;
        
        public static int darkolivegreen=0x7f06009d;
        public static int darkorange=0x7f060042;
        public static int darkorchid=0x7f06007d;
        public static int darkred=0x7f060085;
        public static int darksalmon=0x7f06005d;
        public static int darkseagreen=0x7f060082;
        public static int darkslateblue=0x7f0600a0;
        public static int darkslategray=0x7f0600a6;
        public static int darkslategrey=0x7f0600a7;
        public static int darkturquoise=0x7f0600b2;
        public static int deeppink=0x7f060047;
        public static int deepskyblue=0x7f0600b3;
        public static int dimgray=0x7f060098;
        public static int dimgrey=0x7f060099;
        public static int dodgerblue=0x7f0600ab;
        public static int exam_text_gray=0x7f0600fa;
        public static int exam_line=0x7f0600fb;
        public static int firebrick=0x7f060074;
        public static int floralwhite=0x7f060031;
        public static int forestgreen=0x7f0600a9;
        public static int fuchsia=0x7f060048;
        public static int gainsboro=0x7f060062;
        public static int ghostwhite=0x7f060050;
        public static int gold=0x7f06003d;
        public static int goldenrod=0x7f060065;
        public static int gray=0x7f060089;
        public static int green=0x7f06001e;
        
        public static int greenyellow=0x7f060078;
        public static int grey=0x7f06008a;
        public static int honeydew=0x7f060057;
        public static int hotpink=0x7f060044;
        public static int indianred=0x7f06006d;
        public static int indigo=0x7f06009e;
        public static int ivory=0x7f060026;
        public static int khaki=0x7f060059;
        public static int lavender=0x7f06005e;
        public static int lavenderblush=0x7f060035;
        public static int lawngreen=0x7f060090;
        public static int lemonchiffon=0x7f060032;
        public static int lightblue=0x7f060079;
        public static int lightcoral=0x7f06005a;
        public static int lightcyan=0x7f06005f;
        public static int lightgoldenrodyellow=0x7f06004c;
        public static int lightgray=0x7f060068;
        public static int lightorange=0x7f060027;
        public static int lightgreen=0x7f060081;
        public static int lightgrey=0x7f060069;
        public static int lightpink=0x7f06003f;
        public static int lightsalmon=0x7f060041;
        public static int lightseagreen=0x7f0600aa;
        public static int lightskyblue=0x7f060087;
        public static int lightslategray=0x7f060092;
        public static int lightslategrey=0x7f060093;
        public static int lightsteelblue=0x7f060076;
        public static int lightyellow=0x7f06002e;
        public static int lime=0x7f0600b0;
        public static int limegreen=0x7f0600a5;
        public static int linen=0x7f06004d;
        public static int magenta=0x7f060049;
        public static int maroon=0x7f06008d;
        public static int mediumaquamarine=0x7f06009a;
        public static int mediumblue=0x7f0600b8;
        public static int mediumorchid=0x7f060072;
        public static int mediumpurple=0x7f060080;
        public static int mediumseagreen=0x7f0600a4;
        public static int mediumslateblue=0x7f060091;
        public static int mediumspringgreen=0x7f0600b1;
        public static int mediumturquoise=0x7f06009f;
        public static int mediumvioletred=0x7f06006e;
        public static int mintcream=0x7f060051;
        public static int mistyrose=0x7f060038;
        public static int moccasin=0x7f06003a;
        public static int navajowhite=0x7f06003b;
        public static int navy=0x7f0600ba;
        public static int oldlace=0x7f06004b;
        public static int olive=0x7f06008b;
        public static int olivedrab=0x7f060096;
        public static int orange=0x7f060040;
        public static int orangered=0x7f060046;
        public static int orchid=0x7f060066;
        public static int palegoldenrod=0x7f06005b;
        public static int palegreen=0x7f06007e;
        public static int paleturquoise=0x7f060077;
        public static int palevioletred=0x7f060064;
        public static int papayawhip=0x7f060036;
        public static int peachpuff=0x7f06003c;
        public static int peru=0x7f06006c;
        public static int pink=0x7f06003e;
        public static int plum=0x7f060061;
        public static int powderblue=0x7f060075;
        public static int purple=0x7f06008c;
        public static int red=0x7f06004a;
        public static int rosybrown=0x7f060071;
        public static int royalblue=0x7f0600a2;
        public static int saddlebrown=0x7f060083;
        public static int salmon=0x7f06004f;
        public static int sandybrown=0x7f060055;
        public static int seashell=0x7f060034;
        public static int sienna=0x7f06007c;
        public static int silver=0x7f06006f;
        public static int skyblue=0x7f060088;
        public static int slateblue=0x7f060097;
        public static int slategrey=0x7f060095;
        public static int snow=0x7f060030;
        public static int springgreen=0x7f0600af;
        public static int steelblue=0x7f0600a1;
        public static int tan=0x7f06006a;
        public static int teal=0x7f0600b5;
        public static int thistle=0x7f060067;
        public static int tomato=0x7f060045;
        public static int turquoise=0x7f0600a3;
        public static int violet=0x7f06005c;
        public static int wheat=0x7f060054;
        public static int white=0x7f06001d;
        public static int whitesmoke=0x7f060052;
        public static int yellow=0x7f06002f;


        public static int common_bg=0x7f060005;
        public static int view_light_trans=0x7f060000;

        public static int font_btn_white=0x7f060001;
        public static int font_btn_blue=0x7f060002;
        public static int font_btn_gray=0x7f060003;

        public static int view_focused=0x7f060004;
        public static int common_blue=0x7f06000a;
        public static int player_font_blue=0x7f060009;

        public static int trains_panel_bg=0x7f060006;
        public static int font_content=0x7f060007;
        public static int font_list_grey=0x7f060008;

        public static int yahei=0x7f06000b;

        public static int login_button=0x7f060010;
        public static int login_button_text=0x7f060011;
        public static int register_bg=0x7f060012;

        public static int font_user=0x7f06000e;
        public static int font_more_light_gray=0x7f06000f;

        public static int pdf_bar_bg=0x7f06000d;
        public static int titlebar_bottomline=0x7f06000c;

        public static int exam_answer_correct=0x7f060017;
        public static int exam_answer_error=0x7f060016;
        public static int exam_answer_middlecorrect=0x7f060015;
        public static int exam_line_gray=0x7f06001a;
        public static int exam_card_dlg_line=0x7f060019;
        public static int practice_card_complete=0x7f06001c;
        public static int exam_answer_card_time=0x7f060018;
        public static int exam_card_read_state=0x7f06001b;
        public static int exam_enter_exam_text=0x7f060014;




        public static int gallery_backgroud=0x7f060024;
        public static int transparent=0x7f060029;
        public static int linktext_bg=0x7f060028;
        public static int tips_bg=0x7f060025;

        public static int main_content=0x7f06002d;
        public static int rectangles_backgroud=0x7f06002a;
        public static int light_grey=0x7f06002b;
        public static int light_white=0x7f060020;
        public static int middle_grey=0x7f06002c;
        public static int title=0x7f060023;


        public static int dropdownmenu_line=0x7f060013;
        public static int white_transparent=0x7f06001f;



        public static int blue_tint=0x7f060022;
        public static int blue_deep=0x7f060021;

        public static int pdf_top_bg=0x7f0600d0;
        public static int pdf_top_line_color=0x7f0600d1;
        public static int pdfview_bg=0x7f0600cf;
        public static int courseinfo_catalog_proupitem_bg=0x7f0600f1;

        public static int update_line=0x7f0600d2;
        public static int update_title=0x7f0600d3;
        public static int update_button=0x7f0600d4;

        public static int seek_thumb=0x7f0600cb;
        public static int seek_progress=0x7f0600cc;

        public static int page_indicator=0x7f0600c2;
        public static int busy_indicator=0x7f0600c3;
        public static int toolbar=0x7f0600c1;
        public static int canvas=0x7f0600c0;

        public static int line_gray=0x7f0600d9;

        public static int gray_smoke=0x7f0600bc;
        public static int black=0x7f0600bb;
        public static int navy_blue=0x7f0600bd;
        public static int exam_black=0x7f0600be;
        public static int exam_submit_time_color=0x7f0600bf;
        public static int player_bar_bg=0x7f0600cd;

        public static int course_child_content=0x7f0600db;
        public static int course_info=0x7f0600df;

        public static int menu_listview_bg=0x7f0600de;
        public static int menu_listview_common_line=0x7f0600dd;

        public static int divider_top=0x7f0600d5;
        public static int divider_bottom=0x7f0600d6;

        public static int font_btn_near_white=0x7f0600d7;
        public static int font_list_pink=0x7f0600da;
        public static int forget_pwd_text=0x7f0600e0;
        public static int enjoy_sel=0x7f0600e8;
        public static int exit_login=0x7f0600f2;

        public static int view_train_detail_base_info=0x7f0600f3;
        public static int round_corner_progress_bar_background_default=0x7f0600f4;
        public static int round_corner_progress_bar_progress_default=0x7f0600f5;
        public static int round_corner_progress_bar_secondary_progress_default=0x7f0600f6;

        public static int vpi__background_holo_dark=0x7f0600e9;
        public static int vpi__background_holo_light=0x7f0600ea;

        public static int vpi__bright_foreground_holo_dark=0x7f0600eb;
        public static int vpi__bright_foreground_holo_light=0x7f0600ec;

        public static int vpi__bright_foreground_disabled_holo_dark=0x7f0600ed;
        public static int vpi__bright_foreground_disabled_holo_light=0x7f0600ee;

        public static int vpi__bright_foreground_inverse_holo_dark=0x7f0600ef;
        public static int vpi__bright_foreground_inverse_holo_light=0x7f0600f0;

        public static int login_dlg_text=0x7f0600e4;
        public static int register_top=0x7f0600e5;
        public static int find_pwd_text=0X7f0600e6;
        public static int find_pwd_button=0X7f0600e7;
        public static int press_register_button=0X7f0600e3;
        public static int press_blue=0X7f0600e1;
        public static int register_button=0X7f0600e2;

        public static int common_wathet_blue=0X7f0600dc;
        public static int font_train_last=0X7f0600d8;

        public static int change_phone_number= 0x7f0600f8;
        public static int view_find_pwd= 0x7f0600f7;
        public static int phone_number_repeat_warn= 0x7f0600f9;


        public static int default_circle_indicator_fill_color=0x7f0600fe;
        public static int default_circle_indicator_page_color=0x7f0600ff;
        public static int default_circle_indicator_stroke_color=0x7f060100;
        public static int default_line_indicator_selected_color=0x7f060101;
        public static int default_line_indicator_unselected_color=0x7f060102;
        public static int default_title_indicator_footer_color=0x7f060103;
        public static int default_title_indicator_selected_color=0x7f060104;
        public static int default_title_indicator_text_color=0x7f060105;
        public static int default_underline_indicator_selected_color=0x7f0600fd;

    }
    public static final class dimen {
        
        public static int header_height=0x7f070000;
        public static int header_side_min_width=0x7f070001;
        
        public static int quiz_padding_leftright=0x7f070004;
        
        public static int base_pad=0x7f070002;
        
        public static int paper_paddingbottom=0x7f070003;
        
        public static int h0=0x7f070005;
        public static int h1=0x7f070006;
        public static int h2=0x7f070007;
        public static int h3=0x7f070008;
        public static int h4=0x7f070009;
        public static int h5=0x7f07000a;
        public static int h6=0x7f07000b;



        public static int player_button_padding=0x7f07000c;
        public static int player_button_margin=0x7f07000d;

        public static int pdf_control_bottom_height=0x7f07000e;
        public static int pdf_small_control_bottom_height=0x7f07000f;

        public static int player_button_width=0x7f070010;
        public static int player_button_height=0x7f070011;


        /**侧边栏宽度**/
        public static int slidingmenu_width=0x7f070013;
        /**阴影宽度**/
        public static int shadow_width=0x7f070012;

        public static int mytrains_panel_padding_left=0x7f070014;
        public static int mytrains_panel_padding_right=0x7f070015;

        public static int course_list_logo_width=0x7f070016;
        public static int course_list_logo_height=0x7f070017;

        public static int panel_checkitem_padding_left=0x7f070018;
        public static int paper_paddingbottom_negative=0x7f070019;


        /**
         * Default circle indicator radius
         */
        public static int default_circle_indicator_radius=0x7f07001a;

        /**
         * Default circle indicator stroke width
         */
        public static int default_circle_indicator_stroke_width=0x7f07001b;

        public static int default_line_indicator_line_width=0x7f07001c;
        public static int default_line_indicator_gap_width=0x7f07001d;
        public static int default_line_indicator_stroke_width=0x7f07001e;

        public static int default_title_indicator_footer_indicator_underline_padding=0x7f070022;
        public static int default_title_indicator_text_size=0x7f070024;
        public static int default_title_indicator_footer_indicator_height=0x7f070021;
        public static int default_title_indicator_title_padding=0x7f070025;
        public static int default_title_indicator_clip_padding=0x7f07001f;
        public static int default_title_indicator_footer_line_height=0x7f070020;
        public static int default_title_indicator_top_padding=0x7f070026;
        public static int default_title_indicator_footer_padding=0x7f070023;
    }

    public static final class integer {
        public static int default_underline_indicator_fade_delay=0x7f0c0000;

        public static int default_underline_indicator_fade_length=0x7f0c0001;

        public static int default_circle_indicator_orientation=0x7f0c0002;

        public static int default_title_indicator_footer_indicator_style=0x7f0c0003;
        public static int default_title_indicator_line_position=0x7f0c0004;

    }

}
