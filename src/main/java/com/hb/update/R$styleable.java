/*
 * Holds attribute tables for custom views. Each int[] lists attribute resource ids in ascending
 * order, and each Name_attr constant is the position of that attribute inside the Name array. In
 * the usual Android pattern, a TypedArray obtained with one of these arrays is read at these
 * indices. The pairing is purely positional, so reordering an array without changing its constants
 * would make each read land on the wrong attribute.
 */
package com.hb.update;

public final class R$styleable
{
  /**
   * The two smaller ids come first and are the ones given android_ names below: orientation at 0
   * and background at 1.
   */
  public static final int[] CirclePageIndicator = { 16842948, 16842964, 2130772047, 2130772049, 2130772051, 2130772052, 2130772053, 2130772054 };
  /**
   * A single entry, so GifImageView_auto_play is index 0.
   */
  public static final int[] GifImageView = { 2130771969 };
  /**
   * One id can sit at different positions in different tables. 2130772047 is index 2 (centered) in
   * CirclePageIndicator but index 1 (centered) here.
   */
  public static final int[] LinePageIndicator = { 16842964, 2130772047, 2130772048, 2130772049, 2130772050, 2130772055, 2130772056 };
  public static final int[] ListEmptyView = { 16843087, 2130771985 };
  public static final int[] LoadingView = { 16842964, 2130771968, 2130771970 };
  /**
   * Eight entries, and the Panel constants use each index from 0 to 7 exactly once.
   */
  public static final int[] Panel = { 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993 };
  public static final int[] ProgressWheel = { 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006 };
  /**
   * 21 entries, and the RoundCornerProgress constants cover indices 0 to 20 once each.
   */
  public static final int[] RoundCornerProgress = { 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027 };
  public static final int[] SelectableRoundedImageView = { 16843037, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063 };
  /**
   * 14 entries, matched one to one by the SlidingMenu constants, indices 0 to 13.
   */
  public static final int[] SlidingMenu = { 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
  /**
   * 15 entries. Its last id, 2130772048, is also LinePageIndicator index 2 and
   * UnderlinePageIndicator index 4, and all three constants are named selectedColor.
   */
  public static final int[] TitlePageIndicator = { 16842901, 16842904, 16842964, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772048 };
  public static final int[] UnderlinePageIndicator = { 16842964, 2130772039, 2130772040, 2130772041, 2130772048 };
  public static final int[] ViewPagerIndicator = { 2130772042, 2130772043, 2130772044, 2130772045, 2130772046 };
  /**
   * Constants are listed by name, not by index, so array order must be read from the values:
   * strokeWidth is 3 even though it is listed last.
   */
  public static final int CirclePageIndicator_android_background = 1;
  public static final int CirclePageIndicator_android_orientation = 0;
  public static final int CirclePageIndicator_centered = 2;
  public static final int CirclePageIndicator_fillColor = 4;
  public static final int CirclePageIndicator_pageColor = 5;
  public static final int CirclePageIndicator_snap = 6;
  public static final int CirclePageIndicator_strokeColor = 7;
  /**
   * Index 3 holds 2130772049 both here and in LinePageIndicator, matching the shared strokeWidth
   * name.
   */
  public static final int CirclePageIndicator_strokeWidth = 3;
  public static final int GifImageView_auto_play = 0;
  public static final int LinePageIndicator_android_background = 0;
  public static final int LinePageIndicator_centered = 1;
  public static final int LinePageIndicator_gapWidth = 6;
  public static final int LinePageIndicator_lineWidth = 5;
  public static final int LinePageIndicator_selectedColor = 2;
  public static final int LinePageIndicator_strokeWidth = 3;
  public static final int LinePageIndicator_unselectedColor = 4;
  public static final int ListEmptyView_android_text = 0;
  public static final int ListEmptyView_logo = 1;
  public static final int LoadingView_android_background = 0;
  public static final int LoadingView_src = 1;
  public static final int LoadingView_src_lib = 2;
  public static final int Panel_animationDuration = 0;
  public static final int Panel_closedHandle = 7;
  public static final int Panel_linearFlying = 4;
  public static final int Panel_mcontent = 3;
  public static final int Panel_mhandle = 2;
  public static final int Panel_openedHandle = 6;
  public static final int Panel_position = 1;
  public static final int Panel_weight = 5;
  public static final int ProgressWheel_barColor = 3;
  public static final int ProgressWheel_barLength = 11;
  public static final int ProgressWheel_barWidth = 10;
  public static final int ProgressWheel_circleColor = 8;
  public static final int ProgressWheel_delayMillis = 7;
  public static final int ProgressWheel_radius = 9;
  public static final int ProgressWheel_rimColor = 4;
  public static final int ProgressWheel_rimWidth = 5;
  public static final int ProgressWheel_spinSpeed = 6;
  public static final int ProgressWheel_text = 0;
  public static final int ProgressWheel_textColor = 1;
  public static final int ProgressWheel_textSize = 2;
  /**
   * In name order the indices jump around: rcProgress is 0, rcMax 3 and rcReverse 20, the last
   * entry.
   */
  public static final int RoundCornerProgress_rcAutoTextChange = 16;
  public static final int RoundCornerProgress_rcBackgroundColor = 9;
  public static final int RoundCornerProgress_rcBackgroundPadding = 1;
  public static final int RoundCornerProgress_rcBackgroundRadius = 2;
  public static final int RoundCornerProgress_rcHeaderColor = 7;
  public static final int RoundCornerProgress_rcIconPadding = 6;
  public static final int RoundCornerProgress_rcIconSize = 5;
  public static final int RoundCornerProgress_rcIconSrc = 4;
  public static final int RoundCornerProgress_rcMax = 3;
  public static final int RoundCornerProgress_rcProgress = 0;
  public static final int RoundCornerProgress_rcProgressColor = 8;
  public static final int RoundCornerProgress_rcRadius = 19;
  public static final int RoundCornerProgress_rcReverse = 20;
  public static final int RoundCornerProgress_rcSecondaryProgress = 17;
  public static final int RoundCornerProgress_rcSecondaryProgressColor = 18;
  public static final int RoundCornerProgress_rcTextProgress = 11;
  public static final int RoundCornerProgress_rcTextProgressColor = 10;
  public static final int RoundCornerProgress_rcTextProgressPadding = 15;
  public static final int RoundCornerProgress_rcTextProgressSize = 13;
  public static final int RoundCornerProgress_rcTextProgressUnit = 12;
  public static final int RoundCornerProgress_rcTextProgressWidth = 14;
  public static final int SelectableRoundedImageView_android_scaleType = 0;
  public static final int SelectableRoundedImageView_sriv_border_color = 6;
  public static final int SelectableRoundedImageView_sriv_border_width = 5;
  public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
  public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
  public static final int SelectableRoundedImageView_sriv_oval = 7;
  public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
  public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
  /**
   * mode at 0 and selectorDrawable at 13 are the first and last of the 14 ids.
   */
  public static final int SlidingMenu_behindOffset = 3;
  public static final int SlidingMenu_behindScrollScale = 5;
  public static final int SlidingMenu_behindWidth = 4;
  public static final int SlidingMenu_fadeDegree = 11;
  public static final int SlidingMenu_fadeEnabled = 10;
  public static final int SlidingMenu_mode = 0;
  public static final int SlidingMenu_selectorDrawable = 13;
  public static final int SlidingMenu_selectorEnabled = 12;
  public static final int SlidingMenu_shadowDrawable = 8;
  public static final int SlidingMenu_shadowWidth = 9;
  public static final int SlidingMenu_touchModeAbove = 6;
  public static final int SlidingMenu_touchModeBehind = 7;
  public static final int SlidingMenu_viewAbove = 1;
  public static final int SlidingMenu_viewBehind = 2;
  /**
   * The three android_ entries take indices 0 to 2 because their ids are the smallest in the
   * array.
   */
  public static final int TitlePageIndicator_android_background = 2;
  public static final int TitlePageIndicator_android_textColor = 1;
  public static final int TitlePageIndicator_android_textSize = 0;
  public static final int TitlePageIndicator_clipPadding = 3;
  public static final int TitlePageIndicator_footerColor = 4;
  public static final int TitlePageIndicator_footerIndicatorHeight = 7;
  public static final int TitlePageIndicator_footerIndicatorStyle = 6;
  public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
  public static final int TitlePageIndicator_footerLineHeight = 5;
  public static final int TitlePageIndicator_footerPadding = 9;
  public static final int TitlePageIndicator_linePosition = 10;
  public static final int TitlePageIndicator_selectedBold = 11;
  public static final int TitlePageIndicator_selectedColor = 14;
  public static final int TitlePageIndicator_titlePadding = 12;
  public static final int TitlePageIndicator_topPadding = 13;
  public static final int UnderlinePageIndicator_android_background = 0;
  public static final int UnderlinePageIndicator_fadeDelay = 2;
  public static final int UnderlinePageIndicator_fadeLength = 3;
  public static final int UnderlinePageIndicator_fades = 1;
  public static final int UnderlinePageIndicator_selectedColor = 4;
  /**
   * vpiTabPageIndicatorStyle is 4 and vpiTitlePageIndicatorStyle is 3, so alphabetical order
   * differs from array order here too.
   */
  public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
  public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
  public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
  public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
  public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
}
