/*
 * Assigns each named color an integer ID under the prefix 0x7f06: first colors for app screens
 * such as title bars, exam answers, login and registration, PDF and player views and indicator
 * defaults, then a long run named after standard web color keywords. Every low index from 0x000 to
 * 0x105 is used exactly once, but declaration order jumps around, so the next free index can't be
 * read off the last line. The fields are public static and not final, so they are not compile-time
 * constants, can't be switch case labels, and any assignment changes what later reads see.
 */
package com.hb.practice;

public final class R$color {
	/**
	 * This first block draws on indices 0x1f to 0x2d in scrambled order; 0x2e onward belongs to
	 * the keyword run starting at lightyellow.
	 */
	public static int title                       		   = 0x7f060023;                               //文字颜色标题栏左边
	public static int main_content                       	   = 0x7f06002d;							   //中间文字颜色
	public static int middle_grey                            = 0x7f06002c;                               //文字颜色1，灰色
	public static int light_grey                             = 0x7f06002b;                               //文字颜色1，浅灰
	public static int lightorange                            = 0x7f060027;
	public static int tips_bg                                = 0x7f060025;							   //提示框信息背景灰色
	public static int linktext_bg                            = 0x7f060028;                               //文章列表红色
	public static int transparent                            = 0x7f060029;                               //透明
	public static int rectangles_backgroud                   = 0x7f06002a;								   //矩形背景
	public static int gallery_backgroud                      = 0x7f060024;                               //无限循环Gallery图片下面的文字背景色
	public static int white_transparent                      = 0x7f06001f;					 //半透明白色
	public static int light_white                            = 0x7f060020;								   //较亮一点的白色
	public static int blue_tint                              = 0x7f060022;
	public static int blue_deep                              = 0x7f060021;
	public static int ivory                                  = 0x7f060026;								   //米色
	
	/**
	 * mediumblue holds 0xb8 and navy 0xba, so this field fills the index between them; it is a
	 * separate ID from darkblue (0xfc) and navy_blue (0xbd).
	 */
	public static int Fdarkblue = 0x7f0600b9;

	public static int green = 0x7f06001e;
	
	public static int white = 0x7f06001d;
	
	// ************ 选择题答对、答错颜色 begin	********************************/
	
	public static int practice_card_complete = 0x7f06001c;   // 进行中未做完的练习卡
	
	public static int exam_card_read_state = 0x7f06001b;   //进行中已经读过的卡
	
	/**
	 * 0xbe lies inside the keyword run's range, between navy_blue (0xbd) and
	 * exam_submit_time_color (0xbf).
	 */
	public static int exam_black = 0x7f0600be;   //正文
														
	public static int exam_line_gray = 0x7f06001a;		//正文横线
		
	public static int exam_card_dlg_line = 0x7f060019;         //题目区域中的分界线
																
	public static int exam_answer_card_time = 0x7f060018;         //答题卡显示时间
																
	public static int exam_answer_correct = 0x7f060017;           // 正确答案颜色
																
	public static int exam_answer_error = 0x7f060016;             // 错误答案颜色
																
	public static int exam_answer_middlecorrect = 0x7f060015;			// 填空题部分答对
	
	public static int exam_enter_exam_text = 0x7f060014;
	// ************ 选择题答对、答错颜色 end	********************************/
	
	public static int common_bg = 0x7f060005;          //	公共底色
	
	public static int titlebar_bottomline = 0x7f06000c;        //	启动页,titleBar的下层横线 

	public static int common_blue = 0x7f06000a;         //	公共颜色（淡蓝)

	public static int yahei = 0x7f06000b;          //	微软雅黑

	public static int player_font_blue = 0x7f060009;         // 播放器中文字按钮
	
	public static int font_list_grey = 0x7f060008;         //课程列表文字颜色
	
	public static int trains_panel_bg = 0x7f060006;         //我的培训面板底色
	
	public static int font_content = 0x7f060007;         //内容区文字
	
	public static int view_light_trans = 0x7f060000;         //透明浅色
	
	/** 忘记密码和注册页面颜色 */
	public static int login_button = 0x7f060010; // 黑色按钮
	
	public static int login_button_text = 0x7f060011; // 黑色按钮上的字
	
	public static int register_bg = 0x7f060012; // 注册页面的背景颜色
	
	public static int dropdownmenu_line = 0x7f060013; 
	
	public static int pdf_bar_bg = 0x7f06000d; 
	
	public static int font_user = 0x7f06000e; 
	
	public static int font_more_light_gray = 0x7f06000f; // 搜索框里面的字
	
	public static int view_focused = 0x7f060004; 
	
	public static int font_btn_blue = 0x7f060002; // 按钮字体为蓝色
	
	public static int font_btn_gray = 0x7f060003; // 按钮
	
	public static int font_btn_white = 0x7f060001;
	
	/**
	 * Indices jump here to 0xcd through 0xd4, directly after seek_progress (0xcc) near the end of
	 * the class.
	 */
	public static int player_bar_bg = 0x7f0600cd; // 播放器的背景
	
	public static int back			= 0x7f0600ce;          //	背景
	
	public static int pdfview_bg = 0x7f0600cf;// PDF下载查看的背景颜色
	
	public static int pdf_top_bg = 0x7f0600d0;// PDF下载查看的标题背景
	
	public static int pdf_top_line_color = 0x7f0600d1;// 横切面的下面的横线颜色
	
	public static int update_line = 0x7f0600d2; // 升级对话框颜色
	
	public static int update_title = 0x7f0600d3; // 升级对话框上的字体
	
	public static int update_button = 0x7f0600d4; // 升级对话框按钮
	
	/**
	 * 0xf7 to 0xfb are spread over these five fields out of order: exam_line 0xfb, exam_text_gray
	 * 0xfa, change_phone_number 0xf8, phone_number_repeat_warn 0xf9, view_find_pwd 0xf7.
	 */
	public static int exam_line = 0x7f0600fb; // exam分割线的颜色
	
	public static int exam_text_gray = 0x7f0600fa; // 平铺的字体
	
	public static int change_phone_number = 0x7f0600f8; // 注册更改手机号码顶部栏
	
	public static int phone_number_repeat_warn = 0x7f0600f9; // 注册 手机号重复的警告
	
	public static int view_find_pwd = 0x7f0600f7; // 忘记密码**界面----蓝色
	
	/**
	 * 0xdc fills the single gap between course_child_content (0xdb) and menu_listview_common_line
	 * (0xdd) near the end of the class.
	 */
	public static int common_wathet_blue = 0x7f0600dc; // 忘记密码**界面 (浅灰蓝色)
	
	/**
	 * press_blue (0xe1) is declared before forget_pwd_text (0xe0).
	 */
	public static int press_blue = 0x7f0600e1; // 忘记密码后发送验证码后的蓝色 (干净的蓝色)
	
	public static int forget_pwd_text = 0x7f0600e0; // 忘记密码顶部栏的字体颜色(偏黑色)
	
	public static int register_button = 0x7f0600e2; 
	
	public static int press_register_button = 0x7f0600e3; 
	
	// 注册time出现弹出框的文字颜色
	public static int login_dlg_text = 0x7f0600e4;
	
	public static int register_top = 0x7f0600e5;
	
	public static int find_pwd_text = 0x7f0600e6; // 忘记密码和发送验证码下面顶部
	
	public static int find_pwd_button = 0x7f0600e7; // 忘记密码发送验证码按钮颜色
	
	/**
	 * 0x7F0600E8 is the same int as 0x7f0600e8, one past find_pwd_button's 0xe7.
	 */
	public static int enjoy_sel = 0x7F0600E8;
	
	public static int vpi__background_holo_dark = 0x7F0600E9; 
	
	public static int vpi__background_holo_light = 0x7F0600EA; 
	
	public static int vpi__bright_foreground_holo_dark = 0x7F0600EB; 
	
	public static int vpi__bright_foreground_holo_light = 0x7F0600EC;  
	
	public static int vpi__bright_foreground_disabled_holo_dark = 0x7F0600ED; 
	
	public static int vpi__bright_foreground_disabled_holo_light = 0x7F0600EE; 
	
	public static int vpi__bright_foreground_inverse_holo_dark = 0x7F0600EF; 
	
	public static int vpi__bright_foreground_inverse_holo_light = 0x7F0600F0; 
	
	/**
	 * exit_login (0xf2) and courseinfo_catalog_proupitem_bg (0xf1) are declared in reverse numeric
	 * order.
	 */
	public static int exit_login = 0x7F0600F2; // 退出登录的颜色
	
	public static int courseinfo_catalog_proupitem_bg = 0x7F0600F1; 
	
	 public static int view_train_detail_base_info = 0x7F0600F3; 
	
     public static int round_corner_progress_bar_background_default = 0x7F0600F4;
     public static int round_corner_progress_bar_progress_default = 0x7F0600F5;
     public static int round_corner_progress_bar_secondary_progress_default = 0x7F0600F6;
     /**
      * Indices 0xfd to 0x105 are split across these fields out of order; 0x105 on
      * default_title_indicator_text_color is the highest in the class.
      */
     public static int default_circle_indicator_fill_color = 0x7F0600FE; 
     public static int default_circle_indicator_page_color = 0x7F0600FF; 
     public static int default_circle_indicator_stroke_color = 0x7F060100; 
     public static int default_underline_indicator_selected_color = 0x7F0600FD; 
     public static int default_line_indicator_selected_color = 0x7F060101; 
     public static int default_line_indicator_unselected_color = 0x7F060102; 
     public static int default_title_indicator_footer_color = 0x7F060103; 
     public static int default_title_indicator_selected_color = 0x7F060104; 
     public static int default_title_indicator_text_color = 0x7F060105; 

	/**
	 * From lightyellow (0x2e) to mediumblue (0xb8) each line takes the next index, so a value is
	 * 0x2e plus the field's offset in the run; for example red, 28 lines down, is 0x2e + 0x1c =
	 * 0x4a.
	 */
	public static int lightyellow = 0x7f06002e;
	public static int yellow = 0x7f06002f;
	public static int snow = 0x7f060030;
	public static int floralwhite = 0x7f060031;
	public static int lemonchiffon = 0x7f060032;
	public static int cornsilk = 0x7f060033;
	public static int seashell = 0x7f060034;
	public static int lavenderblush = 0x7f060035;
	public static int papayawhip = 0x7f060036;
	public static int blanchedalmond = 0x7f060037;
	public static int mistyrose = 0x7f060038;
	public static int bisque = 0x7f060039;
	public static int moccasin = 0x7f06003a;
	public static int navajowhite = 0x7f06003b;
	public static int peachpuff = 0x7f06003c;
	public static int gold = 0x7f06003d;
	public static int pink = 0x7f06003e;
	public static int lightpink = 0x7f06003f;
	public static int orange = 0x7f060040;
	public static int lightsalmon = 0x7f060041;
	public static int darkorange = 0x7f060042;
	public static int coral = 0x7f060043;
	public static int hotpink = 0x7f060044;
	public static int tomato = 0x7f060045;
	public static int orangered = 0x7f060046;
	public static int deeppink = 0x7f060047;
	/**
	 * fuchsia (0x48) and magenta (0x49) have separate IDs, so code comparing IDs with == treats
	 * them as different entries.
	 */
	public static int fuchsia = 0x7f060048;
	public static int magenta = 0x7f060049;
	public static int red = 0x7f06004a;
	public static int oldlace = 0x7f06004b;
	public static int lightgoldenrodyellow = 0x7f06004c;
	public static int linen = 0x7f06004d;
	public static int antiquewhite = 0x7f06004e;
	public static int salmon = 0x7f06004f;
	public static int ghostwhite = 0x7f060050;
	public static int mintcream = 0x7f060051;
	public static int whitesmoke = 0x7f060052;
	public static int beige = 0x7f060053;
	public static int wheat = 0x7f060054;
	public static int sandybrown = 0x7f060055;
	public static int azure = 0x7f060056;
	public static int honeydew = 0x7f060057;
	public static int aliceblue = 0x7f060058;
	public static int khaki = 0x7f060059;
	public static int lightcoral = 0x7f06005a;
	public static int palegoldenrod = 0x7f06005b;
	public static int violet = 0x7f06005c;
	public static int darksalmon = 0x7f06005d;
	public static int lavender = 0x7f06005e;
	public static int lightcyan = 0x7f06005f;
	public static int burlywood = 0x7f060060;
	public static int plum = 0x7f060061;
	public static int gainsboro = 0x7f060062;
	public static int crimson = 0x7f060063;
	public static int palevioletred = 0x7f060064;
	public static int goldenrod = 0x7f060065;
	public static int orchid = 0x7f060066;
	public static int thistle = 0x7f060067;
	/**
	 * Each gray/grey spelling gets its own index (lightgray 0x68, lightgrey 0x69), and neither
	 * equals light_grey (0x2b) in the first block.
	 */
	public static int lightgray = 0x7f060068;
	public static int lightgrey = 0x7f060069;
	public static int tan = 0x7f06006a;
	public static int chocolate = 0x7f06006b;
	public static int peru = 0x7f06006c;
	public static int indianred = 0x7f06006d;
	public static int mediumvioletred = 0x7f06006e;
	public static int silver = 0x7f06006f;
	public static int darkkhaki = 0x7f060070;
	public static int rosybrown = 0x7f060071;
	public static int mediumorchid = 0x7f060072;
	public static int darkgoldenrod = 0x7f060073;
	public static int firebrick = 0x7f060074;
	public static int powderblue = 0x7f060075;
	public static int lightsteelblue = 0x7f060076;
	public static int paleturquoise = 0x7f060077;
	public static int greenyellow = 0x7f060078;
	public static int lightblue = 0x7f060079;
	public static int darkgray = 0x7f06007a;
	public static int brown = 0x7f06007b;
	public static int sienna = 0x7f06007c;
	public static int darkorchid = 0x7f06007d;
	public static int palegreen = 0x7f06007e;
	public static int darkviolet = 0x7f06007f;
	public static int mediumpurple = 0x7f060080;
	public static int lightgreen = 0x7f060081;
	public static int darkseagreen = 0x7f060082;
	public static int saddlebrown = 0x7f060083;
	public static int darkmagenta = 0x7f060084;
	public static int darkred = 0x7f060085;
	public static int blueviolet = 0x7f060086;
	public static int lightskyblue = 0x7f060087;
	public static int skyblue = 0x7f060088;
	public static int gray = 0x7f060089;
	public static int grey = 0x7f06008a;
	public static int olive = 0x7f06008b;
	public static int purple = 0x7f06008c;
	public static int maroon = 0x7f06008d;
	public static int aquamarine = 0x7f06008e;
	public static int chartreuse = 0x7f06008f;
	public static int lawngreen = 0x7f060090;
	public static int mediumslateblue = 0x7f060091;
	public static int lightslategray = 0x7f060092;
	public static int lightslategrey = 0x7f060093;
	public static int slategray = 0x7f060094;
	public static int slategrey = 0x7f060095;
	public static int olivedrab = 0x7f060096;
	public static int slateblue = 0x7f060097;
	public static int dimgray = 0x7f060098;
	public static int dimgrey = 0x7f060099;
	public static int mediumaquamarine = 0x7f06009a;
	public static int cornflowerblue = 0x7f06009b;
	public static int cadetblue = 0x7f06009c;
	public static int darkolivegreen = 0x7f06009d;
	public static int indigo = 0x7f06009e;
	public static int mediumturquoise = 0x7f06009f;
	public static int darkslateblue = 0x7f0600a0;
	public static int steelblue = 0x7f0600a1;
	public static int royalblue = 0x7f0600a2;
	public static int turquoise = 0x7f0600a3;
	public static int mediumseagreen = 0x7f0600a4;
	public static int limegreen = 0x7f0600a5;
	public static int darkslategray = 0x7f0600a6;
	public static int darkslategrey = 0x7f0600a7;
	public static int seagreen = 0x7f0600a8;
	public static int forestgreen = 0x7f0600a9;
	public static int lightseagreen = 0x7f0600aa;
	public static int dodgerblue = 0x7f0600ab;
	public static int midnightblue = 0x7f0600ac;
	public static int aqua = 0x7f0600ad;
	/**
	 * aqua (0xad) and cyan (0xae) are likewise separate IDs.
	 */
	public static int cyan = 0x7f0600ae;
	public static int springgreen = 0x7f0600af;
	public static int lime = 0x7f0600b0;
	public static int mediumspringgreen = 0x7f0600b1;
	public static int darkturquoise = 0x7f0600b2;
	public static int deepskyblue = 0x7f0600b3;
	public static int darkcyan = 0x7f0600b4;
	public static int teal = 0x7f0600b5;
	public static int darkgreen = 0x7f0600b6;
	public static int blue = 0x7f0600b7;
	public static int mediumblue = 0x7f0600b8;
	/**
	 * navy is 0xba: the run skips 0xb9, which Fdarkblue holds, then goes on one per line to
	 * navy_blue at 0xbd.
	 */
	public static int navy = 0x7f0600ba;
	public static int black = 0x7f0600bb;
	public static int gray_smoke = 0x7f0600bc;
	public static int navy_blue = 0x7f0600bd;
	/**
	 * This steps over 0xbe (exam_black) to 0xbf; from here one index per line runs up to
	 * seek_progress at 0xcc.
	 */
	public static int exam_submit_time_color = 0x7f0600bf;
	public static int canvas = 0x7f0600c0;
	public static int toolbar = 0x7f0600c1;
	public static int page_indicator = 0x7f0600c2;
	public static int busy_indicator = 0x7f0600c3;
	public static int button_normal = 0x7f0600c4;
	public static int button_pressed = 0x7f0600c5;
	public static int text_normal = 0x7f0600c6;
	public static int text_pressed = 0x7f0600c7;
	public static int text_border_normal = 0x7f0600c8;
	public static int text_border_pressed = 0x7f0600c9;
	public static int text_border_focused = 0x7f0600ca;
	public static int seek_thumb = 0x7f0600cb;
	public static int seek_progress = 0x7f0600cc;
	/**
	 * The dividers restart at 0xd5, just past update_button (0xd4), and go on one per line to
	 * course_child_content at 0xdb.
	 */
	public static int divider_top = 0x7f0600d5;
	public static int divider_bottom = 0x7f0600d6;
	public static int font_btn_near_white = 0x7f0600d7;
	public static int font_train_last = 0x7f0600d8;
	public static int line_gray = 0x7f0600d9;
	public static int font_list_pink = 0x7f0600da;
	public static int course_child_content = 0x7f0600db;
	/**
	 * The run skips 0xdc, which common_wathet_blue holds, and resumes at 0xdd.
	 */
	public static int menu_listview_common_line = 0x7f0600dd;
	public static int menu_listview_bg = 0x7f0600de;
	public static int course_info = 0x7f0600df;
	/**
	 * darkblue takes 0xfc, between exam_line (0xfb) and default_underline_indicator_selected_color
	 * (0xfd), and is a separate ID from Fdarkblue (0xb9) and navy_blue (0xbd).
	 */
	public static int darkblue = 0x7f0600fc;
}
