/*
 * Holds attribute-id arrays, one for each custom view, each paired with int constants that give an
 * attribute's position inside that array. An array of this shape is what Android's
 * obtainStyledAttributes takes, and the matching constant indexes the returned TypedArray, so an
 * array and its constants must change together. The ids inside every array run in ascending order,
 * while the constants are declared by name, which is why their values look shuffled. The same id
 * can sit at different positions in different arrays, so a constant is valid only for the array
 * whose name prefix it carries.
 */
package com.hb.neeqsz;

/**
 * Has no instance state; every member is a static constant read directly.
 */
public final class R$styleable {

	/**
	 * Eight ids sorted ascending, so the two android_ entries land at positions 0 and 1, ahead of
	 * the view's own attributes at 2 to 7.
	 */
	public static final int[] CirclePageIndicator = { 0x10100c4, 0x10100d4,
			0x7f01004f, 0x7f010051, 0x7f010053, 0x7f010054, 0x7f010055,
			0x7f010056 };

	/**
	 * Reaches 0x10100d4. LinePageIndicator, LoadingView and UnderlinePageIndicator hold that same
	 * id at position 0 and TitlePageIndicator at 2, so this index cannot be reused for them.
	 */
	public static final int CirclePageIndicator_android_background = 0x1;

	public static final int CirclePageIndicator_android_orientation = 0x0;

	public static final int CirclePageIndicator_centered = 0x2;

	public static final int CirclePageIndicator_fillColor = 0x4;

	public static final int CirclePageIndicator_pageColor = 0x5;

	public static final int CirclePageIndicator_snap = 0x6;

	/**
	 * At 7 this is the highest index and selects the last id, 0x7f010056. Any value of 8 or more
	 * would fall outside this eight-element array.
	 */
	public static final int CirclePageIndicator_strokeColor = 0x7;

	/**
	 * Index 3 resolves to 0x7f010051, and LinePageIndicator_strokeWidth also reaches that id at
	 * its own index 3. The positions agree here but need not elsewhere, as selectedColor shows.
	 */
	public static final int CirclePageIndicator_strokeWidth = 0x3;

	/**
	 * Single-entry array, so 0 is its only valid index.
	 */
	public static final int[] GifImageView = { 0x7f010001 };

	public static final int GifImageView_auto_play = 0x0;

	/**
	 * Seven ids. 0x7f010050 at index 2 is shared with TitlePageIndicator and
	 * UnderlinePageIndicator, where it sits at 14 and 4.
	 */
	public static final int[] LinePageIndicator = { 0x10100d4, 0x7f01004f,
			0x7f010050, 0x7f010051, 0x7f010052, 0x7f010057, 0x7f010058 };

	public static final int LinePageIndicator_android_background = 0x0;

	public static final int LinePageIndicator_centered = 0x1;

	public static final int LinePageIndicator_gapWidth = 0x6;

	public static final int LinePageIndicator_lineWidth = 0x5;

	/**
	 * Points at 0x7f010050. The same id is index 14 in TitlePageIndicator and 4 in
	 * UnderlinePageIndicator, which is why constants must not cross arrays.
	 */
	public static final int LinePageIndicator_selectedColor = 0x2;

	public static final int LinePageIndicator_strokeWidth = 0x3;

	public static final int LinePageIndicator_unselectedColor = 0x4;

	/**
	 * Two ids: the android_ text entry at 0 and logo at 1.
	 */
	public static final int[] ListEmptyView = { 0x101014f, 0x7f010011 };

	public static final int ListEmptyView_android_text = 0x0;

	public static final int ListEmptyView_logo = 0x1;

	/**
	 * Three ids: background at 0, then src and src_lib at the adjacent positions 1 and 2.
	 */
	public static final int[] LoadingView = { 0x10100d4, 0x7f010000,
			0x7f010002 };

	public static final int LoadingView_android_background = 0x0;

	public static final int LoadingView_src = 0x1;

	public static final int LoadingView_src_lib = 0x2;

	/**
	 * Eight consecutive ids from 0x7f010012 to 0x7f010019, so each index equals the id minus
	 * 0x7f010012. For example, closedHandle at 7 maps to 0x7f010019.
	 */
	public static final int[] Panel = { 0x7f010012, 0x7f010013, 0x7f010014,
			0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };

	public static final int Panel_animationDuration = 0x0;

	public static final int Panel_closedHandle = 0x7;

	public static final int Panel_linearFlying = 0x4;

	public static final int Panel_mcontent = 0x3;

	public static final int Panel_mhandle = 0x2;

	public static final int Panel_openedHandle = 0x6;

	public static final int Panel_position = 0x1;

	public static final int Panel_weight = 0x5;

	/**
	 * Twelve consecutive ids starting at 0x7f01001b. barLength at 0xb (11) selects the last one,
	 * 0x7f010026.
	 */
	public static final int[] ProgressWheel = { 0x7f01001b, 0x7f01001c,
			0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
			0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026 };

	public static final int ProgressWheel_barColor = 0x3;

	public static final int ProgressWheel_barLength = 0xb;

	public static final int ProgressWheel_barWidth = 0xa;

	public static final int ProgressWheel_circleColor = 0x8;

	public static final int ProgressWheel_delayMillis = 0x7;

	public static final int ProgressWheel_radius = 0x9;

	public static final int ProgressWheel_rimColor = 0x4;

	public static final int ProgressWheel_rimWidth = 0x5;

	public static final int ProgressWheel_spinSpeed = 0x6;

	public static final int ProgressWheel_text = 0x0;

	public static final int ProgressWheel_textColor = 0x1;

	public static final int ProgressWheel_textSize = 0x2;

	/**
	 * Twenty-one consecutive ids, 0x7f010027 to 0x7f01003b, making this the largest array here;
	 * valid indices run from 0 to 20.
	 */
	public static final int[] RoundCornerProgress = { 0x7f010027, 0x7f010028,
			0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
			0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
			0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037,
			0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b };

	public static final int RoundCornerProgress_rcAutoTextChange = 0x10;

	public static final int RoundCornerProgress_rcBackgroundColor = 0x9;

	public static final int RoundCornerProgress_rcBackgroundPadding = 0x1;

	public static final int RoundCornerProgress_rcBackgroundRadius = 0x2;

	public static final int RoundCornerProgress_rcHeaderColor = 0x7;

	public static final int RoundCornerProgress_rcIconPadding = 0x6;

	public static final int RoundCornerProgress_rcIconSize = 0x5;

	public static final int RoundCornerProgress_rcIconSrc = 0x4;

	public static final int RoundCornerProgress_rcMax = 0x3;

	public static final int RoundCornerProgress_rcProgress = 0x0;

	public static final int RoundCornerProgress_rcProgressColor = 0x8;

	public static final int RoundCornerProgress_rcRadius = 0x13;

	/**
	 * 0x14 is 20, the final slot, which holds 0x7f01003b.
	 */
	public static final int RoundCornerProgress_rcReverse = 0x14;

	public static final int RoundCornerProgress_rcSecondaryProgress = 0x11;

	public static final int RoundCornerProgress_rcSecondaryProgressColor = 0x12;

	public static final int RoundCornerProgress_rcTextProgress = 0xb;

	public static final int RoundCornerProgress_rcTextProgressColor = 0xa;

	public static final int RoundCornerProgress_rcTextProgressPadding = 0xf;

	public static final int RoundCornerProgress_rcTextProgressSize = 0xd;

	public static final int RoundCornerProgress_rcTextProgressUnit = 0xc;

	public static final int RoundCornerProgress_rcTextProgressWidth = 0xe;

	/**
	 * scaleType comes first at 0, then seven sriv_ ids, 0x7f010059 to 0x7f01005f, at 1 to 7. The
	 * corner radii take 1 to 4 in the order left-top, right-top, left-bottom, right-bottom.
	 */
	public static final int[] SelectableRoundedImageView = { 0x101011d,
			0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d,
			0x7f01005e, 0x7f01005f };

	public static final int SelectableRoundedImageView_android_scaleType = 0x0;

	public static final int SelectableRoundedImageView_sriv_border_color = 0x6;

	public static final int SelectableRoundedImageView_sriv_border_width = 0x5;

	public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 0x3;

	public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 0x1;

	public static final int SelectableRoundedImageView_sriv_oval = 0x7;

	public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 0x4;

	public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 0x2;

	/**
	 * Fourteen consecutive ids, 0x7f010003 to 0x7f010010. mode at 0 reads 0x7f010003, and
	 * selectorDrawable at 0xd (13) reads 0x7f010010.
	 */
	public static final int[] SlidingMenu = { 0x7f010003, 0x7f010004,
			0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
			0x7f01000f, 0x7f010010 };

	public static final int SlidingMenu_behindOffset = 0x3;

	public static final int SlidingMenu_behindScrollScale = 0x5;

	public static final int SlidingMenu_behindWidth = 0x4;

	public static final int SlidingMenu_fadeDegree = 0xb;

	public static final int SlidingMenu_fadeEnabled = 0xa;

	public static final int SlidingMenu_mode = 0x0;

	public static final int SlidingMenu_selectorDrawable = 0xd;

	public static final int SlidingMenu_selectorEnabled = 0xc;

	public static final int SlidingMenu_shadowDrawable = 0x8;

	public static final int SlidingMenu_shadowWidth = 0x9;

	public static final int SlidingMenu_touchModeAbove = 0x6;

	public static final int SlidingMenu_touchModeBehind = 0x7;

	public static final int SlidingMenu_viewAbove = 0x1;

	public static final int SlidingMenu_viewBehind = 0x2;

	/**
	 * Fifteen ids: three android_ entries at 0 to 2, eleven consecutive ids 0x7f01003c to
	 * 0x7f010046 at 3 to 13, and 0x7f010050 alone at 14, since it sorts after them.
	 */
	public static final int[] TitlePageIndicator = { 0x1010095, 0x1010098,
			0x10100d4, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
			0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044,
			0x7f010045, 0x7f010046, 0x7f010050 };

	public static final int TitlePageIndicator_android_background = 0x2;

	public static final int TitlePageIndicator_android_textColor = 0x1;

	public static final int TitlePageIndicator_android_textSize = 0x0;

	public static final int TitlePageIndicator_clipPadding = 0x3;

	public static final int TitlePageIndicator_footerColor = 0x4;

	public static final int TitlePageIndicator_footerIndicatorHeight = 0x7;

	public static final int TitlePageIndicator_footerIndicatorStyle = 0x6;

	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 0x8;

	public static final int TitlePageIndicator_footerLineHeight = 0x5;

	public static final int TitlePageIndicator_footerPadding = 0x9;

	public static final int TitlePageIndicator_linePosition = 0xa;

	public static final int TitlePageIndicator_selectedBold = 0xb;

	/**
	 * 0xe (14) is the last slot. The jump from topPadding at 0xd follows the id gap from
	 * 0x7f010046 to 0x7f010050.
	 */
	public static final int TitlePageIndicator_selectedColor = 0xe;

	public static final int TitlePageIndicator_titlePadding = 0xc;

	public static final int TitlePageIndicator_topPadding = 0xd;

	/**
	 * Five ids. fades, fadeDelay and fadeLength are consecutive at 1 to 3, and selectedColor at 4
	 * holds the id shared with the other two indicators.
	 */
	public static final int[] UnderlinePageIndicator = { 0x10100d4, 0x7f010047,
			0x7f010048, 0x7f010049, 0x7f010050 };

	public static final int UnderlinePageIndicator_android_background = 0x0;

	public static final int UnderlinePageIndicator_fadeDelay = 0x2;

	public static final int UnderlinePageIndicator_fadeLength = 0x3;

	public static final int UnderlinePageIndicator_fades = 0x1;

	public static final int UnderlinePageIndicator_selectedColor = 0x4;

	/**
	 * Five consecutive ids, 0x7f01004a to 0x7f01004e, one per indicator kind by name.
	 */
	public static final int[] ViewPagerIndicator = { 0x7f01004a, 0x7f01004b,
			0x7f01004c, 0x7f01004d, 0x7f01004e };

	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x0;

	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x1;

	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x2;

	/**
	 * Tab is 4 while Title is 3, because positions follow id order, not the name order of these
	 * declarations.
	 */
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x4;

	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x3;
}
